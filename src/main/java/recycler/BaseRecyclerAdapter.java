/*
 * Lets an adapter's holders share one item click listener. A holder registered as a view's click
 * listener finds the adapter it is bound to and passes that adapter's listener the clicked view
 * and the holder's position.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import common.OnItemClickListener;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseRecyclerAdapter.Holder> {
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * A holder that hands the clicks it listens to on to its adapter's item click listener.
     */
    public static class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public Holder(View itemView) {
            super(itemView);
        }

        @Override
        public void onClick(View view) {
            RecyclerView.Adapter<?> adapter = getBindingAdapter();
            // getBindingAdapter gives null for an unbound holder, so such clicks are dropped.
            if (adapter instanceof BaseRecyclerAdapter) {
                OnItemClickListener listener = ((BaseRecyclerAdapter) adapter).onItemClickListener;
                if (listener != null) {
                    // The position can be NO_POSITION (-1) if the item left the list before the
                    // click was handled.
                    listener.onItemClick(view, getBindingAdapterPosition());
                }
            }
        }
    }
}
