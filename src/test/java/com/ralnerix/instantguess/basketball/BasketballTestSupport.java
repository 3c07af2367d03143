package com.ralnerix.instantguess.basketball;

import android.view.View;
import android.widget.TextView;

import com.ralnerix.instantguess.TestSupport;

/** The basketball tests' own steps on top of TestSupport's: text looked for among the shown views only. */
final class BasketballTestSupport extends TestSupport {

    private BasketballTestSupport() {
    }

    /** True when a shown TextView under root contains s. */
    public static boolean shows(View root, String s) {
        return findText(root, true, t -> t.contains(s)) != null;
    }

    /** The first shown TextView under root showing exactly text, or null. */
    static TextView findText(View root, String text) {
        return findText(root, true, text::equals);
    }
}
