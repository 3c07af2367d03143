package com.ralnerix.instantguess.component.goldlottery.lq;

import com.ralnerix.instantguess.component.PlayMethodPopup;

/**
 * Choice made in the basketball play menu: shows it as the title and tells the screen. The menu
 * reports 0-3 for the four pass plays (list tabs 0-3), 4-7 for them as singles (tabs 5-8), 8 for
 * mixed pass (tab 4), 9 for mixed single (tab 9) and -1 for the join list.
 */
class MatchScoreAdapter implements PlayMethodPopup.SelectionCallback {
    final LqLotteryTopLayout layout;
    final int lastIndex;

    MatchScoreAdapter(LqLotteryTopLayout layout, int lastIndex) {
        this.layout = layout;
        this.lastIndex = lastIndex;
    }

    @Override
    public void onSelected(int index, String title) {
        layout.setTitle(title);
        if (layout.commonTopViewClickListener == null) {
            return;
        }
        if (index == -1) {
            layout.commonTopViewClickListener.onPlayMethodSelected(2, 2, layout.lotNo, title);
            return;
        }
        int tab = index == 8 ? 4 : (index >= 4 && index <= 7 ? index + 1 : index);
        layout.commonTopViewClickListener.onPlayMethodSelected(tab, lastIndex, layout.lotNo, title);
    }
}
