/*
 * A single callback that receives the untyped result list after a search.
 */
package com.dalrovo.backworddictionary.interfaces;

import java.util.ArrayList;

public interface MainCheck {
    void afterSearch(ArrayList outArray);
}
