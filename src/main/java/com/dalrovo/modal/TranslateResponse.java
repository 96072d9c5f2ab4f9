/*
 * Holds translation results as an array, each element carrying one translated text.
 */
package com.dalrovo.modal;

public class TranslateResponse {
    public Translation[] translations;

    public static class Translation {
        public String text;

    }
}
