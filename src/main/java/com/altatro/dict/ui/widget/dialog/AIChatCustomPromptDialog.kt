/*
 * Shows a bottom-sheet dialog where the user picks one of three prompt modes and, for the second
 * and third, types a prompt before starting a chat. onCreate inflates the layout and binds the
 * views, registers the listeners, then restores the saved mode. Because the listeners come first,
 * a selection change made while restoring reaches the change listener, which sets the input's
 * visibility, hint and counter. The start button checks login, then passes a mode number of 1, 2
 * or 3 and the prompt text to the caller's OnStartListener and dismisses the dialog.
 */
package com.altatro.dict.ui.widget.dialog

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.RadioGroup
import android.widget.TextView
import com.altatro.R
import com.altatro.dict.activity.login.LoginActivity
import com.altatro.dict.UserSession
import com.altatro.dict.ui.widget.AppButton
import com.altatro.utils.EuUtil
import app.AppPreferences
import base.StringDecoder

/**
 * Holds the host activity, used for soft input, toasts, strings and starting login, and the
 * callback that receives the chosen mode and prompt.
 */
class AIChatCustomPromptDialog(
    val mActivity: Activity,
    val onStartListener: OnStartListener
) : DictBaseBottomDialog(mActivity) {

    private var radio_group: RadioGroup? = null
    private var btn_dialog_close: ImageButton? = null
    private var input: EditText? = null
    private var btn_start: AppButton? = null
    private var input_count: TextView? = null

    private fun initInput() {
        // Restores the stored mode, defaulting to 1; values 1 to 3 select the matching button, and
        // any other value leaves the layout's own selection.
        when(AppPreferences.settings.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 1)) {
            1->{
                radio_group?.check(R.id.oOoo0ooo)
            }
            2->{
                radio_group?.check(R.id.oOoo0ooO)
            }
            3->{
                radio_group?.check(R.id.oOooO000)
            }
        }
    }

    private fun initListener() {
        // The first mode hides the input and the counter. The second shows the counter and cuts
        // existing text to 100 characters, so 130 characters typed in mode three become the first
        // 100 on switching to mode two. The third shows the input with a formatted hint and no
        // counter.
        radio_group?.setOnCheckedChangeListener { _, checkedId ->
            if (checkedId==R.id.oOoo0ooo){
                input?.visibility=View.INVISIBLE
                input_count?.visibility=View.INVISIBLE
                EuUtil.hideSoftInput(mActivity,input, false)
            }else if (checkedId==R.id.oOoo0ooO){
                input?.visibility=View.VISIBLE
                EuUtil.showSoftInput(mActivity,input)
                input?.setHint(R.string.o0000o0o)
                val editable = input?.text
                if (editable != null && editable.length > 100) {
                    input?.setText(editable.subSequence(0, 100))
                }
                input_count?.visibility=View.VISIBLE
            }else if (checkedId==R.id.oOooO000){
                input?.visibility=View.VISIBLE
                EuUtil.showSoftInput(mActivity,input)
                input?.setHint(String.format(
                    mActivity.getString(R.string.o0000o),
                    mActivity.getString(R.string.OooO0O0)))
                input_count?.visibility=View.INVISIBLE
            }
        }
        input?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                charSequence: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(editable: Editable?) {
                // The second prompt mode is limited to 100 characters
                if(radio_group?.checkedRadioButtonId==R.id.oOoo0ooO){
                    if (editable != null && editable.length > 100) {
                        EuUtil.showToast(mActivity,R.string.o000O000)
                        // Replacing the text calls afterTextChanged again, but the length is then
                        // 100, so this branch is skipped on that pass; the cursor is then moved to
                        // the end.
                        input!!.setText(editable.subSequence(0, 100))
                        input!!.setSelection(input!!.text.length)
                    }
                }
                // The counter is refreshed on every change in any mode, even while it is hidden.
                input_count?.text=input!!.text.length.toString() + StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        })
        btn_dialog_close?.setOnClickListener {
            EuUtil.hideSoftInput(context, input, false)
            dismiss()
        }
        btn_start?.setOnClickListener {
            // A logged-out user is sent to login and the dialog stays open, so no chat starts.
            if (!UserSession.isLogin()){
                mActivity.startActivity(Intent(mActivity, LoginActivity::class.java))
                return@setOnClickListener
            }
            when (radio_group?.checkedRadioButtonId) {
                R.id.oOoo0ooo->{
                    // Mode 1 needs no prompt and always passes an empty string.
                    onStartListener.startChat(1,"")
                    dismiss()
                }
                R.id.oOooO000,R.id.oOoo0ooO->{
                    val editText = input ?: return@setOnClickListener
                    // Text made only of whitespace counts as empty, so a toast is shown instead of
                    // starting.
                    if (editText.text.isNotEmpty() && editText.text.toString().trim() != ""){
                        val text=editText.text.toString().replace(StringDecoder.decode(byteArrayOf(), byteArrayOf()),StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        EuUtil.hideSoftInput(mActivity,input, true)
                        // The mode number is derived again from the checked button: 2 for the
                        // second button, 3 otherwise.
                        onStartListener.startChat(if(radio_group?.checkedRadioButtonId==R.id.oOoo0ooO){2}else{3},text)
                        dismiss()
                    }else{
                        EuUtil.showToast(mActivity,R.string.o000OoO)
                    }
                }
            }
        }
    }

    private fun initView() {
        // Inflates through a themed clone of the inflater so the views use the theme from
        // EuUtil.getDialogTheme rather than the activity's own.
        val contextThemeWrapper = ContextThemeWrapper(mActivity, EuUtil.getDialogTheme())
        val contentView: View = LayoutInflater.from(mActivity).cloneInContext(contextThemeWrapper)
            .inflate(R.layout.o00O0o00, null, false)
        setContentView(contentView)
        radio_group = contentView.findViewById(R.id.oOoo0oOO)
        btn_dialog_close = contentView.findViewById(R.id.o00o0o00)
        input = contentView.findViewById(R.id.oO0OoooO)
        btn_start = contentView.findViewById(R.id.o00oo0O)
        input_count = contentView.findViewById(R.id.oOo00ooO)

        // Width comes from EuUtil.getBottomSheetWidth and height fills the window; the sheet frame
        // is made transparent so only the layout's own background shows.
        window?.setLayout(EuUtil.getBottomSheetWidth(mActivity), ViewGroup.LayoutParams.MATCH_PARENT)
        val bottomSheet = window?.findViewById<FrameLayout>(R.id.o0OOoOO)
        bottomSheet?.setBackgroundResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initListener()
        initInput()
        expand()
    }

    /**
     * After rotation the sheet is expanded again and the width fills the window, replacing the
     * computed width set in initView.
     */
    override fun onScreenOrientationChanged() {
        expand()
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT)
    }

    /**
     * Receives the mode as 1, 2 or 3 along with the prompt, which is empty for mode 1.
     */
    interface OnStartListener {
        fun startChat(type: Int, prompt: String)
    }

}
