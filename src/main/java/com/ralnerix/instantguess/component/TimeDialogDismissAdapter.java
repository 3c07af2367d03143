/*
 * Routes TimeDialog close and refuse callbacks to a GpcEndTimeView. On close, intelligence mode
 * forwards true to the optional dismiss listener, and otherwise the view's countdown dialog is
 * cancelled. On refuse, false is forwarded to the listener if one is set.
 */
package com.ralnerix.instantguess.component;

class TimeDialogDismissAdapter implements TimeDialog.DismissCallback {
    TimeDialogDismissAdapter(final GpcEndTimeView gpcEndTimeView) {
        endTimeView = gpcEndTimeView;
    }

    final GpcEndTimeView endTimeView;

    @Override
    public void onDialogClosed() {
        if (endTimeView.mIsIntelligence) {
            if (endTimeView.timeDialogDismissLisioner != null) {
                endTimeView.timeDialogDismissLisioner.onEndTimeDismiss(true);
            }
        } else {
            endTimeView.comTimeDownDialog.cancel();
        }
    }

    @Override
    public void onDialogRefused() {
        if (endTimeView.timeDialogDismissLisioner != null) {
            endTimeView.timeDialogDismissLisioner.onEndTimeDismiss(false);
        }
    }
};
