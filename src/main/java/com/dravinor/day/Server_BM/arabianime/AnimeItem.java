/*
 * Plain holder for an anime entry's cover image URL, name and info source string, each with its
 * own getter and setter. Every field stays null until its setter is called.
 */
package com.dravinor.day.Server_BM.arabianime;

public class AnimeItem {
    private String anime_cover_image_url;
    private String anime_name;
    private String info_src;

    // Getters and setters

    public void setAnimeCoverImageUrl(String anime_cover_image_url) {
        this.anime_cover_image_url = anime_cover_image_url;
    }

    public String getAnimeCoverImageUrl() {
        return anime_cover_image_url;
    }

    public void setAnimeName(String anime_name) {
        this.anime_name = anime_name;
    }

    public String getAnimeName() {
        return anime_name;
    }

    public void setInfoSrc(String info_src) {
        this.info_src = info_src;
    }

    public String getInfoSrc() {
        return info_src;
    }
}
