package base;

public final class UrlFormats {
    /**
     * The share page of a recording: page, date part, user id.
     */
    public static final String SHARE_FORMAT = "%s/%s?uid=%s";

    private UrlFormats() {
    }
}
