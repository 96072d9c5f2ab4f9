package net.gotev.speech;

/**
 * Replacement for net.gotev:speech (not served): progress of one utterance given to Speech.say.
 */
public interface TextToSpeechCallback {
    void onStart();

    void onCompleted();

    void onError();
}
