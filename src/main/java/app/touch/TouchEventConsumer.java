/*
 * Single-method sink for MotionEvents, implemented by FlingDetector to track gestures.
 */
package app.touch;

import android.view.MotionEvent;

public interface TouchEventConsumer {
	public void onTouchEvent(MotionEvent event);
}
