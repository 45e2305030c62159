/*
 * Shows a source text and its translation in a dialog that fills the screen, including under the
 * system bars and the display cutout. The constructor inflates the layout, looks up the views and
 * sets their text and listeners, and then sets the window flags. The speaker icon reads the
 * translation aloud through TtsManager, and every dismiss stops that reading.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;

import display.WindowHelper;

import service.TtsManager;

import androidx.annotation.LayoutRes;

public final class TransResultFullScreenDialog extends Dialog {
   private final int layoutResId;
   private String content;
   private String trans;
   private TextView contentTextView;
   private TextView transTextView;
   private ImageView pron;
   private ImageView close;

   public TransResultFullScreenDialog(Context context, String content, String trans, @LayoutRes int layoutResId) {
      super(context, R.style.o00o0oo);
      this.content = content;
      this.trans = trans;
      this.layoutResId = layoutResId;
      // Must come before initView, because the view lookups only work once the content view is
      // set.
      this.setContentView(LayoutInflater.from(context)
         .inflate(layoutResId, null));
      this.initView();
      this.configWindow();
   }

   private void configWindow() {
      Window window = this.getWindow();
      if (window != null) {
         // Let the content extend under the system bars.
         window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
               WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
      }
   }

   private View getRootView() {
      return this.findViewById(R.id.o0OoooOo);
   }

   private void initView() {
      View rootView = this.getRootView();
      // Each view is looked up only when the root exists; a missing root or view leaves that field
      // null and its setup is skipped.
      this.contentTextView = rootView != null ? rootView.findViewById(R.id.o0Ooooo0) : null;
      this.transTextView = rootView != null ? rootView.findViewById(R.id.D3) : null;
      this.pron = rootView != null ? rootView.findViewById(R.id.ooOO0O0) : null;
      this.close = rootView != null ? rootView.findViewById(R.id.o0OoOO00) : null;

      if (this.close != null) {
         this.close.setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
               TransResultFullScreenDialog.this.dismiss();
            }
         });
      }

      if (this.pron != null) {
         this.pron.setOnClickListener(new View.OnClickListener() {
            public void onClick(View it) {
               // Reads through getTrans at tap time, so setTrans after construction changes what
               // is spoken but not the text shown.
               TtsManager.getInstance().tryRead(TransResultFullScreenDialog.this.getTrans());
            }
         });
      }

      if (this.contentTextView != null) {
         // A null value is shown as empty text.
         this.contentTextView.setText(this.content != null ? this.content : "");
      }

      if (this.transTextView != null) {
         this.transTextView.setText(this.trans != null ? this.trans : "");
      }

      if (rootView != null) {
         // The top padding takes the status bar height and the bottom the navigation bar height,
         // with left and right kept. This keeps the text clear of the bars that
         // FLAG_LAYOUT_NO_LIMITS lets the content draw under.
         int topHeight = EuUtil.getStatusBarHeight(rootView.getContext());
         int bottomHeight = EuUtil.getNavigationBarHeight(rootView.getContext());
         rootView.setPadding(rootView.getPaddingLeft(), topHeight, rootView.getPaddingRight(), bottomHeight);
      }

      // On Android 9 and later, short-edges cutout mode lets the window extend into the notch
      // area. The attributes are set again so the window applies the change.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
         Window window = this.getWindow();
         WindowManager.LayoutParams layoutParams = window != null ? window.getAttributes() : null;

         if (layoutParams != null) {
            WindowHelper.setCutoutMode(layoutParams,
                  WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES);
         }

         if (window != null) {
            window.setAttributes(layoutParams);
         }
      }

   }

   public final String getContent() {
      return this.content;
   }

   public final void setContent(String content) {
      // The setters only change fields; the text views keep what initView gave them.
      this.content = content;
   }

   public final String getTrans() {
      return this.trans;
   }

   public final void setTrans(String trans) {
      this.trans = trans;
   }

   @Override
   public void dismiss() {
      super.dismiss();
      // Placed in dismiss so that speech stops however the dialog is closed, the close icon
      // included.
      TtsManager.getInstance().stopReading();
   }
}
