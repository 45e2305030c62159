/*
 * Reserves a strip of the given thickness after each item of a linear list and paints it with a
 * gradient from the start colour to the end colour. The gradient runs across the list, between its
 * padding less the inset at each end, so every divider shows the same shading. Any orientation
 * other than VERTICAL is handled as horizontal.
 */
package decoration;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A divider after each item that shades from one colour to the other along its length.
 */
public class ColorItemDecoration extends RecyclerView.ItemDecoration {
    private final Paint paint = new Paint();
    private final int startColor;
    private final int endColor;
    private final int size;
    private final int orientation;
    private final int inset;

    /**
     * @param size        the divider's thickness in pixels
     * @param orientation the list's, LinearLayoutManager.VERTICAL or HORIZONTAL
     * @param inset       the space left free at both ends of the divider, in pixels
     */
    public ColorItemDecoration(int startColor, int endColor, int size, int orientation, int inset) {
        this.startColor = startColor;
        this.endColor = endColor;
        this.size = size;
        this.orientation = orientation;
        this.inset = inset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        // Space goes below each item in a vertical list and to the right of each item in a
        // horizontal one, including the last.
        outRect.set(0, 0, vertical ? 0 : size, vertical ? size : 0);
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        boolean vertical = orientation == LinearLayoutManager.VERTICAL;
        // With a width of 1080, no padding and an inset of 16, the divider runs from x 16 to x
        // 1064.
        float start = (vertical ? parent.getPaddingLeft() : parent.getPaddingTop()) + inset;
        float end = (vertical ? parent.getWidth() - parent.getPaddingRight()
                : parent.getHeight() - parent.getPaddingBottom()) - inset;
        // Built on each draw so it follows the list's current size; CLAMP keeps the end colours
        // past the gradient's two ends.
        paint.setShader(vertical
                ? new LinearGradient(start, 0, end, 0, startColor, endColor, Shader.TileMode.CLAMP)
                : new LinearGradient(0, start, 0, end, startColor, endColor, Shader.TileMode.CLAMP));
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (vertical) {
                // Drawn in the gap that getItemOffsets left just below the child's bottom edge.
                canvas.drawRect(start, child.getBottom(), end, child.getBottom() + size, paint);
            } else {
                canvas.drawRect(child.getRight(), start, child.getRight() + size, end, paint);
            }
        }
    }
}
