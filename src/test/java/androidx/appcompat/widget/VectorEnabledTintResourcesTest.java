/*
 * Robolectric test that loads one drawable from an activity's own Resources and again through
 * VectorEnabledTintResources wrapping them, and compares their alpha.
 */
package androidx.appcompat.widget;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.res.Resources;

import androidx.appcompat.R;

import com.altatro.dict.activity.pref.DictMngActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VectorEnabledTintResourcesTest {

    @Test
    public void drawableIsTintedByTheManagerWhileTheContextLives() {
        // A fully set up activity gives the wrapper a live context to tint with.
        Activity activity = Robolectric.buildActivity(DictMngActivity.class).setup().get();
        Resources plain = activity.getResources();
        // The manager gives the list divider 16% alpha; the plain load keeps it opaque.
        int id = R.drawable.abc_list_divider_mtrl_alpha;
        assertEquals(255, plain.getDrawable(id).getAlpha());
        // 41 is 16% of 255, which is 40.8, rounded.
        assertEquals(41, new VectorEnabledTintResources(activity, plain).getDrawable(id).getAlpha());
    }
}
