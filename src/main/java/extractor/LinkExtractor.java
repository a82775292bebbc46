package extractor;

import app.anime.loader.ServerListCallback;

/** The video host loader (media.MediaLoader) under the name Server_Activity_TO uses. */
public final class LinkExtractor {
    private LinkExtractor() {
    }

    public static void init() {
        media.MediaLoader.init();
    }

    public static void extract(String url, ServerListCallback callback) {
        media.MediaLoader.load(url, callback);
    }
}
