/*
 * Download-progress listener nested in DictMngActivity$9. It reaches the outer listener through
 * parent, and its two-int callback receives a progress count and a total.
 */
package com.altatro.dict.activity.pref;

import androidx.core.app.NativeUtil;

import com.altatro.dict.service.DictDownloadService;

class DictMngActivity$9$1 implements DictDownloadService.DownloadListener {
   final DictMngActivity$9 parent;
   static {
      NativeUtil.classes2Ini0(877);
   }
   DictMngActivity$9$1(final DictMngActivity$9 parent) {
      this.parent = parent;
   }
   public native void OooO();

   public native void OooOO0O(int progress, int total);

   public native void OooOO0();
}
