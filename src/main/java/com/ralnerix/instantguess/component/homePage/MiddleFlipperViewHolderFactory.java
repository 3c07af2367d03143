/*
 * Creates a new HomeMiddleAdFlipperLayout.MiddleAdBannerHolder for every holder request from the
 * middle banner. createViewHolder returns it as a BannerViewHolder, while createHolder exposes the
 * concrete type.
 */
package com.ralnerix.instantguess.component.homePage;

import banner.BannerHolderCreator;
import banner.BannerViewHolder;

class MiddleFlipperViewHolderFactory implements BannerHolderCreator {

    //主页的广告栏面板
    final HomeMiddleAdFlipperLayout middleFlipperLayout;

    MiddleFlipperViewHolderFactory(HomeMiddleAdFlipperLayout home) {
        middleFlipperLayout = home;
    }

    @Override
    public BannerViewHolder createViewHolder() {
        return createHolder();
    }

    public HomeMiddleAdFlipperLayout.MiddleAdBannerHolder createHolder() {
        return new HomeMiddleAdFlipperLayout.MiddleAdBannerHolder();
    }
}
