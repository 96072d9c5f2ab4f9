/*
 * Stores bookmarked items as JSON snapshots, keyed by type plus item id. It offers a live stream
 * of ids for each type, and single-item save, remove and existence check, plus a bulk insert.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Upsert
import com.dalrovo.newcode.roomdatabase.entity.BookmarkEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BookmarkDao {

    /**
     * Emits a new list whenever the bookmarks table changes; the query sets no order.
     */
    @Query("SELECT itemId FROM bookmarks WHERE type = :type")
    fun ids(type: String): Flow<List<String>>

    /**
     * On a key conflict every column is rewritten, so createdAt takes the new object's value.
     */
    @Upsert
    suspend fun upsert(b: BookmarkEntity)

    @Query("DELETE FROM bookmarks WHERE type = :type AND itemId = :itemId")
    suspend fun delete(type: String, itemId: String)

    @Query("SELECT EXISTS(SELECT 1 FROM bookmarks WHERE type = :type AND itemId = :itemId)")
    suspend fun exists(type: String, itemId: String): Boolean

    /**
     * An existing type and itemId pair is overwritten by the incoming row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(items: List<BookmarkEntity>)
}
