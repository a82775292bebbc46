package app.anime.items;

/** A search result of the "go" source (app.feed2.JsonListCallback): a card of GO's list adapter, built in the order id, name, address, second id. */
public class AnimeItem2 extends app.model.AnimeItem2 {
    public String animeId;
    public String animeName;
    public String animeUrl;
    public String animeId1;

    public AnimeItem2(String animeId, String animeName, String animeUrl, String animeId1) {
        this.animeId = animeId;
        this.animeName = this.title = animeName;
        this.animeUrl = this.detailUrl = animeUrl;
        this.animeId1 = animeId1;
        this.image = animeId;
    }
}
