/*
 * Turns the comma-separated callToAction and linkOfAction strings of an EditorialDefilesResponse
 * into CallToAction pairs; the extension forwards both fields to parseCallToActions, which splits
 * them and matches entries by position.
 */
@file:JvmName("EditorialApiResponseKt")

package com.dalrovo.newcode.model

fun EditorialDefilesResponse.callToActions(): List<CallToAction> {
    return parseCallToActions(callToAction, linkOfAction)
}

fun parseCallToActions(
    callToAction: String?,
    linkOfAction: String?
): List<CallToAction> {
    // If either string is null or blank, no actions are returned.
    if (callToAction.isNullOrBlank() || linkOfAction.isNullOrBlank()) return emptyList()

    val links = linkOfAction.split(",")
    val actions = callToAction.split(",")

    // Pairs each non-empty action with the link at the same position, or "" if missing
    return actions.mapIndexedNotNull { index, action ->
        val cleanAction = action.trim().takeIf { it.isNotEmpty() } ?: return@mapIndexedNotNull null
        // A dropped blank action still uses up its index, so actions "A,,B" with links "x,y,z"
        // pair B with z.
        val cleanLink = links.getOrNull(index)?.trim() ?: ""
        CallToAction(cleanAction, cleanLink)
    }
}
