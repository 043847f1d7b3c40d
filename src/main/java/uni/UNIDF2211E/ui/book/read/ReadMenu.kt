/*
 * Reading-screen menu overlay, a FrameLayout holding a top title bar and a bottom control panel
 * that slide in and out and pass taps to the host activity through CallBack. Construction inflates
 * the layout into this view, then init pads the title bar, sets the day/night icon, loads the four
 * animations and wires every button. showMenu makes the panels visible and starts the
 * in-animations. hideMenu stores a completion lambda and starts the out-animations, whose top
 * listener hides the views and then runs the lambda. The update methods refresh the chapter
 * slider, download label and shelf label from ReadBook and the given Book.
 */
package uni.UNIDF2211E.ui.book.read

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.ColorUtils
import com.lionmobo.adsdk.OnSeekChangeListener
import com.lionmobo.adsdk.SeekParams
import com.lionmobo.adsdk.Selector
import com.lionmobo.adsdk.dpToPx
import com.lionmobo.adsdk.getPrefBoolean
import com.lionmobo.adsdk.getPrimaryColor
import com.lionmobo.adsdk.getPrimaryTextColor
import com.lionmobo.adsdk.navigationBarGravity
import com.lionmobo.adsdk.navigationBarHeight
import com.lionmobo.adsdk.statusBarHeight
import com.umeng.analytics.MobclickAgent

import uni.UNIDF2211E.App
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ViewReadMenuBinding
import uni.UNIDF2211E.help.BookHelp
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.activity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

