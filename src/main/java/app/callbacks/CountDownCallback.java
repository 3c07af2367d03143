/*
 * Receives each updated second count along with the tag string passed with it.
 */
package app.callbacks;

/**
 * 描述:(时间监听回调)
 */
public interface CountDownCallback {
  public void onUpdateDownCountTime(long secondCount, String countDownTag);
}
