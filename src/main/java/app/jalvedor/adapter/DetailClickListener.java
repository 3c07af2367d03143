/*
 * Opens the match detail screen for one InstantGuessBean when a row part is tapped. It first makes
 * the host activity save its bet state, then starts InstantGuessDetailActivity for a result with
 * request code 101, passing the bean, the adapter's dan mode flag and its sport type. Any failure,
 * such as a context that is not an InstantGuessCadeBaseActivity, is only printed.
 */
package app.jalvedor.adapter;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class DetailClickListener implements View.OnClickListener {
    final InstantGuessAdapter adapter;
    final InstantGuessBean bean;

    DetailClickListener(InstantGuessAdapter adapter, InstantGuessBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        try {
            InstantGuessCadeBaseActivity activity = (InstantGuessCadeBaseActivity) adapter.context;
            activity.saveBetState();
            Intent intent = new Intent();
            intent.setClass(adapter.context, InstantGuessDetailActivity.class);
            intent.putExtra("InstantGuessBean",
                    bean);
            intent.putExtra("danCadeType", adapter.danCadeMode);
            intent.putExtra("guessType", adapter.sportType);
            activity.startActivityForResult(intent, 101);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
