/*
 * Adds nothing to the base holder; its clicks forward the same way.
 */
package recycler;

import android.view.View;

public class RecyclerHolder extends BaseRecyclerAdapter.Holder {
    public RecyclerHolder(View itemView) {
        super(itemView);
    }
}
