package core;

/**
 * The remote config, as ConfigLoader parses it: one JSON object whose keys are these field names.
 * One class for every screen that reads the config (MyApplication.config): the main screen's
 * fields first, then the fields the server screens read, in alphabetical order. Every value is a
 * string; a key the JSON lacks stays null.
 */
public class AppConfig {

    // MainActivity: the page shown first, and what ActivityRunnable(21) applies to the main screen
    public String defaultServer;
    public String apiUrl;
    public String hashA;
    public String hashB;
    public String sessionID;
    public String statusMessage;
    public String updateLink;
    public String updateVersion;
    public String featuresList;
    public String noticeTitle;
    public String noticeMessage;
    public String noticeKey;
    public String firstItem;

    // the server screens
    public String adAppId, adApplovinKey, adFlag, adMobBannerId, adMobId, adMobInterstitialId;
    public String adMode, adOrder, adOrderFlag, adPageType, adPlan, adProviderA, adProviderB;
    public String adProviderKey, adType, adUnit, adUnitId, adUnityKey, adsKey, adsMode, adsTag;
    public String ageRating, ajaxPath, apiKey, apiPath, appLovinAdUnit, appLovinKey;
    public String applovinAdSource, applovinAdsId, applovinAppId, applovinConfigKey, applovinId;
    public String applovinKey, applovinSdkKey, applovinService, authToken, backupHost, bannerKey;
    public String baseUrl, cacheKey, category, categoryPath, cdnHost, checkAds, checkEnglish;
    public String checkKey1, checkKey2, clientId, clientSecret, configA, configB, configC, configD;
    public String configE, configF, configG, configH, configI, configJ, configK, configKey, configL;
    public String configValue1, configValue2, configValue3, cookie, country, date, domain;
    public String domainFilter, downloadUrl, dramaIdKey, dubbing, duration, episodeUrl, example;
    public String extraConfig, extraInfo, extraText, fallbackHost, fallbackUrl, firstAdProvider;
    public String formFieldName, fourthDomain, genre, genreValue, homeUrl, icon, image, imageUrl2;
    public String interstitialId, ironSourceKey, language, linkKeyword, mainId, mainPath, mainUrl;
    public String nameEn, network, networkFlag, origin, pageType, pathEps, pathSuffix, posterPath;
    public String previewUrl, primaryAd, primaryAdKey, primaryAdNetwork, primaryAdProvider;
    public String primaryAdSource, primaryHost, providerA, providerB, proxyAddress, proxyHost;
    public String proxyPassValue, proxyPassword, proxyPort, proxyPortValue, proxyUser;
    public String proxyUserValue, quality, rate, rating, ratingValue, referer, refererUrl, referrer;
    public String releaseYear, rewardedId, searchPath, season, secondAdProvider, secondaryAd;
    public String secondaryAdKey, secondaryAdNetwork, secondaryAdProvider, secondaryAdSource;
    public String secondaryDomain, secondaryHost, secondaryToken, serverFlag1, serverFlag2;
    public String serverFlag3, serverMode, serverType, serverUrl, sessionCookie, siteUrl, sourceKey;
    public String sourceName, sourceTag, status, streamUrl, studio, thirdDomain, thirdToken;
    public String thumbnailUrl, time, title, unityAdKey, unityAdSecret, unityAdSource, unityAdState;
    public String unityAdTag, unityAdsId, unityGameId, unityId, unityPlacementId, unityService;
    public String urlPrefix, urlSuffix, userAgent, value1, value2, value3, value4, value5, value6;
    public String year, yoBaseUrl, yoEndpoint, yoExtraConfig;
}
