/*
 * Runs an HTTP server on localhost that saves each posted recording in the folder as kind-uuid.wav
 * and answers with JSON built from the query and the upload. For /voice, the words of text split
 * the samples of the WAV data chunk into equal slices. Each slice scores the share of its
 * 320-sample frames whose RMS reaches 500, and the total score is the mean of the slice scores. A
 * GET under /dubbing streams the stored file back, and any other method stores a new recording and
 * returns its URL.
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the app's server, for the calls the app makes. It keeps each upload in its folder
 * and answers from what it received:
 * POST /voice?part=..&text=.. with a WAV recording: scores the reading, each word by how much of
 * its share of the recording is voiced, and answers {"voiceid", "score", "words"};
 * POST /dubbing?uuid=.. with the recording of a dubbing sentence: answers {"url"} of GET /dubbing/{id}, which serves it.
 * Real speech scoring is not rebuilt here. Run: java server.AppServer [port] [folder].
 */
public final class AppServer {
    private static final double VOICED_RMS = 500;

    private final HttpServer http;
    private final File folder;

    public AppServer(int port, File folder) throws IOException {
        this.folder = folder;
        folder.mkdirs();
        http = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        http.createContext("/voice", exchange -> handle(exchange, this::voice));
        http.createContext("/dubbing", exchange -> handle(exchange, this::dubbing));
        http.start();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8787;
        File folder = new File(args.length > 1 ? args[1] : "server-uploads");
        System.out.println("Serving " + new AppServer(port, folder).url() + " from " + folder);
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private interface Handler {
        String answer(HttpExchange exchange, Map<String, String> query) throws IOException;
    }

    private static void handle(HttpExchange exchange, Handler handler) throws IOException {
        Map<String, String> query = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            query.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String body = handler.answer(exchange, query);
        if (body == null) {
            exchange.sendResponseHeaders(404, -1);
        } else {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    private File store(HttpExchange exchange, String kind, String id) throws IOException {
        File file = new File(folder, kind + "-" + id + ".wav");
        Files.copy(exchange.getRequestBody(), file.toPath());
        return file;
    }

    private String voice(HttpExchange exchange, Map<String, String> query) throws IOException {
        String id = UUID.randomUUID().toString();
        short[] samples = samples(Files.readAllBytes(store(exchange, "voice", id).toPath()));
        String text = query.getOrDefault("text", "").trim();
        String[] words = text.isEmpty() ? new String[0] : text.split("\\s+");
        StringBuilder json = new StringBuilder("{\"voiceid\":\"" + id + "\",\"words\":[");
        double total = 0;
        for (int i = 0; i < words.length; i++) {
            double score = voicedShare(samples, samples.length * i / words.length,
                    samples.length * (i + 1) / words.length);
            total += score;
            json.append(i > 0 ? "," : "").append("{\"text\":\"").append(escape(words[i]))
                    .append("\",\"score\":").append(String.format(Locale.US, "%.2f", score)).append('}');
        }
        double score = words.length == 0 ? 0 : total / words.length;
        return json.append("],\"score\":").append(String.format(Locale.US, "%.2f", score)).append('}').toString();
    }

    private String dubbing(HttpExchange exchange, Map<String, String> query) throws IOException {
        String path = exchange.getRequestURI().getPath();
        if ("GET".equals(exchange.getRequestMethod())) {
            File file = new File(folder, "dubbing-" + path.substring(path.lastIndexOf('/') + 1) + ".wav");
            if (!file.isFile()) {
                return null;
            }
            exchange.getResponseHeaders().set("Content-Type", "audio/wav");
            exchange.sendResponseHeaders(200, file.length());
            try (OutputStream out = exchange.getResponseBody()) {
                Files.copy(file.toPath(), out);
            }
            exchange.close();
            return null;
        }
        String id = UUID.randomUUID().toString();
        store(exchange, "dubbing", id);
        return "{\"url\":\"" + url() + "dubbing/" + id + "\"}";
    }

    /**
     * The 16-bit samples of a WAV file's data chunk.
     */
    private static short[] samples(byte[] wav) {
        ByteBuffer buffer = ByteBuffer.wrap(wav).order(ByteOrder.LITTLE_ENDIAN);
        int position = 12;
        while (position + 8 <= wav.length) {
            String chunk = new String(wav, position, 4, StandardCharsets.US_ASCII);
            int size = Math.min(buffer.getInt(position + 4), wav.length - position - 8);
            if (chunk.equals("data")) {
                short[] samples = new short[size / 2];
                buffer.position(position + 8);
                buffer.asShortBuffer().get(samples);
                return samples;
            }
            position += 8 + size;
        }
        return new short[0];
    }

    /**
     * The share of frames (320 samples, 20 ms at the app's 16 kHz) between from and to that are
     * loud enough to be speech.
     */
    private static double voicedShare(short[] samples, int from, int to) {
        int frame = 320;
        int frames = 0;
        int voiced = 0;
        for (int start = from; start < to; start += frame) {
            double sum = 0;
            int end = Math.min(to, start + frame);
            for (int i = start; i < end; i++) {
                sum += samples[i] * (double) samples[i];
            }
            frames++;
            if (Math.sqrt(sum / (end - start)) >= VOICED_RMS) {
                voiced++;
            }
        }
        return frames == 0 ? 0 : voiced / (double) frames;
    }

    private static String escape(String text) {
        return text.replace("\\", "\\\\").replace("\"", "\\\"");
    }
}
