package app.model;

/**
 * An episode card of XS's home page (app.anime.loader3.SecondSourceCallback): a model.Episode for
 * app.episode.EpisodeListAdapter, in the parser's argument order.
 */
public class Episode extends model.Episode {
    public String linkElement;
    public String nameElement;
    public String details;
    public String imageElement;

    public Episode(String linkElement, String nameElement, String details, String imageElement) {
        this.linkElement = this.detailUrl = linkElement;
        this.nameElement = this.name = nameElement;
        this.details = this.category = details;
        this.imageElement = this.imageUrl = imageElement;
    }
}
