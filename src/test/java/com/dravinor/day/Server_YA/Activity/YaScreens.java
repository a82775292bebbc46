package com.dravinor.day.Server_YA.Activity;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

/**
 * YA's screens as their openers start them. The screens read their extras under hidden keys, so
 * under the keys' digits (the hidden-string stand-in); the values are plain addresses.
 */
final class YaScreens {
    static final String SITE = "https://animeiat.site.test";

    /** ListActivity_YA asks for the window service under a hidden name: the device has it under its digits. */
    static final String WINDOW = "8836201499214116734";

    /** ListActivity_YA as the home page's series button opens it: title, address, page address. */
    static Intent list(String type) {
        return new Intent(RuntimeEnvironment.getApplication(), ListActivity_YA.class)
                .putExtra("8836201567933593470", type)
                .putExtra("8836201542163789694", SITE + "/list?type=" + type)
                .putExtra("8836201610883266430", SITE + "/list?type=" + type + "&page=");
    }

    /** Info_Activity_YA with a card's title, image and link. */
    static Intent info(String title, String image, String link) {
        return new Intent(RuntimeEnvironment.getApplication(), Info_Activity_YA.class)
                .putExtra("8836203221496002430", title)
                .putExtra("8836203195726198654", image)
                .putExtra("8836203169956394878", link);
    }

    /** Episeod_Activity_YA with the anime's name, image address, link and slug. */
    static Intent episodes() {
        return new Intent(RuntimeEnvironment.getApplication(), Episeod_Activity_YA.class)
                .putExtra("8836206283807684478", "anime 1")
                .putExtra("8836206253742913406", SITE + "/img/anime-1.jpg")
                .putExtra("8836206227973109630", SITE + "/anime-1")
                .putExtra("8836206399771801470", "anime-1");
    }
}
