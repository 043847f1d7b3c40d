/*
 * Walks the start-up path screen by screen, laying out each activity's window at the configured
 * screen size, drawing it to a bitmap and collecting the text of its visible views. The end of the
 * welcome screen is found by polling a stored preference. The activity it launched is then built
 * from its own intent.
 */
package uni.UNIDF2211E

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lionmobo.adsdk.SpUtil
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.ui.welcome.WelcomeActivityNew
import java.io.File
import java.time.Duration

/**
 * Starts the program under Robolectric, WelcomeActivityNew through to MainActivity, against the
 * stub server given by `-Dapp.localServer=localhost:PORT`, and writes what each screen shows
 * (its texts, and a PNG) under target/screens/. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartProgram {

    /**
     * Relative to the working directory, and created when the test class is instantiated.
     */
    private val out = File("target/screens").apply { mkdirs() }

    /**
     * Moves the main looper's clock forward by ms and runs what falls due; zero runs only tasks
     * already due.
     */
    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /**
     * A hidden or gone view ends the walk for its whole subtree; a view without an id is listed as
     * "-".
     */
    private fun texts(view: View, lines: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) {
            val id = if (view.id > 0) view.resources.getResourceEntryName(view.id) else "-"
            lines.add("$id: ${view.text}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), lines)
    }

    /** Writes the activity's texts and a PNG of its window as [name].txt and [name].png. */
    private fun capture(activity: Activity, name: String, extra: List<String> = emptyList()) {
        val root = activity.window.decorView
        val metrics = activity.resources.displayMetrics
        // With the w360dp-h640dp-xhdpi qualifiers the density is 2, so the window is forced to 720
        // by 1280 pixels before it is drawn.
        root.measure(
            View.MeasureSpec.makeMeasureSpec(metrics.widthPixels, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(metrics.heightPixels, View.MeasureSpec.EXACTLY)
        )
        root.layout(0, 0, metrics.widthPixels, metrics.heightPixels)
        val bitmap = Bitmap.createBitmap(metrics.widthPixels, metrics.heightPixels, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(out, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val lines = mutableListOf("screen: ${activity.javaClass.name}")
        texts(root, lines)
        File(out, "$name.txt").writeText((lines + extra).joinToString("\n", postfix = "\n"))
        println(File(out, "$name.txt").readText())
    }

    @Test
    fun start() {
        val welcome = Robolectric.buildActivity(WelcomeActivityNew::class.java).setup().get()
        capture(welcome, "01-welcome")
        // The config and the forbidden list arrive on background threads.
        val end = System.currentTimeMillis() + 10_000
        // Stops as soon as the guide-click value is non-zero, or after ten seconds without
        // failing; each round runs due main-looper tasks and gives other threads 50 ms.
        while (System.currentTimeMillis() < end && SpUtil.getGuideAllClick(welcome) == 0) {
            idle()
            Thread.sleep(50)
        }
        // A real sleep, then a 1.5 s clock advance, so delayed posts that lead to the next screen
        // can fire.
        Thread.sleep(500)
        idle(1500)
        val intent = shadowOf(welcome).nextStartedActivity
        // The next activity's class is taken by name from the started intent and built with that
        // intent, so its extras reach it.
        val main = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()
        idle(500)
        val stored = listOf(
            "SpUtil guideAllClick=${SpUtil.getGuideAllClick(main)} guideClick=${SpUtil.getGuideClick(main)}",
            "BookHidden: " + bg { appDb.bookHiddenDao.all.joinToString { it.name + "/" + it.author } }
        )
        capture(main, "02-main", stored)
    }
}
