package net.gotev.speech;

import java.util.List;

/**
 * Replacement for net.gotev:speech (not served): receives the events of a speech recognition
 * session.
 */
public interface SpeechDelegate {
    void onStartOfSpeech();

    void onSpeechRmsChanged(float value);

    void onSpeechPartialResults(List<String> results);

    void onSpeechResult(String result);
}
