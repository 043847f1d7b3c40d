/*
 * Bottom-sheet reading-settings panel for ReadBookActivity. It loads current values from
 * ReadBookConfig, AppConfig and ReadSettingPrefs into its views, and writes each user change
 * straight back to those stores. After a change it tells the reader to refresh, either through
 * activity methods such as upContent, upPageAnim and upScreenOrientation, or by posting on the
 * "upConfig" and "keep_light" LiveEventBus channels. The activity's openDialogCount goes up on
 * creation and down on dismiss, and ReadBookConfig is saved on dismiss.
 */
package uni.UNIDF2211E.ui.book.read.config

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.jeremyliao.liveeventbus.LiveEventBus
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.ClickActionDialog
import com.lionmobo.adsdk.KeepLightDialog
import com.lionmobo.adsdk.OnSeekChangeListener
import com.lionmobo.adsdk.OrientationDialog
import com.lionmobo.adsdk.PageAnimDialog
import com.lionmobo.adsdk.SeekParams
import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.ReadSettingPrefs
import com.umeng.analytics.MobclickAgent

import uni.UNIDF2211E.App
import uni.UNIDF2211E.base.BaseDialogFragment
import uni.UNIDF2211E.base.adapter.ItemViewHolder
import uni.UNIDF2211E.base.adapter.RecyclerAdapter
import uni.UNIDF2211E.databinding.DialogReadSettingBinding
import uni.UNIDF2211E.databinding.ItemReadPageModeBinding
import uni.UNIDF2211E.databinding.ItemReadStyleBinding
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.help.ThemeConfig
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.ui.book.read.ReadBookActivity
import uni.UNIDF2211E.ui.widget.seekbar.custom.IndicatorSeekBar
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.viewbindingdelegate.viewBinding
import uni.UNIDF2211E.utils.visible

/**
 * Holds three panels (llLin1 to llLin3) picked by three tab buttons, a row of quick page-turn
 * tabs, and a list of background styles driven by StyleAdapter.
 */
class ReadSettingDialog : BaseDialogFragment(R.layout.dialog_read_setting) {

    private lateinit var styleAdapter: StyleAdapter
    private lateinit var modeAdapter: ModeAdapter
    /**
     * Position highlighted in the style list. It starts at ReadBookConfig.styleSelect and is
     * updated on each item click before switchStyle runs, so StyleAdapter.convert compares rows
     * against this field rather than the config.
     */
    private var styleIndex: Int = 0
    /**
     * Page-turn value whose tab is highlighted, using the same numbering as
     * ReadBookConfig.pageAnim. The tabs cover 0, 1, 2 and 4, so a value of 3 leaves every tab
     * unhighlighted.
     */
    private var pageAnimIndex: Int = 0
    val binding by viewBinding(DialogReadSettingBinding::bind)

    /**
     * Null when the host is not a ReadBookActivity or the fragment is detached, and then the calls
     * made through it are skipped.
     */
    private val readActivity get() = activity as? ReadBookActivity

