/*
 * A fragment that holds a list mode and a sort type, and whose list reloading, refreshing and
 * rating handling are declared native.
 */
package com.altatro.dict.activity.dict;

import androidx.fragment.app.Fragment;

public class CustomizedListFragment extends Fragment {
    int listMode;
    private int sortType;

    public int getSortType() {
        return sortType;
    }

    native void reloadList();

    native void refresh(boolean scrollToTop);

    native void onRatingChanged();

    class CallbackTask {
    }

    class ProgressTask {
    }
}
