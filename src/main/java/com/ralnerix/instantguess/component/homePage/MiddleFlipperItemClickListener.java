/*
 * Routes a click on the middle home banner in the same way as the top banner, reading the entry
 * from HomeMiddleAdFlipperLayout's list. An entry whose extension contains "needlogin" reaches
 * turnActivity only for a logged-in user; otherwise UserLoginActivity is started from the layout's
 * context. An entry without that marker, including one with an empty extension, goes straight to
 * turnActivity.
 */
package com.ralnerix.instantguess.component.homePage;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.mzbanner.MZBannerView;
import com.ralnerix.instantguess.model.FlipperImgBean;

class MiddleFlipperItemClickListener implements MZBannerView.BannerPageClickListener {
    final HomeMiddleAdFlipperLayout middleFlipperLayout;

    MiddleFlipperItemClickListener(HomeMiddleAdFlipperLayout home) {
        super();
        middleFlipperLayout = home;
    }

    @Override
    public void onPageClick(View view, int position) {
        // This intent carries only the login screen class; turnActivity is handed the bean
        // instead.
        Intent intent = new Intent();
        if (middleFlipperLayout.mListData != null && position < middleFlipperLayout.mListData.size()) {
            // position indexes mListData. When the list is null or has no entry at position, the click is ignored entirely.
            FlipperImgBean imgBean = (FlipperImgBean) middleFlipperLayout.mListData.get(position);
            if (!TextUtils.isEmpty(imgBean.getExtension()) && imgBean.getExtension().contains("needlogin")) {
                if (middleFlipperLayout.userUtils.isLoggedIn()) {
                    middleFlipperLayout.turnActivity(imgBean);
                } else {
                    intent.setClass(middleFlipperLayout.context, UserLoginActivity.class);
                    middleFlipperLayout.context.startActivity(intent);
                }
            } else {
                middleFlipperLayout.turnActivity(imgBean);
            }
        }
    }
}
