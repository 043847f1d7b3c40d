package uni.UNIDF2211E.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * A page of the app: once its view exists it is set up through the hooks below, in their order;
 * [onLazyLoad] runs when the page is first shown (resumed) with that view.
 */
abstract class BaseFragment(layoutID: Int) : Fragment(layoutID) {

    private var lazyLoaded = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onFragmentCreated(view, savedInstanceState)
        observeEvents()
        observeLiveBus()
        setupListeners()
        initData()
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (!lazyLoaded) {
            lazyLoaded = true
            onLazyLoad()
        }
    }

    override fun onDestroyView() {
        lazyLoaded = false
        super.onDestroyView()
    }

    abstract fun onFragmentCreated(view: View, savedInstanceState: Bundle?)

    open fun observeEvents() {}

    open fun observeLiveBus() {}

    open fun setupListeners() {}

    open fun initData() {}

    open fun loadData() {}

    open fun onLazyLoad() {}

    /** Reloads what the page shows; for its host to call. */
    open fun refreshData() {}

    /** [count] distinct random indices below [size] (fewer when [size] is smaller). */
    fun pickRandomIndices(count: Int, size: Int): IntArray = (0 until size).shuffled().take(count).toIntArray()
}
