package com.ralnerix.instantguess.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * A LinearLayout on a rounded solid/stroke background taken from the ShapeTextview attributes (see
 * {@link ShapeBackground}).
 */
public class ShapeBackGroundView extends LinearLayout {

    private final ShapeBackground shape;

    public ShapeBackGroundView(Context context) {
        this(context, null);
    }

    public ShapeBackGroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBackground(context, attrs);
        setBackground(shape.drawable);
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
