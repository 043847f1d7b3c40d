package uni.UNIDF2211E.ui.replace

import uni.UNIDF2211E.data.appDb

/** The purify screen's third page: the block rules. */
class FobiddenRuleFragment : RuleListFragment() {
    override val tab = 2
    override fun rules() = appDb.replaceRuleDao.flowByType(true)
}
