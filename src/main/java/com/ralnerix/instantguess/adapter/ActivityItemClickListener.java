/*
 * Forwards a tap on an activity row to ActivityListAdapter.openDetail, passing the holder's
 * layout, whose tag carries the row position set at bind time.
 */
package com.ralnerix.instantguess.adapter;

import android.view.View;

class ActivityItemClickListener implements View.OnClickListener {
	final ActivityListAdapter adapter;

	final ActivityListAdapter.ViewHolder holder;

	ActivityItemClickListener(ActivityListAdapter adapter,
			ActivityListAdapter.ViewHolder holder) {
		this.adapter = adapter;
		this.holder = holder;
	}

	@Override
	public void onClick(View view) {
		adapter.openDetail(holder.layout);
	}
}
