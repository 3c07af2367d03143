/*
 * Forwards a tap in the common-bank grid to the popup's listener with the bank name at that
 * position, then closes the popup.
 */
package com.ralnerix.instantguess.component;

import android.view.View;
import android.widget.AdapterView;

/**
 * BankSelectorPopup 常用银行网格点击转发
 */
class CommonBankClickListener implements AdapterView.OnItemClickListener {
    final BankSelectorPopup owner;

    CommonBankClickListener(BankSelectorPopup owner) {
        this.owner = owner;
    }

    /**
     * pos is a position in the first grid, so it indexes commonBanks, the list that grid's adapter
     * was built from.
     */
    @Override
    public void onItemClick(AdapterView<?> arg0, View arg1, int pos, long id) {
        // 把选择事件传递给监听者
        owner.listener.onBankSelected(owner.commonBanks.get(pos));
        owner.dismiss();
    }
}
