/*
 * Keeps a reference to the owning selector button and reads its context and title view directly
 * through package access when the popup closes.
 */
package com.ralnerix.instantguess.component;

import android.widget.PopupWindow;

import com.ralnerix.instantguess.R;

// restores the date selector button's title color on dismiss
class DateSelectorDismissOne implements PopupWindow.OnDismissListener {
  final DateSelectorButton selectorButton;

  DateSelectorDismissOne(DateSelectorButton dateselectorbutton) {
    selectorButton = dateselectorbutton;
  }

  @Override
  public void onDismiss() {
    selectorButton.selectorTitleText.setTextColor(selectorButton.mContext.getResources()
        .getColor(R.color.match_jc_item_text_bg));
  }
}
