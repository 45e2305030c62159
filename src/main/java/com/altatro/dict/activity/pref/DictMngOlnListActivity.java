/*
 * List screen of dictionaries held in dicList. Its creation, item clicks and activity results are
 * native, and nested helpers read the list through access$2000.
 */
package com.altatro.dict.activity.pref;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import androidx.core.app.NativeUtil;

import com.altatro.dict.DicInfo;

import java.util.ArrayList;

import base.BaseListActivity;

public class DictMngOlnListActivity extends BaseListActivity {
   private ArrayList<DicInfo> dicList = new ArrayList();
   private String selectedDicName;
   static {
      NativeUtil.classes2Ini0(1862);
   }

   /**
    * Returns the live list rather than a copy, so callers can change this screen's contents.
    */
   static ArrayList access$2000(DictMngOlnListActivity activity) {
      return activity.dicList;
   }

   protected native void onCreate(Bundle savedInstanceState);

   /**
    * position indexes the adapter's rows, and those rows are expected to line up with dicList.
    */
   protected native void onListItemClick(ListView listView, View view, int position, long id);

   protected native void onActivityResult(int requestCode, int resultCode, Intent data);
}
