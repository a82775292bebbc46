// A library's mapping function that app.scrape.MiscUtils implements (Mappers.Mapper: apply).
package mapping;

public final class Mappers {
    public interface Mapper {
        Object apply(Object value);
    }
}
