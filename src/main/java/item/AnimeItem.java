package item;

/**
 * A card of ListActivity_YA's grid: model.AnimeItem under the name its list parser builds, with
 * that parser's argument order (link, second value, title). The second value is the card's image:
 * AnimeListAdapter loads it and hands it to Info_Activity_YA, whose base address comes from it.
 */
public class AnimeItem extends model.AnimeItem {

    public AnimeItem(String animeUrl, String type, String title) {
        super(animeUrl, title, type);
    }
}
