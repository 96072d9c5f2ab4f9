/*
 * Holds one immutable word and definition pair; both fields are final and set only by the
 * constructor, and Utils.showPopupMenu reads them through the getters and joins them as "word:
 * definition".
 */
package com.dalrovo.backworddictionary.adapters.holders;

/**
 * One word of the reverse dictionary's result list: the word and its definition, as the row's
 * overflow menu copies or shares them.
 */
public class WordItem {
    private final String word;
    private final String definition;

    public WordItem(String word, String definition) {
        this.word = word;
        this.definition = definition;
    }

    public String getWord() {
        return word;
    }

    public String getDefinition() {
        return definition;
    }
}
