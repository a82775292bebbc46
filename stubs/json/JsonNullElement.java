// com.google.gson.JsonNull under the name json.JsonNullElement: INSTANCE is gson's JSON null (JsonNull itself is final).
package json;

import com.google.gson.JsonNull;

public final class JsonNullElement {
    public static final JsonNull INSTANCE = JsonNull.INSTANCE;

    private JsonNullElement() {
    }
}
