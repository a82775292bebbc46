package z5;

/** The media loader (media.MediaLoader) under its R8 name. */
public final class MediaLoader {
    private MediaLoader() {
    }

    public static void clear() {
        media.MediaLoader.reset();
    }

    public static void load(String url, app.server.ListCallback callback) {
        media.MediaLoader.load(url, callback);
    }
}
