/*
 * A BaseActivity subclass holding only an empty inner DictLoadTask class.
 */
package com.altatro.dict.activity.pref;

import com.altatro.dict.activity.BaseActivity;

public class DictMngActivity extends BaseActivity {

    class DictLoadTask {
    }
}
