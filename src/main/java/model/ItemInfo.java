package model;

/**
 * A card of CM's TN lists and home page (ItemInfo): image, title, link and translation type, in
 * the order most of them are built; read by anime.list2's ListItemAdapter and AnimeAdapter.
 */
public class ItemInfo {
    public String image;
    public String title;
    public String detailUrl;
    public String translateType;

    public ItemInfo(String image, String title, String detailUrl, String translateType) {
        this.image = image;
        this.title = title;
        this.detailUrl = detailUrl;
        this.translateType = translateType;
    }

    /** A card built in the order link, title, image, translation type. */
    public static ItemInfo ofLink(String detailUrl, String title, String image, String translateType) {
        return new ItemInfo(image, title, detailUrl, translateType);
    }
}
