package model;

/** A row of the screens' lists (AnimeItem); the fields are what its readers use. */
public class AnimeItem {
    public String category;
    public String description;
    public String designation;
    public String detailUrl;
    public String extra;
    public String id;
    public String image;
    public String imageUrl;
    public String info;
    public String link;
    public String name;
    public String path;
    public String rating;
    public String status;
    public String title;
    public String type;
    public String url;
    public String year;
    public String episode0;
    public String episode1;

    public AnimeItem(String detailUrl, String title, String image) {
        this.detailUrl = this.url = this.path = this.link = detailUrl;
        this.title = this.name = title;
        this.image = this.imageUrl = image;
    }

    /** A card built in the order image, title, link. */
    public static AnimeItem ofImage(String image, String title, String detailUrl) {
        return new AnimeItem(detailUrl, title, image);
    }

    /** A card built in the order image, title, link, type. */
    public static AnimeItem ofImage(String image, String title, String detailUrl, String type) {
        return new AnimeItem(detailUrl, title, image, type);
    }

    public AnimeItem(String detailUrl, String title, String image, String type) {
        this.detailUrl = this.url = this.path = this.link = detailUrl;
        this.title = this.name = title;
        this.image = this.imageUrl = image;
        this.type = this.info = this.extra = this.designation = type;
    }

    public AnimeItem(String image, String title, String detailUrl, String info, String type) {
        this.image = this.imageUrl = image;
        this.title = this.name = title;
        this.detailUrl = this.url = this.path = this.link = detailUrl;
        this.info = this.extra = this.description = info;
        this.type = type;
    }

    /** A card of page 1's "po" results (app.feed2.HomeListCallback): title, address, poster, status, season, year. */
    public static AnimeItem ofPoster(String title, String detailUrl, String image, String status, String season, String year) {
        AnimeItem item = new AnimeItem(detailUrl, title, image, status, season, null);
        item.detailUrl = detailUrl;
        item.year = year;
        return item;
    }

    public AnimeItem(String id, String title, String image, String status, String episode0, String episode1) {
        this.id = id;
        this.title = this.name = title;
        this.image = this.imageUrl = image;
        this.status = status;
        this.episode0 = episode0;
        this.episode1 = episode1;
    }

    /**
     * A card built in the order title, image, id, type, status, extra (PO's JSON list page,
     * ListActivityJson_PO; anime.episode.AnimeListAdapter hands these fields on in that order).
     */
    public static AnimeItem ofTitle(String title, String image, String id, String type, String status, String extra) {
        AnimeItem item = new AnimeItem(id, title, image, status, null, null);
        item.type = type;
        item.extra = extra;
        return item;
    }

    public AnimeItem(String category, String title, String year, String description, String info, String extra, String rating, String image) {
        this.category = category;
        this.title = this.name = title;
        this.year = year;
        this.description = description;
        this.info = info;
        this.extra = extra;
        this.rating = rating;
        this.image = this.imageUrl = image;
    }
}
