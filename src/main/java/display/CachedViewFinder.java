package display;

import android.view.View;

/**
 * A component that keeps the views it has found, so each is looked up once.
 */
public interface CachedViewFinder {
    <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> viewClass);
}
