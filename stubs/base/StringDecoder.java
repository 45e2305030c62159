package base;

/**
 * Stand-in for the app's hidden-string decoder. The shipped app keeps its string constants
 * encoded and decodes them here; this project decodes nothing, so every hidden string is the
 * empty string.
 */
public final class StringDecoder {
    private StringDecoder() {
    }

    public static String decode(byte[] data, byte[] key) {
        return "";
    }
}
