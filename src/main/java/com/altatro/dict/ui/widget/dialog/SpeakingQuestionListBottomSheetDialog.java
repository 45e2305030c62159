/*
 * Shows a list of speaking questions in a bottom sheet, highlights the current one, and can show
 * or hide each question's translation. The constructor inflates the layout and wires the sheet
 * behavior and the buttons. setData builds the adapter, layout manager and divider on its first
 * call only. Every call to setData then moves the highlight through setCurPosition. Tapping a row
 * passes its position to the ListCallback and closes the sheet.
 */
package com.altatro.dict.ui.widget.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.altatro.R;
import com.altatro.dict.model.SpeakingQuestionModel;
import com.altatro.utils.EuUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import base.StringDecoder;

import java.util.List;

import app.App;

import service.NetworkUtils;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import decoration.ColorItemDecoration;

public class SpeakingQuestionListBottomSheetDialog extends BottomSheetDialog {
    private ListCallback callback;
    /**
     * Starts at 0 and setCurPosition acts only on a change, so a first setData(list, 0) neither
     * refreshes rows nor scrolls.
     */
    private int mCurrentPosition=0;
    /**
     * Set once setData has built the list; later setData calls ignore their data argument and only
     * move the highlight.
     */
    boolean isInit;
    QuestionListAdapter adapter;
    List<SpeakingQuestionModel> questionList;
    RecyclerView wordRecyclerView;
    TextView tvChangeShowExplain;
    LinearLayoutManager linearLayoutManager;
    /**
     * False at start, so translations are hidden until the toggle is first tapped.
     */
    boolean showExplain;
    public SpeakingQuestionListBottomSheetDialog(@NonNull Context context) {
        super(context, 0);
        init(context);
    }


    
    /**
     * The label is picked from the state before it flips: while translations are hidden it shows
     * oOOooo0, then showExplain becomes true. Every row is rebound because each row's visibility
     * depends on this flag.
     */
    private void changeShowExplain(){
        tvChangeShowExplain.setText(getContext().getString(showExplain?R.string.oOOooo0o:R.string.oOOooo0));
        showExplain=!showExplain;
        adapter.notifyDataSetChanged();
    }
    
    void init(Context context) {
        // Inflating through a cloned inflater on a ContextThemeWrapper makes the layout resolve
        // its attributes against the dialog theme from EuUtil.
        ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(context, EuUtil.getDialogTheme());
        final View contentView = LayoutInflater.from(getContext()).cloneInContext(contextThemeWrapper).inflate(R.layout.o000o0o0, null);
        setContentView(contentView);
        // Must follow setContentView, because the content view's parent is the sheet container
        // that the behavior is attached to.
        final BottomSheetBehavior<?> behavior = BottomSheetBehavior.from((View) contentView.getParent());

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    // keep the sheet expanded while the list can still scroll up
                    if (wordRecyclerView.canScrollVertically(-1)) {
                        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    // After dismissing, a true isHideOnDismiss resets the behavior to collapsed,
                    // so its stored state is no longer hidden.
                    dismiss();
                    if (EuUtil.isHideOnDismiss()) {
                        behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }

        });

        // With a network the peek height is three quarters of the screen, for example 2000 px
        // gives 1500 px; otherwise the default peek stays.
        if(NetworkUtils.isNetworkAvailable(App.getContext())) {
            behavior.setPeekHeight(EuUtil.getScreenHeight(App.getContext()) * 3 / 4);
        }
        tvChangeShowExplain = findViewById(R.id.o00o00);
        wordRecyclerView = findViewById(R.id.oo00oo0O);
        findViewById(R.id.o00OooOO).setOnClickListener(view -> {
            this.dismiss();
        });

        tvChangeShowExplain.setOnClickListener(view -> {
            changeShowExplain();
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void setCallback(ListCallback callback) {
        this.callback = callback;
    }

    /**
     * Requires adapter, which setData creates; call setData first. Both the old and new rows are
     * refreshed so their text colors swap.
     */
    public void setCurPosition(int position){
        if(mCurrentPosition!=position){
            int lastPosition=mCurrentPosition;
            mCurrentPosition=position;
            adapter.notifyItemChanged(lastPosition);
            adapter.notifyItemChanged(mCurrentPosition);
            if(linearLayoutManager!=null){
                int offset=0;
                // The chosen row is placed half a screen down when a network is available, for
                // example 1000 px on a 2000 px screen; otherwise it is scrolled to the top.
                if(NetworkUtils.isNetworkAvailable(App.getContext())){
                    offset=EuUtil.getScreenHeight(App.getContext())/2;
                }
                linearLayoutManager.scrollToPositionWithOffset(mCurrentPosition,offset);
            }
        }
    }

    public void setData(List<SpeakingQuestionModel> data,int currentPosition) {
        if (!isInit) {

            questionList = data;
            adapter = new QuestionListAdapter(R.layout.o00o00Oo, questionList);
            wordRecyclerView.setAdapter(adapter);
            // Change animations are switched off so that notifyItemChanged recolors rows without a
            // cross-fade flicker; the cast expects the RecyclerView's default animator.
            SimpleItemAnimator itemAnimator = (SimpleItemAnimator) wordRecyclerView.getItemAnimator();
            itemAnimator.setSupportsChangeAnimations(false);
            linearLayoutManager = new LinearLayoutManager(getContext());
            wordRecyclerView.setLayoutManager(linearLayoutManager);
            // Divider colors follow the dark theme; the last argument is 16 dp converted to
            // pixels.
            int startColor = EuUtil.isDarkTheme() ? R.color.o0ooOoO : R.color.o0000O00;
            int endColor = EuUtil.isDarkTheme() ? R.color.o0OO0oo0 : R.color.o00OoOoO;
            wordRecyclerView.addItemDecoration(new ColorItemDecoration(getContext().getResources().getColor(startColor), getContext().getResources().getColor(endColor), 1, 1, EuUtil.dpToPx(getContext(), 16.0)));
            // Without a callback, a tap does nothing and the sheet stays open.
            adapter.setOnItemClickListener((adapter1, view, position) -> {
                if (callback != null) {
                    callback.onClickItem(position);
                    dismiss();
                }

            });
            isInit = true;
        }
        setCurPosition(currentPosition);
    }

    class QuestionListAdapter extends BaseQuickAdapter<SpeakingQuestionModel, BaseViewHolder> {


        public QuestionListAdapter(@LayoutRes int layoutResId, List<SpeakingQuestionModel> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder baseViewHolder, SpeakingQuestionModel item) {
            int selectColor=EuUtil.getSelectedTextColor(SpeakingQuestionListBottomSheetDialog.this.getContext());
            int normalColor=EuUtil.getThemeColor(SpeakingQuestionListBottomSheetDialog.this.getContext(),R.attr.o0O0ooo0);
            // The number is the 1-based position (row 0 shows 1). The text takes the selected
            // color only when the row's adapter position equals mCurrentPosition.
            baseViewHolder.setText(R.id.OO00o,String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), baseViewHolder.getAdapterPosition() + 1, item.Question)).setTextColor(R.id.OO00o,baseViewHolder.getAdapterPosition()==mCurrentPosition?selectColor:normalColor);
            TextView tvExplain=baseViewHolder.getView(R.id.O0000000);
            tvExplain.setText(item.Translation);
            // The translation is set on every bind but stays gone while showExplain is false.
            baseViewHolder.setGone(R.id.O0000000,!showExplain);
        }


    }


    public interface ListCallback {

        void onClickItem(int position);

    }

}
