// com.google.gson.Gson under the name parsing.ResponseConverter, as app/feed3/HomeFragment holds it: convert(text) reads a home section's answer into the app's homemodel.HomeData (the type its callers cast to; R8 folded the type argument in).
package parsing;

public class ResponseConverter extends json.JsonMapper {
    public Object convert(String json) {
        return fromJson(json, homemodel.HomeData.class);
    }
}
