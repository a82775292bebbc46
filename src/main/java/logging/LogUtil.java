package logging;

import java.io.PrintStream;

/**
 * R8-outlined helpers; each hands on to the one body of its shape.
 */
public final class LogUtil {
    public static void printAppended(StringBuilder builder, String value, PrintStream stream) {
        stream.println(builder.append(value).toString());
    }
}
