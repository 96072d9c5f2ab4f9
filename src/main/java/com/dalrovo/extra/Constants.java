package com.dalrovo.extra;

/**
 * Minimal form (helper H6): only the two server base URLs, read from the system property
 * "vocab24.server" (default https://wordapp.example/). The fuller class from helper H5 replaces it.
 */
public class Constants {
    public static final String BASE_URL_NEW = System.getProperty("vocab24.server", "https://wordapp.example/") + "api/";
    public static final String BASE_URL_V2 = System.getProperty("vocab24.server", "https://wordapp.example/") + "api/v2/";
}
