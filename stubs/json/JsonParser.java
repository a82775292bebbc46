// com.google.gson.Gson under the name json.JsonParser, as List_Activity_BM holds it: fromJson(text) reads its list page into the app's catalog.Model (the type its caller casts to; R8 folded the type argument in).
package json;

public class JsonParser extends JsonMapper {
    public Object fromJson(String json) {
        return fromJson(json, catalog.Model.class);
    }
}
