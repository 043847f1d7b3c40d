/*
 * Hosts the reader screen and registers itself as the callback of ReadBook and of the ReadView,
 * then loads the book on IO and hands it to ReadBook. ReadBook.loadContent ends in upContent on
 * the main thread, which relays out the ReadView and refreshes ReadMenu. Menu actions change
 * ReadBook's chapter index or position and call loadContent again. LiveEventBus events for config,
 * keep-light and download progress are observed for the activity's lifecycle. Changing source,
 * reading aloud and the download dialog also start here.
 */
package uni.UNIDF2211E.ui.book.read

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lionmobo.adsdk.AppConfig
import com.lionmobo.adsdk.DownloadChapterDialog
import com.lionmobo.adsdk.ReplaceRuleLoader
import com.lionmobo.adsdk.getPrefBoolean
import com.lionmobo.adsdk.getPrefString
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uni.UNIDF2211E.base.BaseActivity
import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.databinding.ActivityBookReadBinding
import uni.UNIDF2211E.help.DefaultData
import uni.UNIDF2211E.help.ReadBookConfig
import uni.UNIDF2211E.model.ReadBook
import uni.UNIDF2211E.model.WebBook
import uni.UNIDF2211E.ui.book.read.config.ReadSettingDialog
import uni.UNIDF2211E.ui.book.read.page.ReadView
import uni.UNIDF2211E.ui.book.search.SearchActivity
import uni.UNIDF2211E.utils.toast

