package data;

/** The oldest screens' ad settings (MyApplication.loadedConfig), under the names they read. */
public class Config {
    public String bannerType, interstitialType, adUnitId, adPlacement;
    public String primaryAdKey, secondaryAdKey, adUnit, adType;
}
