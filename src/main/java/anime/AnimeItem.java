package anime;

/** A row of the screens' lists (AnimeItem): the home page's result card (u5.ResultItem), built as (link, title, image). */
public class AnimeItem extends u5.ResultItem {
    public String translateType;

    public AnimeItem(String detailUrl, String title, String image) {
        super(detailUrl, title, image);
    }

    /** A card of page 1's "arabanime" results, with its translation type. */
    public AnimeItem(String detailUrl, String title, String image, String translateType) {
        this(detailUrl, title, image);
        this.translateType = translateType;
    }
}
