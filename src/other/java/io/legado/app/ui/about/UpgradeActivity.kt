/*
 * Shows an upgrade screen sized like a dialog. It is filled from the Beta upgrade info and
 * strategy download task, and one start button drives the download, with its label following the
 * task status. onActivityCreated runs bindView and then bindData, and onResume registers a
 * download listener that refreshes the button and labels. On HarmonyOS with pure mode state 0,
 * starting is blocked by a prompt that opens system settings, and onResume dismisses that prompt
 * once the state is no longer 0.
 */
package io.legado.app.ui.about

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import androidx.activity.addCallback
import com.tencent.bugly.beta.Beta
import com.tencent.bugly.beta.download.DownloadListener
import com.tencent.bugly.beta.download.DownloadTask
import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.databinding.ActivityUpgradeBinding
import io.legado.app.help.ConvertUtils
import io.legado.app.ui.widget.dialog.CheckDialog
import io.legado.app.utils.PureUtils
import io.legado.app.utils.SharedPreferencesUtils
import io.legado.app.utils.UIUtil

class UpgradeActivity : BaseActivity<ActivityUpgradeBinding>() {

    override val binding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ActivityUpgradeBinding.inflate(layoutInflater) }

    override fun openCheck(): Boolean {
        return true
    }

    private fun bindData() {
        //获取屏幕尺寸
        val display = windowManager.defaultDisplay // 为获取屏幕宽、高
        val params = window.attributes // 获取对话框当前的参数值
        // Window width is 80% of the display width, so a 1080 px wide display gives 864 px.
        params.width = (display.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        params.height = UIUtil.dip2px(this, 250.0).toInt() // 高度设置为250dp
        window.attributes = params
    }

    private var upgradeType:Int=0
    private fun bindView() {
        // Falls back to 2 when the extra is missing, and type 2 hides the cancel button so only
        // the start button remains.
        upgradeType = intent.getIntExtra("upgradeType",2)
        if (upgradeType==2){
            binding.cancel.visibility = View.GONE
            binding.start.background = resources.getDrawable(R.drawable.bg_r18_w1_fff5f5ed)
        }
        updateBtn(Beta.getStrategyTask())
        // Each of these lines appends the value to the text already set in the layout label, so
        // the layout text acts as a prefix.
        binding.tv.text = binding.tv.text.toString() + ConvertUtils.toFileSizeString(Beta.getStrategyTask().savedLength)
        binding.title.text = binding.title.text.toString() + Beta.getUpgradeInfo().title
        binding.version.text = binding.version.text.toString() + Beta.getUpgradeInfo().versionName
        binding.size.text = binding.size.text.toString() + ConvertUtils.toFileSizeString(Beta.getUpgradeInfo().fileSize)
        binding.time.text = "" + binding.time.text.toString() + Beta.getUpgradeInfo().publishTime
        binding.content.text = Beta.getUpgradeInfo().newFeature
        binding.content.movementMethod = ScrollingMovementMethod()
        //滚动条常显
        binding.content.isScrollbarFadingEnabled = false
        binding.start.setOnClickListener { view: View? ->
            if (PureUtils.isHarmonyOs()){
                if (PureUtils.readPureModeState(this)==0) {
                    showCheckDialog("由于您是鸿蒙系统，需关闭纯净模式后才能安装新版本。请前往设置路径“设置>>系统和更新>>纯净模式”中关闭。", "取消", "前往", false, object : CheckDialog.OnClickBottomListener {
                        override fun onAgreeClick(dialog: Dialog) {
                            dialog.dismiss()
                        }

                        override fun onRefuseClick(dialog: Dialog) {
                            // Kept so onResume can dismiss this prompt after the user comes back
                            // from settings.
                            checkDialog = dialog
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            startActivity(intent)
                        }
                    })
                    // Leaves without starting the download while pure mode state is still 0.
                    return@setOnClickListener
                }
            }
            // startDownload returns the task, and its new status sets the button label.
            updateBtn(Beta.startDownload())
        }
        binding.cancel.setOnClickListener { view: View? ->
            Beta.cancelDownload()
            finish()
        }
        // Counts every open and starts DrainageActivity when the count is a multiple of the
        // configured interval, so an interval of 3 fires on opens 3, 6 and 9.
        SharedPreferencesUtils.saveOpenTimes(this,SharedPreferencesUtils.getOpenTimes(this)+1)
        if (SharedPreferencesUtils.drainageOpen(this)&&(SharedPreferencesUtils.getOpenTimes(this)%SharedPreferencesUtils.drainageOpenTimes(this)==0L)){
            startActivity(Intent(this,DrainageActivity::class.java))
        }
    }

    var checkDialog: Dialog? = null

    private fun updateBtn(task: DownloadTask) {
        // Statuses 0, 4 and 5 share the start label, and any other status leaves the text
        // unchanged.
        when (task.getStatus()) {
            0, 4, 5 -> binding.start.setText("开始下载")
            1 -> binding.start.setText("安装")
            2 -> binding.start.setText("暂停")
            3 -> binding.start.setText("继续下载")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        bindView()
        bindData()
        // Added disabled, so this callback is never invoked; the back key is handled in onKeyDown.
        onBackPressedDispatcher.addCallback(this,false){

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Beta.unregisterDownloadListener()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Consuming the back key means the back key alone does not close this screen; the cancel
        // button's handler calls finish.
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Uses the opposite of the check that raised the prompt, so the prompt closes only after
        // pure mode state changes from 0.
        if (PureUtils.isHarmonyOs()&&PureUtils.readPureModeState(this)!=0){
            if (checkDialog!=null){
                if (checkDialog!!.isShowing){
                    checkDialog!!.dismiss()
                }
            }
        }
        // Registered on every resume; onDestroy unregisters it.
        Beta.registerDownloadListener(object : DownloadListener{
            override fun onReceive(task: DownloadTask) {
                // While bytes arrive, the button shows the saved size instead of a status label.
                binding.start.setText("" + ConvertUtils.toFileSizeString(Beta.getStrategyTask().savedLength))
            }

            override fun onCompleted(task: DownloadTask) {
                updateBtn(task)
                // After relabeling the button from the finished task, calls startDownload again.
                Beta.startDownload()
            }

            override fun onFailed(task: DownloadTask, code: Int, extMsg: String) {
                updateBtn(task)
                binding.tv.setText("failed")
            }

        })
    }

}
