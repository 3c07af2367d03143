/*
 * Loads a JcOuYaBean for a query that adds issue, tagFlag and spf to the event and lot number, and
 * delivers it through notifyLoaded with the caller's tag. The cache key is
 * event+lotNo+gameCode+issue, while the request sends tagFlag, lotNo, event, issue and spf. So
 * gameCode affects only caching, and tagFlag and spf affect only the request.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;

import util.JsonUtils;
import util.NetworkUtils;

class MixedOuYaLoadTask implements Runnable {
	final AnalysisPresenter owner;
	final String event;
	final String lotNo;
	final String gameCode;
	final String issue;
	final String tag;
	final String spf;
	final String tagFlag;
	final String changci;
	final String winCount;

	MixedOuYaLoadTask(AnalysisPresenter owner, String event, String lotNo, String gameCode, String issue, String tag, String spf, String tagFlag, String changci, String winCount) {
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
		this.gameCode = gameCode;
		this.issue = issue;
		this.tag = tag;
		
		this.spf = spf;
		this.tagFlag = tagFlag;
		this.changci = changci;
		this.winCount = winCount;
	}

	@Override
	public void run() {
		try {
			// Example: event "E1", lotNo "L2", gameCode "G3" and issue "I4" give "E1L2G3I4".
			// Because spf and tagFlag are not in the key, a later call that differs only in those
			// values gets the earlier cached reply.
			String data = owner.dbHelper.getCache(event + lotNo + gameCode + issue);
			
			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
					return;
				}
				
				// The argument order matches OuYaSimpleLoadTask's request, so both tasks fetch the
				// same reply for equal inputs but cache it under different keys and deliver
				// different types.
				data = owner.mHttpCommonInterface.getZqAnalysis(tagFlag, lotNo, event, issue, spf);
			}

			// A blank result after the fetch means no body came back, so there is no error code or
			// server message to report.
			if (data == null || "".equals(data.trim())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
				return;
			}

			ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
			
			// A null parse result is reported and not cached. A code other than "0000" is reported
			// with the server message and not cached.
			if (returnBean == null) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
			} else if (!"0000".equals(returnBean.getErrorCode())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), tag);
			} else{
				if (owner.dbHelper != null) {
					owner.dbHelper.putCache(event + lotNo + gameCode + issue, data);
				}
				
				JcOuYaBean bean = JsonUtils.fromJson(data, JcOuYaBean.class);
				
				owner.notifyLoaded(bean, tag);
			}
		} catch (Exception e) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
				e.printStackTrace();
			}
	}
}