/** The reader; it opens the book given by `bookUrl`, or the last read book. */
class ReadBookActivity : BaseActivity<ActivityBookReadBinding>(), ReadMenu.CallBack, ReadBook.CallBack,
    ReadView.CallBack {

    public override val binding by lazy { ActivityBookReadBinding.inflate(layoutInflater) }
    private var tts: TextToSpeech? = null
    /** The read dialogs open now. */
    var openDialogCount = 0
    /**
     * This is created at the first text selection, and its items follow the expand setting of that
     * moment until TextActionMenu.upMenu runs again.
     */
    val textActionMenu by lazy { TextActionMenu(this) }
    /**
     * upKeepLight posts this on the root view so that it drops the keep-screen-on flag when the
     * timeout runs out.
     */
    private val keepLightOff = Runnable { window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) }

    override fun onActivityCreated(bundle: Bundle?) {
        // Both callbacks are set before any load starts, so the first upContent reaches this
        // activity and its view.
        ReadBook.callBack = this
        binding.readView.callBack = this
        ReadBookConfig.upBg()
        upScreenOrientation()
        upBarTheme()
        upKeepLight()
        // upConfig is posted, for example, by ThemeConfig.applyDayNight, and here it relays out
        // and redraws the page.
        LiveEventBus.get<Boolean>("upConfig").observe(this) { upContent() }
        LiveEventBus.get<Boolean>("keep_light").observe(this) { upKeepLight() }
        // Posts for other books are ignored; only the open book's URL refreshes the menu's
        // download state.
        LiveEventBus.get<String>("upDownloadState").observe(this) {
            if (it == ReadBook.book?.bookUrl) binding.readMenu.updateDownloadState(ReadBook.book)
        }
        val bookUrl = intent.getStringExtra("bookUrl")
        lifecycleScope.launch {
            // The replace rules are reloaded on IO before loadContent is called, so processContent
            // in the first load already uses them.
            val book = withContext(Dispatchers.IO) {
                ReplaceRuleLoader.instance.reload()
                // Without a `bookUrl` extra, the last read book opens.
                if (bookUrl == null) appDb.bookDao.lastReadBook else appDb.bookDao.getBook(bookUrl)
            }
            if (book == null) {
                toast("没有可读的书")
                finish()
                return@launch
            }
            // resetData must come first: it sets the book, clears the old source and chapters, and
            // takes the stored read position that loadContent then opens.
            ReadBook.resetData(book)
            ReadBook.loadContent(false)
        }
    }

    /** Shows the loaded chapter at the read position and brings the menu up to date. */
    override fun upContent() {
        // readView.upContent does nothing while the view has no width; onSizeChanged lays the page
        // out once it is measured.
        binding.readView.upContent()
        binding.readMenu.updateReadProgress()
        binding.readMenu.updateShelfState()
        binding.readMenu.updateDownloadState(ReadBook.book)
    }

    /** Page turning, vertical scrolling (3) or no animation (4), as the page animation says. */
    fun upPageAnim() {
        binding.readView.upContent()
    }

    fun upScreenOrientation() {
        // The values are strings; anything other than "1" to "3", unset included, leaves the
        // orientation to the system.
        requestedOrientation = when (AppConfig.screenOrientation) {
            "1" -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            "2" -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            "3" -> ActivityInfo.SCREEN_ORIENTATION_SENSOR
            else -> ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /** The system bars in the page colour; the navigation bar hidden when so set. */
    @Suppress("DEPRECATION")
    fun upBarTheme() {
        window.statusBarColor = ReadBookConfig.bgColor
        window.navigationBarColor = ReadBookConfig.bgColor
        // With immersive sticky, a swipe brings the bar back only briefly; 0 clears every flag, so
        // both bars show.
        window.decorView.systemUiVisibility = if (ReadBookConfig.hideNavigationBar) {
            View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
        } else 0
    }

    /** Keeps the screen on: always ("-1"), or for the chosen seconds after the last touch. */
    private fun upKeepLight() {
        // Unset or non-numeric values count as -1. With "60" the flag is set and removed 60 000 ms
        // later unless a touch restarts the count; -1 and 0 keep it set.
        val seconds = getPrefString("keep_light")?.toIntOrNull() ?: -1
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // The previous countdown is removed first, so each interaction restarts it instead of
        // adding another timer.
        binding.root.removeCallbacks(keepLightOff)
        if (seconds > 0) binding.root.postDelayed(keepLightOff, seconds * 1000L)
    }

    override fun onUserInteraction() {
        super.onUserInteraction()
        upKeepLight()
    }

    override fun onPause() {
        super.onPause()
        // Read settings changed in this screen are stored each time the reader leaves the
        // foreground.
        ReadBookConfig.save()
    }

    override fun onDestroy() {
        tts?.shutdown()
        // The callback is cleared only if it still points here, so a newer reader that already
        // took it keeps it.
        if (ReadBook.callBack === this) ReadBook.callBack = null
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val volumeKey = keyCode == KeyEvent.KEYCODE_VOLUME_DOWN || keyCode == KeyEvent.KEYCODE_VOLUME_UP
        // Volume keys turn pages only while the menu is hidden and the setting, on by default, is
        // on; otherwise the system handles them.
        if (volumeKey && !binding.readMenu.isMenuShown && getPrefBoolean("volumeKeyPage", true)) {
            if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) binding.readView.pageDown() else binding.readView.pageUp()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onTextSelected(text: String) {
        textActionMenu.show(binding.readView, text)
    }

    override fun showMenu() {
        binding.readMenu.isMenuShown = true
        binding.readMenu.showMenu()
    }

    fun openChapter(index: Int, pos: Int) {
        // Indexes outside the loaded chapter list are ignored, so nothing happens before the list
        // has loaded.
        if (index !in 0 until ReadBook.chapterSize) return
        ReadBook.durChapterIndex = index
        ReadBook.durChapterPos = pos
        ReadBook.loadContent(false)
    }

    /**
     * This is the percentage of chapters up to and including progress, rounded down: progress 9 of
     * 40 chapters gives 10 * 100 / 40 = 25.
     */
    fun getChapterPercent(progress: Int): Int =
        if (ReadBook.chapterSize == 0) 0 else (progress + 1) * 100 / ReadBook.chapterSize

    fun getChapterTitle(progress: Int): String = ReadBook.chapterList.getOrNull(progress)?.title ?: ""

    override fun openCatalogue() {
        val chapters = ReadBook.chapterList
        // Picking a title opens that chapter at its start.
        AlertDialog.Builder(this).setTitle("目录")
            .setItems(chapters.map { it.title }.toTypedArray()) { _, which -> openChapter(which, 0) }
            .show()
    }

    /** Looks for the same book (name and author) in the other enabled sources; a choice reloads it. */
    override fun openChangeSource() {
        val book = ReadBook.book ?: return
        lifecycleScope.launch {
            val found = withContext(Dispatchers.IO) {
                // Every enabled source except the current one is searched by book name. A source
                // that throws adds nothing instead of ending the search, and only results with the
                // same name and author are kept.
                DefaultData.enabledBookSources().filter { it.bookSourceUrl != book.origin }.flatMap { source ->
                    runCatching { WebBook.searchBook(source, book.name) }.getOrDefault(emptyList())
                        .filter { it.name == book.name && it.author == book.author }
                }
            }
            if (found.isEmpty()) {
                toast("没有找到其他书源")
                return@launch
            }
            AlertDialog.Builder(this@ReadBookActivity).setTitle("换源")
                .setItems(found.map { it.originName }.toTypedArray()) { _, which ->
                    changeTo(Book.from(found[which]).apply {
                        // The chapter index and shelf state carry over, but the position inside
                        // the chapter does not.
                        durChapterIndex = book.durChapterIndex
                        inBookshelf = book.inBookshelf
                    }, book)
                }.show()
        }
    }

    private fun changeTo(book: Book, old: Book) {
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The old row is deleted, and chapters stored under the new URL are dropped, so
                // loadContent finds none and fetches the list from the new source.
                appDb.bookDao.delete(old.bookUrl)
                appDb.bookChapterDao.delByBook(book.bookUrl)
                appDb.bookDao.insert(book)
            }
            // resetData also clears the cached bookSource, so loadContent looks up the new origin.
            ReadBook.resetData(book)
            ReadBook.loadContent(false)
        }
    }

    override fun openSearch() {
        SearchActivity.start(this, null, false)
    }

    /** Reads the current chapter aloud from the shown page on. */
    override fun openTts() {
        val text = ReadBook.curTextChapter?.text ?: return
        // Speech starts at the shown page's offset; coerceIn keeps it within the text, so a
        // position such as Int.MAX_VALUE gives an empty substring rather than an exception.
        val from = ReadBook.durChapterPos.coerceIn(0, text.length)
        // Any earlier engine is shut down before a new one is made, so only one reads at a time.
        tts?.shutdown()
        tts = TextToSpeech(this) { status ->
            if (status == TextToSpeech.SUCCESS) {
                // QUEUE_FLUSH drops anything still queued on this engine.
                tts?.speak(text.substring(from), TextToSpeech.QUEUE_FLUSH, null, "readAloud")
            } else {
                toast("朗读引擎不可用")
            }
        }
    }

    override fun openListenBooks() = openTts()

    override fun addToShelf() {
        // The setter also writes the flag into the book and saves it with the read position.
        ReadBook.inBookshelf = true
    }

    override fun showMore() {
        val book = ReadBook.book ?: return
        DownloadChapterDialog(this, DownloadChapterListener(this, book)).show()
    }

    override fun onThemeChanged() {
        // Both steps use the colours already held in ReadBookConfig.
        upBarTheme()
        upContent()
    }

    override fun openSettings() {
        ReadSettingDialog().show(supportFragmentManager, "readSetting")
    }

    /**
     * These menu callbacks have no action in this reader.
     */
    override fun toggleBookmark() {}
    override fun addBookmark() {}
    override fun onMenuShown() {}
    override fun onMenuVisibilityChanged() {}
}
