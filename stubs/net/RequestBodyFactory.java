// okhttp3's RequestBody.create under the name net.RequestBodyFactory: create(content, type).
package net;

import media.ContentType;
import media.RequestPayload;
import okhttp3.RequestBody;

public final class RequestBodyFactory {
    private RequestBodyFactory() {
    }

    public static RequestPayload create(String content, ContentType type) {
        return new RequestPayload(RequestBody.create(content, type == null ? null : type.real));
    }
}
