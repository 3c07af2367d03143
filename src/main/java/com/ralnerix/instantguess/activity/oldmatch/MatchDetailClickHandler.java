/*
 * Opens the instant-guess detail screen for one match bean when the whole match row is tapped.
 * MatchScoreAdapter attaches it only when the row's gqData parses, and the click arrives through
 * the DebouncedClickListener base.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

import app.click.DebouncedClickListener;

class MatchDetailClickHandler extends DebouncedClickListener {
    final MatchScoreAdapter adapter;
    final InstantGuessBean bean;

    MatchDetailClickHandler(MatchScoreAdapter adapter, InstantGuessBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.adapter.context, InstantGuessDetailActivity.class);
        intent.putExtra("InstantGuessBean", this.bean);
        this.adapter.context.startActivity(intent);
    }
}
