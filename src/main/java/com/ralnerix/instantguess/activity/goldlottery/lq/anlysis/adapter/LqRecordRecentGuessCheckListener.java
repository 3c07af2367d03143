/*
 * Stores a recent-guess toggle's checked state in slot 1 of LqAnalysisAgainstAdapter's static
 * checkStates and has the holder rebuild its records from the captured data.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.widget.CompoundButton;

import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstHandleData;

class LqRecordRecentGuessCheckListener implements CompoundButton.OnCheckedChangeListener {
    final LqAnalysisAgainstAdapter.LqRecordRecentGuessItemViewHolder holder;
    final LqAgainstHandleData data;

    LqRecordRecentGuessCheckListener(LqAnalysisAgainstAdapter.LqRecordRecentGuessItemViewHolder holder, LqAgainstHandleData data){
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // With null data the toggle is ignored: slot 1 keeps its old value and the holder is not
        // refreshed.
        if(data != null){
           LqAnalysisAgainstAdapter.checkStates[1]= b;
           holder.updateRecords(b, this.data);
        }
    }
}
