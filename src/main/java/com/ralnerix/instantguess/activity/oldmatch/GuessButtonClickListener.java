/*
 * Opens InstantGuessDetailActivity for one match when its guess button is tapped, passing the
 * parsed guess data under the "InstantGuessBean" extra and starting it from the adapter's context.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class GuessButtonClickListener implements View.OnClickListener {
    final MatchScoreAdapter2 adapter;
    final InstantGuessBean bean;

    GuessButtonClickListener(MatchScoreAdapter2 adapter, InstantGuessBean bean) {
        this.adapter = adapter;
        this.bean = bean;

    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        // Taps go straight through here, unlike GuessDetailClickListener, which debounces them.
        intent.setClass(adapter.context,  InstantGuessDetailActivity.class);
        intent.putExtra("InstantGuessBean",bean);
        adapter.context.startActivity(intent);
    }
}
