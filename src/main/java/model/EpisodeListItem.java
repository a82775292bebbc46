package model;

/** A row of the screens' lists (EpisodeListItem); the fields are what its readers use. */
public class EpisodeListItem {
    public String detailUrl;
    public String eps;
    public String image;
    public String name;

    public EpisodeListItem() {
    }

    /** EG's latest-episode rows (app/home3/HomeFragment): title, image, episode, link. */
    public static EpisodeListItem ofTitle(String name, String image, String eps, String detailUrl) {
        EpisodeListItem item = new EpisodeListItem();
        item.name = name;
        item.image = image;
        item.eps = eps;
        item.detailUrl = detailUrl;
        return item;
    }
}
