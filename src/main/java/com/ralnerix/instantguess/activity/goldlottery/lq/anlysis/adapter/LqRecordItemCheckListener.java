/*
 * Stores a record toggle's new checked state in slot 0 of LqAnalysisAgainstAdapter's static
 * checkStates, then has the holder rebuild its records from the data captured at construction.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.widget.CompoundButton;

import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstHandleData;

class LqRecordItemCheckListener implements CompoundButton.OnCheckedChangeListener {

    final LqAnalysisAgainstAdapter.LqRecordItemViewHolder holder;
    final LqAgainstHandleData data;

    LqRecordItemCheckListener(LqAnalysisAgainstAdapter.LqRecordItemViewHolder holder,  LqAgainstHandleData data){
        this.holder = holder;
        this.data = data;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // The state is saved first, so it is already in place when updateRecords runs.
        LqAnalysisAgainstAdapter.checkStates[0] = b;
        holder.updateRecords(b, this.data);
    }
}
