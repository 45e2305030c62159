package web;

/**
 * Intent extras of the web view screen.
 */
public final class WebExtras {
    public static final String TITLE = "title";
    public static final String URL = "url";
    public static final String MODE = "mode";

    private WebExtras() {
    }
}
