/*
 * Gson model of a paged response: the current and last page numbers plus a list of show strings,
 * mapped from the annotated JSON keys. Absent keys leave the ints at 0 and the list null.
 */
package com.dravinor.day.Server_BM.arabianime;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PopularAnimeResponse {
    @SerializedName("current_page")
    private int currentPage;
    @SerializedName("last_page")
    private int lastPage;
    @SerializedName("Shows")
    private List<String> shows;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public List<String> getShows() {
        return shows;
    }
}
