/*
 * A plain holder for the remote config: top-level switches, counts and strings, plus six nested
 * groups (AdProviderRatios, AdShowControl, AdConfig, AdClick, AdProbability, OwnProbability).
 * Every field is public and has a matching getter that returns it as is, with no check or copy, so
 * code can read either way. Fields left unfilled keep Java defaults: 0 for numbers, false for
 * booleans, null for strings and for groups without an initializer.
 */
package uni.UNIDF2211E.data.bean;

/**
 * The remote config the start fetches; WelcomeActivityNew copies each field into SpUtil.
 */
public class ConfigBean {
    /**
     * No initializer, unlike the four groups below: when the config lacks these groups they stay
     * null, and reading a field through them throws NullPointerException.
     */
    public AdProviderRatios adProviderRatios;
    public AdShowControl adShowControl;
    /**
     * Plain ints with no range check here; an absent value reads as 0.
     */
    public int backRefreshTime;
    public int insertRefreshTime;
    public int guideLimitCount;
    /**
     * An absent switch reads as false.
     */
    public boolean drainageOpen;
    public boolean smsOpen;
    /**
     * Strings stay null when absent; nothing sets an empty-string default.
     */
    public String sms1;
    public String url;
    public int drainageTimes;
    public String drainageVersion;
    /**
     * Created up front, so the getter returns a non-null group even when the config omits it
     * (unless something assigns null); its fields then keep their defaults.
     */
    public AdConfig adConfig = new AdConfig();
    public AdClick adClick = new AdClick();
    public AdProbability adProbability = new AdProbability();
    public OwnProbability ownProbability = new OwnProbability();

    /**
     * Getters hand out the same nested object each time, so changing a field through it changes
     * this config too.
     */
    public AdProviderRatios getAdProviderRatios() { return adProviderRatios; }
    public AdShowControl getAdShowControl() { return adShowControl; }
    public int getBackRefreshTime() { return backRefreshTime; }
    public int getInsertRefreshTime() { return insertRefreshTime; }
    public int getGuideLimitCount() { return guideLimitCount; }
    /**
     * Boolean getters use the is prefix, the JavaBean form, so a bean-based mapper sees them as
     * the properties drainageOpen and smsOpen.
     */
    public boolean isDrainageOpen() { return drainageOpen; }
    public boolean isSmsOpen() { return smsOpen; }
    public String getSms1() { return sms1; }
    public String getUrl() { return url; }
    public int getDrainageTimes() { return drainageTimes; }
    public String getDrainageVersion() { return drainageVersion; }
    public AdConfig getAdConfig() { return adConfig; }
    public AdClick getAdClick() { return adClick; }
    public AdProbability getAdProbability() { return adProbability; }
    public OwnProbability getOwnProbability() { return ownProbability; }

    /**
     * Three ints, one per name as it stands; nothing here makes them add up to any total.
     */
    public static class AdProviderRatios {
        public int adsgdt;
        public int adstaku;
        public int adsks;

        public int getAdsgdt() { return adsgdt; }
        public int getAdstaku() { return adstaku; }
        public int getAdsks() { return adsks; }
    }

    /**
     * Two parallel sets of three ints, one prefixed inter and one reward, each with showcounts,
     * showgap and todayTimes; all default to 0.
     */
    public static class AdShowControl {
        public int intershowcounts;
        public int intershowgap;
        public int intertodayTimes;
        public int rewardshowcounts;
        public int rewardshowgap;
        public int rewardtodayTimes;

        public int getIntershowcounts() { return intershowcounts; }
        public int getIntershowgap() { return intershowgap; }
        public int getIntertodayTimes() { return intertodayTimes; }
        public int getRewardshowcounts() { return rewardshowcounts; }
        public int getRewardshowgap() { return rewardshowgap; }
        public int getRewardtodayTimes() { return rewardtodayTimes; }
    }

    /**
     * Seven switches and one count; with the group created empty, every switch reads false until
     * filled.
     */
    public static class AdConfig {
        public boolean open;
        public boolean bookPageOpen;
        public boolean bookBannerOpen;
        public boolean guideOpen;
        public boolean firstOpen;
        public boolean bookInsertOpen;
        public boolean bookInsertPageOpen;
        public int bookInsertTimes;

