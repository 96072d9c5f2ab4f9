/*
 * A single callback asking the implementer to load fragments, driven by one boolean flag.
 */
package com.dalrovo.backworddictionary.interfaces;

public interface FragmentLoader {
    public void loadFragments(boolean aBoolean);
}
