package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.View;

import java.util.List;

/**
 * LotteryNameAdapter under the names the draw-time selector uses: an {@link ItemClickCallback}
 * instead of OnLotteryNameClickListener and setSelectedPosition for setSelectedIndex.
 */
public class LotteryItemAdapter extends LotteryNameAdapter {

    /** Told which row was tapped. */
    public interface ItemClickCallback {
        void onItemSelected(View v, int pos, String s);
    }

    public LotteryItemAdapter(Context context, List<String> items, final ItemClickCallback callback) {
        super(context, items, new OnLotteryNameClickListener() {
            @Override
            public void onItemClick(View view, int position, String name) {
                callback.onItemSelected(view, position, name);
            }
        });
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }
}
