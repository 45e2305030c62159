package display;

import android.view.View;

/**
 * The owner of the views that a CachedViewFinder caches.
 */
public interface ViewOwner {
    <T extends View> T findViewById(int id);
}
