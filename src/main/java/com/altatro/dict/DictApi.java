/*
 * A singleton holding the app's server calls, each of which builds its URL from
 * ServerUrls.BASE_URL. playMedia turns an article's media id, timestamp, text and optional voice
 * into query parameters and hands the URL to PlayUtil for playback. uploadDubbing is static: it
 * sends the recording file under the sentence's uuid and flattens the JSON answer into a string
 * map before calling back.
 */
package com.altatro.dict;

import android.net.Uri;

import com.altatro.io.http.BooleanCallback;

import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import base.ServerUrls;
import common.ResultCallback;
import network.RequestCall;
import playback.PlayUtil;

/**
 * Calls to the app's server.
 */
public final class DictApi {
    private static final DictApi INSTANCE = new DictApi();

    private DictApi() {
    }

    public static DictApi getInstance() {
        return INSTANCE;
    }

    /**
     * Plays the part of an article's media that reads the text, starting at the timestamp.
     */
    public void playMedia(String text, String mediaId, String timestamp, String voice,
                          BooleanCallback callback) {
        // Uri.Builder encodes each parameter, so text with spaces or punctuation is passed intact;
        // for example, text "a b" becomes text=a%20b.
        Uri.Builder url = Uri.parse(ServerUrls.BASE_URL).buildUpon().appendPath("media")
                .appendQueryParameter("id", mediaId)
                .appendQueryParameter("t", timestamp)
                .appendQueryParameter("text", text);
        if (voice != null) {
            url.appendQueryParameter("voice", voice);
        }
        PlayUtil.playSound(url.build().toString(), callback);
    }

    /**
     * Uploads the user's recording of a dubbing sentence; the answer's fields come as a map.
     */
    public static RequestCall uploadDubbing(String path, String uuid,
                                            ResultCallback<Map<String, String>> callback) {
        String url = Uri.parse(ServerUrls.BASE_URL).buildUpon().appendPath("dubbing")
                .appendQueryParameter("uuid", uuid).build().toString();
        return new RequestCall(url, new File(path)).enqueue(new ResultCallback<JSONObject>() {
            @Override
            public void onResult(JSONObject result) {
                Map<String, String> fields = new HashMap<>();
                for (Iterator<String> keys = result.keys(); keys.hasNext(); ) {
                    String key = keys.next();
                    // optString gives each value's string form, so numbers arrive as text; for
                    // example, 85 becomes "85".
                    fields.put(key, result.optString(key));
                }
                callback.onResult(fields);
            }

            @Override
            public void onFailure(int code, Exception error) {
                // Failures pass through unchanged, code and error alike.
                callback.onFailure(code, error);
            }
        });
    }
}
