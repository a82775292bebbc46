package app.anime.items;

/** A row of the screens' lists (AnimeItem2); the fields are what its readers use. */
public class AnimeItem2 {
    public String animeId;
    public String animeName;
    public String animeUrl;
    public String animeId1;

    public AnimeItem2(String animeId, String animeName, String animeUrl, String animeId1) {
        this.animeId = animeId;
        this.animeName = animeName;
        this.animeUrl = animeUrl;
        this.animeId1 = animeId1;
    }
}
