/*
 * Concrete sub-screen that registers the result, current, schedule and care fragments at tab
 * indices 0 to 3, matching tabTitles.
 */
package com.ralnerix.instantguess.activity.match;

public class MatchZqActivity extends MatchCodeBaseActivity {

    @Override
    public void addFragments() {
        // add fragments by tab order
        addFragment(resultFragment, 0);
        addFragment(currentFragment, 1);
        addFragment(scheduleFragment, 2);
        addFragment(careFragment, 3);

    }

}
