package app.model;

/**
 * EG's slider rows (entity.SliderItem, which its adapter reads) in the argument order of its
 * parser (app/home3/ItemsResponseListener): title, type, image, link.
 */
public class FeaturedItem extends entity.SliderItem {
    public FeaturedItem(String title, String type, String imageUrl, String linkUrl) {
        this.title = title;
        this.translateType = type;
        this.image = imageUrl;
        this.detailUrl = linkUrl;
    }
}
