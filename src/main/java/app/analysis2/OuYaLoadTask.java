/*
 * Loads a JcOuYaBean through getZqAnalysis and passes it to listeners with notifyLoaded, using
 * lotNo as the notification tag. The cache under event+lotNo is consulted unless tryOfflineData is
 * set. A reply is stored whenever its error code does not reject it.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;

import util.JsonUtils;
import util.NetworkUtils;

class OuYaLoadTask implements Runnable {
	final boolean	tryOfflineData;
	final String	event;
	final String	lotNo;
	final AnalysisPresenter owner;
	final String	gameCode;
	final String	issue;
	/**
	 * tag is sent as the last argument of the request rather than used to tag notifications.
	 */
	final String	tag;
	OuYaLoadTask(AnalysisPresenter owner, 
			boolean isHt, String event, String lotNo, String gameCode, String issue, String tag) {
		this.owner = owner;
		tryOfflineData = isHt;
		this.event = event;
		this.lotNo = lotNo;
		this.gameCode = gameCode;
		this.issue = issue;
		this.tag = tag;
	}

	@Override
	public void run() {
		try {
			String data = null;
			
			if (!tryOfflineData) {
				data = owner.dbHelper.getCache(event + lotNo);
			}
			
			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", lotNo);
					return;
				}
				// The arguments go as issue, gameCode, event, an empty string, tag. lotNo is not
				// part of the request, only of the cache key and the tag, so two lotNo values
				// making the same request each keep their own cached copy.
				data = owner.mHttpCommonInterface.getZqAnalysis(issue, gameCode, event, "", tag);
			}

			if (data == null || "".equals(data.trim())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", lotNo);
				return;
			}

			ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
			
			// As in OuYaDetailLoadTask, a null parse result is not rejected; the else branch
			// caches the body and parses it as JcOuYaBean.
			if (returnBean != null && !"0000".equals(returnBean.getErrorCode())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), lotNo);
				
			} else{
				if (owner.dbHelper != null) {
					owner.dbHelper.putCache(event + lotNo, data);
				}
				
				JcOuYaBean bean = JsonUtils.fromJson(data, JcOuYaBean.class);
				
				owner.notifyLoaded(bean, lotNo);
			}
		} catch (Exception e) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", lotNo);
				e.printStackTrace();
			}
	}
}
