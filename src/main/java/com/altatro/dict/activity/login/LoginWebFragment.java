/*
 * A fragment that owns a WebView, a ProgressBar, a ProgressDialog, an AuthHelper and the Activity
 * it is attached to, with every lifecycle and helper method declared native. Other classes in the
 * package reach its private state only through the static access$ methods, which read activity,
 * pageLoaded, pageState, authHelper, progressBar and progressDialog, and can set pageLoaded.
 * Background work goes through the inner LoginTask, an AsyncTask that takes String parameters and
 * reports a Boolean. The static block runs NativeUtil.classes2Ini0 once at class initialization,
 * before any instance or native method can be used.
 */
package com.altatro.dict.activity.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.app.NativeUtil;
import androidx.fragment.app.Fragment;

import java.util.Map;

import util.AuthHelper;

public class LoginWebFragment extends Fragment {

    /**
     * Two distinct state codes; pageState, read through access$2600, starts at the int default 0,
     * which matches neither code until some method assigns it.
     */
    public static final int STATE_LOADING = 1;
    public static final int STATE_DONE = 2;
    private  int pageState;
    private  WebView webView;
    private ProgressBar progressBar;
    private  boolean pageLoaded;
    private ProgressDialog progressDialog;
    private AuthHelper authHelper;
    private Activity activity;

    static {
        NativeUtil.classes2Ini0(1300);
    }

    static Activity access$2000(LoginWebFragment fragment) {
        return fragment.activity;
    }

    /**
     * Stores the flag and hands the same value back, so a caller can set pageLoaded and test it in
     * one expression.
     */
    static boolean access$2400(LoginWebFragment fragment, boolean loaded) {
        fragment.pageLoaded = loaded;
        return loaded;
    }

    static boolean access$2500(LoginWebFragment fragment) {
        return fragment.pageLoaded;
    }

    static int access$2600(LoginWebFragment fragment) {
        return fragment.pageState;
    }

    static AuthHelper access$2700(LoginWebFragment fragment) {
        return fragment.authHelper;
    }

    static ProgressBar access$2800(LoginWebFragment fragment) {
        return fragment.progressBar;
    }

    static ProgressDialog access$2900(LoginWebFragment fragment) {
        return fragment.progressDialog;
    }

    private native void o000O0O0(String url);
    private native String o000O00O(String urlBase,Map<String,String> params);
    public native void o000O0Oo(int state);
    public native void o000O0();
    public native void o000O00(boolean loaded);

    @Override
    public native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onViewCreated(View view, Bundle savedInstanceState);

    @Override
    public native View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    @Override
    public native boolean onOptionsItemSelected(MenuItem menuItem);

    @Override
    public native void onActivityCreated(Bundle savedInstanceState);

    @Override
    public native void onAttach(Activity activity);

    @Override
    public native void onDetach();

    private native void o000Oo0();

    /**
     * By the AsyncTask contract, onPreExecute runs on the UI thread first, doInBackground then
     * runs on a worker thread, and its Boolean goes to onPostExecute back on the UI thread.
     */
    private class LoginTask extends AsyncTask<String, Void, Boolean> {

        static {
            NativeUtil.classes2Ini0(422);
        }

        @Override
        protected native Boolean doInBackground(String... params);

        @Override
        protected native void onPreExecute();

        @Override
        protected native void onPostExecute(Boolean result);
    }

    @Override
    public native void onStop();
}
