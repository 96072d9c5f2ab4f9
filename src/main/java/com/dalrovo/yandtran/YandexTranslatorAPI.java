/*
 * Keeps one process-wide key in a static field. setKey turns null into "", so getKey never returns
 * null.
 */
package com.dalrovo.yandtran;

/**
 * Holds the translator key chosen with the translation language (AppPreferenceManager.getLangApi);
 * WordMeaningPresenter sends it with every translate request.
 */
public final class YandexTranslatorAPI {
    private static String apiKey = "";

    private YandexTranslatorAPI() {
    }

    public static void setKey(String key) {
        apiKey = key == null ? "" : key;
    }

    public static String getKey() {
        return apiKey;
    }
}
