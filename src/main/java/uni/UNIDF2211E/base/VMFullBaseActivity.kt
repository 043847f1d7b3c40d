package uni.UNIDF2211E.base

import android.os.Bundle
import androidx.lifecycle.ViewModel
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A screen with a view model and a coroutine scope of its own (cancelled when it is destroyed).
 * On creation it runs its hooks in order: views, click listeners, event observers, data.
 */
abstract class VMFullBaseActivity<VB : ViewBinding, VM : ViewModel> : BaseActivity<VB>(),
    CoroutineScope by MainScope() {

    private var dimmed = false

    override fun onActivityCreated(bundle: Bundle?) {
        initViews()
        bindClickListeners()
        observeLiveBus()
        loadInitialData(bundle)
    }

    open fun initViews() {}

    open fun bindClickListeners() {}

    open fun observeLiveBus() {}

    open fun loadInitialData(bundle: Bundle?) {}

    /** Dims the window behind a popup, or lifts the dim again. */
    fun toggleWindowDim() {
        dimmed = !dimmed
        window.attributes = window.attributes.apply { alpha = if (dimmed) 0.6f else 1f }
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }
}
