/*
 * Holds a nested module whose static provide method always returns true.
 */
package com.dalrovo.compose.viewmodel;

public class HomeViewModel_HiltModules {

    public abstract static class KeyModule {

        public static boolean provide(){
            return true;
        }
    }
}
