/*
 * Click handler for the hot-guess match layout: it forwards its captured match to
 * IndexHotGuessAdapter.openDetail and picks the guess type from the row position.
 */
package com.ralnerix.instantguess.adapter.home;

import android.view.View;

import com.ralnerix.instantguess.model.homehotmatch.HotPushMatchBean;

class MatchClickListener implements View.OnClickListener {
    final IndexHotGuessAdapter adapter;
    final HotPushMatchBean match;
    final int position;

    MatchClickListener(IndexHotGuessAdapter adapter, HotPushMatchBean match, int position) {
        this.adapter = adapter;
        this.match = match;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Position 0 maps to "football" and any other position to "basketball".
        adapter.openDetail(match, position == 0 ? "football" : "basketball");
    }
}
