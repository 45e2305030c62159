/*
 * Shows one translation engine's settings in an expanded bottom sheet. The engine name becomes the
 * title, and an EngineConfigFragment child receives the engine JSON. The constructors store both
 * values in the arguments bundle, and onCreate reads them back from it. The close icon dismisses
 * the sheet, and so does the child's close listener. Night mode recolors the top bar, and a
 * positive dialogHeight sets its height.
 */
package com.altatro.dict.ui.widget.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import com.altatro.dict.R;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.core.content.ContextCompat;

import base.StringDecoder;

import engine.EngineConfigFragment;

import display.CachedViewFinder;
import display.ViewOwner;
import display.ViewCache;

public final class TransEngineConfigDetailDialogFragment extends BottomSheetDialogFragment implements CachedViewFinder {
   private String engineJson;
   private String engineName;
   /**
    * Zero or less leaves the top view's layout height untouched; it is read in onViewCreated, so
    * set it before the view is created.
    */
   private int dialogHeight;

   public final String getEngineJson() {
      return this.engineJson;
   }

   public final String getEngineName() {
      return this.engineName;
   }

   public final int getDialogHeight() {
      return this.dialogHeight;
   }

   public final void setDialogHeight(int dialogHeight) {
      this.dialogHeight = dialogHeight;
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // Read from the arguments rather than kept from the constructor, so the values come from
      // whatever bundle the fragment holds at creation.
      this.engineJson = this.requireArguments().getString("engineJson");
      this.engineName = this.requireArguments().getString("engineName");
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      return inflater.inflate(R.layout.o00o00oo, container, false);
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      // A separate bundle for the child fragment that carries only the engine JSON under its own
      // key.
      Bundle args = new Bundle();
      args.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), this.engineJson);
      TextView titleTextView = view.findViewById(R.id.T5);
      ImageView ivClose = view.findViewById(R.id.o0O000);
      titleTextView.setText(this.engineName);
      ivClose.setOnClickListener(new View.OnClickListener() {
         public void onClick(View it) {
            TransEngineConfigDetailDialogFragment.this.dismiss();
         }
      });
      FragmentTransaction transaction = this.getChildFragmentManager().beginTransaction();
      EngineConfigFragment configFragment = new EngineConfigFragment();
      configFragment.setArguments(args);
      // With these set, closing from inside the child dismisses this whole sheet, not just the
      // child.
      configFragment.showClose = true;
      configFragment.closeListener = new EngineConfigFragment.OnCloseListener() {
         public void onClose() {
            TransEngineConfigDetailDialogFragment.this.dismiss();
         }
      };
      // replace clears anything already in that container, and commit runs the change later, not
      // at once.
      transaction.replace(R.id.oO0o0OOo, configFragment).commit();
      View topView = view.findViewById(R.id.oooOOOo);
      // Any positive night mode gives the top bar a dark background and uses one tint for both the
      // title text and the close icon.
      if (EuUtil.getNightMode() > 0) {
         topView.setBackgroundColor(topView.getContext().getColor(R.color.o0000O0));
         int tintColorRes = R.color.o00OoOo0;
         titleTextView.setTextColor(ContextCompat.getColor(topView.getContext(), tintColorRes));
         ivClose.setColorFilter(ContextCompat.getColor(topView.getContext(), tintColorRes));
      }

      if (this.dialogHeight > 0) {
         // The existing layout params object is changed in place and not reassigned.
         ViewGroup.LayoutParams layoutParams = topView.getLayoutParams();
         layoutParams.height = this.dialogHeight;
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Runs on every start, so the sheet reopens fully expanded, not at its peek height.
      this.expand();
   }

   public final void expand() {
      Dialog dialog = this.getDialog();
      // getDialog is only non-null once the dialog exists, which is why this is called from
      // onStart; the cast relies on BottomSheetDialogFragment creating a BottomSheetDialog.
      BottomSheetBehavior behavior = ((BottomSheetDialog)dialog).getBehavior();
      behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
   }

   public TransEngineConfigDetailDialogFragment() {
      // Gives null name and JSON; onCreate then takes whatever the arguments hold.
      this(null, null);
   }

   public TransEngineConfigDetailDialogFragment(String engineJson, String engineName) {
      super();
      this.engineJson = engineJson;
      this.engineName = engineName;
      Bundle args = new Bundle();
      args.putString("engineJson", engineJson);
      args.putString("engineName", engineName);
      this.setArguments(args);
      // View lookups through findViewByIdCached are delegated to this cache.
      this.viewCache = new ViewCache();
   }

   private ViewCache viewCache;

   @Override
   public final <T extends View> T findViewByIdCached(ViewOwner owner, int id, Class<T> cls) {
      return this.viewCache.findViewByIdCached(owner, id, cls);
   }
}
