/*
 * Shows a list of strings in a drop-down PopupWindow under an anchor view, and reports the tapped
 * row's index through OnSelectListener. Both show methods inflate the same layout, keep the
 * context and the items, and build a focusable popup that can be dismissed by touching outside it.
 * They then attach an item-click listener that calls the listener and then dismiss. Only the
 * latest popup is kept in popupWindow, so dismiss acts on the most recent one. setListener has to
 * be called before any row is tapped.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.ralnerix.instantguess.R;
import util.BetUtils;

public class DateFilterPopup {

	private Context context;
	private PopupWindow popupWindow = null;
	/**
	 * Package-private so the two item-click listeners can call it directly. Nothing here checks it
	 * for null, so it has to be set through setListener before the user taps a row.
	 */
	OnSelectListener listener;
	private String[] items = new String[] {};

	public interface OnSelectListener {
		public void onSelect(int pos);
	}

	public PopupWindow show(Context c, View anchor, String[] array) {
		LayoutInflater layoutInflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View contentView = layoutInflater.inflate(
				R.layout.date_filter_dialog, null);
		ListView listView = (ListView) contentView
				.findViewById(R.id.listview_date_filter);

		this.context = c;
		this.items = array;

		// WRAP_CONTENT in both directions sizes the popup to the list layout rather than to the
		// anchor or the screen.
		popupWindow = new PopupWindow(contentView, LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);

		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();

		// A background drawable is set before showing; older platform releases need a popup
		// background before outside touches will dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(anchor);

		// The adapter uses the array as given, so the position sent to onSelect is an index into
		// that same array, e.g. 2 for the third string.
		listView.setAdapter(new ArrayAdapter<String>(this.context,
				R.layout.date_filter_dialog_item, this.items));
		listView.setOnItemClickListener(new PopupItemClickListener(this));

		return popupWindow;
	}

	public PopupWindow showWithOffset(Context c, View anchor, String[] array,
			boolean matchParent, boolean show) {
		try {
			LayoutInflater layoutInflater = (LayoutInflater) c
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View contentView = layoutInflater.inflate(
					R.layout.date_filter_dialog, null);
			ListView listView = (ListView) contentView
					.findViewById(R.id.listview_date_filter);
			this.context = c;
			this.items = array;
			popupWindow = new PopupWindow(contentView,
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			popupWindow.setFocusable(true);
			popupWindow.setOutsideTouchable(true);
			popupWindow.update();
			popupWindow.setBackgroundDrawable(new BitmapDrawable());
			if (matchParent) {
				// The cached display width chooses the vertical offset, and the same width is also
				// passed as the horizontal offset. For example, width 1080 with show true gives
				// (1080, 100), and width 720 with show false gives (720, -35).
				if (BetUtils.getCachedDisplayWidth(c) >= 1080) {
					if (show)
						popupWindow.showAsDropDown(anchor,
								BetUtils.getCachedDisplayWidth(c), 100);
					else
						popupWindow.showAsDropDown(anchor,
								BetUtils.getCachedDisplayWidth(c), -50);
				} else {
					if (show)
						popupWindow.showAsDropDown(anchor,
								BetUtils.getCachedDisplayWidth(c), 65);
					else
						popupWindow.showAsDropDown(anchor,
								BetUtils.getCachedDisplayWidth(c), -35);
				}
			} else {
				// Without matchParent, the vertical offset is always -10, whatever the screen
				// width.
				popupWindow.showAsDropDown(anchor,BetUtils.getCachedDisplayWidth(c), -10);
			}
			listView.setAdapter(new ArrayAdapter<String>(this.context,
					R.layout.date_filter_dialog_item, this.items));
			listView.setOnItemClickListener(new PopupItemClickListenerWithOffset(
					this));
		} catch (Exception e) {
			// An exception here is printed and swallowed, so the caller still gets whatever
			// popupWindow holds at that point, which may be a popup that was never shown.
			e.printStackTrace();
		}

		return popupWindow;
	}

	final void dismiss() {
		// Checking isShowing makes repeated dismiss calls harmless, and the null check covers
		// calls made before either show method has run.
		if (null != popupWindow && popupWindow.isShowing()) {
			popupWindow.dismiss();
		}
	}

	public void setListener(OnSelectListener listener) {
		this.listener = listener;
	}

}
