/*
 * Opens the instant guess detail screen for one match when its guess button is tapped. The parsed
 * guess bean is passed as the "InstantGuessBean" extra, and the screen is started from the
 * adapter's context.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class InstantGuessClickListener implements View.OnClickListener {
    final PassScoreListAdapter adapter;
    final InstantGuessBean bean;

    InstantGuessClickListener(PassScoreListAdapter adapter1, InstantGuessBean instantGuessBean) {
        adapter = adapter1;
        bean = instantGuessBean;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        intent.setClass(adapter.context, InstantGuessDetailActivity.class);
        // The bean travels inside the Intent, so its type must be Parcelable or Serializable for
        // this putExtra overload to compile.
        intent.putExtra("InstantGuessBean", bean);
        adapter.context.startActivity(intent);
    }
}
