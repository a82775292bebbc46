package u5;

/**
 * A card of the home page's rows (app/home9): model.AnimeItem under the name the rows hold; the
 * row parsers build it as anime.AnimeItem (link, title, image).
 */
public class ResultItem extends model.AnimeItem {

    public ResultItem(String detailUrl, String title, String image) {
        super(detailUrl, title, image, null);
    }
}
