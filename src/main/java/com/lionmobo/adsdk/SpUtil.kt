/*
 * Stores ad settings, switches and counters in the private preferences file FILE, which is
 * separate from the default preferences used by the Context extensions and ReadSettingPrefs, so a
 * key written here is never seen there. Each setter opens its own editor, puts one typed value
 * under a fixed key string and applies it. Reads go through getInt or a few typed getters whose
 * key strings must match the setters' strings exactly, or the getter returns its default.
 */
package com.lionmobo.adsdk

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored settings and daily counters, kept in one SharedPreferences file under the
 * setter's name.
 */
object SpUtil {

    /**
     * Renaming this file starts an empty store, and earlier values stay behind in the old file.
     */
    private const val FILE = "sp_util"

    /**
     * Android returns one shared instance per file name within the process, so every call here
     * works on the same in-memory map.
     */
    private fun sp(context: Context): SharedPreferences =
        context.getSharedPreferences(FILE, Context.MODE_PRIVATE)

    /**
     * The first apply is Kotlin's scope function, which runs block on a fresh Editor; the second
     * is Editor.apply(), which updates memory at once and writes to disk in the background. Three
     * setters called in a row therefore make three separate writes.
     */
    private fun edit(context: Context, block: SharedPreferences.Editor.() -> Unit) =
        sp(context).edit().apply(block).apply()

    /**
     * A missing key returns def, which is 0 by default. A key stored as another type, such as one
     * written by the String setters, throws ClassCastException.
     */
    fun getInt(context: Context, key: String, def: Int = 0): Int = sp(context).getInt(key, def)

