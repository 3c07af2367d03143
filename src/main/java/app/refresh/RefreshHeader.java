/*
 * Contract for a pull-to-refresh header view that SmoothRefreshLayout drives, typed by its
 * RefreshIndicator subclass. The layout asks it for type, style, height and view, then calls it
 * through prepare, begin, position changes, finger up, complete and reset.
 */
package app.refresh;

import android.support.annotation.NonNull;
import android.view.View;

import indicator.RefreshIndicator;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface RefreshHeader<T extends RefreshIndicator> {
	/**
	 * STATE_ values are what the position callbacks receive as status.
	 */
	static final byte STATE_INIT = 0;
	static final byte STATE_PREPARE = 1;
	static final byte STATE_REFRESHING = 2;
	static final byte STATE_COMPLETE = 3;
	static final byte STATE_RESET = 4;
	static final byte STATE_FINISH = 5;
	/**
	 * TYPE_ values reuse 0 and 1 from the STATE_ set, so the two sets must not be mixed.
	 */
	static final byte TYPE_NORMAL = 0;
	static final byte TYPE_PIN = 1;

	/**
	 * SOURCE retention means the annotation is dropped at compile time and only guides tools.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface HeaderType {}

	public int getType();

	@Retention(RetentionPolicy.SOURCE)
	public @interface HeaderStyle {}

	public int getStyle();

	public int getCustomHeight();

	@NonNull
	public View getView();

	public void onReset(SmoothRefreshLayout refreshLayout);

	public void onRefreshPositionChanged(SmoothRefreshLayout refreshLayout, byte status, T indicator);

	public void onPureScrollPositionChanged(SmoothRefreshLayout refreshLayout, byte status, T indicator);

	public void onRefreshPrepare(SmoothRefreshLayout frame);

	public void onRefreshBegin(SmoothRefreshLayout frame, T indicator);

	public void onRefreshComplete(SmoothRefreshLayout frame, boolean isSuccessful);

	public void onFingerUp(SmoothRefreshLayout frame, T indicator);
}
