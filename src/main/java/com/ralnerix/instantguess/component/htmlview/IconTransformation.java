/*
 * Resizes each bitmap Picasso loads to a fixed pixel height, worked out once from the screen
 * density, and scales the width by the same factor. The key carries that height, so Picasso caches
 * results for different heights apart.
 */
package com.ralnerix.instantguess.component.htmlview;

import android.content.Context;
import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales a badge icon loaded by Picasso to a height of 16 dp, keeping its shape.
 */
public class IconTransformation implements Transformation {

    private final int targetHeight;

    public IconTransformation(Context context) {
        targetHeight = (int) (16 * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (source.getHeight() == targetHeight || source.getHeight() == 0) {
            return source;
        }
        // The width keeps the aspect ratio and is at least 1: a 100×50 source at a height of 42
        // becomes 84×42.
        int width = Math.max(1, Math.round(source.getWidth() * (targetHeight / (float) source.getHeight())));
        Bitmap scaled = Bitmap.createScaledBitmap(source, width, targetHeight, true);
        // The source is recycled only when a new bitmap was actually made.
        if (scaled != source) {
            source.recycle();
        }
        return scaled;
    }

    @Override
    public String key() {
        return "IconTransformation(" + targetHeight + ")";
    }
}
