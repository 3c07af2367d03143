/*
 * Orders NewsCategoryBean items by ascending move value and is used to sort the tab list. It is a
 * raw Comparator, so compare casts both arguments and throws ClassCastException for any other
 * type.
 */
package com.ralnerix.instantguess.activity.information;

import com.ralnerix.instantguess.model.NewsCategoryBean;

import java.util.Comparator;

class MoveComparator implements Comparator {
    final InformationActivity activity;

    MoveComparator(InformationActivity activity) {
        this.activity = activity;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareByMove((NewsCategoryBean) lhs, (NewsCategoryBean) rhs);
    }

    public int compareByMove(NewsCategoryBean lhs, NewsCategoryBean rhs) {
        // Returns -1, +1 or 0; for example, move values 2 and 5 give -1, so the move-2 tab comes
        // first.
        if (lhs.getMove() < rhs.getMove()) {
            return -1;
        } else if (lhs.getMove() > rhs.getMove()) {
            return +1;
        }
        return 0;
    }
}
