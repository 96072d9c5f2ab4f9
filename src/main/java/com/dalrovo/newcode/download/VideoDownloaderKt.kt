package com.dalrovo.newcode.download

import com.dalrovo.modal.DownloadVideoItem
import com.dalrovo.newcode.model.Video
import com.google.gson.Gson

/**
 * A video's download links are a JSON array of [DownloadVideoItem] in
 * `encryptedDownloadLinks`; an unparsable value yields an empty list.
 */
fun Video.getDownloadLinks(): List<DownloadVideoItem> = runCatching {
    // Gson yields null for empty input and throws on malformed JSON; both end as an empty list.
    Gson().fromJson(encryptedDownloadLinks, Array<DownloadVideoItem>::class.java)?.toList()
        ?: emptyList()
}.getOrDefault(emptyList())
