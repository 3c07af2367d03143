/*
 * Loads ranking data through getBetfairRanking for a game code and event and delivers only the
 * result part of the reply to listeners as a JcBiFaDataBean. Lookup in the cache under event+lotNo
 * is skipped when tryOfflineData is set. lotNo, not a separate tag, identifies the request in
 * every notification.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcBiFaDataBean;

import util.JsonUtils;
import util.NetworkUtils;

class BiFaLoadTask implements Runnable {
	final boolean			tryOfflineData;
	final String			event;
	final String			lotNo;
	final String	gameCode;
	final AnalysisPresenter owner;
	final String			issue;

	BiFaLoadTask(AnalysisPresenter owner, boolean isHt, String event, String lotNo, String gameCode, String issue) {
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
				// The request uses gameCode and event while the cache key uses event and lotNo, so
				// two calls with the same event and lotNo share one cached reply even if their
				// gameCode differs.
				data = owner.mHttpCommonInterface.getBetfairRanking(gameCode, event);
			}

			if (data == null || "".equals(data.trim())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", lotNo);
				
				return;
			}

			ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
			
			// The three branches keep both a null parse and a non-"0000" code out of the cache;
			// only the last one stores the body.
			if (returnBean == null) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", lotNo);
			} else if (!"0000".equals(returnBean.getErrorCode())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), lotNo);
			} else {
				if (owner.dbHelper != null) {
					owner.dbHelper.putCache(event + lotNo, data);
				}
				
				// Unlike the whole-body parses in the other tasks, only getResult() is parsed
				// here.
				JcBiFaDataBean bean = JsonUtils.fromJson(returnBean.getResult(), JcBiFaDataBean.class);
				
				owner.notifyOuYaLoaded(bean, lotNo);
			}
		} catch (Exception e) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", lotNo);
				e.printStackTrace();
			}
	}
}
