/*
 * Reacts to a choice in LotteryTimeSelector. It stores the index before mapSelectorToType runs,
 * shows the chosen name on topSelectButton, clears the list and reloads from page 0. Errors are
 * printed; dismissal does nothing.
 */
package com.ralnerix.instantguess.activity.personal;

import app.popup.LotteryTimeSelector;

class GoldDetailResultListener implements LotteryTimeSelector.SelectionListener {
    final GoldDetailActivity activity;

    GoldDetailResultListener(GoldDetailActivity goldDetailActivity) {
        activity = goldDetailActivity;
    }

    @Override
    public void onSelected(int index, String name) {
        try {
            activity.timeSelectIndex = index;
            activity.mapSelectorToType();
            activity.topSelectButton.setText(name);
            activity.clearCurrentList();
            activity.pageNo = 0;
            activity.loadDetailPage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDismiss() {
    }
}
