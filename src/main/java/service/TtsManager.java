/*
 * Reads text through one TextToSpeech engine, held as a lazily made singleton per application
 * context. A request made before the engine reports initialisation is held as the single pending
 * Runnable. It runs only if initialisation succeeds, and a later request replaces it. Each
 * utterance gets a generated id. Its callback is stored under that id and removed by finish,
 * called on done, on error, or when speak is refused, so it fires at most once. The stored wrapper
 * posts the result to the given activity's UI thread or the main handler.
 */
package service;

import android.app.Activity;
import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.speech.tts.Voice;
import android.text.TextUtils;

import com.altatro.io.http.BooleanCallback;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import app.App;
import support.BackgroundExecutor;

/**
 * Reads texts aloud with Android's text-to-speech; a callback hears when its text has been read.
 */
public final class TtsManager {
    private static TtsManager instance;

    private final Context context;
    private final TextToSpeech tts;
    /**
     * Keyed by utterance id. finish removes single entries and stopReading clears them all.
     */
    private final Map<String, BooleanCallback> callbacks = new HashMap<>();
    private boolean ready;
    private Runnable pending;
    /**
     * Counter behind the ids: utterance1, utterance2, and so on.
     */
    private int utterances;

    private TtsManager(Context context) {
        this.context = context;
        tts = new TextToSpeech(context, status -> {
            // On failure ready stays false, so later requests are only parked as pending and never
            // spoken.
            ready = status == TextToSpeech.SUCCESS;
            if (ready && pending != null) {
                pending.run();
            }
            // Cleared after running or failing, so a held request runs at most once.
            pending = null;
        });
        tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
            @Override
            public void onStart(String utteranceId) {
            }

            @Override
            public void onDone(String utteranceId) {
                finish(utteranceId, true, null);
            }

            @Override
            public void onError(String utteranceId) {
                finish(utteranceId, false, "text-to-speech error");
            }
        });
    }

    public static synchronized TtsManager getInstance() {
        // Compared by reference: a different context object yields a new engine.
        if (instance == null || instance.context != App.getContext()) {
            instance = new TtsManager(App.getContext());
        }
        return instance;
    }

    public void tryRead(String text) {
        tryRead(text, null);
    }

    public void tryRead(String text, BooleanCallback callback) {
        speak(text, null, null, false, null, callback);
    }

    /**
     * Reads the text with the named voice in the language (and country) given; queue adds it
     * after what is being read instead of interrupting that.
     */
    public void readSentence(String text, String voice, String language, String country, boolean queue,
                             Activity activity, BooleanCallback callback) {
        // An empty language keeps the engine's current one; ("en", "GB") becomes en_GB, and a null
        // country becomes "".
        Locale locale = TextUtils.isEmpty(language) ? null
                : new Locale(language, country == null ? "" : country);
        speak(text, voice, locale, queue, activity, callback);
    }

    public void stopReading() {
        // With the callbacks cleared, callers whose text is cut off here are never called back.
        pending = null;
        callbacks.clear();
        tts.stop();
    }

    private void speak(String text, String voice, Locale locale, boolean queue, Activity activity,
                       BooleanCallback callback) {
        Runnable speech = () -> {
            // Language and voice stay set on the engine for later tryRead calls, which pass
            // neither.
            if (locale != null) {
                tts.setLanguage(locale);
            }
            if (!TextUtils.isEmpty(voice) && tts.getVoices() != null) {
                // Every voice is checked, so the last one with a matching name wins; no match
                // leaves the voice as it was.
                for (Voice v : tts.getVoices()) {
                    if (voice.equals(v.getName())) {
                        tts.setVoice(v);
                    }
                }
            }
            // The id is made when the Runnable runs, so a pending request gets one only once the
            // engine is ready.
            String id = "utterance" + (++utterances);
            if (callback != null) {
                callbacks.put(id, (success, message) -> {
                    if (activity != null) {
                        activity.runOnUiThread(() -> callback.onResult(success, message));
                    } else {
                        BackgroundExecutor.HANDLER.post(() -> callback.onResult(success, message));
                    }
                });
            }
            // QUEUE_FLUSH drops whatever is being read. On a refused speak, finish reports failure
            // directly.
            if (tts.speak(text, queue ? TextToSpeech.QUEUE_ADD : TextToSpeech.QUEUE_FLUSH, null, id)
                    != TextToSpeech.SUCCESS) {
                finish(id, false, "text-to-speech refused the text");
            }
        };
        if (ready) {
            speech.run();
        } else {
            pending = speech;
        }
    }

    private void finish(String utteranceId, boolean success, String message) {
        BooleanCallback callback = callbacks.remove(utteranceId);
        if (callback != null) {
            callback.onResult(success, message);
        }
    }
}
