/*
 * Receives tab changes for the PassMainActivity it holds, but onTabChanged takes no action for any
 * tab id.
 */
package com.ralnerix.instantguess.passpage;

import android.widget.TabHost;

class PassMainTabChangeListener implements TabHost.OnTabChangeListener {
    final PassMainActivity activity;

    PassMainTabChangeListener(PassMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabChanged(String tabId) {
    }
}
