/*
 * Applies a quick-select amount to the single bet view. A value above the bet limit is clamped to
 * it with a toast. Any other value toggles between that multiple and 1, and then the labels,
 * keyboard and prize are refreshed.
 */
package com.ralnerix.instantguess.component.gunqiu;

import com.ralnerix.instantguess.component.CustomQuickSelectBtnView;
import com.ralnerix.instantguess.component.ToastUtils;

class SingleQuickSelectListener implements CustomQuickSelectBtnView.ItemClickListener {
    final InstantGuessSingleBetView owner;

    SingleQuickSelectListener(InstantGuessSingleBetView owner) {
        this.owner = owner;
    }

    @Override
    public void onItemClick(int val) {
        // getBetLimit returns a string, which is parsed for each numeric use here.
        if (val > Integer.valueOf(owner.getBetLimit(owner.betLimitAmount))) {
            ToastUtils.show(owner.mContext, "最大可投" + owner.getBetLimit(owner.betLimitAmount));
            owner.betBeiShu = Integer.valueOf(owner.getBetLimit(owner.betLimitAmount));
            owner.betAmountEdit.setText(owner.getBetLimit(owner.betLimitAmount) + "倍");
            owner.betMoneyView.setText("1注" + owner.betBeiShu + "倍" + owner.betBeiShu + "金币");
            owner.betPrizeMoney();
            owner.setQuickDefault();
        } else {
            owner.isSelector = !owner.isSelector;
            // Tapping the multiple already chosen flips isSelector; for example, after 10 was
            // picked, a second tap on 10 drops to 1. Any other value forces selection, so 10
            // followed by 20 gives 20.
            owner.isSelector = owner.betBeiShu == val ? owner.isSelector : true;
            if (owner.isSelector) {
                owner.betBeiShu = val;
            } else {
                owner.betBeiShu = 1;
            }
            owner.isChange = true;
            owner.betAmountEdit.setText(owner.betBeiShu + "倍");
            owner.betMoneyView.setText("1注" + owner.betBeiShu + "倍" + owner.betBeiShu + "金币");
            owner.customMultipleKeyboard.setBeiShu(owner.betBeiShu + "");
            owner.customMultipleKeyboard.setZeroIndex(false);
            owner.customMultipleKeyboard.setChange(owner.isChange);
            owner.betPrizeMoney();
        }
    }
}
