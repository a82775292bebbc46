// A library's status code constant that R8 merged into app.scrape.MiscUtils (fallbackStatus).
package codes;

public final class ErrorCodes {
    public static final Object DEFAULT = new Object();
}
