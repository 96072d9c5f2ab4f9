package com.dalrovo.compose.roomdatabase.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room Entity for cached editorial data.
 */
@Entity(tableName = "editorials")
data class EditorialEntity(
    @PrimaryKey val id: String,  // unique key per editorial
    val date: String,
    val like: String?,
    val catId: String?,
    val totalLike: Int,
    val catName: String?,
    val type: String?,
    val vocab: String?,
    val courtesy: String?,
    val lastUpdate: String?,
    val notificationDate: String?,
    val title: String?,           // Editorial title
    val url: String?,
    val cachedAt: Long           // Time the entry was cached, in milliseconds
)
