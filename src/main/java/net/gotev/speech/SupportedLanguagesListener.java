/*
 * Callback for a supported-languages query, which delivers either the list or the reason.
 */
package net.gotev.speech;

import java.util.List;

public interface SupportedLanguagesListener {
    void onSupportedLanguages(List<String> supportedLanguages);
    void onNotSupported(UnsupportedReason unsupportedReason);
}
