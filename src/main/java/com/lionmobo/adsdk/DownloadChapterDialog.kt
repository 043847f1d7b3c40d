/*
 * Inflates dialog_download_chapter and keeps its start and end fields. Cancel and confirm hand the
 * dialog and both fields to the Listener, which must read the input and dismiss the dialog itself.
 */
package com.lionmobo.adsdk

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.kdmei.huifuwang.R

/** The cache dialog: a start and an end chapter, cancel ([Listener.onCancel]) and confirm ([Listener.onConfirm]). */
class DownloadChapterDialog(context: Context, private val listener: Listener) : Dialog(context) {

    /**
     * Assigned only in onCreate; reading either field before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var etStart: EditText
    lateinit var etEnd: EditText

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_download_chapter)
        // The !! throws a NullPointerException if the layout lacks any of these ids.
        etStart = findViewById(R.id.et_start)!!
        etEnd = findViewById(R.id.et_end)!!
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener { listener.onCancel(this, etStart, etEnd) }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener { listener.onConfirm(this, etStart, etEnd) }
    }

    interface Listener {
        fun onCancel(dialog: Dialog, etStart: EditText, etEnd: EditText)
        fun onConfirm(dialog: Dialog, etStart: EditText, etEnd: EditText)
    }
}
