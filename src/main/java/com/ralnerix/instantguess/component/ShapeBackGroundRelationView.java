/*
 * Lays out children as a RelativeLayout while ShapeBackground supplies the background drawable and
 * the pressed colour, built from the XML attributes in the constructor.
 */
package com.ralnerix.instantguess.component;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout on a rounded solid/stroke background taken from the ShapeTextview attributes (see
 * {@link ShapeBackground}).
 */
public class ShapeBackGroundRelationView extends RelativeLayout {

    private final ShapeBackground shape;

    public ShapeBackGroundRelationView(Context context) {
        this(context, null);
    }

    public ShapeBackGroundRelationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBackground(context, attrs);
        setBackground(shape.drawable);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The shape sees every touch first to swap colours, but the event is not consumed here, so
        // normal click handling still runs.
        shape.onTouch(this, event);
        return super.onTouchEvent(event);
    }
}
