/*
 * Drag-and-drop callback for a RecyclerView in DictMngActivity. It keeps the owning activity so
 * that the native onMove can act on it whenever an item is moved over a target.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import recycler.ItemTouchCallback;

class DictMngActivity$1 extends ItemTouchCallback {
   final DictMngActivity activity;
   static {
      NativeUtil.classes2Ini0(1549);
   }
   DictMngActivity$1(final DictMngActivity activity) {
      super();
      this.activity = activity;
   }
   /**
    * The boolean result follows the item-touch contract, where true reports that the move from
    * viewHolder to target was accepted.
    */
   public native boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);
}
