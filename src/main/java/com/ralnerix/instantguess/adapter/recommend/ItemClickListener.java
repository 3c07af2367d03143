/*
 * Handles a tap on one recommendation row. A logged-in user is sent to DataRecommendActivity with
 * the row's event, lottery id and the adapter's current detail bean; anyone else is sent to login.
 * The click is counted for statistics in both cases.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Intent;
import android.view.View;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.activity.recommend.DataRecommendActivity;
import com.ralnerix.instantguess.model.recommend.DataRecommendBean;

class ItemClickListener implements View.OnClickListener {
    final RecommendAdapter adapter;
    final DataRecommendBean bean;

    ItemClickListener(RecommendAdapter adapter, DataRecommendBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Reads the adapter's package-visible fields at click time, so setLoginChecker must have
        // run before any row is tapped, or loginChecker is null here.
        if (adapter.loginChecker.isLoggedIn()) {
            Intent intent = new Intent(adapter.context, DataRecommendActivity.class);
            intent.putExtra("event", bean.getEvent());
            intent.putExtra("lottId", bean.getLottid());
            intent.putExtra("detailBean", adapter.detailBean);

            adapter.context.startActivity(intent);

        } else {
            adapter.loginChecker.startLogin(adapter.context, 0);
        }
        //统计点击事件
        DataStatisticAgent.trackEventWithLabel(adapter.context, "zntj_game", bean.getEvent());
    }
}
