package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import uni.UNIDF2211E.data.entities.ReadRecord

class ReadTimeComparator : Comparator<ReadRecord> {
    /**
     * The arguments are passed in reverse order, b before a.
     */
    override fun compare(a: ReadRecord, b: ReadRecord): Int {
        return compareValues(b.readTime, a.readTime)
    }
}
