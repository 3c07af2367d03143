package app.bet.submit;

import api.RequestApi;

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
		// msgCode travels last as the task's request tag and returns unchanged in dispatchResult;
		// sourceFrom fills the session token slot.
		runInBackground(new SubmitTask(this, account, requestCode, sourceFrom, needCache, msgCode));
	}
	
	final void dispatchResult(ReturnBean bean, String msgCode)
	{
		for (MatchLiveCallback callback:
		items)
		{
			callback.onResult(bean, msgCode);
		}
	}
}
