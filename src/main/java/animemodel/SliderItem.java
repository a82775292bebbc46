package animemodel;

/**
 * A row of the screens' lists (SliderItem): the fields of app.model.HomeAnimeItem, which its
 * readers use; app/home10's parser builds it in the order title, image, link, type.
 */
public class SliderItem extends app.model.HomeAnimeItem {
    public SliderItem() {
    }

    public SliderItem(String title, String image, String detailUrl, String translateType) {
        this.title = title;
        this.image = image;
        this.detailUrl = detailUrl;
        this.translateType = translateType;
    }
}
