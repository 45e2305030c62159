/*
 * Keeps the last 24 loudness levels in a ring buffer and draws each as a bar centred on the
 * surface's middle line, oldest on the left. Each call to updateDb stores one level and redraws
 * straight onto the surface, so no drawing waits for the UI thread; the method is synchronized so
 * the buffer and its index change together.
 */
package com.altatro.dict.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the loudness of the last moments of a recording as bars; it may be updated from the
 * recording thread.
 */
public class SoundAmplitudeView extends SurfaceView {
    private static final int BARS = 24;
    private static final int MAX_DB = 90;

    /**
     * Ring buffer of clamped levels; next is the slot the next level goes into, which is also the
     * oldest stored level.
     */
    private final int[] levels = new int[BARS];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int next;

    public SoundAmplitudeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF43A047);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
    }

    /**
     * Adds a level in decibels and redraws.
     */
    public synchronized void updateDb(int db) {
        // Clamping to 0..90 keeps each bar inside the view: 120 dB is stored as 90 and -5 as 0.
        levels[next] = Math.max(0, Math.min(MAX_DB, db));
        next = (next + 1) % BARS;
        SurfaceHolder holder = getHolder();
        Canvas canvas = holder.lockCanvas();
        // The surface may not exist yet or already be gone; the level is still stored and shows on
        // the next successful draw.
        if (canvas == null) {
            return;
        }
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            float barWidth = canvas.getWidth() / (float) BARS;
            float middle = canvas.getHeight() / 2f;
            for (int i = 0; i < BARS; i++) {
                // Starting at next draws oldest to newest. Half height scales with the level, with
                // a floor of 2 px so silence still shows a dot: with a height of 200, middle is
                // 100 and a level of 45 gives half 50, so the bar runs from y 50 to y 150.
                float half = Math.max(2f, middle * levels[(next + i) % BARS] / MAX_DB);
                // Each bar fills the middle half of its slot: a width of 480 gives 20 px slots, so
                // bar i runs from i*20+5 to i*20+15.
                float left = i * barWidth + barWidth / 4;
                canvas.drawRect(left, middle - half, left + barWidth / 2, middle + half, paint);
            }
        } finally {
            // In finally so the canvas is always posted and unlocked, even if drawing throws.
            holder.unlockCanvasAndPost(canvas);
        }
    }
}
