/*
 * Loads a JcOuYaBean for an event, lot number and game code, using the cache first and
 * getZqAnalysis on a miss, then delivers it with notifyLoaded under the caller's tag. Its cache
 * key adds gameCode to event+lotNo, so its entries stay apart from those of the tasks keyed by
 * event+lotNo alone. The error code is checked before anything is cached.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;

import util.JsonUtils;
import util.NetworkUtils;

class JcOuYaLoadTask implements Runnable {
	final AnalysisPresenter owner;
	final String event;
	final String lotNo;
	final String gameCode;
	final String tag;
	final String issue;
	final String extra;

	JcOuYaLoadTask(AnalysisPresenter instance,String event, String lotNo, String gameCode, String tag, String issue, String extra) {
		this.owner = instance;
		this.event = event;
		this.lotNo = lotNo;
		this.gameCode = gameCode;

		this.tag = tag;
		this.issue = issue;
		this.extra = extra;
	}

	@Override
	public void run() {
		try {
			// Example: event "E1", lotNo "L2" and gameCode "G3" give the key "E1L2G3". A null part
			// becomes the text "null" in the key, as Java string concatenation does.
			String data = owner.dbHelper.getCache(event + lotNo + gameCode);
			
			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
					return;
				}
				
				// The arguments go in the order extra, lotNo, event, an empty string, gameCode;
				// this order differs from the other getZqAnalysis calls in this package.
				data = owner.mHttpCommonInterface.getZqAnalysis(extra, lotNo, event, "", gameCode);
			}

			if (data == null || "".equals(data.trim())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
				return;
			}

			ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
			
			// The code is checked before putCache, so only "0000" responses are stored; a null
			// parse result is reported.
			if (returnBean == null) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
			} else if (!"0000".equals(returnBean.getErrorCode())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), tag);
				
			} else {
				if (owner.dbHelper != null) {
					owner.dbHelper.putCache(event + lotNo + gameCode, data);
				}
				
				JcOuYaBean bean = JsonUtils.fromJson(data, JcOuYaBean.class);
				
				owner.notifyLoaded(bean, tag);
			}
		} catch (Exception e) {
			// Exceptions, including one from a listener, are reported as 网络异常 and nothing is
			// retried.
			owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
			e.printStackTrace();
		}
	}
}
