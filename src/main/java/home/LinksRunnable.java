package home;

import android.view.View;
import android.widget.LinearLayout;

import com.dravinor.day.Utils.Activity.MainActivity;

/**
 * Hides the picker sheet's row of each site whose value in the sites' data carries the marker
 * "off". The values come in AdCache order; a row is matched by the server name it holds
 * (bottom_shet_server), so the rows coolcima, weyak, dramaworld, eisk, moviewitcher and aflaam
 * stand for anime4up, animeiat, animezid, stardima, witcher and cartoony.
 */
public class LinksRunnable implements Runnable {
    public static final String OFF = "off";

    public final MainActivity activity;
    public final String timemovies, topcinema, anime4up, dramaslayer, seedrama, animeiat, animezid,
            fasel, stardima, witcher, animhq, appsanime, cartoony, wecima,
            anime3rb, movizhome, ifushaar, animeslayer, animewitcher, arabictoons;

    public LinksRunnable(MainActivity activity, String timemovies, String topcinema, String anime4up,
            String dramaslayer, String seedrama, String animeiat, String animezid, String fasel,
            String stardima, String witcher, String animhq, String appsanime, String cartoony,
            String wecima, String anime3rb, String movizhome, String ifushaar, String animeslayer,
            String animewitcher, String arabictoons) {
        this.activity = activity;
        this.timemovies = timemovies;
        this.topcinema = topcinema;
        this.anime4up = anime4up;
        this.dramaslayer = dramaslayer;
        this.seedrama = seedrama;
        this.animeiat = animeiat;
        this.animezid = animezid;
        this.fasel = fasel;
        this.stardima = stardima;
        this.witcher = witcher;
        this.animhq = animhq;
        this.appsanime = appsanime;
        this.cartoony = cartoony;
        this.wecima = wecima;
        this.anime3rb = anime3rb;
        this.movizhome = movizhome;
        this.ifushaar = ifushaar;
        this.animeslayer = animeslayer;
        this.animewitcher = animewitcher;
        this.arabictoons = arabictoons;
    }

    @Override
    public void run() {
        hideWhenOff(timemovies, activity.timemovies_item);
        hideWhenOff(topcinema, activity.topcinema_item);
        hideWhenOff(anime4up, activity.coolcima_item);
        hideWhenOff(dramaslayer, activity.dramaslayer_item);
        hideWhenOff(seedrama, activity.seedrama_item);
        hideWhenOff(animeiat, activity.weyak_item);
        hideWhenOff(animezid, activity.dramaworld_item);
        hideWhenOff(fasel, activity.fasel_item);
        hideWhenOff(stardima, activity.eisk_item);
        hideWhenOff(witcher, activity.movieWitcher_item);
        hideWhenOff(animhq, activity.animhq_item);
        hideWhenOff(appsanime, activity.appsanime_item);
        hideWhenOff(cartoony, activity.aflaam_item);
        hideWhenOff(wecima, activity.wecima_item);
        hideWhenOff(anime3rb, activity.anime3rb_item);
        hideWhenOff(movizhome, activity.movizhome_item);
        hideWhenOff(ifushaar, activity.ifushaar_item);
        hideWhenOff(animeslayer, activity.animeslayer_item);
        hideWhenOff(animewitcher, activity.animewitcher_item);
        hideWhenOff(arabictoons, activity.arabictoons_item);
    }

    public static void hideWhenOff(String value, LinearLayout row) {
        if (value != null && value.contains(OFF)) {
            row.setVisibility(View.GONE);
        }
    }
}
