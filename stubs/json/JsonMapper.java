// com.google.gson.Gson (gson 2.11) under the name json.JsonMapper, with the internals R8 inlined into its caller: writeElement = Streams.write, writeObject = the type's adapter writing to a JsonWriter.
package json;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;

public class JsonMapper {
    public final Gson gson = new Gson();

    public Object fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public JsonWriter newJsonWriter(Writer writer) throws IOException {
        return gson.newJsonWriter(writer);
    }

    public void writeElement(JsonElement element, JsonWriter writer) throws IOException {
        com.google.gson.internal.Streams.write(element, writer);
    }

    @SuppressWarnings("unchecked")
    public void writeObject(Object value, Type type, JsonWriter writer) throws IOException {
        ((TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type))).write(writer, value);
    }
}
