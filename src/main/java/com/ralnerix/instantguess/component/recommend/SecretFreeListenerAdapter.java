/*
 * Forwards secret-free view events to a RecommendBetPopWindow: cancel hides it, and confirm hands
 * the password and stored amount to its listener.
 */
package com.ralnerix.instantguess.component.recommend;

import com.ralnerix.instantguess.component.gunqiu.InstantGuessSecretFreeView;

class SecretFreeListenerAdapter implements InstantGuessSecretFreeView.InstantGuessSecretFreeListener {
    final RecommendBetPopWindow popWindow;

    SecretFreeListenerAdapter(RecommendBetPopWindow popWindow) {
        this.popWindow = popWindow;
    }

    @Override
    public void onCancel() {
        // 8 is View.GONE; unlike dissmiss, this does not clear orderId or reset the secret view,
        // and sends no onDismiss.
        this.popWindow.setVisibility(8);
    }

    @Override
    public void onConfirm(String password) {
        this.popWindow.betPopWindowListrner.onPasswordConfirm(this.popWindow.betAmount, password);
    }
}
