package com.altatro.dict.model;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * How well a sentence was read: a score from 0 to 1 for the whole and for each word.
 */
public class VoiceEvaluationResult {
    private static final double GOOD = 0.6;
    private static final double FAIR = 0.4;

    /**
     * Evaluated on the device, without the app's server.
     */
    public boolean offlineMode;
    /**
     * The id of the uploaded recording on the app's server.
     */
    public String voiceid;
    public Result result;

    public static class Result {
        public double score;
        public final List<Word> words = new ArrayList<>();
    }

    public static class Word {
        public String text;
        public double score;
    }

    /**
     * Reads the server's answer: {"voiceid", "score", "words": [{"text", "score"}]}.
     */
    public static VoiceEvaluationResult fromJson(JSONObject json) throws JSONException {
        VoiceEvaluationResult evaluation = new VoiceEvaluationResult();
        evaluation.voiceid = json.optString("voiceid", null);
        evaluation.result = new Result();
        evaluation.result.score = json.getDouble("score");
        JSONArray words = json.getJSONArray("words");
        for (int i = 0; i < words.length(); i++) {
            Word word = new Word();
            word.text = words.getJSONObject(i).getString("text");
            word.score = words.getJSONObject(i).getDouble("score");
            evaluation.result.words.add(word);
        }
        return evaluation;
    }

    /**
     * Scores each word of the sentence 1 when it was heard and 0 when not.
     */
    public static VoiceEvaluationResult fromRecognition(String sentence, String heard) {
        Set<String> heardWords = new HashSet<>();
        for (String word : heard.split("\\s+")) {
            heardWords.add(normalize(word));
        }
        VoiceEvaluationResult evaluation = new VoiceEvaluationResult();
        evaluation.offlineMode = true;
        evaluation.result = new Result();
        double total = 0;
        for (String text : sentence.trim().split("\\s+")) {
            Word word = new Word();
            word.text = text;
            word.score = heardWords.contains(normalize(text)) ? 1 : 0;
            total += word.score;
            evaluation.result.words.add(word);
        }
        evaluation.result.score = total / evaluation.result.words.size();
        return evaluation;
    }

    private static String normalize(String word) {
        return word.replaceAll("[^\\p{L}\\p{N}']", "").toLowerCase(Locale.ROOT);
    }

    /**
     * The sentence with each word coloured by its score: green good, orange fair, red poor.
     */
    public static CharSequence getSpannableString(VoiceEvaluationResult evaluation, boolean nightMode) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        for (Word word : evaluation.result.words) {
            if (text.length() > 0) {
                text.append(' ');
            }
            int start = text.length();
            text.append(word.text);
            int color;
            if (word.score >= GOOD) {
                color = nightMode ? 0xFF81C784 : 0xFF2E7D32;
            } else if (word.score >= FAIR) {
                color = nightMode ? 0xFFFFB74D : 0xFFEF6C00;
            } else {
                color = nightMode ? 0xFFE57373 : 0xFFC62828;
            }
            text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return text;
    }
}
