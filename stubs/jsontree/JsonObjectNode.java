// com.google.gson.JsonObject under the name jsontree.JsonObjectNode: members = its entries by name, in order.
package jsontree;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;

public class JsonObjectNode extends JsonNode {
    public final Map<String, JsonNode> members = new LinkedHashMap<>();

    public JsonObjectNode(JsonObject object) {
        super(object);
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            members.put(entry.getKey(), JsonNode.of(entry.getValue()));
        }
    }
}
