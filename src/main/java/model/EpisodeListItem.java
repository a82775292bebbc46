package model;

/** A row of the screens' lists (EpisodeListItem); the fields are what its readers use. */
public class EpisodeListItem {
    public String detailUrl;
    public String eps;
    public String image;
    public String name;

    public EpisodeListItem() {
    }
}
