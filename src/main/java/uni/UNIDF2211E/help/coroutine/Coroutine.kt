package uni.UNIDF2211E.help.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

/** Runs a block off the main thread; failures are printed, not thrown. */
object Coroutine {

    fun async(
        scope: CoroutineScope = MainScope(),
        block: suspend CoroutineScope.() -> Unit
    ): Job = (scope + Dispatchers.IO).launch {
        try {
            block()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
