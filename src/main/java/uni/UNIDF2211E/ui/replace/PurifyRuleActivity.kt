/*
 * Manages text replacement and block rules on three pager tabs, switches between an empty-state
 * view and the data layout, and runs a multi-select edit mode. The pager's fragments and this
 * activity talk only over named event-bus channels. The activity posts the edit-mode flag and the
 * select-all and delete requests, tagged with the current tab, and it observes the selection-count
 * and delete-result channels. Opening or adding a rule launches the editor through a result
 * launcher. When the screen is destroyed, the shared rule loader reloads in the background.
 */
package uni.UNIDF2211E.ui.replace

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.AddRulePopup
import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.AppLog
import com.lionmobo.adsdk.ReplaceRuleLoader
import com.lionmobo.adsdk.statusBarHeight
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.launch
import uni.UNIDF2211E.base.VMFullBaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityPurifyRuleBinding
import uni.UNIDF2211E.help.coroutine.Coroutine
import uni.UNIDF2211E.ui.replace.edit.ReplaceEditActivity
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.invisible
import uni.UNIDF2211E.utils.setTopPadding
import uni.UNIDF2211E.utils.visible

class PurifyRuleActivity : VMFullBaseActivity<ActivityPurifyRuleBinding, ReplaceRuleViewModel>() {

