/*
 * Renders an integer's digits as bold, anti-aliased text centred in the bounds. Its intrinsic size
 * is taken from the measured text, so a layout can size it to fit exactly.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * A number drawn in the middle of its bounds.
 */
public class NumberDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;

    public NumberDrawable(int color, int number, int textSize) {
        paint.setColor(color);
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setFakeBoldText(true);
        text = String.valueOf(number);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // ascent is negative and descent positive, so this moves the baseline down by half the
        // glyph height; with ascent -30 and descent 8 the baseline sits at centre + 11, which puts
        // the text's vertical middle on the centre line.
        float baseline = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounded up so the drawable is never narrower than the text; a width of 20.3 px becomes
        // 21.
        return (int) Math.ceil(paint.measureText(text));
    }

    @Override
    public int getIntrinsicHeight() {
        // Full line height from top of ascent to bottom of descent, for example 8 - (-30) = 38 px.
        return (int) Math.ceil(paint.descent() - paint.ascent());
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Only the glyph pixels are painted, so the rest of the bounds stays see-through.
        return PixelFormat.TRANSLUCENT;
    }
}
