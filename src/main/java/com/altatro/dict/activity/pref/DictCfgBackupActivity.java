/*
 * Activity that shows a list of File entries in a RecyclerView. The activity keeps its own
 * backupFiles list, while BackupFileAdapter keeps a separate files list set through setFiles, and
 * each row is a BackupFileHolder that shows a file name. Loading, view setup, binding, item clicks
 * and restoreBackup(File) are all declared native.
 */
package com.altatro.dict.activity.pref;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.app.NativeUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.altatro.dict.R;
import com.altatro.dict.activity.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import common.OnItemClickListener;

import recycler.BaseRecyclerAdapter;

public class DictCfgBackupActivity extends BaseActivity {
  
  /**
   * Starts as an empty list rather than null for each activity instance.
   */
  private ArrayList<File> backupFiles = new ArrayList<File>();
  private RecyclerView recyclerView;

  static {
    NativeUtil.classes2Ini0(1759);
  }
  
  @Override
  protected native void onCreate(Bundle savedInstanceState);

  private native void loadBackupFiles();

  private native void initView();

  private native void restoreBackup(File f);
  
  private class BackupFileHolder extends BaseRecyclerAdapter.Holder {
    private TextView fileNameView;

    static {
      NativeUtil.classes2Ini0(1333);
    }
    
    /**
     * Looks up the name TextView once per row view; fileNameView is null if the layout lacks
     * R.id.tv_file_name. Passing this to setOnClickListener compiles only because
     * BaseRecyclerAdapter.Holder implements View.OnClickListener.
     */
    public BackupFileHolder(View v) {
      super(v);
      
      fileNameView = v.findViewById(R.id.tv_file_name);
      v.setOnClickListener(this);
    }

    public native void setFileName(String name);
  }
  
  private class BackupFileAdapter extends BaseRecyclerAdapter {
    
    /**
     * Separate from the activity's backupFiles; starts null until assigned.
     */
    private ArrayList<File> files;

    static {
      NativeUtil.classes2Ini0(1403);
    }
    
    /**
     * Registers the item click listener once, at construction; its onItemClick is native.
     */
    BackupFileAdapter() {
      
      setOnItemClickListener(new OnItemClickListener() {
        static {
          NativeUtil.classes2Ini0(1781);
        }

        @Override
        public native void onItemClick(View view, int position);
      });
    }

    public native void setFiles(ArrayList<File> files);

    @Override
    public native int getItemCount();

    @Override
    public native BackupFileHolder onCreateViewHolder(ViewGroup parent, int viewType);

    @Override
    public native void onBindViewHolder(Holder holder, int pos);
  }
}
