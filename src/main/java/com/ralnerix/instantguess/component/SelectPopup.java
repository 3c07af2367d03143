/*
 * Shows a grid of string items in a full-size drop-down below an anchor view and reports the
 * tapped item to a SelectListener. The type picks which remembered selection is used:
 * "matchSelect" uses slot 0 and "timeSelect" slot 1, while the default empty type uses neither.
 * setContext must come before show, and setOnSelectListener before any tap.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.PopupItemAdapter;

public class SelectPopup {
    private Context context;
    private SelectListener listener;

    private PopupItemAdapter adapter;

    SizedPopupWindow popup;

    private GridView gridView;

    /**
     * Survives across show calls, because each show builds a new adapter but keeps this array, so
     * the next popup of that type highlights the stored position.
     */
    public int[] selectedIndexes = new int[] { 0, 0 };

    private String type = "";

    public void setOnSelectListener(SelectListener listener) {
        this.listener = listener;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void show(final View parent, View anchor, String[] items) {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout popView = (LinearLayout) layoutInflater.inflate(R.layout.football_live_selector_window, null);

        gridView = (GridView) popView.findViewById(R.id.liveSelector);
        adapter = new PopupItemAdapter(context, items, new ItemClickListener());
        gridView.setAdapter(adapter);

        // MATCH_PARENT both ways fills the space below the anchor, so taps on the root around the
        // grid reach the click listener set below, which closes the window.
        popup = new SizedPopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.update();
        // On older Android versions a PopupWindow only closes on an outside touch or the back key
        // when it has a background drawable.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.showAsDropDown(anchor);

        popup.setOnDismissListener(new PopupDismissListener(this));

        popView.setOnClickListener(new PopupOutsideClickListener(this));
        // For example, a "timeSelect" popup with selectedIndexes {3, 1} highlights item 1.
        if ("matchSelect".equals(type)) {
            selectItem(selectedIndexes[0]);
        } else if ("timeSelect".equals(type)) {
            selectItem(selectedIndexes[1]);
        }
    }

    /**
     * Ignored unless type is "timeSelect", and it leaves selectedIndexes as they are, so the next
     * show highlights slot 1 again.
     */
    public void selectTimeItem(int index) {
        if ("timeSelect".equals(type)) {
            selectItem(index);
        }
    }

    public void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
    }

    private void selectItem(int index) {
        if (null != adapter) {
            adapter.setSelectedIndex(index);
            adapter.notifyDataSetInvalidated();
        }
    }

    /**
     * Stores both slots but highlights only slot 0, whatever the type; (2, 5) on a time popup
     * marks item 2 until the next show marks item 5.
     */
    public void setSelectedIndexes(int index, int index2) {
        if (selectedIndexes != null && selectedIndexes.length == 2) {
            selectedIndexes[0] = index;
            selectedIndexes[1] = index2;
        }
        selectItem(selectedIndexes[0]);
    }

    public interface SelectListener {
        public void onSelect(String item, int position);
    }

    class ItemClickListener implements PopupItemAdapter.OnPopupItemClickListener {

        @Override
        public void onItemClick(View v, int position, String text) {
            if ("matchSelect".equals(type)) {
                selectedIndexes[0] = position;
            } else if ("timeSelect".equals(type)) {
                selectedIndexes[1] = position;
            }
            popup.dismiss();
            listener.onSelect(text, position);
        }

    }

}
