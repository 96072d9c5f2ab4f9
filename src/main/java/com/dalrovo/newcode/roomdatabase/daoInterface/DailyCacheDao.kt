/*
 * Caches one raw payload per date string, read back by date and overwritten by upsert.
 */
package com.dalrovo.newcode.roomdatabase.daoInterface

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Upsert
import com.dalrovo.newcode.roomdatabase.entity.DailyCacheEntity

@Dao
interface DailyCacheDao {
    /**
     * Returns null when nothing is cached for that date.
     */
    @Query("SELECT * FROM daily_cache WHERE date = :date LIMIT 1")
    suspend fun get(date: String): DailyCacheEntity?

    @Upsert
    suspend fun upsert(e: DailyCacheEntity)
}
