/*
 * Handles a tap on the no-network page. It clears the flag, reloads the fragment and then
 * refreshes the host activity, cast by sport type to the football or basketball activity.
 */
package com.ralnerix.instantguess.fragment.gunqiu;

import android.view.View;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessLqActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessZqActivity;

class RetryClickListener implements View.OnClickListener {
    final InstantGuessBaseFragment fragment;

    RetryClickListener(InstantGuessBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // If the device is still offline, loadData sets noNetwork again and shows the page once
        // more.
        fragment.noNetwork = false;
        fragment.loadData();
        if ("football".equals(fragment.sportType)) {
            ((InstantGuessZqActivity) fragment.activity).refreshBottomValue();
            ((InstantGuessZqActivity) fragment.activity).loadTabData();
        } else {
            ((InstantGuessLqActivity) fragment.activity).refreshBottomValue();
            ((InstantGuessLqActivity) fragment.activity).loadTabData();
        }


    }
}
