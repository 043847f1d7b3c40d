/*
 * Gives replace rules as flows that emit a fresh list whenever the table changes, plus one-shot
 * reads and writes; each query sorts by sortOrder, then id.
 */
package uni.UNIDF2211E.data.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import uni.UNIDF2211E.data.entities.ReplaceRule

@Dao
interface ReplaceRuleDao {

    @Query("select * from replace_rules order by sortOrder, id")
    fun flowAll(): Flow<List<ReplaceRule>>

    /** Replace rules ([isBlock] false) or block rules ([isBlock] true). */
    @Query("select * from replace_rules where isBlock = :isBlock order by sortOrder, id")
    fun flowByType(isBlock: Boolean): Flow<List<ReplaceRule>>

    /**
     * key goes into LIKE as it is, so the caller adds any % wildcards; e.g. %abc% matches abc
     * anywhere in name or group.
     */
    @Query("select * from replace_rules where name like :key or `group` like :key order by sortOrder, id")
    fun flowSearch(key: String): Flow<List<ReplaceRule>>

    @Query("select * from replace_rules where `group` like :key order by sortOrder, id")
    fun flowGroupSearch(key: String): Flow<List<ReplaceRule>>

    @get:Query("select * from replace_rules where isEnabled = 1 order by sortOrder, id")
    val allEnabled: List<ReplaceRule>

    @Query("select * from replace_rules where id = :id")
    fun findById(id: Long): ReplaceRule?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg rules: ReplaceRule): List<Long>

    /**
     * Deletes by primary key id; the other fields of the passed rules don't affect which rows go.
     */
    @Delete
    fun delete(vararg rules: ReplaceRule)
}
