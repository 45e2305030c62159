package com.altatro.daily.io.model;

import java.io.Serializable;
import java.util.Date;

/**
 * A daily sentence: the sentence, its translation, its picture and its reading.
 */
public class DailyPagersModel implements Serializable {
    public String line;
    public String linecn;
    public String img;
    public String uuid;
    public String mp3url;
    public Date addDate;
    public boolean has_dubbing;
}
