package wo;

import android.view.View;

/**
 * A component that keeps the views it has found, so each is looked up once.
 */
public interface u528 {
    <T extends View> T findViewByIdCached(u52a owner, int id, Class<T> viewClass);
}
