/*
 * Opens InstantGuessDetailActivity for a single instant-guess bean, which bindSupportAction
 * attaches to a row's support button.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class InstantGuessDetailClickListener implements View.OnClickListener {
    final MatchScoreAdapter adapter;
    final InstantGuessBean bean;

    InstantGuessDetailClickListener(MatchScoreAdapter adapter, InstantGuessBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        Intent it = new Intent();
        it.setClass(adapter.context, InstantGuessDetailActivity.class);
        // The whole bean travels as the "InstantGuessBean" extra, so the detail screen needs no
        // further lookup.
        it.putExtra("InstantGuessBean", bean);
        adapter.context.startActivity(it);
    }
}
