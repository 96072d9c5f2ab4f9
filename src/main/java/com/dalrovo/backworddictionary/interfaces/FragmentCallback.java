/*
 * Signals that word work has started, then delivers an untyped result list with its word.
 */
package com.dalrovo.backworddictionary.interfaces;

import java.util.ArrayList;

public interface FragmentCallback {

    void wordStarted();

    void done(ArrayList outArray, String word);
}
