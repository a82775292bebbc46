/*
 * Prints the stored IOException's message to standard output; EpisodeListCallback3 posts it on the
 * UI thread after a failed call.
 */
package app.server3;

import java.io.IOException;

public final class ConnectionErrorPrinter implements Runnable
{
    public final IOException exception;

    @Override
    public final void run()
    {
        System.out.println(this.exception.getMessage());
    }

    public ConnectionErrorPrinter(IOException exception)
    {
        this.exception = exception;
    }
}
