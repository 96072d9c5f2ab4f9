/*
 * Adds values derived from the video models: video counts per category, a PDF-only check and a
 * playback URL chosen from two fields.
 */
@file:JvmName("VideoListResponseKt")

package com.dalrovo.newcode.model

// Categories in display order, keeping only those that have at least one video.
fun VideoListResponse.subjects(): List<SubjectCategory> {
    // Counts videos per categoryId in one pass, so ids [3, 3, 5] give {3=2, 5=1}, and a category 7
    // gets null and is dropped.
    val countByCategory = videos.groupingBy { it.categoryId }.eachCount()
    return categories
        .sortedBy { it.order }
        .mapNotNull { category ->
            countByCategory[category.id]?.let {
                SubjectCategory(
                    category.id,
                    category.name,
                    it
                )
            }
        }
}

/**
 * The match ignores case, so "PDF" also counts.
 */
val Video.isPdfOnly: Boolean
    get() = videoSource.equals("pdf", ignoreCase = true)

/**
 * If both are blank the result is an empty string.
 */
fun Video.getPlayUrl(): String = onlineUrl.takeIf { it.isNotBlank() }
    ?: awsHslPath.takeIf { it.isNotBlank() }
    ?: ""