    /**
     * The binding is inflated on first access, under a lock, from this activity's layout inflater.
     */
    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityPurifyRuleBinding.inflate(layoutInflater)
    }
    private val viewModel by viewModels<ReplaceRuleViewModel>()
    private val recordKey = "replaceRuleRecordKey"
    private var searchJob: Job? = null
    /**
     * Stays false until the current query's first emission has been handled, so that only later
     * emissions mark the activity result OK and a plain load does not.
     */
    private var dataReady = false
    /**
     * Keyed by resolved tab type, not by pager position, so in mode 1 the first tab's fragment is
     * stored under 11 rather than 0.
     */
    private val fragmentMap = hashMapOf<Int, Fragment>()
    /**
     * The position of the visible page, set by the page-change listener and posted as the payload
     * of refresh, select-all and delete events.
     */
    private var currentTab = 0
    private var tabCount = 3
    /**
     * resolveTabType indexes this array by pager position, so it needs at least tabCount entries.
     */
    private val tabTypes = arrayOf(0, 1, 2)
    private var popupWindow: AddRulePopup? = null
    private var editMode = false
    private var selectedRuleKeys = hashSetOf<String>()
    /**
     * Registered at construction, as the result API requires. Only RESULT_OK has an effect: the
     * activity result becomes OK and the current tab index is posted on RULE_REFRESH, while a
     * cancelled edit changes nothing.
     */
    private val editLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                setResult(Activity.RESULT_OK)
                LiveEventBus.get<Int>("RULE_REFRESH").post(currentTab)
            }
        }

    /**
     * Each observer is bound to this activity's lifecycle, so it stops receiving events once the
     * activity is destroyed.
     */
    override fun observeLiveBus() {
        super.observeLiveBus()

        listOf("EDIT_RULE_ALL_RESULT").forEach {
            LiveEventBus.get(it, SeletionBean::class.java).observe(this, {
                // Reports are ignored outside edit mode. The all-selected state shows when the
                // counts match: 5 of 5 gives the filled icon and the other label, while 4 of 5
                // keeps the select-all label.
                if (editMode)
                    updateSelectionUi(it.allCount == it.selectCount, it.selectCount)
            })
        }
        listOf("DELETE_RULE_ALL_RESULT").forEach {
            LiveEventBus.get(it, SeletionBean::class.java).observe(this, {
                // Every delete result ends edit mode and broadcasts false on EDIT_RULE, so the
                // subscribers on that channel learn it too.
                editMode = false
                updateEditModeUi()
                LiveEventBus.get<Boolean>("EDIT_RULE").post(editMode)
            })
        }

        listOf("OPEN_RULE").forEach {
            LiveEventBus.get(it, ReplaceRule::class.java).observe(this, {
                // The result is set to OK before the editor opens, so opening a rule counts as a
                // change even if the edit is cancelled.
                setResult(Activity.RESULT_OK)
                editLauncher.launch(
                        ReplaceEditActivity.createIntent(
                                this@PurifyRuleActivity,
                                it.id
                        )
                )
            })
        }
    }

    override fun loadInitialData(bundle: Bundle?) {
        loadReplaceRules()
    }

    // The first tab switches to type 11 when the configured mode is 1.
    private fun resolveTabType(position: Int): Int = when (val type = tabTypes[position]) {
        // For example, with mode 1, position 0 gives 11 and getItem still builds AllRuleFragment,
        // while positions 1 and 2 keep their stored types.
        0 -> if (AppConfig.ruleTabMode() == 1) 11 else type
        else -> type
    }

    /**
     * The previous collecting job is cancelled first, so only one query drives the views. A null
     * or empty key loads every rule, "group:abc" searches groups with "%abc%", and "abc" searches
     * text with "%abc%".
     */
    private fun loadReplaceRules(searchKey: String? = null) {
        dataReady = false
        searchJob?.cancel()
        searchJob = launch {
            when {
                searchKey.isNullOrEmpty() -> appDb.replaceRuleDao.flowAll()
                searchKey.startsWith("group:") -> {
                    val key = searchKey.substringAfter("group:")
                    appDb.replaceRuleDao.flowGroupSearch("%$key%")
                }
                else -> appDb.replaceRuleDao.flowSearch("%$searchKey%")
            }.conflate().catch {
                AppLog.put("替换规则管理界面更新数据出错", it)
            }.collect {
                if (dataReady) setResult(Activity.RESULT_OK)
                // An empty list also hides tvFinish, the button that enters edit mode, so
                // selection cannot start with nothing to select.
                if (it.isEmpty()) {
                    binding.tvEmpty.visible()
                    binding.llData.gone()
                    binding.tvFinish.gone()
                } else {
                    binding.tvEmpty.gone()
                    binding.llData.visible()
                    binding.tvFinish.visible()
                }
                dataReady = true
                delay(100)
            }
        }
    }

    private fun updateSelectionUi(all: Boolean, selectCount: Int) {
        if (all) {
            binding.tvSelectAll.text = "全不选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_yiquanxuan))
        } else {
            binding.tvSelectAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
        }
        binding.tvSelectedCount.text = "已选择$selectCount"
    }

    /**
     * Indexes 0 to 2 each bold one label and show one indicator; any other index leaves the header
     * unchanged.
     */
    private fun updateTabUi(index: Int) {
        when (index) {
            0 -> {
                binding.tvAll.paint.isFakeBoldText = true
                binding.tvReplace.paint.isFakeBoldText = false
                binding.tvForbidden.paint.isFakeBoldText = false

                binding.vQuanbu.visible()
                binding.vTihuan.invisible()
                binding.vPinbi.invisible()
            }
            1 -> {
                binding.tvAll.paint.isFakeBoldText = false
                binding.tvReplace.paint.isFakeBoldText = true
                binding.tvForbidden.paint.isFakeBoldText = false

                binding.vQuanbu.invisible()
                binding.vTihuan.visible()
                binding.vPinbi.invisible()
            }
            2 -> {
                binding.tvAll.paint.isFakeBoldText = false
                binding.tvReplace.paint.isFakeBoldText = false
                binding.tvForbidden.paint.isFakeBoldText = true

                binding.vQuanbu.invisible()
                binding.vTihuan.invisible()
                binding.vPinbi.visible()
            }
        }
    }

    /**
     * Entering edit mode locks pager swiping so the tab cannot change mid-selection. Leaving it
     * resets the label, icon and count by hand, because selection reports are ignored once
     * editMode is false.
     */
    private fun updateEditModeUi() {
        if (editMode) {
            binding.llTop.gone()
            binding.rlTool.visible()
            binding.tvDelete.visible()
            binding.tabVpMain.setNoScroll(true)
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.color_adbdd0))
        } else {
            binding.llTop.visible()
            binding.rlTool.gone()
            binding.tvDelete.gone()

            binding.tvSelectAll.text = "全选"
            binding.ivAll.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_weiquanxuan))
            binding.tvSelectedCount.text = "已选择0"
            binding.tabVpMain.setNoScroll(false)
            binding.llRoot.setBackgroundColor(ContextCompat.getColor(this, R.color.background_color_white))
        }
    }

    /**
     * Each call builds a new popup and replaces the stored reference. toggleWindowDim runs once
     * when the popup is shown and once more from the dismiss listener.
     */
    private fun showAddPopup() {
        popupWindow = AddRulePopup(
                this,
                object : AddRulePopup.Listener {
                    override fun onAddReplaceRule() {
                        editLauncher.launch(
                            ReplaceEditActivity.createIntent(
                                this@PurifyRuleActivity,
                                -1L, null, false
                            )
                        )
                    }

                    override fun onAddBlockRule() {
                        editLauncher.launch(
                            ReplaceEditActivity.createIntent(
                                this@PurifyRuleActivity,
                                -1L, null, true
                            )
                        )
                    }

                }
        )
        popupWindow!!.setOnDismissListener {
            toggleWindowDim()
        }
        if (!popupWindow!!.isShowing) {
            popupWindow!!.showAtLocation(binding.llRoot, android.view.Gravity.CENTER, 0, 0)
            toggleWindowDim()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The reload is launched through Coroutine.async after super.onDestroy, outside this
        // activity's own scope.
        Coroutine.async {
            ReplaceRuleLoader.instance.reload()
        }
    }

    override fun bindClickListeners() = with(binding) {
        ivBack.setOnClickListener { finish() }
        btnAdd.setOnClickListener { showAddPopup() }
        fab.setOnClickListener { showAddPopup() }
        // Enters edit mode and broadcasts true on EDIT_RULE.
        tvFinish.setOnClickListener {
            editMode = true
            updateEditModeUi()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(editMode)
        }
        tvCancel.setOnClickListener {
            editMode = false
            updateEditModeUi()
            LiveEventBus.get<Boolean>("EDIT_RULE").post(editMode)
        }
        tvEdit.setOnClickListener {
            // Select-all is requested for the current tab, and the reply channel is observed in
            // observeLiveBus.
            LiveEventBus.get<Int>("EDIT_RULE_ALL").post(currentTab)
        }
        tvDelete.setOnClickListener {
            LiveEventBus.get<Int>("DELETE_RULE_ALL").post(currentTab)
        }
    }

    override fun initViews() = with(binding) {
        tabVpMain.setTopPadding(this@PurifyRuleActivity.statusBarHeight)
        // With a limit of 3, all three pages stay alive, so switching tabs does not recreate the
        // fragments.
        tabVpMain.offscreenPageLimit = 3
        tabVpMain.adapter = TabPagerAdapter(supportFragmentManager)
        tabVpMain.addOnPageChangeListener(PageChangeListener())
        // Tab clicks are ignored in edit mode, matching the locked pager.
        tabAll.setOnClickListener {
            if (editMode) return@setOnClickListener
            updateTabUi(0)
            tabVpMain.currentItem = 0
        }
        tabReplace.setOnClickListener {
            if (editMode) return@setOnClickListener
            updateTabUi(1)
            tabVpMain.currentItem = 1
        }
        tabForbidden.setOnClickListener {
            if (editMode) return@setOnClickListener
            updateTabUi(2)
            tabVpMain.currentItem = 2
        }
    }

    /**
     * With the resume-only-current behaviour, only the visible fragment reaches RESUMED; the other
     * pages stop at STARTED.
     */
    inner class TabPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {

        fun getTabType(pos: Int): Int = resolveTabType(pos)

        override fun getCount(): Int {
            return tabCount
        }

        override fun getItem(position: Int): Fragment {
            return when (getTabType(position)) {
                0, 11 -> AllRuleFragment()
                1 -> ReplaceRuleFragment()
                else -> {
                    FobiddenRuleFragment()
                }
            }
        }

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            // When saved state exists, super returns the restored fragment rather than calling
            // getItem, and the map points at that instance.
            val fragment = super.instantiateItem(container, position) as Fragment
            fragmentMap[getTabType(position)] = fragment
            return fragment
        }

        override fun getItemPosition(obj: Any): Int {
            // POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page instead of
            // reusing them.
            return POSITION_NONE
        }

    }

    inner class PageChangeListener : ViewPager.SimpleOnPageChangeListener() {

        /**
         * Keeps the header in sync with swipes. A tab click calls updateTabUi and then triggers
         * this too, which sets the same state twice.
         */
        override fun onPageSelected(position: Int) {
            currentTab = position
            updateTabUi(currentTab)
        }
    }

}
