@file:JvmName("EditorialUiKt")

package com.dalrovo.newcode.model

import com.dalrovo.modal.ksModle.Editorial

/** Maps an editorial to its UI model; missing values become empty text and prime is dropped when [hidePrime] is set. */
fun Editorial.toUi(hidePrime: Boolean) = EditorialUi(
    id = id,
    topicName = catName ?: "",
    image = url ?: "",
    title = cleanTitle,
    time = notificationDate ?: "",
    likes = "${totalLike ?: 0} likes",
    topicSource = courtesy ?: "",
    isPrime = isPrime() && !hidePrime,
)
