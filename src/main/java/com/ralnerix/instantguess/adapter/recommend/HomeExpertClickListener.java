/*
 * On tap, reports the click with the expert and its position through the adapter, then passes the
 * expert to HomeExpertAdapter's static click handler. The tracking call always runs before the
 * handler.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.view.View;

import com.ralnerix.instantguess.model.recommend.HomeExpertBean;

class HomeExpertClickListener implements View.OnClickListener {
    final HomeExpertAdapter adapter;
    final HomeExpertBean expert;
    final int position;

    HomeExpertClickListener(HomeExpertAdapter adapter, HomeExpertBean expert, int position) {
        this.adapter = adapter;
        this.expert = expert;
        this.position = position;
    }

    public void onClick(View view) {
        adapter.trackExpertClick(expert, position);
        HomeExpertAdapter.handleExpertClick(adapter, expert);
    }
}
