/*
 * Registers allFragment, hotFragment and careFragment at positions 0, 1 and 2.
 */
package com.ralnerix.instantguess.activity.gunqiu;

public class InstantGuessZqActivity extends InstantGuessCadeBaseActivity{

    @Override
    public void initFragments() {
        addFragment(allFragment, 0);
        addFragment(hotFragment, 1);
        addFragment(careFragment, 2);
    }
}
