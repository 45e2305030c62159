/*
 * Applies one chosen rating to a list of CustomizeListItem entries and reports through a
 * ProgressDialog held in pd. applyRatings writes each change through WordRatingDao, tallies
 * successes in the shared success field, and posts progress text and a final step via
 * BackgroundExecutor. onRatingsApplied then dismisses pd, toasts the tally and refreshes when sort
 * type is 1.
 */
package com.altatro.dict.activity.dict;

import android.app.ProgressDialog;

import androidx.core.app.NativeUtil;

import com.altatro.R;
import com.altatro.dict.CustomizeListItem;
import com.altatro.dict.WordRatingDao;
import com.altatro.dict.ui.widget.CommonBottomSheetDialog;
import com.altatro.utils.EuUtil;

import support.BackgroundExecutor;

import rating.RatingSheetV2.RatingOptionV2;
import util.ActivityUtils;

import java.util.ArrayList;

class CustomizedListFragment$17 implements CommonBottomSheetDialog.OnContentListItemClickListenerV2<RatingOptionV2> {
    ProgressDialog pd = null;
    /**
     * Reset at the start of every applyRatings run; read for the toast and for the remaining-time
     * estimate.
     */
    int success = 0;
    final CustomizedListFragment this$0;

    static {
        NativeUtil.classes2Ini0(1674);
    }

    CustomizedListFragment$17(final CustomizedListFragment this$0) {
        this.this$0 = this$0;
    }

    public static void applyRatings(CustomizedListFragment$17 listener, ArrayList list, RatingOptionV2 option) {
        // i advances only for changed items, so the saveRating branch is taken when i reaches
        // list.size() - 1.
        int i = 0;
        listener.success = 0;
        long currentTimeMillis = System.currentTimeMillis();
        for (CustomizeListItem item : (ArrayList<CustomizeListItem>) list) {
            int rating = item.rating;
            int newRating = option.rating;
            // Items already at the chosen rating get no DAO call and no count.
            if (rating == newRating) {
                continue;
            }
            item.rating = newRating;
            boolean updated = i == list.size() - 1 ? WordRatingDao.saveRating(item.idx, item.rating)
                    : WordRatingDao.updateRating(item.idx, item.rating, -1L, true, true, false);
            // Every 1000 updates on large lists, show an estimate of the remaining time
            if (i > 0 && i % 1000 == 0) {
                int elapsed = (int) (System.currentTimeMillis() - currentTimeMillis);
                currentTimeMillis = System.currentTimeMillis();
                int remaining = list.size() - listener.success;
                if (list.size() > 3000 && remaining > 1000) {
                    // Example: 5000 items, 1000 successes and 2000 ms for the last batch give 4000
                    // / 1000 * 2000 / 1000 = 8 seconds.
                    int seconds = remaining / 1000 * elapsed / 1000;
                    BackgroundExecutor.INSTANCE.post(() -> updateProgress(listener, seconds));
                }
            }
            if (updated) {
                listener.success++;
            }
            i++;
        }
        BackgroundExecutor.INSTANCE.post(() -> onRatingsApplied(listener));
    }

    public static void onRatingsApplied(CustomizedListFragment$17 listener) {
        // If the activity is gone, nothing runs: pd is not dismissed and no toast appears.
        if (ActivityUtils.isAlive(listener.this$0.getActivity())) {
            if (listener.pd != null) {
                listener.pd.dismiss();
            }
            if (listener.success > 0) {
                EuUtil.showToast(listener.this$0.getContext(),
                        String.format(listener.this$0.getString(R.string.rating_update_count),
                                listener.success));
                if (listener.this$0.getSortType() == 1) {
                    listener.this$0.refresh(false);
                }
            }
        }
    }

    public static void updateProgress(CustomizedListFragment$17 listener, int seconds) {
        // Fills the rating_remaining_seconds format with the estimate.
        listener.pd.setMessage(String.format(listener.this$0.getString(R.string.rating_remaining_seconds),
                seconds));
    }

    @Override
    public native void onCancel();

    @Override
    public native void onItemClick(RatingOptionV2 itemV2);
}
