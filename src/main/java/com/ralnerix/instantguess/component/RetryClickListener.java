/*
 * Forwards a tap on NoNetView's page to its RetryListener.onRetry; the listener must be set first.
 */
package com.ralnerix.instantguess.component;

import android.view.View;

/**
 * NoNetView 页面点击转发
 */
class RetryClickListener implements View.OnClickListener {
    final NoNetView owner;

    RetryClickListener(NoNetView owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.listener.onRetry();
    }
}
