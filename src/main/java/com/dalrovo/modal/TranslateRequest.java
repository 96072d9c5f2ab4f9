/*
 * Builds a translation request body: the folder id, the target language code and one text wrapped
 * in a one-element array. languageCodeHints is never set and stays null.
 */
package com.dalrovo.modal;

public class TranslateRequest {
    private String folderId;
    private String[] texts;

    private String[] languageCodeHints;
    private String targetLanguageCode;

    public TranslateRequest(String id, String text, String to) {
        this.folderId = id;
        this.texts = new String[]{text};
        this.targetLanguageCode = to;
    }

}
