/*
 * Click callbacks that carry the chosen word; the long-click callback does nothing by default.
 */
package com.dalrovo.backworddictionary.interfaces;

public interface SearchAdapterClickListener {

    void onItemClick(String word);

    default void onItemLongClick(String word) {
    }
}
