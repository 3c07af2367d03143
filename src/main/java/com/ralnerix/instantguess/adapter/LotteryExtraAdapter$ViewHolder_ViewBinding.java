/*
 * Binds the four views of a function-grid item layout to the matching ViewHolder fields by id,
 * using ButterKnife's required-view lookup, which fails if a view is missing or has the wrong
 * type. unbind clears those fields and the target, so the holder stops referencing the views. A
 * second unbind throws IllegalStateException.
 */
package com.ralnerix.instantguess.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LotteryExtraAdapter$ViewHolder_ViewBinding implements Unbinder {
	private LotteryExtraAdapter.ViewHolder target;

	@UiThread
	public LotteryExtraAdapter$ViewHolder_ViewBinding(LotteryExtraAdapter.ViewHolder target, View source) {
		this.target = target;

		target.functionIcon = Utils.findRequiredViewAsType(source, R.id.functionIcon, "field 'functionIcon'",
				ImageView.class);
		target.functionName = Utils.findRequiredViewAsType(source, R.id.functionName, "field 'functionName'",
				TextView.class);
		target.functionDescribe = Utils.findRequiredViewAsType(source, R.id.functionDescribe, "field 'functionDescribe'",
				TextView.class);
		target.functionDescribeIcon = Utils.findRequiredViewAsType(source, R.id.functionDescribeIcon,
				"field 'functionDescribeIcon'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		LotteryExtraAdapter.ViewHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is nulled before its fields are cleared, so any repeated call hits the check
		// above.
		this.target = null;

		target.functionIcon = null;
		target.functionName = null;
		target.functionDescribe = null;
		target.functionDescribeIcon = null;
	}
}
