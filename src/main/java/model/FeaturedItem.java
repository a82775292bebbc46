package model;

/** A row of the screens' lists (FeaturedItem); the fields are what its readers use. */
public class FeaturedItem {

    public FeaturedItem() {
    }
}
