/*
 * Function object that puts the given book and chapter into script bindings under the keys "book"
 * and "chapter".
 */
package uni.UNIDF2211E.ui.book.read

import javax.script.SimpleBindings

import uni.UNIDF2211E.data.entities.Book
import uni.UNIDF2211E.data.entities.BookChapter

private class PayActionBindings(private val book: Book, private val chapter: BookChapter) : ((SimpleBindings) -> Unit) {
    override fun invoke(bindings: SimpleBindings) {
        bindings["book"] = book
        bindings["chapter"] = chapter
    }
}
