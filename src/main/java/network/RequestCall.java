/*
 * Posts a file's bytes to a URL on a new thread, reads the reply as UTF-8 JSON, and hands the
 * parsed object or the failure with its HTTP code to the callback through BackgroundExecutor.
 * cancel may be called from any thread: it disconnects the connection in use and stops any result,
 * or failure, from reaching the callback.
 */
package network;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import common.ResultCallback;
import support.BackgroundExecutor;

/**
 * One request to the app's server: posts a file and hands the server's JSON answer back on the
 * main thread, unless it was cancelled.
 */
public class RequestCall {
    private final String url;
    private final File file;
    /**
     * Both volatile because cancel runs on another thread than the request and must see the live
     * connection and set a flag the delivery reads.
     */
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public RequestCall(String url, File file) {
        this.url = url;
        this.file = file;
    }

    public RequestCall enqueue(ResultCallback<JSONObject> callback) {
        new Thread(() -> {
            // Stays -1 for failures before a response code is read, such as a bad URL or a failed
            // upload.
            int code = -1;
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
                // Published before any blocking call so cancel can disconnect it and make those
                // calls throw.
                connection = c;
                try {
                    c.setRequestMethod("POST");
                    c.setDoOutput(true);
                    c.setRequestProperty("Content-Type", "application/octet-stream");
                    try (OutputStream out = c.getOutputStream(); InputStream in = new FileInputStream(file)) {
                        copy(in, out);
                    }
                    code = c.getResponseCode();
                    // A server reply of 500 becomes IOException "HTTP 500" and reaches the
                    // callback as onFailure(500, e).
                    if (code != HttpURLConnection.HTTP_OK) {
                        throw new IOException("HTTP " + code);
                    }
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = c.getInputStream()) {
                        copy(in, body);
                    }
                    // A body that is not valid JSON throws here with code already 200, so the
                    // callback gets onFailure(200, JSONException).
                    JSONObject result = new JSONObject(new String(body.toByteArray(), StandardCharsets.UTF_8));
                    deliver(() -> callback.onResult(result));
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                // Copied to an effectively final local because the lambda below cannot capture the
                // changing code.
                int failedCode = code;
                deliver(() -> callback.onFailure(failedCode, e));
            }
        }).start();
        return this;
    }

    public void cancel() {
        cancelled = true;
        HttpURLConnection c = connection;
        if (c != null) {
            c.disconnect();
        }
    }

    private void deliver(Runnable runnable) {
        BackgroundExecutor.INSTANCE.post(() -> {
            // Checked when the posted task runs, not when it is posted, so a cancel that lands in
            // between still stops delivery.
            if (!cancelled) {
                runnable.run();
            }
        });
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        // Copies in 8 KB chunks until read returns -1 at end of stream.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
    }
}
