// androidx.tracing's Trace.isEnabled under the name the in-tree copy app.startup.AppInitializer calls.
package app.tracing;

public final class TraceHelper {
    private TraceHelper() {
    }

    public static boolean isEnabled() {
        return androidx.tracing.Trace.isEnabled();
    }
}
