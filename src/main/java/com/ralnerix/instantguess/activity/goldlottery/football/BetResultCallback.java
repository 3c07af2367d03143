/*
 * When the keyboard is confirmed, copies its isLoadingBets and isPaying flags back onto the order
 * activity. BetSubmitClickListener passes these flags to the next keyboard it opens.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.component.BetMultipleKeyboard;

class BetResultCallback  implements BetMultipleKeyboard.OnConfirmListener {
     final BetSubmitClickListener parent;

     BetResultCallback(BetSubmitClickListener parent) {
        this.parent = parent;
    }


    @Override
    public void onConfirm(String multiple, boolean isLoadingBets,
                          boolean isPaying) {
        try {
            parent.activity.isLoadingBets = isLoadingBets;
            parent.activity.isPaying = isPaying;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
