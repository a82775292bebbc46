// androidx.startup's StartupException (final there) under the name the in-tree copy
// app.startup.AppInitializer throws: the same unchecked exception around a cause.
package app.startup;

public final class InitializationException extends RuntimeException {
    public InitializationException(Throwable cause) {
        super(cause);
    }
}