        public boolean isOpen() { return open; }
        public boolean isBookPageOpen() { return bookPageOpen; }
        public boolean isBookBannerOpen() { return bookBannerOpen; }
        public boolean isGuideOpen() { return guideOpen; }
        public boolean isFirstOpen() { return firstOpen; }
        public boolean isBookInsertOpen() { return bookInsertOpen; }
        public boolean isBookInsertPageOpen() { return bookInsertPageOpen; }
        public int getBookInsertTimes() { return bookInsertTimes; }
    }

    /**
     * Six ints prefixed guide, each 0 when absent.
     */
    public static class AdClick {
        public int guideAllClick;
        public int guideClick;
        public int guideCenter;
        public int guideWith;
        public int guideCenterTop;
        public int guideCenterBottom;

        public int getGuideAllClick() { return guideAllClick; }
        public int getGuideClick() { return guideClick; }
        public int getGuideCenter() { return guideCenter; }
        public int getGuideWith() { return guideWith; }
        public int getGuideCenterTop() { return guideCenterTop; }
        public int getGuideCenterBottom() { return guideCenterBottom; }
    }

    /**
     * Twenty-four ints, one per provider prefix and placement (Guide, Page, SmallPage, Banner,
     * Insert), though not every prefix has every placement: OWN has only Guide and Page, and the
     * Guide field is spelled AD1 while the Insert one is Ad1, which matters to any mapper matching
     * names. Nothing here checks ranges or sums.
     */
    public static class AdProbability {
        public int SMOGuideProbability;
        public int BDGuideProbability;
        public int KSGuideProbability;
        public int OWNGuideProbability;
        public int CSJGuideProbability;
        public int AD1GuideProbability;
        public int SMOPageProbability;
        public int BDPageProbability;
        public int KSPageProbability;
        public int OWNPageProbability;
        public int CSJPageProbability;
        public int SMOSmallPageProbability;
        public int BDSmallPageProbability;
        public int KSSmallPageProbability;
        public int CSJSmallPageProbability;
        public int SMOBannerProbability;
        public int BDBannerProbability;
        public int KSBannerProbability;
        public int CSJBannerProbability;
        public int SMOInsertProbability;
        public int BDInsertProbability;
        public int KSInsertProbability;
        public int CSJInsertProbability;
        public int Ad1InsertProbability;

        public int getSMOGuideProbability() { return SMOGuideProbability; }
        public int getBDGuideProbability() { return BDGuideProbability; }
        public int getKSGuideProbability() { return KSGuideProbability; }
        public int getOWNGuideProbability() { return OWNGuideProbability; }
        public int getCSJGuideProbability() { return CSJGuideProbability; }
        public int getAD1GuideProbability() { return AD1GuideProbability; }
        public int getSMOPageProbability() { return SMOPageProbability; }
        public int getBDPageProbability() { return BDPageProbability; }
        public int getKSPageProbability() { return KSPageProbability; }
        public int getOWNPageProbability() { return OWNPageProbability; }
        public int getCSJPageProbability() { return CSJPageProbability; }
        public int getSMOSmallPageProbability() { return SMOSmallPageProbability; }
        public int getBDSmallPageProbability() { return BDSmallPageProbability; }
        public int getKSSmallPageProbability() { return KSSmallPageProbability; }
        public int getCSJSmallPageProbability() { return CSJSmallPageProbability; }
        public int getSMOBannerProbability() { return SMOBannerProbability; }
        public int getBDBannerProbability() { return BDBannerProbability; }
        public int getKSBannerProbability() { return KSBannerProbability; }
        public int getCSJBannerProbability() { return CSJBannerProbability; }
        public int getSMOInsertProbability() { return SMOInsertProbability; }
        public int getBDInsertProbability() { return BDInsertProbability; }
        public int getKSInsertProbability() { return KSInsertProbability; }
        public int getCSJInsertProbability() { return CSJInsertProbability; }
        public int getAd1InsertProbability() { return Ad1InsertProbability; }
    }

    /**
     * Six strings, null when absent: image and jump URLs for guide and page, plus a page title and
     * description.
     */
    public static class OwnProbability {
        public String guideImageUrl;
        public String guideJumpUrl;
        public String pageImageUrl;
        public String pageJumpUrl;
        public String pageTitle;
        public String pageDesc;

        public String getGuideImageUrl() { return guideImageUrl; }
        public String getGuideJumpUrl() { return guideJumpUrl; }
        public String getPageImageUrl() { return pageImageUrl; }
        public String getPageJumpUrl() { return pageJumpUrl; }
        public String getPageTitle() { return pageTitle; }
        public String getPageDesc() { return pageDesc; }
    }
}
