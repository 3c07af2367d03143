/*
 * Base for presenters that keep a list of registered items of type T without duplicates, run work
 * on a shared executor, and report errors through one optional ErrorCallback. Background tasks add
 * run flags to runningTasks, and stopAll or stopByThreadId set those flags to false so that loops
 * polling them end. handleResult and handleResultWithToast turn a response into an error report
 * and return true unless its code is "0000".
 */
package app.countdown;

import app.callbacks.ErrorCallback;

import presenter.KeyboardClickListener;

import util.LogUtils;

import com.ralnerix.instantguess.model.QMCBoolean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BasePresenter<T> {
	public static final String DEFAULT_TAG = "default";

	//绑定的回调；
	private ErrorCallback callback;

	// 加载失败错误码
	protected String defaultErrorCode = "9998";

	//已添加的对象；
	protected List<T> items = new ArrayList<T>();
	// The presenters read the registered items under this name; it is the same list.
	protected final List<T> _callbacks = items;

	/**
	 * Only one error callback is held: a later call replaces the earlier one, and the notify
	 * methods do nothing while it is null.
	 */
	public void setCallback(ErrorCallback callback) {
		this.callback = callback;
	}

	public void clearCallback() {
		this.callback = null;
	}

	public List<QMCBoolean> getRunningTasks() {
		return runningTasks;
	}

	public void setRunningTasks(List<QMCBoolean> runningTasks) {
		this.runningTasks = runningTasks;
	}
	
	//正在执行任务
	public List<QMCBoolean> runningTasks = new ArrayList<>();
	
	/**
	 * Each flag is set to false before the list is emptied, so a task polling its own flag still
	 * sees false even after it is no longer tracked.
	 */
	public void stopAll(){
		try {
			for(QMCBoolean qmcb : runningTasks){
				LogUtils.debug("=========","=========for");
				if(qmcb != null){
					LogUtils.debug("=========","=========false"+qmcb.getIsRun());
					qmcb.setIsRun(false);
				}
			}
		} catch (Exception e) {
		}
		runningTasks.clear();
	}
	
	/**
	 * Removing through the iterator lets the list shrink during the loop; any exception ends the
	 * scan silently and leaves later matches in place.
	 */
	public void stopByThreadId(String threadId){
		try {
			for(Iterator<QMCBoolean> it = runningTasks.iterator(); it.hasNext();){
				QMCBoolean qmcb = it.next();
				if(qmcb.getThreadId().equals(threadId)){
					qmcb.setIsRun(false);
					it.remove();
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * A repeated registration is ignored, so each item is notified at most once per dispatch.
	 */
	public void addItem(T item) {
		if (!items.contains(item)) {
			items.add(item);
		}
	}

	public void removeItem(T item) {
		if (items.contains(item)) {
			items.remove(item);
		}
	}

	public void clearItems() {
		items.clear();
	}

	protected void runInBackground(Runnable task) {
		try {
			KeyboardClickListener.getInstance().execute(task);
		} catch (OutOfMemoryError err) {
			err.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void notifyError(String defaultErrorCode, String errorCode, String errorMessage) {
		if (callback != null) {
			callback.errorCallBack(defaultErrorCode, errorCode, errorMessage, DEFAULT_TAG);
		}
	}

	/**
	 * Returns true when the caller must stop. Null input reports the network error, and a code
	 * other than "0000" is reported with the bean's message; for example, code "1001" calls
	 * notifyError(defaultErrorCode, "1001", message) and returns true.
	 */
	public boolean handleResult(ReturnBean resultBean) {
		if (resultBean == null) {
			notifyNetworkError();//通知网络异常
		} else if (resultBean != null && !"0000".equals(resultBean.getErrorCode())) {
			notifyError(defaultErrorCode, resultBean.getErrorCode(), resultBean.getMessage());
		} else {
			return false;
		}
		return true;
	}

	public boolean handleResultWithToast(ReturnBean resultBean, String tag) {
		if (resultBean == null) {
			notifyNetworkError();//通知网络异常
		} else if (resultBean != null && !"0000".equals(resultBean.getErrorCode())) {
			notifyErrorWithTag(defaultErrorCode, resultBean.getErrorCode(), resultBean.getToast(), tag);
		} else {
			return false;
		}
		return true;
	}

	public void notifyErrorWithTag(String defaultErrorCode, String errorCode, String errorMessage, String tag) {
		if (callback != null) {
			callback.errorCallBack(defaultErrorCode, errorCode, errorMessage, tag);
		}
	}

	public void notifyNetworkError() {
		notifyError(defaultErrorCode, "9999", "网络异常");
	}
}
