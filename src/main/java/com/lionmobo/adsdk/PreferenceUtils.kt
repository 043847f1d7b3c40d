package com.lionmobo.adsdk

import android.content.Context

/** The reader's stored choices on the featured pages. */
object PreferenceUtils {

    private const val MALE_LIKE = "male_like"
    private const val INSERT_COUNT = "insert_count"
    private const val BANNER_MALE_POS = "banner_male_pos"

    /** The preferred books: 0 male, 1 female, anything else (-1 unset) both. */
    fun getMaleLike(context: Context?): Int = context!!.defaultSharedPreferences.getInt(MALE_LIKE, -1)

    fun setMaleLike(context: Context?, value: Int) =
        context!!.defaultSharedPreferences.edit().putInt(MALE_LIKE, value).apply()

    /** The insert switch and interval of the remote config. */
    fun isInsertEnabled(context: Context): Boolean = SpUtil.isBookInsertOpen(context)

    fun getInsertInterval(context: Context): Int = SpUtil.getInt(context, "insertRefreshTime")

    /** How many times the insert tip has gone ahead. */
    fun getInsertCount(context: Context): Int = context.defaultSharedPreferences.getInt(INSERT_COUNT, 0)

    fun setInsertCount(context: Context, value: Int) =
        context.defaultSharedPreferences.edit().putInt(INSERT_COUNT, value).apply()

    /** The featured banner's saved picks, comma-joined ("4,0,7,"); empty when none are saved. */
    fun getBannerMalePos(context: Context): String =
        context.defaultSharedPreferences.getString(BANNER_MALE_POS, "")!!

    fun setBannerMalePos(context: Context, value: String) =
        context.defaultSharedPreferences.edit().putString(BANNER_MALE_POS, value).apply()
}
