// Glide's request options as app.scrape.MiscUtils types them (imageloading.ImageConfig); ImageRequestOptions implements it, and its chain gives back an ImageRequestOptions, as the callers declare (l = placeholder, as a7.g_2 names it).
package imageloading;

public interface ImageConfig {
    ImageRequestOptions placeholder(int resourceId);

    ImageRequestOptions l(int resourceId);

    ImageRequestOptions build();
}
