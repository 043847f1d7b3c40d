/*
 * Each page collects its rules flow into items, shows them through RuleAdapter and tracks the
 * selected rules by id. Edit mode, select-all, delete and refresh arrive through LiveEventBus
 * keys, and select-all and delete check the posted int against tab, so the three pages can listen
 * on the same keys. Counts go back out as SeletionBean posts: total and selected after select-all
 * or a tap, remaining and deleted after a delete finishes.
 */
package uni.UNIDF2211E.ui.replace

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import uni.UNIDF2211E.data.bean.SeletionBean
import uni.UNIDF2211E.data.entities.ReplaceRule
import uni.UNIDF2211E.databinding.ItemReplaceRuleBinding

/**
 * A page of the purify screen: lists its [rules]; in edit mode a tap selects, else it opens the
 * rule (OPEN_RULE). Select-all and delete answer only the events for its own [tab].
 */
abstract class RuleListFragment : Fragment() {

    /** The pager position this page answers for. */
    abstract val tab: Int

    /**
     * Every emission replaces the whole list.
     */
    abstract fun rules(): Flow<List<ReplaceRule>>

    private val viewModel by activityViewModels<ReplaceRuleViewModel>()
    private val adapter = RuleAdapter()
    private var items = listOf<ReplaceRule>()
    /**
     * Ids rather than positions, so a selection stays with its rule when the list reorders.
     */
    private val selected = hashSetOf<Long>()
    private var editMode = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        RecyclerView(inflater.context).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@RuleListFragment.adapter
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Tied to the view's lifecycle: collection stops when the view is destroyed and starts
        // again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            rules().collect { list ->
                items = list
                // Drops ids of rules that are gone, so the set keeps only ids present in items.
                // Select-all depends on this: with 5 items all selected and 1 deleted, the set
                // shrinks to 4, equals the size, and the next select-all clears.
                selected.retainAll(list.map { it.id })
                adapter.notifyDataSetChanged()
            }
        }
        LiveEventBus.get<Boolean>("EDIT_RULE").observe(viewLifecycleOwner, {
            // Entering or leaving edit mode clears the selection.
            editMode = it
            selected.clear()
            adapter.notifyDataSetChanged()
        })
        LiveEventBus.get<Int>("EDIT_RULE_ALL").observe(viewLifecycleOwner, {
            if (it != tab) return@observe
            // Toggles on the size: 3 of 5 selected becomes all 5; 5 of 5 becomes none.
            if (selected.size == items.size) selected.clear() else items.mapTo(selected) { rule -> rule.id }
            adapter.notifyDataSetChanged()
            postCounts()
        })
        LiveEventBus.get<Int>("DELETE_RULE_ALL").observe(viewLifecycleOwner, {
            if (it != tab) return@observe
            // Snapshot of the selected rules at event time; their ids leave the set once the flow
            // emits the shortened list.
            val rules = items.filter { rule -> rule.id in selected }
            viewModel.delete(rules) {
                LiveEventBus.get<SeletionBean>("DELETE_RULE_ALL_RESULT").post(SeletionBean(items.size - rules.size, rules.size))
            }
        })
        LiveEventBus.get<Int>("RULE_REFRESH").observe(viewLifecycleOwner, {
            // The posted value is ignored; every row is rebound.
            adapter.notifyDataSetChanged()
        })
    }

    private fun postCounts() {
        LiveEventBus.get<SeletionBean>("EDIT_RULE_ALL_RESULT").post(SeletionBean(items.size, selected.size))
    }

    inner class RuleAdapter : RecyclerView.Adapter<RuleAdapter.Holder>() {

        inner class Holder(val binding: ItemReplaceRuleBinding) : RecyclerView.ViewHolder(binding.root)

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(ItemReplaceRuleBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val rule = items[position]
            holder.binding.tvName.text = rule.name
            holder.binding.tvRule.text =
                if (rule.isBlock) "屏蔽：${rule.pattern}" else "替换：${rule.pattern} → ${rule.replacement}"
            holder.binding.cbSelect.visibility = if (editMode) View.VISIBLE else View.GONE
            holder.binding.cbSelect.isChecked = rule.id in selected
            holder.binding.root.setOnClickListener {
                if (editMode) {
                    // remove returns false when the id was absent, in which case it is added, so
                    // each tap toggles the row.
                    if (!selected.remove(rule.id)) selected.add(rule.id)
                    // Only the tapped row is rebound, at its position at tap time, and the new
                    // counts are posted.
                    notifyItemChanged(holder.adapterPosition)
                    postCounts()
                } else {
                    // Outside edit mode the tapped rule is posted for whoever listens for
                    // OPEN_RULE.
                    LiveEventBus.get<ReplaceRule>("OPEN_RULE").post(rule)
                }
            }
        }
    }
}
