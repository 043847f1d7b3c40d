package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import com.lionmobo.adsdk.z50
import uni.UNIDF2211E.data.entities.ReadRecord

class ReadTimeComparator : Comparator<ReadRecord> {
    /**
     * The arguments are passed in reverse order, p1 before p0.
     */
    override fun compare(p0: ReadRecord, p1: ReadRecord): Int {
        return z50.c(p1.readTime, p0.readTime)
    }
}
