package app.model;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem extends items.ShowItem {
    public String category;
    public String detailUrl;
    public String extraInfo;
    public String id;
    public String image;
    public String imageUrl;
    public String info;
    public String link;
    public String posterUrl;
    public String title;
    public String translateType;
    public String type;
    public String url;
    public String first;
    public String second;
    public String year;
    public String description;
    public String rating;

    public AnimeItem(String image, String title, String detailUrl) {
        this.image = this.imageUrl = this.posterUrl = image;
        this.title = title;
        this.detailUrl = this.link = this.url = detailUrl;
    }

    /** A card built in the order link, title, image. */
    public static AnimeItem ofLink(String detailUrl, String title, String image) {
        return new AnimeItem(image, title, detailUrl);
    }

    /** A card built in the order link, title, image, info. */
    public static AnimeItem ofLink(String detailUrl, String title, String image, String info) {
        return new AnimeItem(image, title, detailUrl, info);
    }

    public AnimeItem(String image, String title, String detailUrl, String info) {
        this.image = this.imageUrl = this.posterUrl = image;
        this.title = title;
        this.detailUrl = this.link = this.url = detailUrl;
        this.info = this.extraInfo = this.type = this.translateType = this.category = info;
    }

    public AnimeItem(String category, String title, String year, String description, String info, String extraInfo, String rating, String image) {
        this.category = category;
        this.title = title;
        this.year = year;
        this.description = description;
        this.info = info;
        this.extraInfo = extraInfo;
        this.rating = rating;
        this.image = this.imageUrl = this.posterUrl = image;
    }

    /**
     * A card built in the order image, title, link, translate type, type (FO's list pages, its
     * older home page and its search sheet; app.home6's adapters read these fields).
     */
    public AnimeItem(String image, String title, String detailUrl, String translateType, String type) {
        this(image, title, detailUrl);
        this.translateType = this.info = translateType;
        this.type = type;
    }

    /** A card built in the order title, link, image, info. */
    public static AnimeItem ofTitle(String title, String detailUrl, String image, String info) {
        return new AnimeItem(image, title, detailUrl, info);
    }

    /** The eight-value row of the JSON search feed, built in its own order. */
    public static AnimeItem fromFeed(String first, String id, String url, String image, String info, String extraInfo, String title, String second) {
        AnimeItem item = new AnimeItem(image, title, url);
        item.first = first;
        item.id = item.category = id;
        item.info = info;
        item.extraInfo = extraInfo;
        item.second = second;
        return item;
    }
}
