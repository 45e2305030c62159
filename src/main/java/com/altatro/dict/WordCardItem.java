package com.altatro.dict;

/**
 * A word card: an example sentence with its translation, from a word list or a listening article.
 */
public class WordCardItem {
    public static final String CATEGORY_TING = "ting";

    public String uuid;
    public String exampleSentence;
    public long addTime;
    public String articleId;
    public String timestamp;
    String translation;
    String imageUrl;
    String category;

    public static WordCardItem emptyItem() {
        return new WordCardItem();
    }

    public String translation() {
        return translation;
    }

    public String imageUrl() {
        return imageUrl;
    }

    public boolean isTingLiju() {
        return CATEGORY_TING.equals(category);
    }
}
