package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

import com.ralnerix.instantguess.model.MsgBean;

import java.util.List;

/**
 * The one-line notice marquee: one message at a time, the next rolling in from below every three
 * seconds while {@link #startRolling()} is on. The rows come from the adapter.
 */
public class RollingLayout extends ViewFlipper {

    private static final int ROLL_INTERVAL_MS = 3000;
    private static final int ROLL_DURATION_MS = 500;

    private List<MsgBean> msgBeanList;

    public RollingLayout(Context context) {
        this(context, null);
    }

    public RollingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(ROLL_INTERVAL_MS);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    private static Animation slide(float fromY, float toY) {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(ROLL_DURATION_MS);
        return animation;
    }

    /** Replaces the rows with one view per adapter item, showing the first. */
    public void setAdapter(BaseAdapter adapter) {
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            addView(adapter.getView(i, null, this));
        }
        setVisibility(adapter.getCount() > 0 ? VISIBLE : GONE);
    }

    public void setMsgBeanList(List<MsgBean> msgBeanList) {
        this.msgBeanList = msgBeanList;
    }

    /** Starts rolling when there is more than one message. */
    public void startRolling() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopRolling() {
        stopFlipping();
    }
}
