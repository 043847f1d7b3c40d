package uni.UNIDF2211E.ui.book.read

import androidx.appcompat.app.AppCompatActivity

/** The reader; it opens the book given by `bookUrl`, or the last read book. */
class ReadBookActivity : AppCompatActivity()
