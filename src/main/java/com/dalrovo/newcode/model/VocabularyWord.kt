/*
 * Holds one vocabulary entry as Gson parses it, with each SerializedName binding a JSON key such
 * as trick_text or partofspeech to a property.
 */
package com.dalrovo.newcode.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves it null; related_forms
 * is read as a list that toUi flattens into text.
 */
data class VocabularyWord(
    @SerializedName("paragraph_id") val paragraphId: String? = null,
    @SerializedName("id") val id: String? = null,
    @SerializedName("word") val word: String? = null,
    @SerializedName("meaning") val meaning: String? = null,
    @SerializedName("synonyms") val synonyms: String? = null,
    @SerializedName("antonyms") val antonyms: String? = null,
    @SerializedName("example") val example: String? = null,
    @SerializedName("partofspeech") val partOfSpeech: String? = null,
    @SerializedName("form") val form: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("trick_text") val trickText: String? = null,
    @SerializedName("trick_image") val trickImage: String? = null,
    @SerializedName("related_forms") val relatedForms: List<RelatedForm>? = null
)
