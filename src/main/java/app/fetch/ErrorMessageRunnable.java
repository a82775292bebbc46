/*
 * Prints the message of an IOException passed from SearchResultCallback.onFailure on the UI
 * thread, without touching any view.
 */
package app.fetch;

public final class ErrorMessageRunnable implements Runnable {
    public final java.io.IOException exception;

    public ErrorMessageRunnable(final java.io.IOException exception) { this.exception = exception; }

    @Override
    public final void run() {
        System.out.println(exception.getMessage());
    }
}
