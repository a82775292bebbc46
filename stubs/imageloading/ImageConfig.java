// Glide's request options as app.scrape.MiscUtils types them (imageloading.ImageConfig); ImageRequestOptions implements it.
package imageloading;

public interface ImageConfig {
    ImageConfig placeholder(int resourceId);

    ImageConfig build();
}
