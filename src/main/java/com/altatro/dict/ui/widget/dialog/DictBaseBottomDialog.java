/*
 * Wraps the Material bottom sheet dialog with a call that opens it fully and a hook that runs when
 * the screen's orientation changes while it is shown. Between onStart and onStop it listens to the
 * activity's configuration changes and compares their orientation with the last one seen; other
 * configuration changes are ignored.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Activity;
import android.content.ComponentCallbacks;
import android.content.res.Configuration;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The app's bottom sheet: it can be opened fully, and hears when the screen turns while it shows.
 */
public class DictBaseBottomDialog extends BottomSheetDialog {
    private final Activity activity;
    private int orientation;
    private final ComponentCallbacks orientationCallbacks = new ComponentCallbacks() {
        @Override
        public void onConfigurationChanged(Configuration configuration) {
            // Only a real change of orientation reaches the hook; a change of locale or font scale
            // alone passes by.
            if (configuration.orientation != orientation) {
                orientation = configuration.orientation;
                onScreenOrientationChanged();
            }
        }

        @Override
        public void onLowMemory() {
        }
    };

    public DictBaseBottomDialog(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Read just before registering so the first comparison is against the orientation the
        // sheet was shown in, not one left from an earlier showing.
        orientation = activity.getResources().getConfiguration().orientation;
        activity.registerComponentCallbacks(orientationCallbacks);
    }

    @Override
    protected void onStop() {
        // Unregistered on every stop, so a hidden dialog never hears changes and is not kept alive
        // by the activity's callback list.
        activity.unregisterComponentCallbacks(orientationCallbacks);
        super.onStop();
    }

    public void expand() {
        getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Does nothing here; subclasses override it to relayout for the new orientation.
     */
    public void onScreenOrientationChanged() {
    }
}
