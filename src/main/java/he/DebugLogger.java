package he;

import java.io.PrintStream;

/** R8-outlined print: the prefix and the value on one line of the stream. */
public final class DebugLogger {
    private DebugLogger() {
    }

    public static void appendAndPrint(StringBuilder prefix, String value, PrintStream out) {
        prefix.append(value);
        out.println(prefix.toString());
    }
}
