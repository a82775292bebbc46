package model;

/** A row of the screens' lists (EpisodeItem); the fields are what its readers use. */
public class EpisodeItem {
    public String animeId;
    public String animeName;
    public String animeUrl;
    public String date;
    public String designation;
    public String detailUrl;
    public String episode;
    public String episodeNumber;
    public String episodes;
    public String eps;
    public String genre;
    public String id;
    public String image;
    public String imageUrl;
    public String info;
    public String label;
    public String link;
    public String name;
    public String poster;
    public String rating;
    public String source;
    public String status;
    public String tag;
    public String title;
    public String url;
    public String year;
    public String zoneId;
    /** CR's episode rows (info.EpisodeCallback), sent on by app.anime.adapter.EpisodeClickListener */
    public String number;
    public String quality;
    public String path;

    public EpisodeItem(String link, String title, String animeUrl) {
        this.link = this.url = this.source = link;
        this.title = this.name = this.animeName = title;
        this.animeUrl = animeUrl;
    }

    public EpisodeItem(String episode, String title, String id, String animeUrl, String link) {
        this.episode = this.episodes = this.eps = this.episodeNumber = episode;
        this.title = this.name = this.animeName = title;
        this.id = this.animeId = this.genre = this.info = this.status = this.tag = this.year = this.zoneId = id;
        this.animeUrl = this.source = animeUrl;
        this.link = this.url = link;
    }

    public EpisodeItem(String episode, String label, String date, String link, String animeUrl, String title, String animeName, String name, String image, String designation, String rating) {
        this.episode = this.episodes = this.eps = episode;
        this.label = label;
        this.date = this.genre = this.info = this.status = this.tag = this.year = this.zoneId = date;
        this.link = this.url = this.detailUrl = this.source = link;
        this.animeUrl = animeUrl;
        this.title = title;
        this.animeName = animeName;
        this.name = name;
        this.image = this.imageUrl = this.poster = image;
        this.designation = designation;
        this.rating = rating;
    }

    /** EG's episode rows (Episeod_Activity_MK): link, episode title, anime title, image, episode, category. */
    public static EpisodeItem ofLink(String link, String title, String name, String image, String label, String info) {
        EpisodeItem item = new EpisodeItem(link, title, null);
        item.name = name;
        item.image = item.imageUrl = image;
        item.label = label;
        item.info = info;
        return item;
    }
}
