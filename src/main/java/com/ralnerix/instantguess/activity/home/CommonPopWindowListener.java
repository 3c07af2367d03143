/*
 * Receives the confirm, cancel and dismiss callbacks of TabMineActivity's common prompt popup;
 * each handler has an empty body, so these actions trigger nothing here.
 */
package com.ralnerix.instantguess.activity.home;

import app.popup.CommonPopWindow;

class CommonPopWindowListener implements CommonPopWindow.ActionDialogListener {
  final TabMineActivity activity;
  CommonPopWindowListener(TabMineActivity activity) { this.activity = activity; }

  @Override
  public void onConfirm() {
  }

  @Override
  public void onCancel() {
  }

  @Override
  public void onDismiss() {
  }
}