class ReadMenu @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Cleared in the hide animation's end callback before onHidden runs; this class never sets it
     * to true.
     */
    var isMenuShown = false
    /**
     * attachToParent is true, so the inflated views become direct children of this FrameLayout.
     */
    private val binding =
        ViewReadMenuBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Cast again on every access, so the view must live in an activity that implements CallBack;
     * any other host makes the cast throw at the first callback.
     */
    private val callBack: CallBack get() = activity as CallBack
    /**
     * Assigned in initAnimation, which init runs before showMenu or hideMenu can be called.
     */
    private lateinit var menuTopIn: Animation
    private lateinit var menuTopOut: Animation
    private lateinit var menuBottomIn: Animation
    private lateinit var menuBottomOut: Animation
    private val bgColor = context.getPrimaryColor()
    /**
     * Picks a primary text color that contrasts with bgColor, based on whether bgColor is light.
     */
    private val textColor = context.getPrimaryTextColor(ColorUtils.isColorLight(bgColor))
    private val tintList = Selector.colorBuild()
        .setDefaultColor(bgColor)
        .setPressedColor(ColorUtils.darkenColor(bgColor))
        .create()
    private val showBrightnessView: Boolean get() = context.getPrefBoolean("showBrightnessView", true)
    /**
     * Auto brightness when the preference is on (default true) or when the brightness control is
     * hidden, so hiding the control always returns brightness to the system.
     */
    val isAutoBrightness: Boolean get() {
        return context.getPrefBoolean("brightnessAuto", true)
                || !showBrightnessView
    }
    private val sourceMenu by lazy {
    }
    /**
     * Overwritten by every hideMenu call, so only the latest lambda runs when a hide finishes.
     */
    private var onHidden: (() -> Unit)? = null

    init {
        initViews()
        initState()
        bindEvent()
    }

    private fun setScreenBrightness(value: Int) {
        // 自动亮度时为 -1，交给系统调节
        var brightness = -1f
        if (!isAutoBrightness) {
            // Maps 0..255 to the window's 0..1 range, with a floor of 1 so the screen never goes
            // fully dark: 0 gives 1/255 ≈ 0.004 and 255 gives 1.0.
            brightness = value.toFloat().coerceAtLeast(1f) / 255f
        }
        val params = activity?.window?.attributes
        params?.screenBrightness = brightness
        // Assigning the attributes back is what makes the window apply the new brightness.
        activity?.window?.attributes = params
    }

    fun initViews() {
        binding.titleBar.post {
            // Posted so it runs once the title bar is attached; the top padding adds the status
            // bar height so the title clears the status bar, and every side also gets 15dp.
            binding.titleBar.setPadding(15.dpToPx(activity),15.dpToPx(activity)+ activity.statusBarHeight,15.dpToPx(activity),15.dpToPx(activity))
        }

        updateThemeIcon()
        initAnimation()
        // Setting even a null listener makes the view clickable, so taps on the bottom panel are
        // consumed and do not reach the dimmed background behind it.
        binding.bottomBg.setOnClickListener(null)
    }

    fun initState() {
    }

    fun bindEvent() {
        binding.back.setOnClickListener { onCloseClick() }
        binding.catalogue.setOnClickListener { onCatalogueClick() }
        binding.search.setOnClickListener { onSearchClick() }
        binding.changeSource.setOnClickListener { onChangeSourceClick() }
        binding.nightMode.setOnClickListener { onNightModeClick() }
        binding.addShelf.setOnClickListener { onAddShelfClick() }
        binding.download.setOnClickListener { onMoreClick() }

        // 章节进度滑杆
        binding.seekReadPage.onSeekChangeListener = object : OnSeekChangeListener {
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                (activity as ReadBookActivity).openChapter(seekBar!!.progress, 0)
                binding.seekTip.setVisibility(View.GONE)
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
                binding.seekTip.setVisibility(View.VISIBLE)
            }

            override fun onSeeking(seekParams: SeekParams) {
                binding.tvSeekPercent.text = "" + (activity as ReadBookActivity).getChapterPercent(seekParams.progress) + "%"
                binding.tvSeekChapter.text = "" + (activity as ReadBookActivity).getChapterTitle(seekParams.progress)
            }
        }

        // 阅读进度导航按钮
        binding.lastChapter.setOnClickListener { onLastChapterClick() }      // 上一章
        binding.nextChapter.setOnClickListener { onNextChapterClick() }      // 下一章
        binding.chapterList.setOnClickListener { onChapterListClick() }      // 章节列表
        binding.listen.setOnClickListener { onListenClick() }           // 听书
        binding.readAloud.setOnClickListener { onSpeakClick() }            // 朗读


        // 打开搜索
        binding.search.setOnClickListener {
            onSearchMenuClick()
        }

        // 打开设置
        binding.settings.setOnClickListener {
            onSettingsClick()
        }
    }

    private fun onSettingsClick() {
        MobclickAgent.onEvent(App.instance, "SETTINGS_READ")
        // The host action runs only after the out-animation ends, so the menu is gone before
        // settings open; the catalogue, listen, speak and search handlers below work the same way.
        hideMenu {
            callBack.openSettings()
        }
    }

    private fun onCloseClick() {
        // Finishes at once without animating the menu away.
        callBack.finish()
    }

    private fun onCatalogueClick() {
        MobclickAgent.onEvent(App.instance, "CATALOGUE_READ")
        hideMenu {
            callBack.openCatalogue()
        }
    }

    private fun onSearchClick() {
        callBack.openSearch()
    }

    private fun onChangeSourceClick() {
        callBack.openChangeSource()
    }

    private fun onNightModeClick() {
        // Flips the flag before the icon refresh and the host notification, so both see the new
        // mode.
        AppConfig.isNightTheme = !AppConfig.isNightTheme
        ThemeConfig.applyDayNight(context, true)
        updateThemeIcon()
        callBack.onThemeChanged()
        MobclickAgent.onEvent(App.instance, "NIGHT_MODE_READ", "SunNight")
    }


    private fun onAddShelfClick() {
        // 添加到书架
        callBack.addToShelf()
        // Shows whatever ReadBook.inBookshelf holds right after addToShelf returns.
        updateShelfState()
    }

    private fun onMoreClick() {
        callBack.showMore()
    }

    private fun onLastChapterClick() {
        MobclickAgent.onEvent(App.instance, "LAST_CHAPTER_READ")
        ReadBook.moveToPrevChapter(true, false)
    }

    private fun onNextChapterClick() {
        MobclickAgent.onEvent(App.instance, "NEXT_CHAPTER_READ")
        ReadBook.moveToNextChapter(true)
    }

    private fun onChapterListClick() {
        MobclickAgent.onEvent(App.instance, "CATALOGUE_READ")
        hideMenu {
            callBack.openCatalogue()
        }
    }

    private fun onListenClick() {
        MobclickAgent.onEvent(App.instance, "LISTEN_BOOKS_READ")
        hideMenu {
            callBack.openListenBooks()
        }
    }

    private fun onSpeakClick() {
        hideMenu {
            callBack.openTts()
        }
    }

    private fun onSearchMenuClick() {
        hideMenu {
            callBack.openSearch()
        }
    }


    /**
     * Only the top animations get listeners. The bottom ones run alongside them, and all menu
     * state is driven by the top animation's events.
     */
    fun initAnimation() {
        menuTopIn = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_in)
        menuBottomIn =
            AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_in)
        menuTopIn.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Together with the end callback, the host is notified twice for each show: once
                // as the slide starts and once when it settles.
                callBack.onMenuVisibilityChanged()
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            @SuppressLint("RtlHardcoded")
            override fun onAnimationEnd(animation: Animation) {
                // 隐藏导航栏时需留出的导航栏高度
                val navigationBarSize = if (ReadBookConfig.hideNavigationBar) {
                    activity?.navigationBarHeight ?: 0
                } else {
                    0
                }
                // Tapping the dim background hides the menu only once the in-animation has
                // finished; the out-animation's start removes this listener again.
                binding.vwMenuBg.setOnClickListener { hideMenu() }
                // Clears padding left from an earlier show so a previous bar side does not
                // persist; a gravity not matched below leaves all padding at zero.
                binding.root.setPadding(0, 0, 0, 0)
                when (activity?.navigationBarGravity) {
                    Gravity.BOTTOM -> {
                        // 底部导航栏
                        binding.root.setPadding(binding.root.paddingLeft,binding.root.paddingTop,binding.root.paddingRight,navigationBarSize)
                    }

                    Gravity.LEFT -> {
                        // 左侧导航栏
                        binding.root.setPadding(navigationBarSize, binding.root.paddingTop, binding.root.paddingRight, binding.root.paddingBottom)
                    }

                    Gravity.RIGHT -> {
                        // 右侧导航栏
                        binding.root.setPadding(binding.root.paddingLeft, binding.root.paddingTop, navigationBarSize, binding.root.paddingBottom)
                    }
                }

                callBack.onMenuVisibilityChanged()
            }
        })

        menuTopOut = AnimationUtils.loadAnimation(context, R.anim.anim_readbook_top_out)
        menuBottomOut =
            AnimationUtils.loadAnimation(context, R.anim.anim_readbook_bottom_out)
        menuTopOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                // Stops background taps during the slide-out so hideMenu is not started a second
                // time.
                binding.vwMenuBg.setOnClickListener(null)
            }

            override fun onAnimationRepeat(animation: Animation) {

            }

            // The menu is hidden and isMenuShown cleared before onHidden runs, so the callback
            // sees the menu already gone. Only the top animation has a listener, so it alone
            // drives this.
            override fun onAnimationEnd(animation: Animation) {
                gone()
                binding.slTop.gone()
                binding.slBottom.gone()
                isMenuShown = false
                onHidden?.invoke()
                callBack.onMenuVisibilityChanged()
            }
        })
    }

    fun setAutoPage(autoPage: Boolean) {
    }

    fun setSeekPage(seek: Int) {
    }

    fun setShelf(shoShelf: Boolean) {
    }

    fun showMenu() {
        // Views are made visible first, because animations started on views that are not visible
        // do not play.
        visible()
        binding.slTop.visible()
        binding.slBottom.visible()
        binding.slTop.startAnimation(menuTopIn)
        binding.slBottom.startAnimation(menuBottomIn)
        callBack.onMenuShown()
        // Shows the book name until updateReadProgress replaces it with the chapter title.
        ReadBook.book?.let {
            binding.tvTitle.text = it.name
        }
    }

    fun hideMenu(hidden: (() -> Unit)? = null) {
        this.onHidden = hidden
        // When the menu is not visible, no animation starts and the stored lambda does not run on
        // this call.
        if (this.isVisible) {
            binding.slTop.startAnimation(menuTopOut)
            binding.slBottom.startAnimation(menuBottomOut)
        }
    }

    /**
     * 更新日夜间图标
     */
    fun updateThemeIcon() {
        if (AppConfig.isNightTheme) {
            binding.ivNightMode.setImageResource(R.drawable.ic_mode_night_setting)
            binding.tvNightMode.text = "夜间"
        } else {
            binding.ivNightMode.setImageResource(R.drawable.ic_mode_light_setting)
            binding.tvNightMode.text = "日间"
        }
    }

    /**
     * 更新阅读进度
     */
    @SuppressLint("SetTextI18n")
    fun updateReadProgress() {
        ReadBook.curTextChapter?.let {
            // The slider spans chapter indexes 0..last, so 120 chapters gives a max of 119. The
            // previous and next buttons are disabled at the first and last index.
            binding.seekReadPage.setMax((it.chaptersSize - 1).toFloat())
            binding.seekReadPage.setProgress(ReadBook.durChapterIndex.toFloat())
            binding.lastChapter.isEnabled = ReadBook.durChapterIndex != 0
            binding.nextChapter.isEnabled = ReadBook.durChapterIndex != ReadBook.chapterSize - 1
            binding.tvTitle.text = it.title
        }
    }

    /**
     * 更新下载状态
     */
    fun updateDownloadState(book: Book?) {
        book?.let {
            // Counts as downloaded above 99%, e.g. 199 of 200 chapters is 99.5%. A total of 0
            // yields Infinity when some chapters are downloaded, or NaN when none are, which fails
            // the test. Nothing here re-enables the button if the share later falls.
            if (BookHelp.getDownloadedCount(book)*1f/ (book.totalChapterNum*1f)*100f>99f) {
                binding.tvDownload.text = "已下载"
                binding.download.isEnabled = false
            }
        }
    }

    /**
     * 更新书架状态
     */
    fun updateShelfState() {
        // Keeps the add button disabled while the book is on the shelf, so it cannot be added
        // twice.
        if (ReadBook.inBookshelf) {
            binding.tvAddShelf.text = "已加入书架"
            binding.addShelf.isEnabled = false
        } else {
            binding.tvAddShelf.text = "加入书架"
            binding.addShelf.isEnabled = true
        }
    }

    /**
     * 菜单回调接口
     */
    interface CallBack {
        fun toggleBookmark()
        fun addToShelf()
        fun showMore()
        fun addBookmark()
        fun openCatalogue()
        fun openChangeSource()
        fun openSearch()
        fun openTts()
        fun finish()
        fun onMenuShown()
        fun onMenuVisibilityChanged()
        fun onThemeChanged()
        fun openSettings()
        fun openListenBooks()
    }
}
