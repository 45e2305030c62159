/*
 * Looks a view up through its owner once and returns the stored view on later calls for the same
 * id, cast to the asked class.
 */
package display;

import android.util.SparseArray;
import android.view.View;

/**
 * The view cache that CachedViewFinder components delegate to.
 */
public class ViewCache implements CachedViewFinder {
    /**
     * Entries are keyed by id alone, so a cache serves one owner; a later call with another owner
     * gets the view found first for that id.
     */
    private final SparseArray<View> cache = new SparseArray<>();

    @Override
    public <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> viewClass) {
        View view = cache.get(id);
        // A missing view is not stored, so later calls look it up again.
        if (view == null) {
            view = owner.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        // Class.cast passes null through and throws ClassCastException when the view is not of the
        // asked type.
        return viewClass.cast(view);
    }
}
