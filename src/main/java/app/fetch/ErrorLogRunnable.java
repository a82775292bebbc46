/*
 * Prints the message of an IOException handed over from ParsedListCallback.onFailure; it runs on
 * the UI thread and changes no view.
 */
package app.fetch;

public final class ErrorLogRunnable implements Runnable {
    public final java.io.IOException exception;

    public ErrorLogRunnable(final java.io.IOException exception) { this.exception = exception; }

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
    }
}
