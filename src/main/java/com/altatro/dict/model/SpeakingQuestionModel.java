/*
 * A plain holder of a question string and its translation.
 */
package com.altatro.dict.model;

public class SpeakingQuestionModel {
    public String Question;
    public String Translation;
}
