package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Match row of the mixed basketball play: the same row as JcLqAgainstView, bound with "3005".
 */
public class JcLqHunHeAgainstView extends JcLqAgainstView {

    public JcLqHunHeAgainstView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public JcLqHunHeAgainstView(Context context) {
        super(context);
    }
}
