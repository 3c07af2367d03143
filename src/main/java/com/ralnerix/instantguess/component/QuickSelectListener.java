/*
 * Makes the quick-select items act as an accordion: the tapped item toggles its expanded state and
 * all others collapse, so three taps on the same item leave it expanded, collapsed, then expanded.
 * The list is then pushed to the adapter and redrawn, and the tapped item's selected index goes to
 * the view's click listener.
 */
package com.ralnerix.instantguess.component;

import com.ralnerix.instantguess.adapter.QuickSelectBtnAdapter;
import com.ralnerix.instantguess.model.SelectionState;

class QuickSelectListener implements QuickSelectBtnAdapter.OnQuickBetListener {
  final CustomQuickSelectBtnView selectBtnView;

  QuickSelectListener(CustomQuickSelectBtnView view) {
    this.selectBtnView = view;
  }

  @Override
  public void onQuickBetClick(int which) {
    for (int i = 0; i < selectBtnView.selectBeanList.size(); i++) {
      SelectionState selectionState = selectBtnView.selectBeanList.get(i);
      if (i == which) {
        boolean select = !selectionState.isExpanded();
        selectionState.setExpanded(select);
      } else {
        selectionState.setExpanded(false);
      }
    }
    selectBtnView.adapter.setItems(selectBtnView.selectBeanList);
    selectBtnView.adapter.refresh();
    // which must be a valid index into the list here, or get throws after the adapter has already
    // been updated.
    selectBtnView.onBtnClickLitener.onItemClick(selectBtnView.selectBeanList.get(which).getSelectedIndex());
  }
}
