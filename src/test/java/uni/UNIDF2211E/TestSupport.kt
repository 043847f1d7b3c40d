package uni.UNIDF2211E

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Runs [block] off the main thread, where Room allows queries, and returns its result. */
fun <T> bg(block: () -> T): T {
    var result: T? = null
    Thread { result = block() }.apply { start(); join() }
    @Suppress("UNCHECKED_CAST")
    return result as T
}

/** Runs the main looper, moving its clock on, until [done] holds (background work finishing). */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }
    assertTrue("timed out", done())
}
