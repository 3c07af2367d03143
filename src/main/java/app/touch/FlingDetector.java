/*
 * Measures touch velocity over a gesture and reports a fling to FlingListener when the final
 * pointer lifts fast enough on either axis. A VelocityTracker is obtained on DOWN, fed every
 * event, and recycled on UP or CANCEL.
 */
package app.touch;

import android.content.Context;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

public class FlingDetector implements TouchEventConsumer {
	private final int maxFlingVelocity;
	private final int minFlingVelocity;
	private final FlingListener listener;
	private VelocityTracker tracker;
	public FlingDetector(Context context, FlingListener listener) {
		this.listener = listener;
		ViewConfiguration configuration = ViewConfiguration.get(context);
		maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
		minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
	}
	@Override
	public void onTouchEvent(MotionEvent event) {
		final int action = event.getAction();
		final int nFingers = event.getPointerCount();
		switch (action & MotionEvent.ACTION_MASK) {
		case MotionEvent.ACTION_POINTER_UP:
			if (tracker != null) {
				tracker.addMovement(event);
				// 1000 gives pixels per second, capped at the system maximum fling speed.
				tracker.computeCurrentVelocity(1000, maxFlingVelocity);
				final int index = event.getActionIndex();
				final int id = event.getPointerId(index);
				final float vX = tracker.getXVelocity(id), vY = tracker.getYVelocity(id);
				
				// Reset the tracker if a remaining pointer moves against the lifted one
				for (int i = 0; i < nFingers; i++) {
					if (i == index)
						continue;
					int iId = event.getPointerId(i);
					// A negative dot product means opposite directions. For example, (300, 0)
					// against (-200, 10) gives -60000, so the tracker is cleared.
					if (vX * tracker.getXVelocity(iId) + vY * tracker.getYVelocity(iId) < 0) {
						tracker.clear();
						break;
					}
				}
			}
			break;
		case MotionEvent.ACTION_DOWN:
			// Recycles a tracker left over if DOWN arrives without a prior UP or CANCEL.
			if (tracker != null) {
				tracker.recycle();
			}
			tracker = VelocityTracker.obtain();
			tracker.addMovement(event);
			break;
		case MotionEvent.ACTION_UP:
			if (tracker != null) {
				tracker.addMovement(event);
				// On ACTION_UP only one pointer remains, at index 0.
				int id = event.getPointerId(0);
				tracker.computeCurrentVelocity(1000, maxFlingVelocity);
				float vY = tracker.getYVelocity(id), vX = tracker.getXVelocity(id);
				// Passing on either axis alone is enough; onFling's return value is ignored.
				if (Math.abs(vX) >= minFlingVelocity || Math.abs(vY) >= minFlingVelocity) {
					listener.onFling(vX, vY);
				}
				tracker.recycle();
				tracker = null;
			}
			break;
		case MotionEvent.ACTION_CANCEL:
			if (tracker != null) {
				tracker.recycle();
				tracker = null;
			}
			break;
		default:
			if (tracker != null) {
				tracker.addMovement(event);
			}
		}
	}
}
