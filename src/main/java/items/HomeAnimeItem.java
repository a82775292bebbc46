package items;

/**
 * GO's home slider pages (app.model.HomeAnimeItem, which its pager adapter reads) in the argument
 * order of the home page's parser (app/catalog/ListResponseListener): translate type, image, title,
 * address; the same fields as its rows (items.AnimeItem2).
 */
public class HomeAnimeItem extends app.model.HomeAnimeItem {
    public HomeAnimeItem(String translateType, String image, String title, String detailUrl) {
        this.translateType = translateType;
        this.image = image;
        this.title = title;
        this.detailUrl = detailUrl;
    }
}
