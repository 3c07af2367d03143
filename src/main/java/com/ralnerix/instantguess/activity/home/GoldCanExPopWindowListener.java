/*
 * Receives ok, cancel and dismiss events from TabMineActivity's gold exchange dialog; each of
 * these handlers has an empty body, so nothing happens here.
 */
package com.ralnerix.instantguess.activity.home;

import app.popup.GoldExchangeDialog;

class GoldCanExPopWindowListener implements GoldExchangeDialog.DialogListener {
  final TabMineActivity activity;
  GoldCanExPopWindowListener(TabMineActivity activity) { this.activity = activity; }

  @Override
  public void onOkClick() {
  }

  @Override
  public void onCancelClick() {
  }

  @Override
  public void onDismiss() {
  }
}
