package androidx.appcompat.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.lang.ref.WeakReference;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Custom {@link Resources} layer which loads drawables through the
 * {@link ResourceManagerInternal} while the context is still alive.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class VectorEnabledTintResources extends ResourcesWrapper {

    /**
     * The highest api version that this class is required for.
     */
    public static final int MAX_SDK_WHERE_REQUIRED = 20;

    /**
     * Static, so one setting covers every instance and can be changed before any instance exists.
     */
    private static boolean sCompatVectorFromResourcesEnabled = false;

    /**
     * Held weakly so this wrapper never keeps the context alive; once the context is collected,
     * drawables load without the manager.
     */
    private final WeakReference<Context> mContextRef;

    public VectorEnabledTintResources(@NonNull Context context, @NonNull Resources resources) {
        super(resources);
        mContextRef = new WeakReference<>(context);
    }

    /**
     * Returns whether compat vector drawable support from resources is enabled.
     * <p>
     * Defaults to {@code false}.
     *
     * @see #setCompatVectorFromResourcesEnabled(boolean)
     */
    public static boolean isCompatVectorFromResourcesEnabled() {
        return sCompatVectorFromResourcesEnabled;
    }

    /**
     * Called to enable, or disable, compat vector drawable support.
     * <p>
     * Defaults to {@code false}.
     *
     * @param enabled Whether to enable compat vector drawable support.
     */
    public static void setCompatVectorFromResourcesEnabled(boolean enabled) {
        sCompatVectorFromResourcesEnabled = enabled;
    }

    /**
     * Returns whether this class should be used to get drawables. Always {@code false}.
     */
    public static boolean shouldBeUsed() {
        return false;
    }

    @Override
    public Drawable getDrawable(int id) throws Resources.NotFoundException {
        // Read the reference once into a local so the null check and the call below see the same
        // context.
        final Context context = mContextRef.get();
        if (context != null) {
            // Load through the drawable resource manager while the context is still alive
            return ResourceManagerInternal.get().onDrawableLoadedFromResources(context, this, id);
        }
        // Reached only after the context has been collected.
        return superGetDrawable(id);
    }

    /**
     * The plain load of the wrapped resources, which the manager also calls back.
     */
    final Drawable superGetDrawable(int id) {
        return super.getDrawable(id);
    }
}
