package pageload;

/**
 * A page loader's helper: loader.PageLoadHelper under the name these callers import.
 */
public final class PageLoadHelper extends loader.PageLoadHelper {
}
