/*
 * Click handler for popular prize items that opens the item's turn URL in a new task through
 * BetUtils, using the HotGoodsAdapter's context.
 */
package com.ralnerix.instantguess.adapter.home;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import util.BetUtils;

class TurnUrlClickListener implements View.OnClickListener {
    final HotGoodsAdapter adapter;
    final String turnUrl;

    TurnUrlClickListener(HotGoodsAdapter adapter, String turnUrl) {
        this.adapter = adapter;
        this.turnUrl = turnUrl;
    }

    @Override
    public void onClick(View v) {
        // A null or empty URL shows a short toast instead of opening anything.
        if (!TextUtils.isEmpty(turnUrl)) {
            BetUtils.openLinkInNewTask(adapter.context,turnUrl);
        } else {
            Toast.makeText(adapter.context, "暂无更多信息", Toast.LENGTH_SHORT).show();
        }
    }
}
