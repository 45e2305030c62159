package wo;

import android.util.SparseArray;
import android.view.View;

/**
 * The view cache that u528 components delegate to.
 */
public class u58f implements u528 {
    private final SparseArray<View> cache = new SparseArray<>();

    @Override
    public <T extends View> T findViewByIdCached(u52a owner, int id, Class<T> viewClass) {
        View view = cache.get(id);
        if (view == null) {
            view = owner.findViewById(id);
            if (view != null) {
                cache.put(id, view);
            }
        }
        return viewClass.cast(view);
    }
}
