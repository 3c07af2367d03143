/*
 * Reacts to each multiple change in the bet multiple keyboard. It writes the value into the order
 * activity's multiple field, refreshes the bet panel and pushes the new theoretical bonus back
 * into the keyboard.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import com.ralnerix.instantguess.component.BetMultipleKeyboard;

class BetErrorCallback implements BetMultipleKeyboard.OnSelectionChangeListener {

     final BetSubmitClickListener parent;
     final BetMultipleKeyboard dialog;

    BetErrorCallback(BetSubmitClickListener parent, BetMultipleKeyboard dialog) {
        this.parent = parent;
        this.dialog = dialog;
    }

    @Override
    public void onSelectionChanged(String multiple) {
        try {
            parent.activity.multipleEdit.setText(multiple);
            // The panel is refreshed before getTheoryBonus is read, so the bonus matches the new
            // multiple. Any exception is only printed.
            parent.activity.jcBetPanel.refreshBetPanel();
            dialog.setTheoryBonus(parent.activity.jcBetPanel
                    .getTheoryBonus());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
