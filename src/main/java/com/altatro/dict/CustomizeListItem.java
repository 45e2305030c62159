package com.altatro.dict;

/**
 * One word of a customized list: its index in the word store and its rating.
 */
public class CustomizeListItem {
    public int idx;
    public int rating;
}
