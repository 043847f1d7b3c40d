/*
 * Starts from a blank rule seeded with the intent's pattern and kind and shows it at once. A
 * non-negative id then loads the stored rule on IO and shows it again in place of the seed. Save
 * copies the views back into the rule, checks it, inserts it on IO, then returns RESULT_OK and
 * finishes.
 */
package uni.UNIDF2211E.ui.replace.edit

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ActivityReplaceEditBinding
import uni.UNIDF2211E.utils.gone
import uni.UNIDF2211E.utils.visible

/** Edits a stored purify rule or makes a new one; saving returns RESULT_OK. */
class ReplaceEditActivity : BaseActivity<ActivityReplaceEditBinding>() {

    override val binding by lazy { ActivityReplaceEditBinding.inflate(layoutInflater) }
    /**
     * Replaced whole when the stored rule loads, so a save after loading writes the loaded rule.
     */
    private var rule = ReplaceRule()

    override fun onActivityCreated(bundle: Bundle?) {
        rule.pattern = intent.getStringExtra("pattern") ?: ""
        rule.isBlock = intent.getBooleanExtra("isBlock", false)
        show()
        binding.ivBack.setOnClickListener { finish() }
        binding.tvSave.setOnClickListener { save() }
        val id = intent.getLongExtra("id", -1L)
        // A missing id reads as -1 and means a new rule; when findById finds nothing, the seeded
        // rule stays.
        if (id >= 0) lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDb.replaceRuleDao.findById(id) }?.let {
                rule = it
                show()
            }
        }
    }

    /**
     * Sets every field, so calling it again after the load overwrites what the seed showed; block
     * rules hide the replacement field.
     */
    private fun show() = with(binding) {
        tvTitle.text = if (rule.isBlock) "屏蔽规则" else "替换规则"
        etName.setText(rule.name)
        etPattern.setText(rule.pattern)
        etReplacement.setText(rule.replacement)
        cbRegex.isChecked = rule.isRegex
        if (rule.isBlock) etReplacement.gone() else etReplacement.visible()
    }

    private fun save() = with(binding) {
        rule.pattern = etPattern.text.toString()
        rule.replacement = etReplacement.text.toString()
        rule.isRegex = cbRegex.isChecked
        // A blank name falls back to the pattern: name "  " with pattern "ad" saves the name "ad".
        rule.name = etName.text.toString().ifBlank { rule.pattern }
        // The empty check comes first; the pattern is compiled only for regex rules, so "[" fails
        // only when the regex box is checked.
        val error = when {
            rule.pattern.isEmpty() -> "规则内容不能为空"
            rule.isRegex && runCatching { rule.pattern.toRegex() }.isFailure -> "正则表达式有误"
            else -> null
        }
        if (error != null) {
            Toast.makeText(this@ReplaceEditActivity, error, Toast.LENGTH_SHORT).show()
            // The rule already holds the edited fields; the screen stays open so the user can
            // correct them.
            return@with
        }
        lifecycleScope.launch {
            withContext(Dispatchers.IO) { appDb.replaceRuleDao.insert(rule) }
            // Set only after the insert returns, so RESULT_OK means the rule is written.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        /** [id] a stored rule's, or -1 for a new one ([pattern] its start, [isBlock] its kind). */
        fun createIntent(context: Context, id: Long, pattern: String? = null, isBlock: Boolean = false): Intent =
            Intent(context, ReplaceEditActivity::class.java)
                .putExtra("id", id)
                .putExtra("pattern", pattern)
                .putExtra("isBlock", isBlock)
    }
}
