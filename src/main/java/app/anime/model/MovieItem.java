package app.anime.model;

/** A row of the screens' lists (MovieItem): the fields of model.ScrapedEntry, which its readers use. */
public class MovieItem extends model.ScrapedEntry {
}
