/*
 * Draws three stroked rings that grow from the centre and fade as they widen, each a third of a
 * 1.2-second cycle apart. Animatable start and stop switch a self-rescheduling run loop that
 * redraws about every 16 ms; scheduling goes through the drawable's callback, so frames come only
 * while it is attached to a view. When stopped, the rings are drawn still, at their starting
 * spacing.
 */
package com.altatro.dict.ui.widget;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

/**
 * Rings that spread from the middle while something plays.
 */
public class WaveDrawable extends Drawable implements Animatable, Runnable {
    private static final int RINGS = 3;
    private static final long PERIOD = 1200;
    private static final long FRAME = 16;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int alpha;
    private boolean running;
    private long startTime;

    public WaveDrawable(int color) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        // The colour's own alpha becomes the base that every ring's fade is scaled from.
        alpha = paint.getAlpha();
    }

    @Override
    public void start() {
        // A second start while running keeps the original start time, so the cycle does not jump
        // back.
        if (!running) {
            running = true;
            startTime = SystemClock.uptimeMillis();
            scheduleSelf(this, startTime + FRAME);
        }
        invalidateSelf();
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
        invalidateSelf();
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /**
     * Each frame invalidates and then books the next one only while running; stop unschedules the
     * pending frame, so the loop ends.
     */
    @Override
    public void run() {
        invalidateSelf();
        if (running) {
            scheduleSelf(this, SystemClock.uptimeMillis() + FRAME);
        }
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        float maxRadius = Math.min(bounds.width(), bounds.height()) / 2f;
        // Fraction of the current cycle: 300 ms after start gives 300 / 1200 = 0.25; when stopped
        // the phase is fixed at 0.
        float phase = running ? (SystemClock.uptimeMillis() - startTime) % PERIOD / (float) PERIOD : 0f;
        for (int i = 0; i < RINGS; i++) {
            // Rings are offset by thirds and wrap at 1: with phase 0.25 their progress is 0.25,
            // 0.58 and 0.92, so each has radius maxRadius times that and alpha base times 0.75,
            // 0.42 and 0.08.
            float progress = (phase + i / (float) RINGS) % 1f;
            paint.setAlpha((int) (alpha * (1f - progress)));
            canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), maxRadius * progress, paint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Stored as the base rather than set on the paint, because draw overwrites the paint's
        // alpha for every ring.
        this.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
