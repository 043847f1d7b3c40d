/*
 * Click action that exits the reader through the given activity.
 */
package uni.UNIDF2211E.ui.book.read

private class RefuseClickAction(private val activity: ReadBookActivity) : (() -> Unit) {
    override fun invoke() {
        activity.exitReader()
    }

}
