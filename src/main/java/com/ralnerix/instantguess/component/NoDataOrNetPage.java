package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.ralnerix.instantguess.R;

import util.NetworkUtils;

/**
 * The empty-state page that tells "no network" from "no data": each time it is shown it checks the
 * connection and shows the no-network picture and tip, or the no-data picture and text.
 */
public class NoDataOrNetPage extends CommonDefaultPageLayout {

    public NoDataOrNetPage(Context context) {
        super(context);
    }

    public NoDataOrNetPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setVisibility(int visibility) {
        if (visibility == View.VISIBLE) {
            if (NetworkUtils.isNetworkAvailable(getContext())) {
                setNoBetDataLayoutShow(R.drawable.common_no_data_bg, "暂无数据");
            } else {
                setNoBetDataLayoutShow(R.drawable.no_wifi_img, getResources().getString(R.string.no_net_text_tips));
            }
        }
        super.setVisibility(visibility);
    }
}
