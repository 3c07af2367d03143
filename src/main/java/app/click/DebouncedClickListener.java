/*
 * Forwards a click to onDebouncedClick only if 500 ms have passed since the last accepted click;
 * the timestamp is static, so every instance shares one window.
 */
package app.click;

import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
	private static long lastClickTime;
	private static final int MIN_CLICK_INTERVAL = 500;// 点击间隔

	@Override
	public void onClick(View v) {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastClickTime >= MIN_CLICK_INTERVAL) {
			lastClickTime = currentTime;
			onDebouncedClick(v);
		}
	}

	public abstract void onDebouncedClick(View v);
}
