/*
 * Stores a recent-home toggle's checked state in slot 2 of LqAnalysisAgainstAdapter's static
 * checkStates, then has the holder rebuild its records from the captured data.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.widget.CompoundButton;

import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstHandleData;

class LqRecordRecentHomeCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LqAnalysisAgainstAdapter.LqRecordRecentHomeItemViewHolder holder;
    final LqAgainstHandleData data;

    LqRecordRecentHomeCheckListener(LqAnalysisAgainstAdapter.LqRecordRecentHomeItemViewHolder holder, LqAgainstHandleData data){
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // There is no null check here, so the holder is called even when data is null.
        LqAnalysisAgainstAdapter.checkStates[2] = b;
        holder.updateRecords(b, this.data);
    }
}
