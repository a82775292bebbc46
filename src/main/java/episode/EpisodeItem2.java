package episode;

/** A row of the screens' lists (EpisodeItem2); the fields are what its readers use. */
public class EpisodeItem2 {
    public String link;
    public String label;
    public String title;
    public String poster;
    public String pageLink;
    public String episodeName;

    public EpisodeItem2(String link, String label, String title, String poster, String pageLink, String episodeName) {
        this.link = link;
        this.label = label;
        this.title = title;
        this.poster = poster;
        this.pageLink = pageLink;
        this.episodeName = episodeName;
    }
}
