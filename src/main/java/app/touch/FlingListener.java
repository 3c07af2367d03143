/*
 * Receives fling velocities in pixels per second from FlingDetector.
 */
package app.touch;

public interface FlingListener 
{
	public boolean onFling(float velocityX, float velocityY);
}
