package models;

/** A row of the screens' lists (EpisodeItemModel); the fields are what its readers use. */
public class EpisodeItemModel {

    public EpisodeItemModel() {
    }
}
