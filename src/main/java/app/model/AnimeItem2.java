package app.model;

/** A row of the screens' lists (AnimeItem2): the fields of HomeAnimeItem, which its readers use. */
public class AnimeItem2 extends HomeAnimeItem {
}
