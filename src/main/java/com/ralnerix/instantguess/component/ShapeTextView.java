package com.ralnerix.instantguess.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A TextView on a rounded solid/stroke background taken from the ShapeTextview attributes (see
 * {@link ShapeBackground}); the colours and corners can be changed from code.
 */
public class ShapeTextView extends TextView {

    private final ShapeBackground shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShapeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        shape = new ShapeBackground(context, attrs);
        setBackground(shape.drawable);
    }

    public void setSolidColor(int color) {
        shape.setSolidColor(color);
    }

    public void setStrokeColor(int color) {
        shape.setStrokeColor(color);
    }

    /** Corner radii in px, in the order top-left, top-right, bottom-left, bottom-right. */
    public void setRadious(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        shape.setRadii(topLeft, topRight, bottomLeft, bottomRight);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        shape.onTouch(this, event);
        return super.onTouchEvent(event);
    }
}
