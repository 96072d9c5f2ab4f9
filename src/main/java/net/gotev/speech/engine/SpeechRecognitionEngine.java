package net.gotev.speech.engine;

import android.content.Context;
import android.speech.RecognitionListener;

import java.util.Locale;

import net.gotev.speech.SpeechDelegate;
import net.gotev.speech.ui.SpeechProgressView;

/**
 * This interface defines methods which a speech recognition engine should implement.
 * In order to create a new speech recognition engine, you have to implement a new class
 * using this interface.
 */
public interface SpeechRecognitionEngine extends RecognitionListener {
    /**
     * Implementations also receive the platform RecognitionListener callbacks, because this
     * interface extends it.
     */
    void initSpeechRecognizer(Context context);
    /**
     * Takes the progress view and the delegate for the session being started.
     */
    void startListening(SpeechProgressView mProgressBar, SpeechDelegate speechDelegate);
    void stopListening();
    void shutdown();
    boolean isListening();
    Locale getLocale();
    void setLocale(Locale locale);
    void setCallingPackage(String callingPackage);
}
