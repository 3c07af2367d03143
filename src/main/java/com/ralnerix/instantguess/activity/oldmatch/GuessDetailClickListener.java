/*
 * Opens the same detail screen as GuessButtonClickListener, but for taps on a whole match row.
 * Through DebouncedClickListener, the launch happens in onDebouncedClick rather than onClick.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

import app.click.DebouncedClickListener;

class GuessDetailClickListener extends DebouncedClickListener {
    final MatchScoreAdapter2 adapter;
    final InstantGuessBean bean;

    GuessDetailClickListener(MatchScoreAdapter2 adapter, InstantGuessBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onDebouncedClick(View v) {
        Intent intent = new Intent();
        intent.setClass(adapter.context,  InstantGuessDetailActivity.class);
        // Both guess listeners pass the bean under the same "InstantGuessBean" key.
        intent.putExtra("InstantGuessBean",bean);
        adapter.context.startActivity(intent);
    }
}
