package com.dalrovo.compose.roomdatabase.mapper

import com.dalrovo.compose.roomdatabase.entity.EditorialEntity
import com.dalrovo.modal.ksModle.Editorial

fun EditorialEntity.toDomain(): Editorial = Editorial(
    id = this.id,
    like = this.like,
    catId = this.catId,
    totalLike = this.totalLike,
    catName = this.catName,
    type = this.type,
    vocab = this.vocab,
    courtesy = this.courtesy,
    lastUpdate = this.lastUpdate,
    notificationDate = this.notificationDate,
    title = this.title,
    url = this.url
)

/**
 * A null totalLike is stored as 0, and cachedAt is the clock time at mapping, so mapping the same
 * editorial twice gives rows that differ only in cachedAt.
 */
fun Editorial.toEntity(date: String): EditorialEntity = EditorialEntity(
    id = this.id,
    date = date,
    like = this.like,
    catId = this.catId,
    totalLike = this.totalLike ?: 0,
    catName = this.catName,
    type = this.type,
    vocab = this.vocab,
    courtesy = this.courtesy,
    lastUpdate = this.lastUpdate,
    notificationDate = this.notificationDate,
    title = this.title,
    url = this.url,
    cachedAt = System.currentTimeMillis()
)
