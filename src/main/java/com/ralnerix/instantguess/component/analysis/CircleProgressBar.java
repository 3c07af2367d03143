/*
 * Draws a full grey ring, then an arc in outsideColor starting at the top whose length is progress
 * out of maxProgress, then centerText in the middle. setProgress runs a 600 ms ValueAnimator from
 * 0 to the target value, and onDraw reads the latest progress on each frame.
 */
package com.ralnerix.instantguess.component.analysis;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring chart: a grey ring with an arc of progress / maxProgress in outsideColor, and a text in the
 * middle. setProgress animates the arc from 0.
 */
public class CircleProgressBar extends View {

    /**
     * Read on every onDraw. It is package-private, and setProgress does not write it itself; only
     * the animator listener it creates is handed this view.
     */
    float progress;
    private int maxProgress = 100;
    private int outsideColor = Color.parseColor("#F05A4A");
    private String centerText = "";
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public CircleProgressBar(Context context) {
        super(context);
    }

    public CircleProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMaxProgress(int maxProgress) {
        this.maxProgress = maxProgress;
        invalidate();
    }

    public void setOutsideColor(int outsideColor) {
        this.outsideColor = outsideColor;
        invalidate();
    }

    /**
     * Animates the arc up to target and shows text in the middle.
     */
    public void setProgress(float target, String text) {
        this.centerText = text == null ? "" : text;
        // Every call restarts from 0, so the arc regrows even when the target value is unchanged.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(600);
        animator.addUpdateListener(new CircleProgressAnimatorListener(this));
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is a tenth of the shorter side, at least 4 px. A 200×200 view gets stroke 20
        // and half 10, so the oval spans 10 to 190 and the whole stroke stays inside the view.
        float stroke = Math.max(4f, Math.min(getWidth(), getHeight()) / 10f);
        float half = stroke / 2f;
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.parseColor("#E5E5E5"));
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(outsideColor);
        // Progress is capped at maxProgress. For example, progress 30 of 100 gives a 108° sweep,
        // and 150 of 100 gives 360°. A maxProgress of 0 or less draws no arc instead of dividing
        // by zero.
        float sweep = maxProgress <= 0 ? 0 : 360f * Math.min(progress, maxProgress) / maxProgress;
        // A start angle of -90 is twelve o'clock, and a positive sweep runs clockwise.
        canvas.drawArc(oval, -90, sweep, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(Math.max(12f, getHeight() / 6f));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.DKGRAY);
        // Moving the baseline down by a third of the text size places the text roughly at the
        // vertical center.
        canvas.drawText(centerText, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3f, paint);
    }
}
