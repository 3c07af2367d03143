/*
 * Opens the live page for a match row in the detail activity. The address is a fixed base URL with
 * the match's event and radar ids appended by the adapter's buildLiveUrl.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;

import app.click.DebouncedClickListener;

class OpenLiveLinkClickListener extends DebouncedClickListener {
    final PassScoreListAdapter adapter;
    final MatchAgainstDetailBean bean;

    OpenLiveLinkClickListener(PassScoreListAdapter adapter1, MatchAgainstDetailBean matchAgainstDetailBean) {
        adapter = adapter1;
        bean = matchAgainstDetailBean;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, PassActionDetailActivity.class);
        String kVal = "https://m.scores.example/hd/eventStatic/gunqiu/zhibo/dhzb.html?type=jz&lottid=6&source=client&safe=true&newtype=noWeek&setTitle=true&h5ControlTitle=true";
        // The base already carries a query string, so buildLiveUrl adds its parameters with '&'.
        intent.putExtra("linkUrl", adapter.buildLiveUrl(kVal, bean.getEvent(), bean.getRadarId()));
        adapter.context.startActivity(intent);
    }
}
