/*
 * Builds one GradientDrawable from the ShapeTextview styled attributes and keeps it configured for
 * the views that use it as their background. The constructor reads every attribute, recycles the
 * TypedArray, then applies stroke, fill or gradient, shape, corners, level and gradient type in
 * that order. Afterwards setSolidColor, setStrokeColor and setRadii change the same drawable, and
 * onTouch swaps its colour while the owning view is pressed. The fields keep the resting colours
 * and stroke so those calls can restore or rebuild them.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ralnerix.instantguess.R;

/**
 * The rounded solid/stroke/gradient background the Shape* views draw, built from the ShapeTextview
 * attributes (solidColor, touchColor, cornesRadius, the four corner radii, stroke_Width, stroke_Color,
 * strokeDashWidth, strokeDashGap, gradientStartColor/CenterColor/EndColor, gradientUseLevel,
 * gradientOrientation, shapeType, gradientType, gradientRadius), read the way InstantGuessBaseOddsLayout
 * reads them.
 */
final class ShapeBackground {

    /**
     * The single instance every method here mutates; the views install it once as their
     * background.
     */
    final GradientDrawable drawable = new GradientDrawable();
    int solidColor;
    int touchColor;
    int strokeWidth;
    int strokeColor;
    int strokeDashWidth;
    int strokeDashGap;
    /**
     * Non-null only when a valid gradient orientation was read, and cleared by setSolidColor;
     * onTouch uses it to choose between restoring the gradient or the solid colour.
     */
    int[] gradientColors;

    ShapeBackground(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeTextview);
        solidColor = a.getColor(R.styleable.ShapeTextview_solidColor, 0);
        touchColor = a.getColor(R.styleable.ShapeTextview_touchColor, 0);
        strokeColor = a.getColor(R.styleable.ShapeTextview_stroke_Color, 0);
        strokeWidth = (int) a.getDimension(R.styleable.ShapeTextview_stroke_Width, 0);
        strokeDashWidth = (int) a.getDimension(R.styleable.ShapeTextview_strokeDashWidth, 0);
        strokeDashGap = (int) a.getDimension(R.styleable.ShapeTextview_strokeDashGap, 0);
        int cornersRadius = (int) a.getDimension(R.styleable.ShapeTextview_cornesRadius, 0);
        int topLeft = (int) a.getDimension(R.styleable.ShapeTextview_topLeftRadius, 0);
        int topRight = (int) a.getDimension(R.styleable.ShapeTextview_topRightRadius, 0);
        int bottomLeft = (int) a.getDimension(R.styleable.ShapeTextview_bottomLeftRadius, 0);
        int bottomRight = (int) a.getDimension(R.styleable.ShapeTextview_bottomRightRadius, 0);
        int startColor = a.getColor(R.styleable.ShapeTextview_gradientStartColor, 0);
        int centerColor = a.getColor(R.styleable.ShapeTextview_gradientCenterColor, 0);
        int endColor = a.getColor(R.styleable.ShapeTextview_gradientEndColor, 0);
        boolean useLevel = a.getBoolean(R.styleable.ShapeTextview_gradientUseLevel, false);
        // -1 marks an absent enum attribute: orientation then falls back to a solid fill, and the
        // shape and gradient-type calls are skipped.
        int orientation = a.getInt(R.styleable.ShapeTextview_gradientOrientation, -1);
        int shapeType = a.getInt(R.styleable.ShapeTextview_shapeType, -1);
        int gradientType = a.getInt(R.styleable.ShapeTextview_gradientType, -1);
        float gradientRadius = a.getDimension(R.styleable.ShapeTextview_gradientRadius, 0);
        a.recycle();

        // Applied even when the width is 0, using all four stroke values read above.
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
        // Any orientation outside 0..7, including the default -1, uses solidColor; a gradient
        // always takes exactly the three colours, start, centre and end.
        if (orientation >= 0 && orientation < ORIENTATIONS.length) {
            drawable.setOrientation(ORIENTATIONS[orientation]);
            gradientColors = new int[]{startColor, centerColor, endColor};
            drawable.setColors(gradientColors);
        } else {
            drawable.setColor(solidColor);
        }
        // The attribute value goes straight to setShape, so it must match a GradientDrawable shape
        // constant.
        if (shapeType != -1) {
            drawable.setShape(shapeType);
        }
        // Corners are skipped for ovals; a non-zero cornesRadius overrides the four single radii,
        // so cornesRadius 8 with topLeftRadius 4 rounds every corner by 8.
        if (shapeType != GradientDrawable.OVAL) {
            if (cornersRadius != 0) {
                drawable.setCornerRadius(cornersRadius);
            } else {
                setRadii(topLeft, topRight, bottomLeft, bottomRight);
            }
        }
        if (useLevel) {
            drawable.setUseLevel(true);
        }
        if (gradientType != -1) {
            drawable.setGradientType(gradientType);
        }
        // Always set; GradientDrawable uses it only for radial gradients.
        drawable.setGradientRadius(gradientRadius);
    }

    /** Orientation attribute values 0..7, in the order InstantGuessBaseOddsLayout maps them. */
    private static final GradientDrawable.Orientation[] ORIENTATIONS = {
            GradientDrawable.Orientation.BL_TR, GradientDrawable.Orientation.BOTTOM_TOP,
            GradientDrawable.Orientation.BR_TL, GradientDrawable.Orientation.LEFT_RIGHT,
            GradientDrawable.Orientation.RIGHT_LEFT, GradientDrawable.Orientation.TL_BR,
            GradientDrawable.Orientation.TOP_BOTTOM, GradientDrawable.Orientation.TR_BL};

    /**
     * GradientDrawable takes x/y pairs clockwise from top-left, so the bottom corners are swapped
     * from the parameter order: setRadii(1, 2, 3, 4) gives {1,1,2,2,4,4,3,3}.
     */
    void setRadii(int topLeft, int topRight, int bottomLeft, int bottomRight) {
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight,
                bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    void setSolidColor(int color) {
        solidColor = color;
        // Dropping the gradient makes onTouch restore this solid colour instead of the old
        // gradient.
        gradientColors = null;
        drawable.setColor(color);
    }

    void setStrokeColor(int color) {
        strokeColor = color;
        // setStroke needs all four values, so the stored width and dash settings are reused.
        drawable.setStroke(strokeWidth, strokeColor, strokeDashWidth, strokeDashGap);
    }

    /** Shows touchColor while the view is pressed, when one is set. */
    void onTouch(View view, MotionEvent event) {
        // A touchColor of 0, the default, turns pressed feedback off, and a disabled view keeps
        // its resting colour.
        if (touchColor == 0 || !view.isEnabled()) {
            return;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // setColor replaces any gradient while pressed.
                drawable.setColor(touchColor);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (gradientColors != null) {
                    drawable.setColors(gradientColors);
                } else {
                    drawable.setColor(solidColor);
                }
                break;
            // Moves leave the pressed colour until up or cancel.
            default:
                break;
        }
    }
}
