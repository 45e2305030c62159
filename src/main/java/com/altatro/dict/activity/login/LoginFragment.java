/*
 * A fragment that only holds a hint view and a root view.
 */
package com.altatro.dict.activity.login;

import android.view.View;

import androidx.fragment.app.Fragment;

public class LoginFragment extends Fragment {
    View hintView;
    View rootView;
}
