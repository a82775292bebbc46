package model;

/** A row of the screens' lists (HomeAnimeItem); the fields are what its readers use. */
public class HomeAnimeItem {

    public HomeAnimeItem() {
    }
}
