/*
 * Gson model for one video entry, with each property bound to its snake_case JSON key by
 * @SerializedName.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor that Gson can use, and
 * any key missing from the JSON keeps its 0 or empty-string default.
 */
data class Video(
    @SerializedName("id") val id: Int = 0,
    @SerializedName("title") val title: String = "",
    @SerializedName("online_url") val onlineUrl: String = "",
    @SerializedName("online_url_e") val onlineUrlE: String = "",
    @SerializedName("aws_hsl_path") val awsHslPath: String = "",
    @SerializedName("video_source") val videoSource: String = "",
    @SerializedName("pdf_url") val pdfUrl: String = "",
    @SerializedName("enc_download_links") val encryptedDownloadLinks: String = "",
    @SerializedName("duration") val duration: String = "",
    @SerializedName("video_size") val videoSize: String = "",
    @SerializedName("total_word") val totalWord: Int = 0,
    @SerializedName("access") val access: Int = 0,
    @SerializedName("order") val order: Int = 0,
    @SerializedName("category_id") val categoryId: Int = 0
)
