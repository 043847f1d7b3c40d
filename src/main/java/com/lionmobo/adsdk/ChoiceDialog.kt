/*
 * Builds its content in code as a vertical list of TextViews, one per option, with the selected
 * option ticked and coloured primary. A tap reports the dialog and the option's value to the
 * listener set through setOnSelectListener; the dialog stays open until the listener dismisses it.
 */
package com.lionmobo.adsdk

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.kdmei.huifuwang.R

/** A dialog listing [options] (value and label), the [selected] one marked; a tap is reported. */
open class ChoiceDialog<T>(
    context: Context,
    private val title: String,
    private val options: List<Pair<T, String>>,
    private val selected: T
) : Dialog(context) {

    /**
     * Null until setOnSelectListener is called, so a tap before then does nothing.
     */
    private var onSelect: ((Dialog, T) -> Unit)? = null

    fun setOnSelectListener(listener: (dialog: Dialog, value: T) -> Unit) {
        onSelect = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        // 16dp is the row's side padding; half of it (8dp) goes above and below each row.
        val pad = 16.dpToPx(context)
        options.forEach { (value, label) ->
            list.addView(TextView(context).apply {
                // The match uses equals, so any option equal to selected is ticked, even more than
                // one.
                text = if (value == selected) "$label ✓" else label
                textSize = 16f
                setPadding(pad, pad / 2, pad, pad / 2)
                setTextColor(ContextCompat.getColor(context, if (value == selected) R.color.primary else R.color.text_title))
                setOnClickListener { onSelect?.invoke(this@ChoiceDialog, value) }
            })
        }
        setContentView(list)
    }
}
