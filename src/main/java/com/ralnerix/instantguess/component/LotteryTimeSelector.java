/*
 * A singleton dropdown list of draw-time choices that remembers the last chosen index between
 * openings. show inflates a ListView, binds a LotteryItemAdapter with AdapterClickHandler as its
 * item callback, opens the popup under the anchor and marks selectedIndex. A tap closes the popup,
 * stores the position and reports it through SelectionListener. Any dismissal also reaches the
 * listener's onDismiss via PopupDismissForwarder, so the listener must be set before show.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.LotteryItemAdapter;

import java.util.List;

/**
 * Description : 开奖时间选择弹窗
 */
@Singleton
public class LotteryTimeSelector {

    @Inject
    private Context context;

    /**
     * Public and kept by the singleton, so the highlight survives across show calls; callers can
     * preset it with setSelectedIndex.
     */
    public int selectedIndex = 0;
    private LotteryItemAdapter adapter;

    private PopupWindow popupWindow = null;
    SelectionListener listener;

    public void setListener(SelectionListener listener) {
        this.listener = listener;
    }

    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Uses the context argument, not the injected field, for inflation and the adapter. Each call
     * builds a new adapter and window and returns that window.
     */
    public PopupWindow show(Context context, View anchor, List<String> data) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View popupview = inflater.inflate(R.layout.lottery_time_selector_window, null);

        ListView popupListView = (ListView) popupview.findViewById(R.id.lotteryGridView);

        adapter = new LotteryItemAdapter(context, data, new AdapterClickHandler());
        popupListView.setAdapter(adapter);

        this.popupWindow = new PopupWindow(popupview, WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.update();
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The -15 offset pulls the popup 15 pixels up, so it overlaps the anchor's bottom edge.
        popupWindow.showAsDropDown(anchor, 0, -15);
        // Marks the remembered choice once the list is attached and shown.
        adapter.setSelectedPosition(selectedIndex);
        adapter.notifyDataSetChanged();
        // Attached after showing; the forwarder calls listener.onDismiss for outside taps, the
        // back key and selections alike.
        popupWindow.setOnDismissListener(new PopupDismissForwarder(this));
        return popupWindow;
    }

    public interface SelectionListener {
        public void onSelected(int index, String s);

        public void onDismiss();
    }

    /**
     * Does nothing when no window exists or it is already closed.
     */
    private void dismissPopup() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    public class AdapterClickHandler implements LotteryItemAdapter.ItemClickCallback {
        @Override
        public void onItemSelected(View v, int pos, String s) {
            // Closing the window also fires the dismiss forwarder, so for a selection the listener
            // receives onDismiss as well as onSelected.
            LotteryTimeSelector.this.dismissPopup();
            selectedIndex = pos;
            listener.onSelected(pos, s);
            adapter.setSelectedPosition(pos);
            adapter.notifyDataSetInvalidated();
        }
    }
}
