/*
 * Click handler that IndexHotGuessAdapter attaches to each row's session data layout, keeping a
 * reference to that adapter.
 */
package com.ralnerix.instantguess.adapter.home;

import android.view.View;

class GuessItemClickListener implements View.OnClickListener {
    final IndexHotGuessAdapter adapter;

    GuessItemClickListener(IndexHotGuessAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
    }
}
