/*
 * Starts WelcomeActivityNew against a local StubServer that serves a temporary copy of stubs/data.
 * The tests check that it stores config counters and the forbidden-book list, shows a failure log
 * when the ad switch is on, and then opens MainActivity. Before any test runs, the class hook
 * copies the files, starts the server on a free port and points the App.LOCAL_SERVER property at
 * it. The last test hides forbid.json to get a 404 answer and restores the file afterwards.
 */
package uni.UNIDF2211E.ui.welcome

import android.os.Looper
import android.widget.TextView
import com.kdmei.huifuwang.R
import com.lionmobo.adsdk.SpUtil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StubServer
import uni.UNIDF2211E.App
import uni.UNIDF2211E.bg
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.BookHidden
import uni.UNIDF2211E.ui.main.MainActivity
import uni.UNIDF2211E.waitFor
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class WelcomeActivityNewTest {

    companion object {
        /**
         * A temporary copy, so renaming forbid.json in a test never changes stubs/data itself.
         */
        private val data: File = Files.createTempDirectory("stub-data").toFile()
        private lateinit var server: StubServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            File("stubs/data").copyRecursively(data, overwrite = true)
            // Port 0 lets the system choose a free port, which is read back through server.port.
            server = StubServer(0, data).start()
            // Set before any activity is built, so every request of the app goes to this server.
            System.setProperty(App.LOCAL_SERVER, "localhost:${server.port}")
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            server.stop()
        }
    }

    @Test
    fun startStoresConfigAndForbiddenListThenOpensMain() {
        val controller = Robolectric.buildActivity(WelcomeActivityNew::class.java).setup()
        val context = App.appContext

        // Waits until both the guide counter and the two hidden books from forbid.json are stored,
        // since they arrive separately.
        waitFor { SpUtil.getGuideAllClick(context) == 5 && bg { appDb.bookHiddenDao.all.size } == 2 }
        assertEquals(2, SpUtil.getGuideClick(context))
        assertEquals(setOf("禁书示例", "违规读物"), bg { appDb.bookHiddenDao.all.map { it.name }.toSet() })

        // The splash switch is off on a first start, so the main screen opens after 1500 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500))
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
        assertTrue(controller.get().isFinishing)
    }

    @Test
    fun splashStandInFailsEveryProviderThenOpensMain() {
        // With the ad switch on, the log is expected to hold the failure text after 1000 ms, and
        // MainActivity still starts.
        SpUtil.setAdOpen(App.appContext, true)
        val controller = Robolectric.buildActivity(WelcomeActivityNew::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val log = controller.get().findViewById<TextView>(R.id.tvLog)!!.text.toString()
        assertTrue(log, log.contains("全部请求失败了"))
        val started = shadowOf(controller.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun notFoundAnswerClearsForbiddenList() {
        // Without the file the server answers 404, and the finally block renames it back so later
        // tests see it.
        File(data, "forbid.json").renameTo(File(data, "forbid.json.off"))
        try {
            // A hidden book already present, which the 404 answer is expected to clear.
            bg { appDb.bookHiddenDao.insert(BookHidden("旧书", "某人")) }
            assertEquals(1, bg { appDb.bookHiddenDao.all.size })
            Robolectric.buildActivity(WelcomeActivityNew::class.java).setup()
            waitFor { bg { appDb.bookHiddenDao.all.isEmpty() } }
        } finally {
            File(data, "forbid.json.off").renameTo(File(data, "forbid.json"))
        }
    }
}
