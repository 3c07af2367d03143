/*
 * Forwards a tap on a holder's view to its current ItemClickListener with the holder's adapter
 * position, which may be RecyclerView.NO_POSITION while a layout is pending.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;

class ItemClickForwarder implements View.OnClickListener {
    final BaseAnalysisViewHolder holder;
    ItemClickForwarder(final BaseAnalysisViewHolder holder){
        this.holder=holder;
    }
    @Override
    public void onClick(View v) {
        if (holder.itemClickListener!=null){
            holder.itemClickListener.onItemClick(v,holder.getAdapterPosition());
        }
    }
}
