/*
 * Supplies the home banner with a new HomeAdFlipperLayout.AdBannerHolder on every request.
 * createViewHolder returns it as a BannerViewHolder, while createHolder exposes the concrete type;
 * the stored layout reference is not read.
 */
package com.ralnerix.instantguess.component.homePage;

import banner.BannerHolderCreator;
import banner.BannerViewHolder;

class FlipperViewHolderFactory implements BannerHolderCreator {

    //主页的广告栏面板
    final HomeAdFlipperLayout flipperLayout;

    FlipperViewHolderFactory(HomeAdFlipperLayout home) {
        flipperLayout = home;
    }

    @Override
    public BannerViewHolder createViewHolder() {
        return createHolder();
    }

    public HomeAdFlipperLayout.AdBannerHolder createHolder() {
        return new HomeAdFlipperLayout.AdBannerHolder();
    }
}
