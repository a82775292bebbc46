// A library's null-check helper that R8 merged into app.scrape.MiscUtils (requireNonNull): the check's message and its log line.
package checks;

public final class Preconditions {
    public static String messageFor(String message) {
        return message;
    }

    public static void log(String tag, Throwable error) {
        System.err.println(tag + ": " + error);
    }
}
