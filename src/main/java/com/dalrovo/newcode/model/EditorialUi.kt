package com.dalrovo.newcode.model

/** UI-layer model for an editorial card. Pure data, no logic. */
data class EditorialUi(
    val id: String,
    val topicName: String,
    val image: String,
    val title: String,
    val time: String,
    val likes: String,
    val topicSource: String,
    val isPrime: Boolean,
)
