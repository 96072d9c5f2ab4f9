package com.dalrovo.aipackage.screen

/**
 * Groups one slide's title, a line of text, item texts and item icons.
 */
data class PromoSlide(
    val itemIcons: List<Int>,
    val title: String,
    val line: String,
    val itemList: List<String>
)
