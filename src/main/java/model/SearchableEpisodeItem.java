package model;

/**
 * The episode rows of app/hosts' EpisodeListCallback as anime.list2.SearchableEpisodeAdapter reads
 * them (models.SearchableEpisodeItem), in the parser's order: the episode's text (the row's title
 * and the name the server screen shows), its link, the title's name, image, type and page (kept in
 * the history under the page, as the Info screen keeps the title).
 */
public class SearchableEpisodeItem extends models.SearchableEpisodeItem {
    public String animeTitle;

    public SearchableEpisodeItem(String text, String link, String animeTitle, String animeImage, String translateType, String detailUrl) {
        this.title = this.key = text;
        this.link = link;
        this.animeTitle = animeTitle;
        this.imageUrl = animeImage;
        this.label = translateType;
        this.episode = detailUrl;
    }
}
