// okhttp3.MediaType under the name media.ContentType (holds the real media type): parse(String).
package media;

import okhttp3.MediaType;

public final class ContentType {
    public final MediaType real;

    public ContentType(MediaType real) {
        this.real = real;
    }

    public static ContentType parse(String value) {
        MediaType type = MediaType.parse(value);
        return type == null ? null : new ContentType(type);
    }
}
