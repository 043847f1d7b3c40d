package uni.UNIDF2211E.help

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.alibaba.fastjson.JSON
import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.defaultSharedPreferences
import com.lionmobo.adsdk.getPrefBoolean
import com.lionmobo.adsdk.getPrefInt
import uni.UNIDF2211E.App
import java.io.File

/**
 * The read page's layout and colours. Each style of [configList] holds a full set; the fields
 * here read and write the selected one ([styleSelect]); [save] stores the list.
 */
object ReadBookConfig {

    private val configFile get() = File(App.appContext.filesDir, "readConfig.json")

    val configList: ArrayList<Config> by lazy {
        val saved = configFile.takeIf { it.isFile }?.readText()
        ArrayList(saved?.let { JSON.parseArray(it, Config::class.java) } ?: listOf(
            Config(), Config().apply { bgColor = "#F3E9C6" }, Config().apply { bgColor = "#CCE8CF" },
            Config().apply { bgColor = "#DCE2F1" }, Config().apply { bgColor = "#3C3F43"; textColor = "#D0D0D0" }
        ))
    }

    var styleSelect: Int
        get() = App.appContext.getPrefInt("readStyleSelect").coerceIn(0, configList.size - 1)
        set(value) = App.appContext.defaultSharedPreferences.edit().putInt("readStyleSelect", value).apply()

    val durConfig get() = configList[styleSelect]

    var hideNavigationBar: Boolean = App.appContext.getPrefBoolean("hideNavigationBar")

    /** The page background, day or night; [upBg] renews it. */
    var bg: Drawable = ColorDrawable(bgColor)
        private set

    val bgColor: Int get() = Color.parseColor(if (AppConfig.isNightTheme) "#1B1B1B" else durConfig.bgColor)
    val textColor: Int get() = Color.parseColor(if (AppConfig.isNightTheme) "#7C7C7C" else durConfig.textColor)

    var pageAnim: Int
        get() = durConfig.curPageAnim()
        set(value) = durConfig.setCurPageAnim(value)
    var textSize: Int
        get() = durConfig.textSize
        set(value) { durConfig.textSize = value }
    var letterSpacing: Float
        get() = durConfig.letterSpacing
        set(value) { durConfig.letterSpacing = value }
    var lineSpacingExtra: Int
        get() = durConfig.lineSpacingExtra
        set(value) { durConfig.lineSpacingExtra = value }
    var paragraphSpacing: Int
        get() = durConfig.paragraphSpacing
        set(value) { durConfig.paragraphSpacing = value }
    var paragraphIndent: String
        get() = durConfig.paragraphIndent
        set(value) { durConfig.paragraphIndent = value }
    var paddingLeft: Int
        get() = durConfig.paddingLeft
        set(value) { durConfig.paddingLeft = value }
    var paddingRight: Int
        get() = durConfig.paddingRight
        set(value) { durConfig.paddingRight = value }
    var paddingTop: Int
        get() = durConfig.paddingTop
        set(value) { durConfig.paddingTop = value }
    var paddingBottom: Int
        get() = durConfig.paddingBottom
        set(value) { durConfig.paddingBottom = value }

    fun upBg() {
        bg = ColorDrawable(bgColor)
    }

    fun save() {
        configFile.writeText(JSON.toJSONString(configList))
    }

    /**
     * One style. Sizes are in sp ([textSize]) and dp (spacings, paddings); [lineSpacingExtra] is
     * the line height in tenths of the text's.
     */
    class Config {
        var bgColor: String = "#FFFFFF"
        var textColor: String = "#3E3D3B"
        var pageAnim: Int = 0
        var textSize: Int = 20
        var letterSpacing: Float = 0.1f
        var lineSpacingExtra: Int = 16
        var paragraphSpacing: Int = 12
        var titleTopSpacing: Int = 0
        var titleBottomSpacing: Int = 0
        var paragraphIndent: String = "　　"
        var paddingBottom: Int = 6
        var paddingLeft: Int = 30
        var paddingRight: Int = 30
        var paddingTop: Int = 6
        var headerPaddingBottom: Int = 0
        var headerPaddingLeft: Int = 16
        var headerPaddingRight: Int = 16
        var headerPaddingTop: Int = 0
        var footerPaddingBottom: Int = 6
        var footerPaddingLeft: Int = 16
        var footerPaddingRight: Int = 16
        var footerPaddingTop: Int = 6
        var showHeaderLine: Boolean = false
        var showFooterLine: Boolean = true

        fun curPageAnim() = pageAnim

        fun setCurPageAnim(anim: Int) {
            pageAnim = anim
        }

        /** The style's background at [width] x [height]. */
        fun curRealBgDrawable(width: Int, height: Int): Drawable =
            ColorDrawable(Color.parseColor(bgColor)).apply { setBounds(0, 0, width, height) }
    }
}
