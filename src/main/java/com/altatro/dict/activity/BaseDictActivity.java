/*
 * Extends BaseActivity with a toolbar taken from each layout, a progress dialog helper and
 * handling of the home button.
 */
package com.altatro.dict.activity;

import android.app.ProgressDialog;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.altatro.dict.R;

public class BaseDictActivity extends BaseActivity {
    protected Toolbar toolbar;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Any layout that contains R.id.toolbar gets it installed as the action bar; a layout
        // without one leaves toolbar null.
        toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }
    }

    public void showBaseProgressDialog(String message, boolean cancelable) {
        // Each call makes a new dialog and overwrites the field, so dismissBaseProgressDialog
        // reaches only the latest one.
        baseProgressDialog = new ProgressDialog(this);
        baseProgressDialog.setMessage(message);
        baseProgressDialog.setCancelable(cancelable);
        baseProgressDialog.setCanceledOnTouchOutside(false);
        baseProgressDialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
