package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Match row of the game replay list (the replay variant of initView).
 */
public class JcZqGameReplayView extends JcZqAgainstView {

    public JcZqGameReplayView(Context context) {
        super(context);
    }

    public JcZqGameReplayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
