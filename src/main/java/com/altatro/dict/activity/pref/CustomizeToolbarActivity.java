/*
 * Activity that shows toolbar entries in a RecyclerView, with CustomizeToolbarActivity$1 handling
 * drag moves through ItemTouchCallback. Each entry is a ToolbarItem with an id, title, enabled
 * flag and public key. The activity keeps its list in items and passes a list to
 * ToolbarItemAdapter, and changed starts false. The lifecycle methods (onCreate, onPause) and the
 * reading, loading and saving of entries are declared native, as are most adapter and item
 * accessors.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.activity.BaseActivity;

import java.util.ArrayList;

import common.OnItemClickListener;
import base.StringDecoder;

import recycler.BaseRecyclerAdapter;
import recycler.RecyclerHolder;

public class CustomizeToolbarActivity extends BaseActivity {
  
  /**
   * Assigned once in the static block from StringDecoder.decode; being final, it cannot change
   * after class initialization.
   */
  public static final String toolbarKey;
  private RecyclerView recyclerView;
  private ToolbarItemAdapter adapter;
  /**
   * ToolbarItemAdapter has its own field of the same type, set by its constructor or setItems.
   */
  private ArrayList<ToolbarItem> items;
  /**
   * Starts false for each new instance; being private, only this class and its nested classes can
   * change it.
   */
  private boolean changed = false;

  static {
    NativeUtil.classes2Ini0(281);
    toolbarKey = StringDecoder.decode(new byte[]{},
        new byte[]{});
  }
  
  @Override
  public native void onCreate(Bundle savedInstanceState);

  @Override
  public native void onPause();

  private native String readItemsText();
  private native ArrayList<ToolbarItem> loadItems();
  private native void saveItems();
  
  private class ToolbarItemAdapter extends BaseRecyclerAdapter {
    
    private static final int columns = 8;

    private ArrayList<ToolbarItem> items; 
    private int dragPosition;

    static {
      NativeUtil.classes2Ini0(1175);
    }

    /**
     * Keeps the given list by reference, without copying it, and registers a click listener whose
     * onItemClick is native.
     */
    ToolbarItemAdapter(ArrayList<ToolbarItem> items) {
      this.items = items;
      
      setOnItemClickListener(new OnItemClickListener() {
        static {
          NativeUtil.classes2Ini0(959);
        }

        @Override
        public native void onItemClick(View view, int position);
      });
    }

    public native void setItems(ArrayList<ToolbarItem> items);

    @Override
    public native int getItemCount();

    @Override
    public native RecyclerHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(Holder holder, int position);
  }
  
  /**
   * This is a non-static inner class, so each instance is bound to an enclosing
   * CustomizeToolbarActivity; key is read and written directly, the other properties only through
   * native accessors.
   */
  public class ToolbarItem {
    
    /**
     * Eighteen consecutive type codes, 10 through 27, with no gaps.
     */
    public static final int ITEM_TYPE_10 = 10;
    public static final int ITEM_TYPE_11 = 11;
    public static final int ITEM_TYPE_12 = 12;
    public static final int ITEM_TYPE_13 = 13;
    public static final int ITEM_TYPE_14 = 14;
    public static final int ITEM_TYPE_15 = 15;
    public static final int ITEM_TYPE_16 = 16;
    public static final int ITEM_TYPE_17 = 17;
    public static final int ITEM_TYPE_18 = 18;
    public static final int ITEM_TYPE_19 = 19;
    public static final int ITEM_TYPE_20 = 20;
    public static final int ITEM_TYPE_21 = 21;
    public static final int ITEM_TYPE_22 = 22;
    public static final int ITEM_TYPE_23 = 23;
    public static final int ITEM_TYPE_24 = 24;
    public static final int ITEM_TYPE_25 = 25;
    public static final int ITEM_TYPE_26 = 26;
    public static final int ITEM_TYPE_27 = 27;

    static {
      NativeUtil.classes2Ini0(1172);
    }
    
    public native int getId();

    public native void setId(int id);

    public native String getTitle();

    public native void setTitle(String title);

    public native boolean isEnabled();

    public native void setEnabled(boolean enabled);
    
    public String key;
    
    private int id;
    private String title;
    private boolean enabled;
  }
  
  /**
   * Defaults to null; package-private, so other classes in this package can read or assign it.
   */
  androidx.recyclerview.widget.ItemTouchHelper itemTouchHelper;
}
