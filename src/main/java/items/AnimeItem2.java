package items;

/**
 * GO's home rows (app.model.AnimeItem2, which its adapter reads) in the argument order of the home
 * page's parsers (app/catalog): title, translate type, address, image; the order of model.AnimeItem2,
 * which the same site's search rows fill.
 */
public class AnimeItem2 extends app.model.AnimeItem2 {
    public AnimeItem2(String title, String translateType, String detailUrl, String image) {
        this.title = title;
        this.translateType = translateType;
        this.detailUrl = detailUrl;
        this.image = image;
    }
}
