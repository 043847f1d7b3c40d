package uni.UNIDF2211E.ui.replace

import uni.UNIDF2211E.data.appDb

/** The purify screen's first page: every rule. */
class AllRuleFragment : RuleListFragment() {
    override val tab = 0
    override fun rules() = appDb.replaceRuleDao.flowAll()
}
