/*
 * Runnable that posts one request through the submitter's injected API, parses the JSON reply into
 * a ReturnBean and hands it to the submitter. handleResultWithToast decides whether the reply is
 * an error. Callbacks are notified only when it reports none and the error code is "0000", so
 * other replies reach no MatchLiveCallback.
 */
package app.bet.submit;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;

class SubmitTask implements Runnable
{
	final BetSubmitter submitter;
	final String account;
	final String requestCode;
	/**
	 * Filled from submit's sourceFrom argument.
	 */
	final String sessionToken;
	final boolean useCache;
	
	/**
	 * Tag returned unchanged with the result, so listeners can tell which request replied.
	 */
	final String requestTag;
	
	SubmitTask(BetSubmitter submitter,
			String account,
			String requestCode,
			String sessionToken,
			boolean useCache,
			String requestTag)
	{
		this.submitter = submitter;
		this.account = account;
		this.requestCode = requestCode;
		this.sessionToken = sessionToken;
		this.useCache = useCache;
		this.requestTag = requestTag;
	}

	@Override
	public void run()
	{
		try
		{
			String activityResultStr = submitter.httpCommonInterface
					.postEventAnalysis(account,
							requestCode,
							sessionToken,
							useCache);
			
			ReturnBean bean = JsonUtils.fromJson(activityResultStr, ReturnBean.class);
			boolean isResultError = submitter.handleResultWithToast(bean, requestTag);
			
			if(!isResultError)
			{
				if("0000".equals(bean.getErrorCode()))
				{
					// Dispatch happens directly on the thread running this task.
					submitter.dispatchResult(bean, requestTag);
				}
			}
		}
		catch(Exception e)
		{
			// A failed request or parse reaches the error callback through handleResultWithToast;
			// only a throwing callback ends here, and it is only printed.
			e.printStackTrace();
		}
	}
	
}
