/*
 * Opens the book info screen for an audio book, identified by name and author, and returns that
 * screen's result intent only on RESULT_OK.
 */
package uni.UNIDF2211E.ui.book.info

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.result.contract.ActivityResultContract

import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.model.AudioPlay

class AudioInfoActivityResult : ActivityResultContract<Book, Intent?>() {

    override fun createIntent(context: Context, input: Book): Intent {

        // The bookshelf flag is read from shared AudioPlay state, not from the given Book.
        return Intent(context, BookInfoActivity::class.java)
            .putExtra("name", input.name)
            .putExtra("author", input.author)
            .putExtra("inBookShelf", AudioPlay.inBookshelf)
            .putExtra("fromBook", true)
            .putExtra("isAudio", true)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? {
        // Cancellation or any other result code yields null.
        return if (resultCode == Activity.RESULT_OK) {
            return intent
        } else null
    }

}
