/*
 * Shows release notes for an available update and lets the user start the download from the
 * toolbar. The UpdateInfo fields are copied into the arguments bundle. onFragmentCreated reads
 * them back to title the toolbar and render the notes as Markdown. On the download action it
 * passes the url and file name to Download.start.
 */
package io.legado.app.ui.about

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import io.legado.app.R
import io.legado.app.base.BaseDialogFragment
import io.legado.app.databinding.DialogUpdateBinding
import io.legado.app.help.update.AppUpdate
import io.legado.app.lib.theme.primaryColor
import io.legado.app.model.Download
import io.legado.app.utils.setLayout
import io.legado.app.utils.toastOnUi
import io.legado.app.utils.viewbindingdelegate.viewBinding
import io.noties.markwon.Markwon
import io.noties.markwon.ext.tables.TablePlugin
import io.noties.markwon.html.HtmlPlugin
import io.noties.markwon.image.glide.GlideImagesPlugin

class UpdateDialogOld() : BaseDialogFragment(R.layout.dialog_update) {

    val binding by viewBinding(DialogUpdateBinding::bind)

    /**
     * Values go into arguments rather than fields, so a fragment rebuilt through the empty
     * constructor still has them.
     */
    constructor(updateInfo: AppUpdate.UpdateInfo) : this() {
        val bundle = Bundle()
        bundle.putString("newVersion", updateInfo.tagName)
        bundle.putString("updateBody", updateInfo.updateLog)
        bundle.putString("url", updateInfo.downloadUrl)
        bundle.putString("name", updateInfo.fileName)
        arguments = bundle
    }

    override fun onFragmentCreated(view: View, savedInstanceState: Bundle?) {
        binding.run {
            toolBar.setBackgroundColor(primaryColor)
            toolBar.title = arguments?.getString("newVersion")
            val updateBody = arguments?.getString("updateBody")
            // Without notes it shows a toast and dismisses, returning before the menu is inflated.
            if (updateBody == null) {
                toastOnUi("没有数据")
                dismiss()
                return
            }
            // Rendering is posted to the text view's queue, and Markwon gets plugins for
            // Glide-loaded images, HTML and tables.
            textView.post {
                val markwon: Markwon = Markwon.builder(requireContext())
                    .usePlugin(GlideImagesPlugin.create(requireContext()))
                    .usePlugin(HtmlPlugin.create())
                    .usePlugin(TablePlugin.create(requireContext()))
                    .build()
                markwon.setMarkdown(textView, updateBody)
            }
            toolBar.inflateMenu(R.menu.app_update)
            toolBar.setOnMenuItemClickListener {
                when (it.itemId) {
                    R.id.menu_download -> {
                        val downloadUrl = arguments?.getString("url")
                        val fileName = arguments?.getString("name")

                        // The download starts only when both url and name are present. Otherwise
                        // the tap does nothing but is still reported as handled.
                        if (downloadUrl != null && fileName != null) {
                            Download.start(requireContext(), downloadUrl, fileName)
                            toastOnUi(R.string.download_start)
                        }
                    }
                }
                return@setOnMenuItemClickListener true
            }
        }


    }

    override fun onStart() {
        super.onStart()
        setLayout(0.9f, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
