/*
 * Loads every reading record, sorted in memory so the latest read time comes first.
 */
package uni.UNIDF2211E.ui.main.bookshelf.style1.books

import uni.UNIDF2211E.data.appDb
import uni.UNIDF2211E.data.entities.ReadRecord

suspend inline fun loadReadRecords(): List<ReadRecord> {
    return appDb.readRecordDao.getAll().sortedWith(ReadTimeComparator())
}
