package core;

/**
 * The sites' data that ServerLoader(18) loads (MyApplication.adCache): one string per site, in the
 * order of MainActivity's page indices (0, then 4 to 22). A JSON object with these keys.
 */
public class AdCache {
    public String timemovies;
    public String topcinema;
    public String anime4up;
    public String dramaslayer;
    public String seedrama;
    public String animeiat;
    public String animezid;
    public String fasel;
    public String stardima;
    public String witcher;
    public String animhq;
    public String appsanime;
    public String cartoony;
    public String wecima;
    public String anime3rb;
    public String movizhome;
    public String ifushaar;
    public String animeslayer;
    public String animewitcher;
    public String arabictoons;
}
