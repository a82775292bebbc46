// com.google.gson.JsonIOException under the name json.JsonWriteException: a gson JsonParseException wrapping the write failure (JsonIOException itself is final).
package json;

import com.google.gson.JsonParseException;

public class JsonWriteException extends JsonParseException {
    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
