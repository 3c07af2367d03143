/*
 * Routes a click on a home banner page to its destination, using the page list, login helper and
 * context held by the enclosing HomeAdFlipperLayout. An entry whose extension text contains
 * "needlogin" opens its destination only for a logged-in user; otherwise UserLoginActivity is
 * started. Every other entry, including one with an empty extension, goes straight to
 * turnActivity.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.mzbanner.MZBannerView;
import com.ralnerix.instantguess.model.FlipperImgBean;

class FlipperItemClickListener implements MZBannerView.BannerPageClickListener {

    //主页的广告栏
    final HomeAdFlipperLayout flipperLayout;

    FlipperItemClickListener(HomeAdFlipperLayout home) {
        super();
        flipperLayout = home;
    }

    @Override
    public void onPageClick(View view, int position) {
        // The intent is built before any check but is used only for the login redirect;
        // turnActivity is handed the bean, not this intent.
        Intent intent = new Intent();
        if (flipperLayout.mListData != null && position < flipperLayout.mListData.size()) {
            // position indexes mListData. When the list is null or has no entry at position, the click is ignored.
            FlipperImgBean imgBean = (FlipperImgBean) flipperLayout.mListData.get(position);
            if (!TextUtils.isEmpty(imgBean.getExtension()) && imgBean.getExtension().contains("needlogin")) {
                if (flipperLayout.userUtils.isLoggedIn()) {
                    flipperLayout.turnActivity(imgBean);
                } else {
                    intent.setClass(flipperLayout.context, UserLoginActivity.class);
                    flipperLayout.context.startActivity(intent);
                }
            } else {
                flipperLayout.turnActivity(imgBean);
            }
        }
    }
}
