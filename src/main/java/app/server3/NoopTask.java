/*
 * A Runnable whose run method does nothing.
 */
package app.server3;

public final  class NoopTask implements Runnable {
        @Override
        public final void run() {}
    }
