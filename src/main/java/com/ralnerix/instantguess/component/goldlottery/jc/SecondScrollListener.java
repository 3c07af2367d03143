package com.ralnerix.instantguess.component.goldlottery.jc;

import android.view.View;

/**
 * Tap on the video icon of a match row: opens the match video.
 */
class SecondScrollListener implements View.OnClickListener {
    final JcZqBaseAgainstView view;
    final String url;

    SecondScrollListener(JcZqBaseAgainstView view, String url) {
        this.view = view;
        this.url = url;
    }

    @Override
    public void onClick(View v) {
        view.toWatchMatchVideo(url);
    }
}
