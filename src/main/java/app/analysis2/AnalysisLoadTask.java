/*
 * Fetches analysis data for an event and lot number and passes the parsed JCAnalysisBean to the
 * listeners through notifyLoaded under the caller's tag. The cache keyed by event+lotNo is
 * consulted first unless tryOfflineData is set. The network is tried only when no non-blank body
 * is at hand, and a body is cached only after its error code proves to be "0000".
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;

import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;

class AnalysisLoadTask implements Runnable {
	final AnalysisPresenter owner;
	final String event;
	final String lotNo;
	final boolean tryOfflineData;
	final String tag;
	final String gameCode;
	final String issue;
	
	AnalysisLoadTask(AnalysisPresenter owner, String event, String lotNo, boolean isHt, String tag, String gameCode, String issue) {
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
		tryOfflineData = isHt;
		this.tag = tag;
		this.gameCode = gameCode;
		this.issue = issue;
	}

	@Override
	public void run() {
		try {
			LogUtils.debug("yyy", "=getAnalysisData=event=" + event + "==lotNo=" + lotNo);
			String data = null;

			// With tryOfflineData true, data stays null, so any cached copy is ignored and a
			// connected device always requests fresh data.
			if (!tryOfflineData) {
				data = owner.dbHelper.getCache(event + lotNo);
			}

			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
					return;
				}

				data = owner.mHttpCommonInterface.getJcClasli(lotNo, event);
			}

			if (data != null && !"".equals(data.trim())) {
				ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
				
				// Any code other than "0000" is reported as 网络异常 rather than with the server's
				// message. A null parse result throws on getErrorCode and reaches the catch, which
				// sends the same message.
				if (!"0000".equals(returnBean.getErrorCode())) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
					return;
				}
				
				if (owner.dbHelper != null) {
					owner.dbHelper.putCache(event + lotNo, data);
				}

				JCAnalysisBean jcAnalysisBean = JsonUtils.fromJson(data, JCAnalysisBean.class);
				
				// Listeners get only the parsed bean and the tag; the raw body stays in the cache
				// for later runs.
				owner.notifyLoaded(jcAnalysisBean, tag);
			} else {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
			}
		} catch (Exception e) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
				e.printStackTrace();
			}
	}
}
