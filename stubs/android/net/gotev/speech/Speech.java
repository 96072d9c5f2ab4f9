package net.gotev.speech;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Replacement for net.gotev:speech (not served): the members the app calls. Speaking and voices
 * are handed on to Android's TextToSpeech; the speech-to-text languages are asked of the
 * recognizer (RecognizerIntent.getVoiceDetailsIntent, as the library does).
 */
public class Speech {
    private static final String TAG = Speech.class.getSimpleName();
    private static final String GOOGLE_APP_PACKAGE = "com.google.android.googlequicksearchbox";

    private static Speech instance = null;

    private final Context mContext;
    private final TextToSpeech mTextToSpeech;
    private final Map<String, TextToSpeechCallback> mTtsCallbacks = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private Locale mLocale = Locale.getDefault();

    /**
     * callingPackage is ignored in this stub. The library keeps it for the recognition intent that
     * startListening builds, but this stub has no startListening or stopListening, so nothing in
     * this class ever calls a SpeechDelegate.
     */
    private Speech(final Context context, final String callingPackage, final TextToSpeech.OnInitListener onInitListener) {
        mContext = context.getApplicationContext();
        mTextToSpeech = new TextToSpeech(mContext, onInitListener);
        mTextToSpeech.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
                final TextToSpeechCallback callback = mTtsCallbacks.get(utteranceId);
                if (callback != null) {
                    mMainHandler.post(callback::onStart);
                }
            }

            @Override
            public void onDone(String utteranceId) {
                final TextToSpeechCallback callback = mTtsCallbacks.remove(utteranceId);
                if (callback != null) {
                    mMainHandler.post(callback::onCompleted);
                }
            }

            @Override
            public void onError(String utteranceId) {
                final TextToSpeechCallback callback = mTtsCallbacks.remove(utteranceId);
                if (callback != null) {
                    mMainHandler.post(callback::onError);
                }
            }
        });
    }

    /**
     * Starts the text to speech engine on the first call; later calls return the same instance.
     */
    public static Speech init(final Context context, final String callingPackage, final TextToSpeech.OnInitListener onInitListener) {
        if (instance == null) {
            instance = new Speech(context, callingPackage, onInitListener);
        }
        return instance;
    }

    public static Speech getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Speech has not been initialized! call init method first!");
        }
        return instance;
    }

    public Speech setTextToSpeechRate(final float rate) {
        mTextToSpeech.setSpeechRate(rate);
        return this;
    }

    public Speech setVoice(final Voice voice) {
        mTextToSpeech.setVoice(voice);
        return this;
    }

    /**
     * Sets the language used for speaking and for speech recognition.
     */
    public Speech setLocale(final Locale locale) {
        mLocale = locale;
        mTextToSpeech.setLanguage(locale);
        return this;
    }

    public void say(final String message) {
        say(message, null);
    }

    /**
     * Speaks the message, replacing what is being spoken. The callback is told on the main thread.
     */
    public void say(final String message, final TextToSpeechCallback callback) {
        final String utteranceId = UUID.randomUUID().toString();
        if (callback != null) {
            mTtsCallbacks.put(utteranceId, callback);
        }
        final int result = mTextToSpeech.speak(message, TextToSpeech.QUEUE_FLUSH, null, utteranceId);
        if (result != TextToSpeech.SUCCESS) {
            Logger.error(TAG, "Error while speaking: " + result);
            final TextToSpeechCallback failed = mTtsCallbacks.remove(utteranceId);
            if (failed != null) {
                failed.onError();
            }
        }
    }

    public boolean isSpeaking() {
        return mTextToSpeech.isSpeaking();
    }

    public void stopTextToSpeech() {
        mTextToSpeech.stop();
    }

    public Locale getSpeechToTextLanguage() {
        return mLocale;
    }

    public Voice getTextToSpeechVoice() {
        return mTextToSpeech.getVoice();
    }

    /**
     * The voices of the text to speech engine; empty when it has none (or is not ready).
     */
    public List<Voice> getSupportedTextToSpeechVoices() {
        final Set<Voice> voices = mTextToSpeech.getVoices();
        return voices == null ? new ArrayList<Voice>() : new ArrayList<>(voices);
    }

    /**
     * Asks the Google app for the languages its recognizer supports and hands them to the
     * listener, or the reason they cannot be had.
     */
    public void getSupportedSpeechToTextLanguages(final SupportedLanguagesListener listener) {
        final Intent intent = RecognizerIntent.getVoiceDetailsIntent(mContext);
        if (intent == null) {
            listener.onNotSupported(UnsupportedReason.GOOGLE_APP_NOT_FOUND);
            return;
        }
        intent.setPackage(GOOGLE_APP_PACKAGE);
        mContext.sendOrderedBroadcast(intent, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent received) {
                if (getResultCode() == Activity.RESULT_OK) {
                    final Bundle results = getResultExtras(true);
                    final List<String> languages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
                    if (languages != null && !languages.isEmpty()) {
                        listener.onSupportedLanguages(languages);
                        return;
                    }
                }
                listener.onNotSupported(UnsupportedReason.EMPTY_SUPPORTED_LANGUAGES);
            }
        }, null, Activity.RESULT_OK, null, null);
    }

    /**
     * Stops and releases the text to speech engine; the next init starts a new one.
     */
    public synchronized void shutdown() {
        mTtsCallbacks.clear();
        mTextToSpeech.stop();
        mTextToSpeech.shutdown();
        instance = null;
    }
}
