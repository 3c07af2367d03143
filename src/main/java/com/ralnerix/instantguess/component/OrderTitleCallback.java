/*
 * Uses the view type fixed at construction to send a drop-down choice to one title text field and
 * one activity callback, then logs a tracking event for it.
 */
package com.ralnerix.instantguess.component;

/**
 * Puts a drop-down selection into one of the title view's three text fields and tells the activity.
 */
class OrderTitleCallback {
	final CommonOrderQueryTitleView titleView;
	/**
	 * 0 means the name field, 1 the status field and 2 the time field; any other value changes
	 * nothing but still tracks the event.
	 */
	final int viewType;
	final String[] values;

	OrderTitleCallback(CommonOrderQueryTitleView titleView, int viewType,
			String[] values) {
		this.titleView = titleView;
		this.viewType = viewType;
		this.values = values;
	}

	public void onEmpty() {
	}

	public void onResult(int index, String item) {
		try {
			if (this.viewType == 0) {
				this.titleView.nameTextView.setText(item);
				this.titleView.activity.onLotterySelected(index, item);
			} else if (this.viewType == 1) {
				this.titleView.statusTextView.setText(item);
				this.titleView.activity.onTypeSelected(index);
			} else if (this.viewType == 2) {
				this.titleView.timeTextView.setText(item);
				this.titleView.activity.onSortSelected(index, item);
			}
			// values is indexed by the chosen position, so index 2 needs at least three entries; a
			// shorter array throws and the catch logs it, while null skips tracking.
			if (this.values != null) {
				util.DataStatisticAgent.trackEvent(
						this.titleView.mContext, this.values[index]);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
