/*
 * Reports a failed request by remote address, error code, message and request code.
 */
package app.callbacks;

/**
 * 描述:(错误回调)
 */
public interface ErrorCallback {
  public void errorCallBack(String remoteAddress, String errorCode, String errorMessage, String requestCode);
}
