package items;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String slug;
    public String thumb;
    public String name;
    public String poster;
    public String season;
    public String episode;

    public EpisodeItem(String slug, String thumb, String name, String poster, String season, String episode) {
        this.slug = slug;
        this.thumb = thumb;
        this.name = name;
        this.poster = poster;
        this.season = season;
        this.episode = episode;
    }
}
