/*
 * Function object that receives page height events and does nothing.
 */
package uni.UNIDF2211E.ui.book.read

import uni.UNIDF2211E.data.event.PageHeightEvent

private object EmptyPageHeightObserver : ((PageHeightEvent) -> Unit) {
    override fun invoke(ignored: PageHeightEvent) {
    }
}
