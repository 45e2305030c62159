/*
 * Drag callback for the toolbar customization list, built on ItemTouchCallback, whose native
 * onMove receives the RecyclerView, the dragged holder and the target holder.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemTouchCallback;

class CustomizeToolbarActivity$1 extends ItemTouchCallback {
  /**
   * Owning activity, set once in the constructor and the only state this callback holds.
   */
  final CustomizeToolbarActivity activity;

  static {
    NativeUtil.classes2Ini0(1308);
  }
  
  CustomizeToolbarActivity$1(final CustomizeToolbarActivity activity) {
    this.activity = activity;
  }
  
  @Override
  public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
