/*
 * Opens the match detail page when a list row is clicked, handled through the debounced click base
 * class, so the work happens in onDebouncedClick. The page address is the fixed template with the
 * row's event and radar id appended by the adapter's buildUrl, and it is passed to
 * PassActionDetailActivity as the "linkUrl" extra.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;

import app.click.DebouncedClickListener;

class MatchDetailClickListener extends DebouncedClickListener {
    final MatchScoreAdapter adapter;
    final MatchAgainstDetailBean bean;

    MatchDetailClickListener(MatchScoreAdapter adapter, MatchAgainstDetailBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onDebouncedClick(View view) {
        Intent it = new Intent();
        it.setClass(adapter.context, PassActionDetailActivity.class);
        // The bean is captured when the row is bound, so a click opens the match bound most
        // recently to that row.
        it.putExtra(
                "linkUrl",
                adapter.buildUrl("https://m.scores.example/hd/eventStatic/gunqiu/zhibo/dhzb.html?type=jz&lottid=6&source=client&safe=true&newtype=noWeek&setTitle=true&h5ControlTitle=true",
                        bean.getEvent(), bean.getRadarId()));
        adapter.context.startActivity(it);
    }
}
