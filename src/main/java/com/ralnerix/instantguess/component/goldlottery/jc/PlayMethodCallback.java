package com.ralnerix.instantguess.component.goldlottery.jc;

import com.ralnerix.instantguess.component.PlayMethodPopup;

/**
 * Choice in the play-method popup of the football top bar: shows the chosen play as the title and
 * tells the screen (play index, current tab, the join-list search code of the play, title).
 * Index -1 (全部合买) only changes the title.
 */
class PlayMethodCallback implements PlayMethodPopup.SelectionCallback {
    final CommonJCLotteryTopLayout layout;
    final int tabPosition;

    PlayMethodCallback(CommonJCLotteryTopLayout layout, int tabPosition) {
        this.layout = layout;
        this.tabPosition = tabPosition;
    }

    @Override
    public void onSelected(int index, String title) {
        layout.topTitleText.setText(title);
        if (index < 0 || layout.commonTopViewClickListener == null) {
            return;
        }
        String searchCode = index < layout.heMaiSearch.length ? layout.heMaiSearch[index] : "";
        layout.commonTopViewClickListener.onSelectionChanged(index, tabPosition, searchCode, title);
    }
}
