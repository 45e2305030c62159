/*
 * Screen listing dictionaries in a category and narrowing them through a search field, as an
 * OnTextChangedListener. Its lifecycle, menu, list-click and result handlers are native. The
 * nested helpers reach its private state through the static access methods. openDictDetail first
 * applies a name with OooOOO0, then opens DictDetailActivity for the first entry in dicList only
 * if that entry's DicName matches exactly. The screen keeps loading, filtering, refreshing and
 * edit-mode flags, and it also registers a broadcast receiver. Static fields hold dictionary info
 * and names that are shared across instances.
 */
package com.altatro.dict.activity.pref;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;
import com.altatro.dict.ui.widget.OnTextChangedListener;
import com.altatro.dict.ui.widget.SearchEditText;

import java.util.ArrayList;

import base.BaseListActivity;
import base.StringDecoder;

import org.json.JSONArray;

public class DictMngOlnCategoryActivity extends BaseListActivity implements OnTextChangedListener {
   /**
    * Read by openDictDetail after OooOOO0 runs, so it must reflect the applied name at that point.
    */
   private ArrayList<DicInfo> dicList = new ArrayList();
   private ArrayList<DicInfo> filteredList = null;
   private String selectedDicName;
   private boolean isLoading = false;
   private boolean isFiltering = false;
   private boolean isRefreshing = false;
   private boolean isEditMode = false;
   /**
    * The no-argument Handler binds to the looper of the constructing thread, which for an activity
    * is the main thread. Posted work therefore runs on the UI thread.
    */
   private final Handler handler = new Handler();
   private SearchEditText searchEdit;
   /**
    * Stored on the instance, separate from the literal 100 that openDictDetail passes to
    * startActivityForResult.
    */
   private final int requestCode = 101;
   private ImageView searchIcon;
   /**
    * Final and created per instance in the constructor, so each screen has its own receiver.
    */
   private final BroadcastReceiver receiver;
   /**
    * Static fields are shared by every instance and by other classes, and they keep their contents
    * across screen recreation.
    */
   public static String lookupKey;
   public static ArrayList<DicInfo> dicInfos;
   public static ArrayList<String> dicNames;
   JSONArray dicJsonArray;
   static {
      NativeUtil.classes2Ini0(1865);
      // Static initialisation runs once per class load, before any instance exists.
      lookupKey = StringDecoder.decode(new byte[0], new byte[0]);
      dicInfos = new ArrayList();
      dicNames = new ArrayList();
   }
   public DictMngOlnCategoryActivity() {
      // Anonymous receiver whose handling is native. It holds an implicit reference to this
      // activity.
      this.receiver = new BroadcastReceiver() {
         static {
            NativeUtil.classes2Ini0(1785);
         }
         public native void onReceive(Context context, Intent intent);
      };
   }

   static String access$2000(DictMngOlnCategoryActivity activity) {
      return activity.selectedDicName;
   }

   static void access$2400(DictMngOlnCategoryActivity activity, String name) {
      activity.OooOOO0(name);
   }

   static SearchEditText access$2500(DictMngOlnCategoryActivity activity) {
      return activity.searchEdit;
   }

   static void access$2600(DictMngOlnCategoryActivity activity, boolean enabled) {
      activity.OooOO0o(enabled);
   }

   static boolean access$2700(DictMngOlnCategoryActivity activity) {
      return activity.isEditMode;
   }

   /**
    * Sets isLoading and returns the same value, so a caller can use the assignment as an
    * expression.
    */
   static boolean access$2800(DictMngOlnCategoryActivity activity, boolean loading) {
      activity.isLoading = loading;
      return loading;
   }

   protected native void onCreate(Bundle savedInstanceState);

   public native boolean onCreateOptionsMenu(Menu menu);

   public native boolean onOptionsItemSelected(MenuItem item);

   protected native void onListItemClick(ListView listView, View view, int position, long id);

   protected native void onActivityResult(int requestCode, int resultCode, Intent data);

   public native void onPause();

   public native void onTextChanged(String text);

   public native void onResume();

   protected native void onDestroy();

   public native void onBackButtonClicked();

   private native void OooOO0o(boolean enabled);

   private native void OooOOO0(String name);

   public static native void OooOO0O(Activity activity);

   // Filters by the given name and opens the details if the first match has exactly that name
   public static void openDictDetail(DictMngOlnCategoryActivity activity, String name) {
      // This must run before the check below, because the check reads dicList as it stands after
      // this call.
      activity.OooOOO0(name);
      // The size test avoids an index error when nothing matches. For example, with name "A", a
      // first entry "A" opens details, but a first entry "AB" opens nothing.
      if (activity.dicList.size() > 0 && activity.dicList.get(0).DicName.equals(name)) {
         Intent intent = new Intent(activity, DictDetailActivity.class);
         // A DicInfo can only be put as an extra if it is Serializable or Parcelable. The receiver
         // gets it back under the same decoded key.
         intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), activity.dicList.get(0));
         intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
         intent.putExtra(StringDecoder.decode(new byte[0], new byte[0]), true);
         // The result returns to onActivityResult with request code 100.
         activity.startActivityForResult(intent, 100);
      }
   }
}
