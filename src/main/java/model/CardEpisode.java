package model;

/** A row of the screens' lists (CardEpisode); the fields are what its readers use. */
public class CardEpisode {
    public String imageUrl;
    public String key;
    public String title;

    public CardEpisode() {
    }
}
