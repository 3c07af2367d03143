/*
 * Page-change listener for the home banner that keeps a reference to its HomeAdFlipperLayout. All
 * three callbacks have empty bodies, so scrolling, page selection and scroll-state changes trigger
 * no work here.
 */
package com.ralnerix.instantguess.component.homePage;

import android.support.v4.view.ViewPager;

class FlipperPageChangeListener implements ViewPager.OnPageChangeListener {

    //主页的广告栏
    final HomeAdFlipperLayout flipperLayout;

    FlipperPageChangeListener(HomeAdFlipperLayout home) {
        super();
        flipperLayout = home;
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
