package com.ralnerix.instantguess.component;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.List;

/**
 * The drop-down choice of LotteryWindow as the purchase-record title bar uses it: mode 0 shows the
 * names three per row, any other mode one per row; the choice goes to a {@link PopViewCallBack}.
 */
public class LotteryWindow2 extends LotteryWindow {

    /** Told the index of the chosen name. */
    public interface PopViewCallBack {
        void getSelectedIndex(int selectedIndex);
    }

    private PopViewCallBack callBack;

    public void setMode(int mode) {
        columns = mode == 0 ? 3 : 1;
    }

    public void setPopViewCallBack(PopViewCallBack callBack) {
        this.callBack = callBack;
    }

    public void showPopWindow(Context context, View anchor, List<String> data, RelativeLayout container) {
        open(context, anchor, data, container);
    }

    @Override
    void onChosen(int index, String name) {
        if (callBack != null) {
            callBack.getSelectedIndex(index);
        }
    }

    @Override
    void onClosed() {
    }
}
