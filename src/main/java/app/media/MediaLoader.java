package app.media;

/** The media loader (media.MediaLoader) under the name the host callbacks use. */
public final class MediaLoader {
    private MediaLoader() {
    }

    public static void init() {
        media.MediaLoader.init();
    }

    public static void load(String url, ListCallback callback) {
        media.MediaLoader.load(url, callback);
    }
}
