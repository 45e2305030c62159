package base;

public final class FeatureFlags {
    /**
     * Hides the features that need the app's online community (sharing, ranking).
     */
    public static final boolean HIDE_FEATURES = false;

    private FeatureFlags() {
    }
}
