package wo;

import android.view.View;

/**
 * The owner of the views that a u528 caches.
 */
public interface u52a {
    <T extends View> T findViewById(int id);
}
