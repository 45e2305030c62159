package recorder;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.altatro.dict.model.VoiceEvaluationResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.App;
import base.ServerUrls;
import common.ResultCallback;
import network.RequestCall;
import support.ErrorReporter;

/**
 * Evaluates how a sentence was read: while it is read, through the device's speech recognition
 * (startEvaluation), or from a recording uploaded to the app's server (upload).
 */
public class AudioMeter {
    public volatile boolean recording;

    private final boolean preferOffline;
    private SpeechRecognizer recognizer;

    /**
     * @param preferOffline let the device's speech recognition work without the network
     */
    public AudioMeter(boolean preferOffline) {
        this.preferOffline = preferOffline;
    }

    /**
     * Whether the device can evaluate while the sentence is read; without speech recognition
     * a recording is evaluated by upload.
     */
    public static boolean isSupported() {
        return SpeechRecognizer.isRecognitionAvailable(App.getContext());
    }

    /**
     * Listens to the user reading the text and scores each word by whether it was recognised.
     * The audio that the recognition hands on is kept in the file.
     */
    public void startEvaluation(String file, String text, RecorderCallbacks.Listener listener) {
        if (recognizer != null) {
            recognizer.destroy();
        }
        OutputStream audio;
        try {
            audio = new FileOutputStream(file);
        } catch (IOException e) {
            ErrorReporter.report(e);
            audio = null;
        }
        OutputStream out = audio;
        recognizer = SpeechRecognizer.createSpeechRecognizer(App.getContext());
        recognizer.setRecognitionListener(new RecognitionListener() {
            @Override
            public void onReadyForSpeech(Bundle params) {
                listener.onRecordStarted();
            }

            @Override
            public void onBeginningOfSpeech() {
            }

            @Override
            public void onRmsChanged(float rmsdB) {
                listener.onAmplitudeChange((int) rmsdB);
            }

            @Override
            public void onBufferReceived(byte[] buffer) {
                try {
                    if (out != null) {
                        out.write(buffer);
                    }
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }

            @Override
            public void onEndOfSpeech() {
                finish();
                listener.onRecordStopped(file);
            }

            @Override
            public void onError(int error) {
                finish();
                listener.onEvalResult(null);
            }

            @Override
            public void onResults(Bundle results) {
                finish();
                ArrayList<String> heard = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
                listener.onEvalResult(VoiceEvaluationResult.fromRecognition(text,
                        heard == null || heard.isEmpty() ? "" : heard.get(0)));
            }

            @Override
            public void onPartialResults(Bundle partialResults) {
            }

            @Override
            public void onEvent(int eventType, Bundle params) {
            }

            private void finish() {
                recording = false;
                try {
                    if (out != null) {
                        out.close();
                    }
                } catch (IOException e) {
                    ErrorReporter.report(e);
                }
            }
        });
        recording = true;
        recognizer.startListening(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_PREFER_OFFLINE, preferOffline));
    }

    /**
     * Stops listening; the result of what was heard still comes.
     */
    public void stop() {
        if (recognizer != null) {
            recognizer.stopListening();
        }
        recording = false;
    }

    /**
     * The part of a URL that names a reading: its type and the day of its sentence.
     */
    public String buildUrlPart(int type, Date date, String suffix) {
        return String.format(Locale.US, "%d/%tY%<tm%<td", type, date) + suffix;
    }

    /**
     * Uploads the recording of the text to the app's server, which scores it.
     *
     * @param type 1 for a daily sentence, 0 for another
     */
    public void upload(int type, Date date, String file, String text, UploadCallback callback) {
        callback.onLoading();
        String url = Uri.parse(ServerUrls.BASE_URL).buildUpon().appendPath("voice")
                .appendQueryParameter("part", buildUrlPart(type, date, ""))
                .appendQueryParameter("text", text).build().toString();
        new RequestCall(url, new File(file)).enqueue(new ResultCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                try {
                    callback.onResult(VoiceEvaluationResult.fromJson(result));
                } catch (JSONException e) {
                    callback.onFailure(-1, e.getMessage());
                }
            }

            @Override
            public void onFailure(int code, Exception error) {
                callback.onFailure(code, error.getMessage());
            }
        });
    }

    public interface UploadCallback {
        void onResult(VoiceEvaluationResult result);

        /**
         * The upload has started; called before upload returns.
         */
        void onLoading();

        void onFailure(int code, String error);
    }
}
