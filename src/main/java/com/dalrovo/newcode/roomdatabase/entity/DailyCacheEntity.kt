/*
 * One cached JSON payload per date, with the time it was fetched.
 */
package com.dalrovo.newcode.roomdatabase.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "daily_cache")
data class DailyCacheEntity(
    @PrimaryKey val date: String,
    val json: String,               // raw payload
    val fetchedAt: Long
)
