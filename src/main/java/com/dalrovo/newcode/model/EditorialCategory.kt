/*
 * Fixed set of editorial categories, each with a numeric id, a display title and a drawable icon;
 * fromId maps a stored id back to its entry.
 */
package com.dalrovo.newcode.model

import com.dalrovo.R

enum class EditorialCategory(
    val id: Int,
    val title: String,
    val icon: Int = R.drawable.daily_filled
) {
    GENERAL_STUDIES(1, "General Studies", R.drawable.general_studies),
    INTERNATIONAL_RELATIONS(2, "International Relations", R.drawable.international_relation),
    ECONOMY(3, "Economy", R.drawable.economy_icon),
    POLITY(4, "Polity", R.drawable.polity_icon),
    HEALTH_ENVIRONMENT(5, "Health & Environment", R.drawable.health_environment),
    SCIENCE_TECH(6, "Science & Tech", R.drawable.science_tech),
    /**
     * Entries from here on use the default daily_filled icon.
     */
    SPORTS(7, "Sports"),
    BIOGRAPHY(8, "Biography"),
    NATIONAL_ISSUES(9, "National issues"),
    BILATERAL_TIES(10, "Bilateral Ties"),
    THOUGHTFUL(11, "Thoughtful"),
    ONE_LINERS(12, "One Liners"),
    ENGLISH_EXP_SENTENCES(13, "English Exp. & Sentences"),
    GRAMMAR_VOCAB_TRICKS(14, "Grammar & Vocab Tricks");

    companion object {
        /**
         * Searches the entries in order and returns null for an id with no match, such as 0 or 15.
         */
        fun fromId(id: Int): EditorialCategory? {
            return entries.find { it.id == id }
        }
    }
}
