/*
 * Function object that accepts any string and does nothing with it.
 */
package uni.UNIDF2211E.ui.book.read

private object EmptyStringObserver : ((String) -> Unit) {
    override fun invoke(ignored: String) {
    }
}
