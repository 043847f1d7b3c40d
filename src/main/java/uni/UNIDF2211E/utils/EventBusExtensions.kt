package uni.UNIDF2211E.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus

/** Calls [observer] with each event posted on [tags] while the fragment's view lives. */
inline fun <reified EVENT> Fragment.observeEvent(vararg tags: String, noinline observer: (EVENT) -> Unit) {
    val eventObserver = Observer<EVENT> { observer(it) }
    tags.forEach { LiveEventBus.get(it, EVENT::class.java).observe(viewLifecycleOwner, eventObserver) }
}
