/*
 * Shows a focusable popup inflated from popup_add_rule with two entries. Tapping either one
 * dismisses the popup first and then calls the matching Listener method, so the listener always
 * runs with the popup already closed.
 */
package com.lionmobo.adsdk

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.kdmei.huifuwang.R

/** The purify screen's add menu: a replace rule or a block rule; a choice closes it. */
class AddRulePopup(context: Context, listener: Listener) : PopupWindow(
    LayoutInflater.from(context).inflate(R.layout.popup_add_rule, null),
    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true
) {

    interface Listener {
        fun onAddReplaceRule()
        fun onAddBlockRule()
    }

    init {
        setBackgroundDrawable(ColorDrawable(0))
        onTap(R.id.tvAddReplace) { listener.onAddReplaceRule() }
        onTap(R.id.tvAddBlock) { listener.onAddBlockRule() }
    }

    private fun onTap(id: Int, action: () -> Unit) {
        // If the content view is null or lacks the id, that entry simply gets no click handler and
        // no error is raised.
        contentView?.findViewById<View>(id)?.setOnClickListener {
            dismiss()
            action()
        }
    }
}
