package com.ralnerix.instantguess.component.goldlottery;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Vertical container of the match header (teams, rankings) on the football explanation pages;
 * the page hides it while the header has no data.
 */
public class JcCustomAnalysisLayout extends LinearLayout {

    public JcCustomAnalysisLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public JcCustomAnalysisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
