/*
 * Starts InstantGuessDetailActivity for the bean captured at bind time when a row's instant-guess
 * button is tapped. The activity is started from the adapter's context.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class InstantGuessClickListener implements View.OnClickListener {
    final MatchScoreAdapter adapter;
    final InstantGuessBean bean;

    InstantGuessClickListener(MatchScoreAdapter adapter, InstantGuessBean bean)
    {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        intent.setClass(this.adapter.context, InstantGuessDetailActivity.class);
        // The receiving screen must read the bean under this same key.
        intent.putExtra("InstantGuessBean", this.bean);
        this.adapter.context.startActivity(intent);
    }
}
