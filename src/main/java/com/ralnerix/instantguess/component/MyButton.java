package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A two-state filter button that draws its own label: {@link #onAction()} toggles it between
 * normal and chosen, {@link #switchBg()} shows the state with the background and text colour of
 * index 0 (normal) or 1 (chosen) of the arrays given to {@link #initBg} and
 * {@link #setPaintColorArray}.
 */
public class MyButton extends View {

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String btnText = "";
    private int[] bgIds;
    private int[] colors = {0xFF333333, 0xFF333333};
    private boolean onClick;

    public MyButton(Context context) {
        this(context, null);
    }

    public MyButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().density);
        setClickable(true);
    }

    public void setBtnText(String text) {
        btnText = text == null ? "" : text;
        invalidate();
    }

    public String getBtnText() {
        return btnText;
    }

    /** Label size in px. */
    public void setTextSize(int px) {
        textPaint.setTextSize(px);
        invalidate();
    }

    /** Text colours: [0] normal, [1] chosen. */
    public void setPaintColorArray(int[] colors) {
        this.colors = colors;
        invalidate();
    }

    /** Background drawables: [0] normal, [1] chosen. Shows the current state's. */
    public void initBg(int[] bgIds) {
        this.bgIds = bgIds;
        switchBg();
    }

    public boolean isOnClick() {
        return onClick;
    }

    /** Sets the state without redrawing; {@link #switchBg()} shows it. */
    public void setOnClick(boolean onClick) {
        this.onClick = onClick;
    }

    /** Toggles the state and shows it. */
    public void onAction() {
        onClick = !onClick;
        switchBg();
    }

    /** Shows the current state's background and text colour. */
    public void switchBg() {
        if (bgIds != null) {
            setBackgroundResource(bgIds[onClick ? 1 : 0]);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        textPaint.setColor(colors[onClick ? 1 : 0]);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = getHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        canvas.drawText(btnText, getWidth() / 2f, baseline, textPaint);
    }
}
