/*
 * Swipe-to-refresh listener for CustomizedListFragment; SwipeRefreshLayout calls onRefresh when
 * the user pulls down, and that handler is native.
 */
package com.altatro.dict.activity.dict;

import androidx.core.app.NativeUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class CustomizedListFragment$25 implements SwipeRefreshLayout.OnRefreshListener {
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1626);
    }

    CustomizedListFragment$25(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onRefresh();
}
