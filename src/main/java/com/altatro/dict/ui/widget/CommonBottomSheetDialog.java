/*
 * Groups three listener interfaces: item clicks by position or by typed item, and a button click,
 * each paired with a cancel callback.
 */
package com.altatro.dict.ui.widget;

public class CommonBottomSheetDialog {

    public interface OnContentListItemClickListener {
        void onItemClick(int position);

        void onCancel();
    }

    public interface OnContentListItemClickListenerV2<T> {
        void onItemClick(T item);

        void onCancel();
    }

    public interface OnContentButtonClickListener {
        void onButtonClick();

        void onCancel();
    }
}