    /**
     * The order matters: initView creates styleAdapter and modeAdapter, and both refreshViews
     * (from initData) and initViewEvent use them through lateinit fields.
     */
    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        (activity as ReadBookActivity).openDialogCount++
        initView()
        initData()
        initViewEvent()
    }

    /**
     * Shows the flMaskSetting overlay only in night theme. It also seeds styleIndex and
     * pageAnimIndex from ReadBookConfig so the first draw of the tabs and list matches the stored
     * settings.
     */
    private fun initView() {
        binding.myScrollBar.bindScrollView(binding.scrollView)
        if (AppConfig.isNightTheme) {
            binding.flMaskSetting.visible()
        } else {
            binding.flMaskSetting.gone()
        }
        styleIndex = ReadBookConfig.styleSelect
        styleAdapter = StyleAdapter()
        modeAdapter = ModeAdapter()
        pageAnimIndex = ReadBookConfig.pageAnim
        refreshPageAnimTabs()
    }

    private fun initData() {
        refreshViews()
    }

    private fun initViewEvent() {
        binding.apply {
            //翻页效果
            tvCoverAnim.setOnClickListener { coverAnim() }
            tvSlideAnim.setOnClickListener { slideAnim() }
            tvSimulationAnim.setOnClickListener { simulationAnim() }
            tvNoneAnim.setOnClickListener { noneAnim() }

            // Decrease-size button, active only while textSize is above 1. Any value below 12 is
            // first raised to 12, so the result never drops below 11. For example, 8 becomes 12
            // and then 11, while 20 becomes 19.
            viewText9.setOnClickListener {
                MobclickAgent.onEvent(App.instance, "FONT_SIZE")
                if (ReadBookConfig.textSize > 1) {
                    if (ReadBookConfig.textSize < 12) {
                        ReadBookConfig.textSize = 12
                    }
                    ReadBookConfig.textSize = ReadBookConfig.textSize - 1
                    refreshTextSizeText()
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                }
            }
            // Increase-size button, active only while textSize is below 50. Any value above 25 is
            // first lowered to 25, so the result never exceeds 26. For example, 30 becomes 25 and
            // then 26, while 20 becomes 21.
            viewText10.setOnClickListener {
                MobclickAgent.onEvent(App.instance, "FONT_SIZE")
                if (ReadBookConfig.textSize < 50) {
                    if (ReadBookConfig.textSize > 25) {
                        ReadBookConfig.textSize = 25
                    }
                    ReadBookConfig.textSize = ReadBookConfig.textSize + 1
                    refreshTextSizeText()
                    LiveEventBus.get<Boolean>("upConfig").post(true)
                }
            }
            // Maps seek positions 1, 2 and 3 to lineSpacingExtra values of 16, 18 and 20. Only the
            // release of the thumb is handled, so dragging alone changes nothing.
            clickSelectLine.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    if (seekBar!!.progress == 1) {
                        ReadBookConfig.lineSpacingExtra = 16
                    } else if (seekBar.progress == 2) {
                        ReadBookConfig.lineSpacingExtra = 18
                    } else if (seekBar.progress == 3) {
                        ReadBookConfig.lineSpacingExtra = 20
                    }
                    // refreshLineSpacingSeek recognises a level only when all four paddings are
                    // exactly 30, 30, 6 and 6. Resetting them here lets the label and thumb match
                    // the chosen spacing.
                    ReadBookConfig.paddingLeft = 30
                    ReadBookConfig.paddingRight = 30
                    ReadBookConfig.paddingTop = 6
                    ReadBookConfig.paddingBottom = 6
                    refreshLineSpacingSeek()
                    readActivity?.upContent()
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                override fun onSeeking(seekParams: SeekParams) {}
            })
            // Maps seek positions 1, 2 and 3 to paragraphSpacing values of 12, 16 and 20, then
            // redraws the label and asks the reader to re-lay out its content.
            clickSelectParagraphSpacing.setOnSeekChangeListener(object : OnSeekChangeListener {
                override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                    if (seekBar!!.progress == 1) {
                        ReadBookConfig.paragraphSpacing = 12
                    } else if (seekBar.progress == 2) {
                        ReadBookConfig.paragraphSpacing = 16
                    } else if (seekBar.progress == 3) {
                        ReadBookConfig.paragraphSpacing = 20
                    }
                    refreshParagraphSpacingSeek()
                    readActivity?.upContent()
                }

                override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}

                override fun onSeeking(seekParams: SeekParams) {}
            })

            // Records the tapped row as the highlighted style, redraws the list, and then applies
            // the style. switchStyle compares the tapped index against ReadBookConfig.styleSelect,
            // so tapping the current style changes nothing.
            styleAdapter.setOnItemClickListener { holder, _ ->
                styleIndex = holder.layoutPosition
                styleAdapter.notifyDataSetChanged()
                MobclickAgent.onEvent(App.instance, "BACKGROUND_SELECT", styleIndex.toString())
                switchStyle(styleIndex)
                refreshBackgroundPreview()
            }

            clickSelectPageAnim.setOnClickListener {
                pageAnim()
            }
            // Opens the tap-zone dialog with "0" when the stored zones read as left-handed and "1"
            // otherwise. The four getInt calls use a default of 2, so unset keys count as not
            // left-handed.
            clickSelectClickAction.setOnClickListener {
                var index: String
                if (ReadSettingPrefs.getInt(this@ReadSettingDialog, "clickActionTopLeft", 2) == 1
                    && ReadSettingPrefs.getInt(
                        this@ReadSettingDialog,
                        "clickActionMiddleLeft",
                        2
                    ) == 1
                    && ReadSettingPrefs.getInt(
                        this@ReadSettingDialog,
                        "clickActionMiddleLeft",
                        2
                    ) == 1
                    && ReadSettingPrefs.getInt(this@ReadSettingDialog, "clickActionTopCenter", 2) == 1
                ) {
                    index = "0"
                } else {
                    index = "1"
                }
                val clickActionDialog = ClickActionDialog(requireActivity(), index)
                // Choice "0" writes 1 to the top-left, middle-left, bottom-left and top-center
                // zones, and 2 to the four right and bottom-center zones. Any other choice writes
                // the reverse. refreshClickActionText then reads the same keys back to set the
                // label.
                clickActionDialog.setOnSelectListener { _, choice ->
                    if (choice == "0") {
                        MobclickAgent.onEvent(App.instance, "CLICK_LEFT")
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionTopLeft", 1)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionMiddleLeft", 1)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionBottomLeft", 1)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionTopCenter", 1)

                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionTopRight", 2)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionMiddleRight", 2)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionBottomRight", 2)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionBottomCenter", 2)
                    } else {
                        MobclickAgent.onEvent(App.instance, "CLICK_RIGHT")
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionTopLeft", 2)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionMiddleLeft", 2)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionBottomLeft", 2)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionTopCenter", 2)

                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionTopRight", 1)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionMiddleRight", 1)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionBottomRight", 1)
                        ReadSettingPrefs.setInt(this@ReadSettingDialog, "clickActionBottomCenter", 1)
                    }
                    refreshClickActionText()
                    clickActionDialog.dismiss()
                }
                clickActionDialog.show()
            }
            // Orientation values are the strings "0" to "3", which refreshViews turns into labels.
            // The activity reapplies the orientation after the value is stored.
            clickSelectOrientation.setOnClickListener {
                val orientationDialog = OrientationDialog(
                    requireActivity(),
                    AppConfig.screenOrientation
                )
                orientationDialog.setOnSelectListener { _, index ->
                    orientationDialog.dismiss()
                    AppConfig.screenOrientation = index
                    refreshViews()
                    readActivity?.upScreenOrientation()
                }
                orientationDialog.show()
            }
            // Keep-screen-on duration is stored as a string of seconds, with "-1" as the dialog's
            // default. Other parts of the app are notified through the "keep_light" channel.
            clickSelectLight.setOnClickListener {
                val keepLightDialog = KeepLightDialog(
                    requireActivity(),
                    ReadSettingPrefs.getString(this@ReadSettingDialog, "keep_light", "-1")
                )
                keepLightDialog.setOnSelectListener { _, seconds ->
                    keepLightDialog.dismiss()
                    ReadSettingPrefs.setString(this@ReadSettingDialog, "keep_light", seconds)
                    LiveEventBus.get<Boolean>("keep_light").post(true)
                    refreshViews()
                }
                keepLightDialog.show()
            }
            swVolumeKeyPage.setOnCheckedChangeListener { _, isChecked ->
                MobclickAgent.onEvent(App.instance, "SETTINGS_READ_VOLUME", isChecked.toString())
                ReadSettingPrefs.setBoolean(this@ReadSettingDialog, "volumeKeyPage", isChecked)
            }
            swMouseWheelPage.setOnCheckedChangeListener { _, isChecked ->
                ReadSettingPrefs.setBoolean(this@ReadSettingDialog, "mouseWheelPage", isChecked)
            }
            swSelectText.setOnCheckedChangeListener { _, isChecked ->
                ReadSettingPrefs.setBoolean(this@ReadSettingDialog, "selectText", isChecked)
            }
            swExpandTextMenu.setOnCheckedChangeListener { _, isChecked ->
                ReadSettingPrefs.setBoolean(this@ReadSettingDialog, "expandTextMenu", isChecked)
                readActivity?.textActionMenu?.upMenu()
            }
            swHideNavigationBar.setOnCheckedChangeListener { _, isChecked ->
                ReadSettingPrefs.setBoolean(this@ReadSettingDialog, "hideNavigationBar", isChecked)
                // The preference is written first and then read back into ReadBookConfig, so both
                // hold the same value. The activity is then recreated so the new navigation-bar
                // mode takes effect.
                ReadBookConfig.hideNavigationBar =
                    ReadSettingPrefs.getBoolean(this@ReadSettingDialog, "hideNavigationBar")
                LiveEventBus.get<Boolean>("upConfig").post(true)
                activity?.recreate()
            }
            // Each of the three tab buttons sets its own drawable to the selected variant, sets
            // the other two to the normal variant, and shows only its matching panel.
            settingS.setOnClickListener {
                binding.settingS.setBackgroundResource(R.drawable.ic_setting_s_c)
                binding.settingRead.setBackgroundResource(R.drawable.ic_setting_read_n)
                binding.settingOther.setBackgroundResource(R.drawable.ic_setting_other_n)
                binding.llLin1.visible()
                binding.llLin2.gone()
                binding.llLin3.gone()
            }
            settingRead.setOnClickListener {
                binding.settingS.setBackgroundResource(R.drawable.ic_setting_s_n)
                binding.settingRead.setBackgroundResource(R.drawable.ic_setting_read_s)
                binding.settingOther.setBackgroundResource(R.drawable.ic_setting_other_n)
                binding.llLin1.gone()
                binding.llLin2.visible()
                binding.llLin3.gone()
            }
            settingOther.setOnClickListener {
                binding.settingS.setBackgroundResource(R.drawable.ic_setting_s_n)
                binding.settingRead.setBackgroundResource(R.drawable.ic_setting_read_n)
                binding.settingOther.setBackgroundResource(R.drawable.ic_setting_other_s)
                binding.llLin1.gone()
                binding.llLin2.gone()
                binding.llLin3.visible()
            }
        }
    }

    /**
     * Saves ReadBookConfig once on close, which also persists size and spacing changes made while
     * the panel was open. It then lowers the counter that onFragmentCreated raised.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        ReadBookConfig.save()
        (activity as ReadBookActivity).openDialogCount--
    }

    /**
     * Reconfigures the dialog window on every start: no dimming, a transparent background, no
     * decor padding, anchored to the bottom, full width and only as tall as its content.
     */
    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            //设置背景
            it.window?.setBackgroundDrawable(ColorDrawable(resources.getColor(R.color.transparent)))
            //去除默认的padding值
            it.window?.decorView?.setPadding(0, 0, 0, 0)
            val params = it.window?.attributes
            params?.dimAmount = 0.0f
            params?.gravity = Gravity.BOTTOM
            it.window?.attributes = params
            it.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * Sends an analytics event every time it runs, including from refreshViews. Any
     * paragraphSpacing other than 12 or 16 is shown as level 3 ("3倍").
     */
    private fun refreshParagraphSpacingSeek() {
        if (ReadBookConfig.paragraphSpacing == 12) {
            MobclickAgent.onEvent(App.instance, "ONE_SECTION_SPACING")
            binding.dipSpacingText.text = "1倍"
            binding.clickSelectParagraphSpacing.setProgress(1.0f)
        } else if (ReadBookConfig.paragraphSpacing == 16) {
            MobclickAgent.onEvent(App.instance, "TWO_SECTION_SPACING")
            binding.dipSpacingText.text = "2倍"
            binding.clickSelectParagraphSpacing.setProgress(2.0f)
        } else {
            MobclickAgent.onEvent(App.instance, "THREE_SECTION_SPACING")
            binding.dipSpacingText.text = "3倍"
            binding.clickSelectParagraphSpacing.setProgress(3.0f)
        }
    }

    /**
     * Matches the spacing and padding against the three presets set by the line seek bar. If none
     * match, for example after custom paddings, the label and thumb are left as they were.
     */
    private fun refreshLineSpacingSeek() {
        if (ReadBookConfig.lineSpacingExtra == 16 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance, "ONE_ROW_SPACING")
            binding.lineSpacingText.text = "小"
            binding.clickSelectLine.setProgress(1.0f)
        } else if (ReadBookConfig.lineSpacingExtra == 18 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance, "TWO_ROW_SPACING")
            binding.lineSpacingText.text = "适中"
            binding.clickSelectLine.setProgress(2.0f)
        } else if (ReadBookConfig.lineSpacingExtra == 20 && ReadBookConfig.paddingLeft == 30 && ReadBookConfig.paddingRight == 30 && ReadBookConfig.paddingTop == 6 && ReadBookConfig.paddingBottom == 6) {
            MobclickAgent.onEvent(App.instance, "THREE_ROW_SPACING")
            binding.lineSpacingText.text = "大"
            binding.clickSelectLine.setProgress(3.0f)
        }
    }

    /**
     * Writes the same size to both labels. switchStyle calls this because a new style can carry
     * its own textSize.
     */
    private fun refreshTextSizeText() {
        with(binding) {
            viewText3.text = ReadBookConfig.textSize.toString()
            viewText8.text = ReadBookConfig.textSize.toString()
        }
    }

    //点击选择翻页方式
    private fun pageAnim() {
        // Full page-turn picker covering all five modes, including 3, which has no quick tab.
        // After selection it runs the same steps as applyPageAnim and also syncs pageAnimIndex and
        // the tab highlight.
        val pageAnimDialog = PageAnimDialog(
            requireActivity(),
            ReadBookConfig.pageAnim
        )
        pageAnimDialog.setOnSelectListener { _, index ->
            pageAnimDialog.dismiss()
            // The book's own pageAnim is cleared before ReadBookConfig.pageAnim is set.
            ReadBook.book?.pageAnim = null
            when (index) {
                0 -> {
                    MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_COVER")
                }
                1 -> {
                    MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_SLIDE")
                }
                2 -> {
                    MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_SIMULATION")
                }
                3 -> {
                    MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_ROLLING")
                }
                4 -> {
                    MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_NOTHING")
                }
            }
            ReadBookConfig.pageAnim = index
            pageAnimIndex = index
            refreshPageAnimTabs()
            readActivity?.upPageAnim()
            ReadBook.loadContent(false)
            refreshPageAnimText()
        }
        pageAnimDialog.show()
    }

    /**
     * Values outside 0 to 4 leave the label unchanged.
     */
    private fun refreshPageAnimText() {
        when (ReadBookConfig.pageAnim) {
            0 -> {
                binding.pageAnimText.text = "覆盖"
            }
            1 -> {
                binding.pageAnimText.text = "滑动"
            }
            2 -> {
                binding.pageAnimText.text = "仿真"
            }
            3 -> {
                binding.pageAnimText.text = "上下"
            }
            4 -> {
                binding.pageAnimText.text = "无"
            }
        }
    }

    /**
     * Uses the same left-hand test as the click-action button handler, so the label and the
     * dialog's preselection agree.
     */
    private fun refreshClickActionText() {
        if (ReadSettingPrefs.getInt(this@ReadSettingDialog, "clickActionTopLeft", 2) == 1
            && ReadSettingPrefs.getInt(
                this@ReadSettingDialog,
                "clickActionMiddleLeft",
                2
            ) == 1
            && ReadSettingPrefs.getInt(
                this@ReadSettingDialog,
                "clickActionMiddleLeft",
                2
            ) == 1
            && ReadSettingPrefs.getInt(this@ReadSettingDialog, "clickActionTopCenter", 2) == 1
        ) {
            binding.clickActionText.text = "左手"
        } else {
            binding.clickActionText.text = "右手(默认)"
        }
    }

    //背景主题切换
    private fun switchStyle(index: Int) {
        // Returns early when the tapped style is already selected. Otherwise, every style in
        // configList receives the current style's page-turn mode, text size, spacings, paddings
        // and header and footer lines, so switching changes only the background-related settings.
        // For example, moving from style 0 to style 2 copies style 0's layout into all styles
        // before styleSelect becomes 2.
        val currentIndex = ReadBookConfig.styleSelect
        if (index != currentIndex) {
            ReadBookConfig.configList.forEach {
                val currentStyle = ReadBookConfig.configList[ReadBookConfig.styleSelect]
                it.setCurPageAnim(currentStyle.curPageAnim())
                it.textSize = currentStyle.textSize
                it.letterSpacing = currentStyle.letterSpacing
                it.lineSpacingExtra = currentStyle.lineSpacingExtra
                it.paragraphSpacing = currentStyle.paragraphSpacing
                it.titleTopSpacing = currentStyle.titleTopSpacing
                it.titleBottomSpacing = currentStyle.titleBottomSpacing
                it.paragraphIndent = currentStyle.paragraphIndent
                it.paddingBottom = currentStyle.paddingBottom
                it.paddingLeft = currentStyle.paddingLeft
                it.paddingRight = currentStyle.paddingRight
                it.paddingTop = currentStyle.paddingTop
                it.headerPaddingBottom = currentStyle.headerPaddingBottom
                it.headerPaddingLeft = currentStyle.headerPaddingLeft
                it.headerPaddingRight = currentStyle.headerPaddingRight
                it.headerPaddingTop = currentStyle.headerPaddingTop
                it.footerPaddingBottom = currentStyle.footerPaddingBottom
                it.footerPaddingLeft = currentStyle.footerPaddingLeft
                it.footerPaddingRight = currentStyle.footerPaddingRight
                it.footerPaddingTop = currentStyle.footerPaddingTop
                it.showHeaderLine = currentStyle.showHeaderLine
                it.showFooterLine = currentStyle.showFooterLine
            }
            // Saving happens while styleSelect still points at the old style, and only then does
            // the selection move and the background get rebuilt.
            ReadBookConfig.save()
            ReadBookConfig.styleSelect = index
            ReadBookConfig.upBg()//换肤
            refreshTextSizeText()
            // Both the old and the new rows are redrawn so the check mark moves, since
            // StyleAdapter.convert compares each row against styleIndex.
            styleAdapter.notifyItemChanged(currentIndex)
            styleAdapter.notifyItemChanged(index)
            LiveEventBus.get<Boolean>("upConfig").post(true)

            // a style change turns the night theme off and reapplies the theme
            if (AppConfig.isNightTheme) {
                AppConfig.isNightTheme = !AppConfig.isNightTheme
                ThemeConfig.applyTheme(requireContext())
                readActivity!!.upBarTheme()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun refreshViews() {
        with(binding) {
            viewText3.text = ReadBookConfig.textSize.toString()
            viewText8.text = ReadBookConfig.textSize.toString()
            refreshLineSpacingSeek()
            refreshParagraphSpacingSeek()
            refreshBackgroundPreview()
            refreshPageAnimText()
            refreshClickActionText()
            when (AppConfig.screenOrientation) {
                "0" -> orientationText.text = "跟随系统"
                "1" -> orientationText.text = "竖向"
                "2" -> orientationText.text = "横向"
                "3" -> orientationText.text = "跟随传感器"
            }
            val keepLight = ReadSettingPrefs.getString(this@ReadSettingDialog, "keep_light")
            // A missing "keep_light" value counts as 0, which matches no branch, so the label
            // keeps its layout text. Values of -1, 60, 120 and 180 seconds have labels.
            when (keepLight?.toInt() ?: 0) {
                -1 -> keepLightText.text = "常亮"
                60 -> keepLightText.text = "1分钟"
                120 -> keepLightText.text = "2分钟"
                180 -> keepLightText.text = "3分钟"
            }
            swVolumeKeyPage.isChecked =
                ReadSettingPrefs.getBoolean(this@ReadSettingDialog, "volumeKeyPage", true)
            swMouseWheelPage.isChecked =
                ReadSettingPrefs.getBoolean(this@ReadSettingDialog, "mouseWheelPage", true)
            swSelectText.isChecked =
                ReadSettingPrefs.getBoolean(this@ReadSettingDialog, "selectText", true)
            swExpandTextMenu.isChecked =
                ReadSettingPrefs.getBoolean(this@ReadSettingDialog, "expandTextMenu", false)
            swHideNavigationBar.isChecked =
                ReadSettingPrefs.getBoolean(this@ReadSettingDialog, "hideNavigationBar", false)

            styleAdapter.setItems(ReadBookConfig.configList)
            rvBg.adapter = styleAdapter
        }
    }

    /**
     * Shows the selected style's background as a 20 by 20 drawable inside a circular frame.
     */
    private fun refreshBackgroundPreview() {
        binding.bgImage.setImageDrawable(
            ReadBookConfig.configList[ReadBookConfig.styleSelect].curRealBgDrawable(
                20,
                20
            )
        )
        binding.bgPreview.background =
            requireActivity().getDrawable(R.drawable.oval_adbdd0)
    }

    /**
     * Quick page-turn tab handler. The store and reader refresh happen in applyPageAnim, and then
     * the tab highlight is redrawn for the new index. The slide, simulation and none tabs below
     * follow the same pattern.
     */
    private fun coverAnim() {
        pageAnimIndex = 0
        applyPageAnim(pageAnimIndex)
        refreshPageAnimTabs()
    }

    private fun slideAnim() {
        pageAnimIndex = 1
        applyPageAnim(pageAnimIndex)
        refreshPageAnimTabs()
    }

    private fun simulationAnim() {
        pageAnimIndex = 2
        applyPageAnim(pageAnimIndex)
        refreshPageAnimTabs()
    }

    private fun noneAnim() {
        pageAnimIndex = 4
        applyPageAnim(pageAnimIndex)
        refreshPageAnimTabs()
    }

    /**
     * Gives the tab matching pageAnimIndex the highlight background and makes the other three
     * transparent. An index of 3 makes all four transparent, and any value above 4 leaves the
     * backgrounds unchanged.
     */
    private fun refreshPageAnimTabs() {
        when (pageAnimIndex) {
            0 -> {
                binding.tvCoverAnim.background =
                    ContextCompat.getDrawable(activity!!, R.drawable.bg_ffffff__24)
                binding.tvSlideAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSimulationAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvNoneAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
            }
            1 -> {
                binding.tvCoverAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSlideAnim.background =
                    ContextCompat.getDrawable(activity!!, R.drawable.bg_ffffff__24)
                binding.tvSimulationAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvNoneAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
            }
            2 -> {
                binding.tvCoverAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSlideAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSimulationAnim.background =
                    ContextCompat.getDrawable(activity!!, R.drawable.bg_ffffff__24)
                binding.tvNoneAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
            }
            3 -> {
                binding.tvCoverAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSlideAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSimulationAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvNoneAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
            }
            4 -> {
                binding.tvCoverAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSlideAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvSimulationAnim.background =
                    ContextCompat.getDrawable(activity!!, R.color.transparent)
                binding.tvNoneAnim.background =
                    ContextCompat.getDrawable(activity!!, R.drawable.bg_ffffff__24)
            }
        }
    }

    /**
     * Clears the book's own pageAnim, logs an analytics event for the mode, stores the index
     * globally, has the activity rebuild its page-turn delegate, reloads content without resetting
     * position and updates the label. It does not touch pageAnimIndex, so callers must set that
     * themselves.
     */
    private fun applyPageAnim(index: Int) {
        ReadBook.book?.pageAnim = null
        when (index) {
            0 -> {
                MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_COVER")
            }
            1 -> {
                MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_SLIDE")
            }
            2 -> {
                MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_SIMULATION")
            }
            3 -> {
                MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_ROLLING")
            }
            4 -> {
                MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_NOTHING")
            }
        }
        ReadBookConfig.pageAnim = index
        readActivity?.upPageAnim()
        ReadBook.loadContent(false)
        refreshPageAnimText()
    }

    /**
     * List of page-turn mode buttons. Item values use ReadBookConfig.pageAnim numbering, but a
     * click is mapped by row position.
     */
    inner class ModeAdapter : RecyclerAdapter<Int, ItemReadPageModeBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadPageModeBinding {
            return ItemReadPageModeBinding.inflate(inflater, parent, false)
        }

        override fun registerListener(holder: ItemViewHolder, binding: ItemReadPageModeBinding) {
            binding.btnPageMode.setOnClickListener {
                ReadBook.book?.pageAnim = null
                // Row position maps to mode as 0 to 4, 1 to 0, 2 to 1, 3 to 2 and 4 to 3. For
                // example, tapping the second row stores 0. This lines up with the item labels
                // only when the items are ordered 4, 0, 1, 2, 3.
                when (holder.layoutPosition) {
                    0 -> {
                        MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_NOTHING")
                        ReadBookConfig.pageAnim = 4
                    }
                    1 -> {
                        MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_COVER")
                        ReadBookConfig.pageAnim = 0
                    }
                    2 -> {
                        MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_SLIDE")
                        ReadBookConfig.pageAnim = 1
                    }
                    3 -> {
                        MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_SIMULATION")
                        ReadBookConfig.pageAnim = 2
                    }
                    4 -> {
                        MobclickAgent.onEvent(App.instance, "PAGEDOWN_MODE_ROLLING")
                        ReadBookConfig.pageAnim = 3
                    }
                }
                readActivity?.upPageAnim()
                ReadBook.loadContent(false)
                notifyDataSetChanged()
            }
        }

        /**
         * Labels each button by its item value and highlights the one equal to
         * ReadBookConfig.pageAnim. notifyDataSetChanged after a click therefore moves the
         * highlight.
         */
        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadPageModeBinding,
            item: Int,
            payloads: MutableList<Any>
        ) {
            when (item) {
                0 -> binding.btnPageMode.text = "覆盖"
                1 -> binding.btnPageMode.text = "滑动"
                2 -> binding.btnPageMode.text = "仿真"
                3 -> binding.btnPageMode.text = "上下"
                4 -> binding.btnPageMode.text = "无"
            }
            if (item == ReadBookConfig.pageAnim) {
                binding.btnPageMode.background =
                    requireActivity().getDrawable(R.drawable.bg_adbdd0_15)
                binding.btnPageMode.setTextColor(
                    requireActivity().resources.getColor(R.color.white)
                )
            } else {
                binding.btnPageMode.background =
                    requireActivity().getDrawable(R.drawable.card_tran)
                binding.btnPageMode.setTextColor(
                    requireActivity().resources.getColor(R.color.text_title)
                )
            }
        }
    }

    /**
     * List of background styles bound to ReadBookConfig.configList. Each row shows a 26 by 26
     * preview of that style's background.
     */
    inner class StyleAdapter :
        RecyclerAdapter<ReadBookConfig.Config, ItemReadStyleBinding>(requireActivity()) {

        override fun getViewBinding(parent: ViewGroup): ItemReadStyleBinding {
            return ItemReadStyleBinding.inflate(inflater, parent, false)
        }

        /**
         * Row clicks are handled by the setOnItemClickListener set up in initViewEvent, so no
         * per-view listener is needed here.
         */
        override fun registerListener(holder: ItemViewHolder, binding: ItemReadStyleBinding) {

        }

        override fun convert(
            holder: ItemViewHolder,
            binding: ItemReadStyleBinding,
            item: ReadBookConfig.Config,
            payloads: MutableList<Any>
        ) {
            binding.bgImage.setImageDrawable(item.curRealBgDrawable(26, 26))
            // The check mark and ring are decided by styleIndex, not by
            // ReadBookConfig.styleSelect, so the highlight follows the last tap even if
            // switchStyle returned early.
            if (holder.layoutPosition == styleIndex) {
                binding.ivDui.visible()
                binding.flStyle.background = requireActivity().getDrawable(R.drawable.oval_adbdd0)
            } else {
                binding.ivDui.gone()
                binding.flStyle.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }
}
