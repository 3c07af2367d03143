/*
 * Dialog listener that finishes the activity on confirm; dismiss and cancel leave it open.
 */
package com.ralnerix.instantguess.activity.gunqiu;

import app.popup.CommonPopWindow;

class FinishCallback implements CommonPopWindow.ActionDialogListener {

  final InstantGuessCadeBaseActivity activity;

  FinishCallback(InstantGuessCadeBaseActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDismiss() {
  }

  @Override
  public void onConfirm() {
    activity.finish();
  }

  @Override
  public void onCancel() {
  }
}
