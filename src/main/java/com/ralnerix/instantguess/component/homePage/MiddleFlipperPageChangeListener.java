/*
 * Page-change listener for the middle home banner. It holds its HomeMiddleAdFlipperLayout, but
 * every callback body is empty, so page scrolls, selections and state changes cause no action.
 */
package com.ralnerix.instantguess.component.homePage;

import android.support.v4.view.ViewPager;

class MiddleFlipperPageChangeListener implements ViewPager.OnPageChangeListener {
    final HomeMiddleAdFlipperLayout middleFlipperLayout;

    MiddleFlipperPageChangeListener(HomeMiddleAdFlipperLayout home) {
        super();
        middleFlipperLayout = home;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
