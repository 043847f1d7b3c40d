package com.lionmobo.adsdk

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule

/** Holds the enabled purify rules and applies them to chapter text. */
class ReplaceRuleLoader {

    @Volatile
    var rules: List<ReplaceRule> = emptyList()
        private set

    /** Loads the enabled rules; call it off the main thread. */
    fun reload() {
        rules = appDb.replaceRuleDao.allEnabled
    }

    /** [content] with each rule in order: a replace rule rewrites its pattern, a block rule removes it. */
    fun apply(content: String): String = rules.fold(content) { text, rule ->
        val replacement = if (rule.isBlock) "" else rule.replacement
        when {
            rule.pattern.isEmpty() -> text
            rule.isRegex -> rule.pattern.toRegex().replace(text, replacement)
            else -> text.replace(rule.pattern, replacement)
        }
    }

    companion object {
        val instance by lazy { ReplaceRuleLoader() }
    }
}
