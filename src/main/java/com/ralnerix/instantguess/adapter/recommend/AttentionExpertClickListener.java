/*
 * Handles a tap on one expert cell of AttentionExpertAdapter. It either opens the adapter's
 * more-experts action or records a statistics event and then follows the expert, using the
 * adapter's list and context at click time.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class AttentionExpertClickListener implements View.OnClickListener {
    final AttentionExpertAdapter adapter;
    final int position;
    final HomeExpertBean expert;

    AttentionExpertClickListener(AttentionExpertAdapter adapter, int position, HomeExpertBean expert) {
        this.adapter = adapter;
        this.position = position;
        this.expert = expert;
    }

    public void onClick(View view) {
        // The list size is read when the tap happens, not at bind time. In a nine-item list,
        // position 7 opens the more action, while in an eight-item list the same position records
        // the event and follows the expert.
        if ((adapter.expertList.size() > 8) && (position == 7)) {
            adapter.openExpertMore(expert);
            return;
        }
        DataStatisticAgent.trackPageEnd(adapter.context, "zjpd_zjtx");
        adapter.followExpert(expert);
    }
}