    /**
     * Every setter overwrites its key's previous value. Keys are case-sensitive and written in
     * lower camel case, so a key matches its setter's name apart from the first letter
     * (setIntertodayTimes writes intertodayTimes).
     */
    fun setAdsgdt(context: Context, value: Int) = edit(context) { putInt("adsgdt", value) }
    fun setAdstaku(context: Context, value: Int) = edit(context) { putInt("adstaku", value) }
    fun setAdsks(context: Context, value: Int) = edit(context) { putInt("adsks", value) }
    fun setIntershowcounts(context: Context, value: Int) = edit(context) { putInt("intershowcounts", value) }
    fun setIntershowgap(context: Context, value: Int) = edit(context) { putInt("intershowgap", value) }
    /**
     * These counters hold whatever value is passed; nothing in this object resets them when the
     * date changes.
     */
    fun setIntertodayTimes(context: Context, value: Int) = edit(context) { putInt("intertodayTimes", value) }
    fun setRewardshowcounts(context: Context, value: Int) = edit(context) { putInt("rewardshowcounts", value) }
    fun setRewardshowgap(context: Context, value: Int) = edit(context) { putInt("rewardshowgap", value) }
    fun setRewardtodayTimes(context: Context, value: Int) = edit(context) { putInt("rewardtodayTimes", value) }
    fun setBackRefreshTime(context: Context, value: Int) = edit(context) { putInt("backRefreshTime", value) }
    /**
     * PreferenceUtils.getInsertInterval reads this key back through getInt, and it reads as 0
     * until set.
     */
    fun setInsertRefreshTime(context: Context, value: Int) = edit(context) { putInt("insertRefreshTime", value) }
    fun setGuideLimitCount(context: Context, value: Int) = edit(context) { putInt("guideLimitCount", value) }
    fun setDrainageTimes(context: Context, value: Int) = edit(context) { putInt("drainageTimes", value) }
    fun setBookInsertTimes(context: Context, value: Int) = edit(context) { putInt("bookInsertTimes", value) }
    /**
     * getGuideAllClick reads this key, and getGuideClick reads guideClick on the next line; both
     * return 0 until set.
     */
    fun setGuideAllClick(context: Context, value: Int) = edit(context) { putInt("guideAllClick", value) }
    fun setGuideClick(context: Context, value: Int) = edit(context) { putInt("guideClick", value) }
    fun setGuideCenter(context: Context, value: Int) = edit(context) { putInt("guideCenter", value) }
    fun setGuideWith(context: Context, value: Int) = edit(context) { putInt("guideWith", value) }
    fun setGuideCenterTop(context: Context, value: Int) = edit(context) { putInt("guideCenterTop", value) }
    fun setGuideCenterBottom(context: Context, value: Int) = edit(context) { putInt("guideCenterBottom", value) }
    /**
     * Probability values are stored exactly as passed, with no range check, so negative or very
     * large numbers are kept as they are.
     */
    fun setSmoGuideProbability(context: Context, value: Int) = edit(context) { putInt("smoGuideProbability", value) }
    fun setBdGuideProbability(context: Context, value: Int) = edit(context) { putInt("bdGuideProbability", value) }
    fun setKsGuideProbability(context: Context, value: Int) = edit(context) { putInt("ksGuideProbability", value) }
    fun setOwnGuideProbability(context: Context, value: Int) = edit(context) { putInt("ownGuideProbability", value) }
    fun setCsjGuideProbability(context: Context, value: Int) = edit(context) { putInt("csjGuideProbability", value) }
    fun setAd1GuideProbability(context: Context, value: Int) = edit(context) { putInt("ad1GuideProbability", value) }
    fun setSmoPageProbability(context: Context, value: Int) = edit(context) { putInt("smoPageProbability", value) }
    fun setBdPageProbability(context: Context, value: Int) = edit(context) { putInt("bdPageProbability", value) }
    fun setKsPageProbability(context: Context, value: Int) = edit(context) { putInt("ksPageProbability", value) }
    fun setOwnPageProbability(context: Context, value: Int) = edit(context) { putInt("ownPageProbability", value) }
    fun setCsjPageProbability(context: Context, value: Int) = edit(context) { putInt("csjPageProbability", value) }
    fun setSmoSmallPageProbability(context: Context, value: Int) = edit(context) { putInt("smoSmallPageProbability", value) }
    fun setBdSmallPageProbability(context: Context, value: Int) = edit(context) { putInt("bdSmallPageProbability", value) }
    fun setKsSmallPageProbability(context: Context, value: Int) = edit(context) { putInt("ksSmallPageProbability", value) }
    fun setCsjSmallPageProbability(context: Context, value: Int) = edit(context) { putInt("csjSmallPageProbability", value) }
    fun setSmoBannerProbability(context: Context, value: Int) = edit(context) { putInt("smoBannerProbability", value) }
    fun setBdBannerProbability(context: Context, value: Int) = edit(context) { putInt("bdBannerProbability", value) }
    fun setKsBannerProbability(context: Context, value: Int) = edit(context) { putInt("ksBannerProbability", value) }
    fun setCsjBannerProbability(context: Context, value: Int) = edit(context) { putInt("csjBannerProbability", value) }
    fun setSmoInsertProbability(context: Context, value: Int) = edit(context) { putInt("smoInsertProbability", value) }
    fun setBdInsertProbability(context: Context, value: Int) = edit(context) { putInt("bdInsertProbability", value) }
    fun setKsInsertProbability(context: Context, value: Int) = edit(context) { putInt("ksInsertProbability", value) }
    fun setCsjInsertProbability(context: Context, value: Int) = edit(context) { putInt("csjInsertProbability", value) }
    fun setAd1InsertProbability(context: Context, value: Int) = edit(context) { putInt("ad1InsertProbability", value) }
    fun setTodayShowCount(context: Context, value: Int) = edit(context) { putInt("todayShowCount", value) }
    fun setTodayClickCount(context: Context, value: Int) = edit(context) { putInt("todayClickCount", value) }
    fun setTodayRewardCount(context: Context, value: Int) = edit(context) { putInt("todayRewardCount", value) }
    /**
     * getSplashShowCount reads this key back, and it reads as 0 until set.
     */
    fun setSplashShowCount(context: Context, value: Int) = edit(context) { putInt("splashShowCount", value) }
    /**
     * String setters accept null. Passing null to putString removes the key, so a later read
     * returns the getter's default; for example, getUuid then returns null.
     */
    fun setSms1(context: Context, value: String?) = edit(context) { putString("sms1", value) }
    fun setUrl(context: Context, value: String?) = edit(context) { putString("url", value) }
    fun setDrainageVersion(context: Context, value: String?) = edit(context) { putString("drainageVersion", value) }
    fun setGuideImageUrl(context: Context, value: String?) = edit(context) { putString("guideImageUrl", value) }
    fun setGuideJumpUrl(context: Context, value: String?) = edit(context) { putString("guideJumpUrl", value) }
    fun setPageImageUrl(context: Context, value: String?) = edit(context) { putString("pageImageUrl", value) }
    fun setPageJumpUrl(context: Context, value: String?) = edit(context) { putString("pageJumpUrl", value) }
    fun setPageTitle(context: Context, value: String?) = edit(context) { putString("pageTitle", value) }
    fun setPageDesc(context: Context, value: String?) = edit(context) { putString("pageDesc", value) }
    fun setUuid(context: Context, value: String?) = edit(context) { putString("uuid", value) }
    fun setTodayRecord(context: Context, value: String?) = edit(context) { putString("todayRecord", value) }
    fun setTodayHistory(context: Context, value: String?) = edit(context) { putString("todayHistory", value) }
    /**
     * Boolean switches; a key that has never been set reads as false in the getters below.
     */
    fun setDrainageOpen(context: Context, value: Boolean) = edit(context) { putBoolean("drainageOpen", value) }
    fun setSmsOpen(context: Context, value: Boolean) = edit(context) { putBoolean("smsOpen", value) }
    /**
     * isSplashAdOpen reads this key.
     */
    fun setAdOpen(context: Context, value: Boolean) = edit(context) { putBoolean("adOpen", value) }
    fun setBookPageOpen(context: Context, value: Boolean) = edit(context) { putBoolean("bookPageOpen", value) }
    fun setBookBannerOpen(context: Context, value: Boolean) = edit(context) { putBoolean("bookBannerOpen", value) }
    fun setGuideOpen(context: Context, value: Boolean) = edit(context) { putBoolean("guideOpen", value) }
    fun setFirstOpen(context: Context, value: Boolean) = edit(context) { putBoolean("firstOpen", value) }
    /**
     * isBookInsertOpen reads this key, and PreferenceUtils.isInsertEnabled reads it through that
     * getter.
     */
    fun setBookInsertOpen(context: Context, value: Boolean) = edit(context) { putBoolean("bookInsertOpen", value) }
    fun setBookInsertPageOpen(context: Context, value: Boolean) = edit(context) { putBoolean("bookInsertPageOpen", value) }
    fun setLaunchFlag(context: Context, value: Boolean) = edit(context) { putBoolean("launchFlag", value) }
    fun setTodayRewarded(context: Context, value: Boolean) = edit(context) { putBoolean("todayRewarded", value) }
    /**
     * hasEnteredMain reads this key.
     */
    fun setEnteredMain(context: Context, value: Boolean) = edit(context) { putBoolean("enteredMain", value) }
    /**
     * getDailyResetTime returns exactly the long stored here, or 0L if it was never set.
     */
    fun setDailyResetTime(context: Context, value: Long) = edit(context) { putLong("dailyResetTime", value) }
    fun setTodayReadTime(context: Context, value: Long) = edit(context) { putLong("todayReadTime", value) }
    /**
     * Replaces the whole stored set, so to add one entry the caller must pass the full set
     * including that entry.
     */
    fun setLaunchRecords(context: Context, value: Set<String>) =
        edit(context) { putStringSet("launchRecords", value) }

    /**
     * Returns null when the key was never set or was cleared with setUuid(null).
     */
    fun getUuid(context: Context): String? = sp(context).getString("uuid", null)
    fun getSplashShowCount(context: Context): Int = getInt(context, "splashShowCount")
    fun getGuideClick(context: Context): Int = getInt(context, "guideClick")
    fun getGuideAllClick(context: Context): Int = getInt(context, "guideAllClick")
    fun getDailyResetTime(context: Context): Long = sp(context).getLong("dailyResetTime", 0L)

    /** The splash ad shows when the remote config's ad switch is on. */
    fun isSplashAdOpen(context: Context): Boolean = sp(context).getBoolean("adOpen", false)

    /** The remote config's switch for the in-book insert. */
    fun isBookInsertOpen(context: Context): Boolean = sp(context).getBoolean("bookInsertOpen", false)

    /** Whether the main screen has been entered before. */
    fun hasEnteredMain(context: Context): Boolean = sp(context).getBoolean("enteredMain", false)
}
