// com.google.gson.JsonElement under the name jsontree.JsonNode: holds gson's element; asString = getAsString. An object comes as a jsontree.JsonObjectNode.
package jsontree;

import com.google.gson.JsonElement;

public class JsonNode {
    public final JsonElement element;

    public JsonNode(JsonElement element) {
        this.element = element;
    }

    public static JsonNode of(JsonElement element) {
        return element.isJsonObject() ? new JsonObjectNode(element.getAsJsonObject()) : new JsonNode(element);
    }

    public String asString() {
        return element.getAsString();
    }

    @Override
    public String toString() {
        return element.toString();
    }
}
