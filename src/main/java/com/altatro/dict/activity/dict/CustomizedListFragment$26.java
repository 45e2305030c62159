/*
 * Scroll listener for an AbsListView in CustomizedListFragment with both callbacks native. The
 * framework passes the first visible position, visible count and total count to onScroll, and the
 * new scroll state to onScrollStateChanged.
 */
package com.altatro.dict.activity.dict;

import android.widget.AbsListView;

import androidx.core.app.NativeUtil;

class CustomizedListFragment$26 implements AbsListView.OnScrollListener {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1625);
    }

    CustomizedListFragment$26(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);

    @Override
    public native void onScrollStateChanged(AbsListView absListView, int scrollState);
}
