/*
 * Presenter that submits a request on a background task and passes a successful result to every
 * registered MatchLiveCallback. SubmitTask does the request, reads the injected
 * httpCommonInterface and calls dispatchResult. The paired register and remove methods each do the
 * same thing under two names.
 */
package app.bet.submit;

import api.RequestApi;

import app.callbacks.ErrorCallback;
import app.countdown.BasePresenter;

import app.livematch.MatchLiveCallback;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;

public class BetSubmitter extends BasePresenter<MatchLiveCallback>
{
	@Inject
	RequestApi httpCommonInterface;
	
	public void submit(String msgCode,
			String account,
			String requestCode,
			String sourceFrom,
			boolean needCache)
	{
		// The sourceFrom argument becomes the task's sessionToken, and msgCode becomes its
		// requestTag, which is passed back with the result.
		runInBackground(new SubmitTask(this, account, requestCode, sourceFrom, needCache, msgCode));
	}
	
	public void setMatchLiveCallback(MatchLiveCallback callback)
	{
		addItem(callback);
	}

	public void registerMatchLiveCallback(MatchLiveCallback callback)
	{
		addItem(callback);
	}

	public void removeCallback(MatchLiveCallback callback)
	{
		removeItem(callback);
	}

	public void unregister(MatchLiveCallback callback)
	{
		removeItem(callback);
	}

	/** The screen's error callback. */
	public void registerRefreshListener(ErrorCallback callback)
	{
		setCallback(callback);
	}

	public void removeRefreshListener(ErrorCallback callback)
	{
		// Clears the error callback whatever argument is passed.
		clearCallback();
	}

	public void clearCallbacks()
	{
		clearItems();
	}

	public void release()
	{
		clearItems();
		clearCallback();
	}

	/**
	 * Runs on the task's thread and calls each callback in registration order with the same bean.
	 */
	final void dispatchResult(ReturnBean bean, String msgCode)
	{
		for (MatchLiveCallback callback:
		items)
		{
			callback.onResult(bean, msgCode);
		}
	}
}
