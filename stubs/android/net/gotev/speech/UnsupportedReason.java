package net.gotev.speech;

/**
 * Replacement for net.gotev:speech (not served): why the speech-to-text languages can't be given.
 */
public enum UnsupportedReason {
    GOOGLE_APP_NOT_FOUND,
    EMPTY_SUPPORTED_LANGUAGES
}
