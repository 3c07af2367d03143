/*
 * Loads odds analysis for a game code and event through getAllOddsAnalysis, parses the reply as
 * JcOuYaBean and delivers it with notifyLoaded. The cache under event+lotNo is skipped when
 * tryOfflineData is set. The task has no tag of its own, so lotNo serves as the tag in every
 * notification.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;

import util.JsonUtils;
import util.NetworkUtils;

class OuYaDetailLoadTask implements Runnable {
	final boolean			tryOfflineData;
	final String			event;
	final String			lotNo;
	final String	gameCode;
	final AnalysisPresenter owner;
	final String			issue;

	OuYaDetailLoadTask(AnalysisPresenter owner, boolean isHt, String event, String lotNo, String gameCode, String issue) {
		this.owner = owner;
		tryOfflineData = isHt;
		this.event = event;
		this.lotNo = lotNo;
		this.gameCode = gameCode;

		this.issue = issue;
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
				
				// The request uses gameCode and event; lotNo appears only in the cache key and in
				// the notification tag.
				data = owner.mHttpCommonInterface.getAllOddsAnalysis(gameCode, event);
			}

			if (data == null || "".equals(data.trim())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", lotNo);
				
				return;
			}

			ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
			
			// Only a non-null reply with a code other than "0000" is rejected. A null parse result
			// goes to the else branch, where the body is cached and parsed as JcOuYaBean.
			if (returnBean != null && !"0000".equals(returnBean.getErrorCode())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), lotNo);
			} else {
				if (owner.dbHelper != null) {
					owner.dbHelper.putCache(event + lotNo, data);
				}
				
				JcOuYaBean bean = JsonUtils.fromJson(data, JcOuYaBean.class);
				
				owner.notifyLoaded(bean, lotNo);
			}
		} catch (Exception e) {
			// Exceptions from the request, the parse or a listener are all reported as 网络异常 under
			// lotNo.
			owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", lotNo);
			e.printStackTrace();
		}
	}
}
