/*
 * A FrameLayout that, when inflated from XML, adds one TextView child centred in the frame. The
 * child's background and pixel size come from the ClickAreaExpand attributes, so the child's size
 * does not depend on the frame's own layout size.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

public class ClickAreaExpand extends FrameLayout{
    private ImageView clickBtn;
    private int img_background;
    private int img_width;
    private int img_hight;
    private Context context;

    /**
     * Built from code, no child is added and the frame stays empty.
     */
    public ClickAreaExpand(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public ClickAreaExpand(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initview(attrs);
    }

    private void initview(AttributeSet attrs){
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClickAreaExpand);
        // Attributes are read by position in the styleable array: 0 is the background resource, 1
        // the width, 2 the height. A missing attribute defaults to 0, which gives no background or
        // a 0×0 child.
        img_background = a.getResourceId(0, 0);
        // getDimension returns pixels as a float, and the cast truncates it, so 48.7px becomes 48.
        img_width = (int) a.getDimension(1,0);
        img_hight = (int) a.getDimension(2,0);
        a.recycle();
        TextView textView = new TextView(context);
        textView.setBackgroundResource(img_background);
        addView(textView,new LayoutParams(img_width, img_hight, Gravity.CENTER));
    }
}
