package animemodel;

/** A row of the screens' lists (SliderItem): the fields of app.model.HomeAnimeItem, which its readers use. */
public class SliderItem extends app.model.HomeAnimeItem {
}
