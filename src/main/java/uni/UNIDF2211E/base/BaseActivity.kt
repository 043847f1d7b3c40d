package uni.UNIDF2211E.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import java.util.Timer

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity() {

    protected abstract val binding: VB

    /** The fallback timer of a screen that waits on an ad; cancelled when the ad arrives. */
    protected val timer = Timer()

    /** Whether leaving this screen may show an ad. */
    open fun enableBackAd(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        onActivityCreated(savedInstanceState)
    }

    /** Sets the screen up; by default through the hooks below, in their order. */
    open fun onActivityCreated(bundle: Bundle?) {
        readIntentExtras()
        onViewCreated(bundle)
        bindListeners()
        loadData()
    }

    open fun readIntentExtras() {}

    open fun onViewCreated(savedInstanceState: Bundle?) {}

    open fun bindListeners() {}

    open fun loadData() {}

    /** A screen's own on/off default; nothing in the base reads it. */
    open fun isEnabledByDefault(): Boolean = false

    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }
}
