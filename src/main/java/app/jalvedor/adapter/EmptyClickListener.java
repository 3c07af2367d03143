/*
 * Click listener that ignores every click and only keeps a reference to its adapter.
 */
package app.jalvedor.adapter;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    EmptyClickListener(InstantGuessAdapter adapter) {
        this.adapter = adapter;
    }

    final InstantGuessAdapter adapter;

    @Override
    public void onClick(View v) {
    }
}
