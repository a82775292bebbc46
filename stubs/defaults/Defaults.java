// A library's empty value that R8 merged into app.scrape.MiscUtils (its Mapper gives it for any error).
package defaults;

public final class Defaults {
    public static final Object EMPTY = new Object();
}
