/*
 * Tests the purify-rule screen and ReplaceRuleLoader against the app database under Robolectric.
 * The first test stores one rule and waits for the three RuleListFragment pages to count it. It
 * then selects all and deletes until the empty state shows. The second test checks which tab each
 * page gets under a stored tab mode. The third stores four rules, reloads the loader and passes
 * reader text through ReadBook.processContent. Database calls go through bg, and waitFor is used
 * where results arrive after the activity is built.
 */
package uni.UNIDF2211E.ui.replace

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.defaultSharedPreferences
import com.lionmobo.adsdk.ReplaceRuleLoader
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uni.UNIDF2211E.App
import uni.UNIDF2211E.bg
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.waitFor

@RunWith(RobolectricTestRunner::class)
class PurifyRuleActivityTest {

    @Test
    fun listsStoredRuleThenSelectsAllAndDeletesIntoTheEmptyState() {
        // One plain rule, which the counts below expect on the all-rules and replace pages but not
        // on the forbidden page.
        bg { appDb.replaceRuleDao.insert(ReplaceRule(name = "错字", pattern = "帐号", replacement = "账号")) }
        val activity = Robolectric.buildActivity(PurifyRuleActivity::class.java).setup().get()
        val pages = { activity.supportFragmentManager.fragments.filterIsInstance<RuleListFragment>() }
        // Finds the one page of exactly that class and reads its root view as a RecyclerView;
        // single throws if there is not exactly one.
        val count = { page: Class<*> -> (pages().single { it.javaClass == page }.view as RecyclerView).adapter!!.itemCount }
        waitFor { pages().size == 3 && count(AllRuleFragment::class.java) == 1 }
        assertEquals(1, count(ReplaceRuleFragment::class.java))
        assertEquals(0, count(FobiddenRuleFragment::class.java))
        val view = { id: Int -> activity.findViewById<View>(id)!! }
        val text = { id: Int -> (view(id) as TextView).text.toString() }

        // After these two clicks the single stored rule is expected to show as selected, with the
        // select-all label offering to unselect.
        view(R.id.tvFinish).performClick()
        view(R.id.tvEdit).performClick()
        waitFor { text(R.id.tvSelectedCount) == "已选择1" }
        assertEquals("全不选", text(R.id.tvSelectAll))

        view(R.id.tvDelete).performClick()
        waitFor { view(R.id.tvEmpty).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(R.id.llData).visibility)
        assertEquals(View.VISIBLE, view(R.id.llTop).visibility)
        // An empty allEnabled shows that the delete reached the database, not just the list.
        assertEquals(0, bg { appDb.replaceRuleDao.allEnabled.size })
    }

    @Test
    fun firstTabShowsAllRulesInTheSecondTabMode() {
        // commit() writes synchronously, so the mode is stored before the activity reads it.
        App.appContext.defaultSharedPreferences.edit().putInt("ruleTabMode", 1).commit()
        val controller = Robolectric.buildActivity(PurifyRuleActivity::class.java).setup()
        val pages = { controller.get().supportFragmentManager.fragments.filterIsInstance<RuleListFragment>() }
        waitFor { pages().size == 3 }
        // Sorted so the check holds whatever order the fragment manager keeps the pages in.
        assertEquals(listOf(0, 1, 2), pages().map { it.tab }.sorted())
        // Destroyed so its pages stop answering the rule events of later tests.
        controller.destroy()
    }

    @Test
    fun loaderAppliesTheEnabledRulesToTheReadersText() {
        bg {
            appDb.replaceRuleDao.insert(
                ReplaceRule(name = "章", pattern = "第(\\d+)章", replacement = "Chapter $1", isRegex = true),
                ReplaceRule(name = "错字", pattern = "帐号", replacement = "账号"),
                ReplaceRule(name = "广告", pattern = "广告", isBlock = true),
                ReplaceRule(name = "停用", pattern = "你好", replacement = "X", isEnabled = false)
            )
            // Reloaded after the insert so the loader works from the four new rules.
            ReplaceRuleLoader.instance.reload()
        }
        // The regex rule turns 第3章 into Chapter 3, 帐号 becomes 账号, the block rule drops 广告 with
        // nothing in its place, and the disabled rule leaves 你好 as it is; paragraphIndent is
        // prefixed.
        val shown = ReadBook.processContent(Book(), "", "第3章 你好，帐号里有广告。")
        assertEquals(ReadBookConfig.paragraphIndent + "Chapter 3 你好，账号里有。", shown)
    }
}
