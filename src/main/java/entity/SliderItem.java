package entity;

/** A row of the screens' lists (SliderItem); the fields are what its readers use. */
public class SliderItem {
    public String detailUrl;
    public String image;
    public String title;
    public String translateType;

    public SliderItem() {
    }
}
