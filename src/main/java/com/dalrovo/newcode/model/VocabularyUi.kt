/*
 * Turns the nullable, JSON-mapped VocabularyWord into a VocabularyUi whose text fields are all
 * non-null, with the prime flag supplied by the caller.
 */
package com.dalrovo.newcode.model

const val FREE_VOCAB_LIMIT = 5

data class VocabularyUi(
    val id: String,
    val word: String,
    val topic: String,
    val meaning: String,
    val footNote: String,
    val synonyms: String,
    val antonyms: String,
    val relatedForms: String,
    val example: String,
    val memoryTrick: String,
    val memoryTrickImage: String,
    val image: String,
    val isPrime: Boolean
)

/**
 * Any missing field becomes an empty string; partOfSpeech maps to topic, form to footNote, and the
 * trick fields to memoryTrick and memoryTrickImage.
 */
fun VocabularyWord.toUi(isPrime: Boolean): VocabularyUi {
    /**
     * For related forms, each fst value is trimmed and dropped if null or blank, then the rest are
     * joined, so " run ", null, "ran" gives "run, ran".
     */
    return VocabularyUi(
        id = id.orEmpty(),
        word = word.orEmpty(),
        topic = partOfSpeech.orEmpty(),
        meaning = meaning.orEmpty(),
        footNote = form.orEmpty(),
        synonyms = synonyms.orEmpty(),
        antonyms = antonyms.orEmpty(),
        relatedForms = relatedForms.orEmpty()
            .mapNotNull { it.fst?.trim()?.takeIf(String::isNotBlank) }
            .joinToString(", "),
        example = example.orEmpty(),
        memoryTrick = trickText.orEmpty(),
        memoryTrickImage = trickImage.orEmpty(),
        image = image.orEmpty(),
        isPrime = isPrime
    )
}
