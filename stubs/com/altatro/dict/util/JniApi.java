package com.altatro.dict.util;

import com.altatro.dict.WordCardItem;

/**
 * Stand-in for the dictionary engine, a native library that this project does not have. No
 * dictionary and no custom word list is loaded in it: lists are empty and lookups find nothing.
 */
public final class JniApi {
    private JniApi() {
    }

    public static long ptr_DicLib() {
        return 0;
    }

    public static long ptr_cg() {
        return 0;
    }

    public static int CusSectionsSize(long handle) {
        return 0;
    }

    public static int CusSectionsListCountAtPos(long handle, int section) {
        return 0;
    }

    public static boolean CusSectionsListObjectAtPos(long handle, int section, int position,
                                                     WordCardItem item, long dicLib, long cg) {
        return false;
    }

    /**
     * The explanation of a key in a dictionary, or null when it isn't found.
     */
    public static String getExplain(String dicId, String key) {
        return null;
    }
}
