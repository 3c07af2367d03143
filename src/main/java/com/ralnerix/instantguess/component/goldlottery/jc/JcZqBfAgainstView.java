package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Match row of the 比分 (3007) list: instead of odds boxes it has one button that opens the score
 * dialog and then shows the picked scores.
 */
public class JcZqBfAgainstView extends JcZqAgainstView {

    public JcZqBfAgainstView(Context context) {
        super(context);
    }

    public JcZqBfAgainstView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
