/*
 * Shows a notice whose text and buttons are configured remotely. On creation it sizes its window,
 * shows a blocking loading dialog and fetches a DrainageBean through CosHelpter on an IO thread,
 * handling the result on the main thread. The bean fills the title, scrollable content and two
 * buttons. isForce hides the cancel button, and type picks what the start button does: open the
 * bean's url, close, or copy the bean's name and launch another installed app. Back presses are
 * swallowed by both an empty dispatcher callback and onKeyDown, so the activity finishes only from
 * a button or a failed fetch.
 */
package io.legado.app.ui.about

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager

import androidx.activity.addCallback

import com.tencent.bugly.beta.Beta

import io.legado.app.R
import io.legado.app.base.BaseActivity
import io.legado.app.data.bean.DrainageBean
import io.legado.app.databinding.ActivityDrainageBinding
import io.legado.app.help.other.CosHelpter
import io.legado.app.help.other.MyObserver
import io.legado.app.ui.widget.dialog.LoadingDialog
import io.legado.app.utils.UIUtil
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers

import kotlin.LazyThreadSafetyMode

class DrainageActivity : BaseActivity<ActivityDrainageBinding>() {

    override val binding: ActivityDrainageBinding by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ActivityDrainageBinding.inflate(layoutInflater)
    }

    /**
     * Holds the fetch subscription so onDestroy can dispose it, and no callback touches views
     * after the activity is gone.
     */
    private val mCompositeDisposable =  CompositeDisposable()
    /**
     * Set by showLoadingDialog. dismissLoadingDialog throws UninitializedPropertyAccessException
     * if it runs first, which is why bindData shows the dialog before getConfigs starts the fetch.
     */
    lateinit var dialog: LoadingDialog


    /**
     * 绑定数据
     */
    private fun bindData() {
        val d = windowManager.defaultDisplay // 获取屏幕宽、高用
        val p : WindowManager.LayoutParams  = window.attributes // 获取对话框当前的参数值
        // The window width is 80% of the display width, so a display 1080 px wide gives 864 px.
        // The height is a fixed 250 dp converted to pixels.
        p.width = (d.width * 0.8).toInt() // 宽度设置为屏幕的0.8
        p.height =UIUtil.dip2px(this,250.0)
        window.attributes = p
        showLoadingDialog("加载中")
        getConfigs()
    }

    private fun bindView(){
        // ScrollingMovementMethod lets long content scroll inside the fixed-height window, and the
        // scrollbar is kept visible.
        binding.content.movementMethod = ScrollingMovementMethod()
        binding.content.setScrollbarFadingEnabled(false)
    }
    private fun getConfigs(){
        CosHelpter.getInstance()
            .drainageConfig
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : MyObserver<DrainageBean>(){
                override fun onError(e: Throwable) {
                    // On error the loading dialog closes and the activity finishes, so no empty
                    // notice stays on screen.
                    dismissLoadingDialog()
                    finish()
                }

                override fun onSubscribe(d: Disposable) {
                    mCompositeDisposable.add(d)
                }

                override fun onNext(t: DrainageBean?) {
                    dismissLoadingDialog()
                    try {
                        if (t != null) {
                            binding.title.text = t.title
                            binding.content.text = t.content
                            if (t.isForce){
                                binding.cancel.visibility=View.GONE
                                // With isForce the cancel button is removed and the start button
                                // gets its own background. Otherwise cancel simply finishes the
                                // activity.
                                binding.start.background=resources.getDrawable(R.drawable.bg_card_ffffff_12)
                            }else {
                                binding.cancel.setOnClickListener{
                                    finish()
                                }
                            }
                            binding.start.text=t.sub
                            binding.cancel.text=t.cancel
                            // type 0 opens url with an ACTION_VIEW intent, type 1 only closes, and
                            // any other value uses the copy-and-launch path.
                            if (t.type==0){
                                binding.start.setOnClickListener{
                                    val intent = Intent()
                                    intent.action = "android.intent.action.VIEW"
                                    val uri = Uri.parse(t.url)
                                    intent.data = uri
                                    startActivity(intent)
                                }
                            }else if (t.type==1){
                                binding.start.setOnClickListener{
                                    finish()
                                }
                            }else {
                                binding.start.setOnClickListener{
                                    val cm =  getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                                    cm.setPrimaryClip(ClipData.newPlainText("simple_text",t.name))
                                    // The launch waits 500 ms after name is copied. If that
                                    // package has no launch intent, nothing starts and the
                                    // activity stays open.
                                    binding.start.postDelayed({
                                        packageManager.getLaunchIntentForPackage("com.tencent.mm")?.let {
                                            startActivity(it)
                                        }
                                    },500)
                                }
                            }

                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

            })
    }


    /**
     * 隐藏等待弹窗
     */
    fun dismissLoadingDialog() {
        dialog.dismiss()
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        bindView()
        bindData()
        onBackPressedDispatcher.addCallback(this){

        }
    }

    override fun onDestroy() {
        mCompositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {//屏蔽返回键
            true
        } else super.onKeyDown(keyCode, event)
    }

    override fun openCheck(): Boolean {
        return false
    }

    /**
     * 显示弹窗
     */
    fun showLoadingDialog(text: String) {
        dialog = LoadingDialog().setOnTouchOutside(false)
        dialog.setHintMsg(text)
        dialog.show(supportFragmentManager, "iosLoadingDialog")
    }
}
