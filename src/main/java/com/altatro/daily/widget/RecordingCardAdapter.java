/*
 * Pages practice cards, each inflated from one layout and filled from a RecordingCardItemModel.
 * Live card views are tracked by position, so notifyViewChanged can rebind a card that is on
 * screen and skip one the pager has destroyed. Binding shows the coloured sentence once
 * setSpannableString has stored one and forwards translation taps to ActionCallback. It also adds
 * an item to the text selection menu that sends the selected text to
 * RecordingActivity.showSelectedExplain.
 */
package com.altatro.daily.widget;

import android.util.SparseArray;
import android.view.ActionMode;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.altatro.daily.io.model.DailyPagersModel;
import com.altatro.dict.R;

import java.util.List;

/**
 * The cards of the practice screen: a sentence, which shows how it was read once evaluated, and
 * its translation.
 */
public class RecordingCardAdapter extends PagerAdapter {
    /**
     * The selection action mode of the sentence, while it is open.
     */
    public ActionMode mode;

    private final RecordingActivity activity;
    private final LayoutInflater inflater;
    private final List<RecordingCardItemModel> list;
    private final ActionCallback callback;
    /**
     * Keyed by pager position; it is filled in instantiateItem and cleared in destroyItem, so it
     * holds only the cards currently attached.
     */
    private final SparseArray<View> cards = new SparseArray<>();

    public RecordingCardAdapter(RecordingActivity activity, LayoutInflater inflater,
                                List<RecordingCardItemModel> list, ActionCallback callback) {
        this.activity = activity;
        this.inflater = inflater;
        this.list = list;
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    public RecordingCardItemModel getItem(int position) {
        // Out-of-range positions, including -1, give null instead of throwing.
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The page object is the card view itself, as instantiateItem returns it.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View card = inflater.inflate(R.layout.item_recording_card, container, false);
        // The pager expects the adapter to add the view itself, which is why inflate was passed
        // false: attaching the view twice would throw.
        container.addView(card);
        cards.put(position, card);
        bind(card, list.get(position));
        return card;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
        cards.remove(position);
    }

    /**
     * Redraws the card at the position, when it is shown.
     */
    public void notifyViewChanged(int position) {
        View card = cards.get(position);
        if (card != null) {
            bind(card, list.get(position));
        }
    }

    private void bind(View card, RecordingCardItemModel item) {
        TextView sentence = card.findViewById(R.id.card_sentence);
        TextView translation = card.findViewById(R.id.card_translation);
        // Before any evaluation, spannableString is null and the plain sentence from the daily
        // model is shown.
        sentence.setText(item.spannableString != null ? item.spannableString : item.dailyPagersModel.line);
        translation.setText(item.dailyPagersModel.linecn);
        translation.setOnClickListener(v -> callback.onTransClick());
        sentence.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode actionMode, Menu menu) {
                mode = actionMode;
                // Adds only the explain item; the default selection items already in the menu are
                // kept.
                menu.add(Menu.NONE, R.id.action_explain, Menu.NONE, R.string.recording_explain);
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode actionMode, Menu menu) {
                // Returns false because nothing in the menu changes after creation.
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode actionMode, MenuItem menuItem) {
                if (menuItem.getItemId() != R.id.action_explain) {
                    return false;
                }
                // The selection ends come in either order after a backwards drag, so min and max
                // reorder them, and the outer max lifts a negative start to 0. For example, a
                // selection start of 7 and end of 3 gives subSequence(3, 7).
                int start = Math.max(0, Math.min(sentence.getSelectionStart(), sentence.getSelectionEnd()));
                int end = Math.max(sentence.getSelectionStart(), sentence.getSelectionEnd());
                activity.showSelectedExplain(null, sentence.getText().subSequence(start, end).toString());
                return true;
            }

            @Override
            public void onDestroyActionMode(ActionMode actionMode) {
                // Cleared when the selection closes, so mode is non-null only while the menu is
                // up.
                mode = null;
            }
        });
    }

    public interface ActionCallback {
        void onTransClick();
    }

    /**
     * Per-card state of the practice screen: the daily sentence it shows, plus fields filled from
     * an evaluation of the user's reading.
     */
    public static class RecordingCardItemModel {
        public final DailyPagersModel dailyPagersModel;
        public String voiceId;
        public int resultScore;
        public boolean hasResult;
        public String source;
        public String type;
        public String mediaInfo;
        /**
         * Package-private, so code outside this package can write it only through
         * setSpannableString, which also sets hasResult.
         */
        CharSequence spannableString;

        public RecordingCardItemModel(DailyPagersModel dailyPagersModel) {
            this.dailyPagersModel = dailyPagersModel;
        }

        /**
         * Sets the sentence as the evaluation coloured it; the card then has a result.
         */
        public void setSpannableString(CharSequence spannableString) {
            this.spannableString = spannableString;
            hasResult = true;
        }
    }
}
