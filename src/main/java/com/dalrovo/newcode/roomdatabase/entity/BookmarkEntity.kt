/*
 * One bookmarked item stored as a JSON snapshot.
 */
package com.dalrovo.newcode.roomdatabase.entity

import androidx.room.Entity

/**
 * The composite key lets one itemId be saved under several types.
 */
@Entity(tableName = "bookmarks", primaryKeys = ["type","itemId"])
data class BookmarkEntity(
    val type: String,
    val itemId: String,
    val json: String,   // snapshot of item
    val createdAt: Long = System.currentTimeMillis()
)
