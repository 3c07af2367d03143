/*
 * Draws a circular progress indicator sized to the smaller side of the view: a full background
 * ring, an arc over it whose sweep is the clamped progress share, and two centred lines of text.
 * Each setter stores its value and calls invalidate, so onDraw repaints with the new state. onDraw
 * reuses one Paint and one RectF, switching style, size and colour before each piece in drawing
 * order.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The round progress of a joint purchase: a ring with the sold percentage as an arc, the
 * percentage in the middle and the guaranteed ("保底") percentage below it.
 */
public class RoundProgressBar extends View {

    /**
     * Shared by every drawing step; style, stroke width, text size and colour are set again before
     * each piece, so the order of those calls in onDraw matters.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused bounds for the arc, so onDraw allocates nothing per frame.
     */
    private final RectF oval = new RectF();
    private int circleColor = 0xFFE5E5E5;
    private int circleProgressColor = 0xFFE53935;
    private int progressTextColor = 0xFFE53935;
    private int baoDiTextColor = 0xFF999999;
    /**
     * Kept in 0..100 by setProgress; the arc sweeps 360 * progress / 100 degrees, so 25 gives 90
     * degrees.
     */
    private int progress;
    /**
     * Stored as given, with no clamping, and only ever printed as text.
     */
    private int baoDiProgress;

    public RoundProgressBar(Context context) {
        super(context);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCricleColor(int color) {
        circleColor = color;
        invalidate();
    }

    public void setCricleProgressColor(int color) {
        circleProgressColor = color;
        invalidate();
    }

    /** Colour of the percentage in the middle. */
    public void setText_textColor(int color) {
        progressTextColor = color;
        invalidate();
    }

    /** Colour of the guaranteed percentage. */
    public void setTextColor(int color) {
        baoDiTextColor = color;
        invalidate();
    }

    /** Sold share, 0 to 100. */
    public void setProgress(int progress) {
        // Clamping keeps the arc between nothing and one full circle: 150 becomes 100 and -5
        // becomes 0.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    /** Guaranteed share, 0 to 100. */
    public void setBaoDiProgress(int baoDiProgress) {
        this.baoDiProgress = baoDiProgress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A zero size before layout skips drawing entirely.
        float size = Math.min(getWidth(), getHeight());
        if (size <= 0) {
            return;
        }
        // Example: size 140 gives a stroke of 10 and a radius of 60; the stroke is centred on the
        // radius, so its outer edge sits at 65, inside the 70 half-size.
        float ring = size / 14f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float radius = size / 2f - ring;

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ring);
        paint.setColor(circleColor);
        canvas.drawCircle(cx, cy, radius, paint);
        paint.setColor(circleProgressColor);
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // -90 degrees starts the sweep at the top, and useCenter false draws a plain arc rather
        // than a wedge.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);

        // Text must be drawn with FILL, or it would be outlined with the ring's stroke width.
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(size / 5f);
        paint.setColor(progressTextColor);
        // The y value is the text baseline, so the percentage sits just above centre and the
        // second line's baseline is one first-line text size lower.
        canvas.drawText(progress + "%", cx, cy, paint);
        paint.setTextSize(size / 8f);
        paint.setColor(baoDiTextColor);
        canvas.drawText("保" + baoDiProgress + "%", cx, cy + size / 5f, paint);
    }
}
