/*
 * Sets two tab titles and registers allFragment at position 0 and careFragment at position 1.
 */
package com.ralnerix.instantguess.activity.gunqiu;

public class InstantGuessLqActivity extends InstantGuessCadeBaseActivity {

    @Override
    public void initFragments() {
        tabTitles = new String[]{"全部", "关注"};
        addFragment(allFragment, 0);
        addFragment(careFragment, 1);
    }
}
