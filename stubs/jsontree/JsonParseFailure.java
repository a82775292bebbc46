// com.google.gson.JsonParseException under the name jsontree.JsonParseFailure.
package jsontree;

import com.google.gson.JsonParseException;

public class JsonParseFailure extends JsonParseException {
    public JsonParseFailure(String message, Throwable cause) {
        super(message, cause);
    }
}
