/*
 * Shows the in-memory app log as a list in a dialog. Rows come from AppLog.logs as Triple values
 * of epoch milliseconds, message and an optional throwable, and each row shows a formatted time
 * and the message. Tapping a row that carries a throwable opens a TextDialog with its stack trace.
 * The toolbar's clear action empties both AppLog and the adapter.
 */
package io.legado.app.ui.about

import android.content.Context
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.base.adapter.ItemViewHolder
import io.legado.app.base.adapter.RecyclerAdapter
import io.legado.app.constant.AppLog
import io.legado.app.databinding.DialogRecyclerViewBinding
import io.legado.app.databinding.ItemAppLogBinding
import io.legado.app.lib.theme.primaryColor
import io.legado.app.ui.widget.dialog.TextDialog
import io.legado.app.utils.LogUtils
import io.legado.app.utils.setLayout
import io.legado.app.utils.showDialogFragment
import io.legado.app.utils.viewbindingdelegate.viewBinding

import java.util.Date

class AppLogDialog : BaseDialogFragment(R.layout.dialog_recycler_view),
    Toolbar.OnMenuItemClickListener {

    private val binding by viewBinding(DialogRecyclerViewBinding::bind)
    /**
     * Lazy because requireContext only works once the fragment is attached, and the adapter is
     * first touched in onFragmentCreated.
     */
    private val adapter by lazy { LogAdapter(requireContext()) }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolBar.setBackgroundColor(primaryColor)
        binding.toolBar.setTitle(R.string.log)
        binding.toolBar.inflateMenu(R.menu.app_log)
        binding.toolBar.setOnMenuItemClickListener(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        adapter.setItems(AppLog.logs)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.menu_clear -> {
                // AppLog is cleared along with the adapter because onFragmentCreated refills the
                // list from AppLog.logs. Clearing only the adapter would bring the entries back
                // the next time the dialog opens.
                AppLog.clear()
                adapter.clearItems()
            }
        }
        // Returns true for every item, so each click counts as handled even when it is not
        // menu_clear.
        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog is being shown, passing 0.9 for the width and
        // wrap-content for the height.
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    inner class LogAdapter(context: Context) :
        RecyclerAdapter<Triple<Long, String, Throwable?>, ItemAppLogBinding>(context) {

        /**
         * 转化
         */
        override fun convert(
            holder: ItemViewHolder,
            binding: ItemAppLogBinding,
            item: Triple<Long, String, Throwable?>,
            payloads: MutableList<Any>
        ) {
            binding.run {
                // item.first holds milliseconds since the epoch and is wrapped in a Date so
                // logTimeFormat can render it.
                textTime.text = LogUtils.logTimeFormat.format(Date(item.first))
                textMessage.text = item.second
            }
        }

        /**
         * 创建ViewBinding
         */
        override fun getViewBinding(parent: ViewGroup): ItemAppLogBinding {
            return ItemAppLogBinding.inflate(inflater, parent, false)
        }

        /**
         * 注册事件
         */
        override fun registerListener(holder: ItemViewHolder, binding: ItemAppLogBinding) {
            binding.root.setOnClickListener {
                // The entry is looked up by layoutPosition at click time, so a recycled holder
                // reads the row it shows now. Rows with no throwable, or a position with no item,
                // ignore the tap.
                getItem(holder.layoutPosition)?.third?.let { throwable ->
                    showDialogFragment(
                        TextDialog(
                            "Log",
                            throwable.stackTraceToString()
                        )
                    )
                }
            }
        }
    }
}
