/*
 * On the OK button click, clears the selector's show-OK flag, runs the button's action, and then
 * has the selector check its league.
 */
package com.ralnerix.instantguess.component;

import android.view.View;

class DateOkClickListener implements android.view.View.OnClickListener {
  final DateSelectorButton selectorButton;
  final MyButton actionButton;

  DateOkClickListener(DateSelectorButton dateselectorbutton, MyButton mybutton) {
    selectorButton = dateselectorbutton;
    actionButton = mybutton;
  }

  @Override
  public void onClick(View view) {
    selectorButton.mIsShowOkBtn = false;
    actionButton.onAction();
    selectorButton.checkLeague();
  }
}
