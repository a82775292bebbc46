// The JsonParseException that gson's JsonParser.parseReader throws when the input is too deep or too large, under the name jsontree.JsonReadException.
package jsontree;

public class JsonReadException extends JsonParseFailure {
    public JsonReadException(String message, Throwable cause) {
        super(message, cause);
    }
}
