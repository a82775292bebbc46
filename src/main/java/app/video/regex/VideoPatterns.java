package app.video.regex;

import java.util.regex.Pattern;

/**
 * The video address pattern of the stream sniffer (app.video.web.VideoSniffingWebViewClient): on
 * a lowercased address, group 1 is the file extension its MIME table names.
 */
public final class VideoPatterns {
    public static final Pattern videoUrl = Pattern.compile(
            "\\.(ism/manifest|ismc|ismv|ism|m3u8|mp4v|mp4|mpeg|mpg2|mpg|mpd|mpv|m1v|m4v|mkv|mov|3gp|avi|ogg|ogm|ogv|webm|xvid)(?:[?#/]|$)");

    private VideoPatterns() {
    }
}
