package uni.UNIDF2211E.ui.replace

import uni.UNIDF2211E.data.appDb

/** The purify screen's second page: the replace rules. */
class ReplaceRuleFragment : RuleListFragment() {
    override val tab = 1
    override fun rules() = appDb.replaceRuleDao.flowByType(false)
}
