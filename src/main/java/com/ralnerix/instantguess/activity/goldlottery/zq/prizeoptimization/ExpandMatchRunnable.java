/*
 * Expands one match row in NoticeZqMainActivity. It marks the bean as expanded, shows the
 * pull-down layout, fills it with the returned match-result value and switches the arrow to its
 * upward drawable.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.goldlottery.notice.NoticeLqPullDownLayout;
import com.ralnerix.instantguess.component.goldlottery.notice.NoticeZqPullDownLayout;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;

class ExpandMatchRunnable implements Runnable {
    final NoticeZqMainActivity activity;
    final NoticeJcBean bean;
    final LinearLayout layout;
    final ReturnBean returnBean;
    final ImageView arrowView;

    ExpandMatchRunnable(NoticeZqMainActivity activity, NoticeJcBean bean, LinearLayout layout, ReturnBean returnBean, ImageView arrowView) {
        this.activity = activity;
        this.bean = bean;
        this.layout = layout;
        this.returnBean = returnBean;
        this.arrowView = arrowView;
    }

    @Override
    public void run() {
        // lotNo decides the layout type. The layout must be a NoticeLqPullDownLayout when lotNo is
        // "jclq" and a NoticeZqPullDownLayout otherwise, or the cast throws ClassCastException.
        // The first form also receives basePoint and the second receives lotNo.
        if ("jclq".equals(activity.lotNo)) {
            bean.setIsExpand(true);
            layout.setVisibility(View.VISIBLE);
            ((NoticeLqPullDownLayout) layout).setMatchResultData(returnBean.getValue(), bean.getLetPoint(), bean.getBasePoint());
        } else {
            bean.setIsExpand(true);
            layout.setVisibility(View.VISIBLE);
            ((NoticeZqPullDownLayout) layout).setMatchResultData(returnBean.getValue(), bean.getLetPoint(), activity.lotNo);
        }
        arrowView.setBackgroundResource(R.drawable.notice_jc_arrow_up);
    }
}
