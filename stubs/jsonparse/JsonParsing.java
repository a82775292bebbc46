// com.google.gson.JsonParser under the name jsonparse.JsonParsing: parseReader gives the parsed tree under the jsontree names; gson's parse errors come as jsontree.JsonParseFailure.
package jsonparse;

import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import jsonreader.JsonTextReader;
import jsontree.JsonNode;
import jsontree.JsonParseFailure;

public final class JsonParsing {
    private JsonParsing() {
    }

    @SuppressWarnings("deprecation")
    public static JsonNode parseReader(JsonTextReader reader) {
        reader.setLenient(reader.lenient);
        try {
            return JsonNode.of(JsonParser.parseReader(reader));
        } catch (JsonParseException e) {
            throw new JsonParseFailure(e.getMessage(), e);
        }
    }
}
