/*
 * Requests analysis data through getZqAnalysis with lot number, event, game code, issue and an
 * extra value. The parsed JcOuYaBean goes to listeners through notifyLoadedWithIndex along with
 * the caller's index. The cache is never read or written, so every run needs a connection.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOuYaBean;

import util.JsonUtils;
import util.NetworkUtils;

class IndexedOuYaLoadTask implements Runnable{
	final String tag;
	final String event;
	final String lotNo;
	final AnalysisPresenter owner;
	final String gameCode;
	final String  issue;
	final String	extra;
	final int index;

	IndexedOuYaLoadTask(AnalysisPresenter owner,
	                   String tag, String event, String lotNo, String gameCode, String issue, String extra, int index) {
		this.owner = owner;
		this.tag = tag;
		this.event = event;
		this.lotNo = lotNo;
		this.gameCode = gameCode;
		this.issue = issue;
		this.extra = extra;
		this.index = index;
	}

	@Override
	public void run() {
		try {
			String data = null;
			
			// data is always null at this point, so the connectivity check and the request run
			// every time.
			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
					return;
				}
				
				data = owner.mHttpCommonInterface.getZqAnalysis(lotNo, event, gameCode, issue, extra);
			}

			if (data == null || "".equals(data.trim())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
				return;
			}

			ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
			
			// A null parse result falls into the else branch, so the body is still parsed as
			// JcOuYaBean and delivered.
			if (returnBean != null && !"0000".equals(returnBean.getErrorCode())) {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean.getMessage(), tag);
			} else{
				JcOuYaBean bean = JsonUtils.fromJson(data, JcOuYaBean.class);
				
				owner.notifyLoadedWithIndex(bean, tag,index);
			}
		} catch (Exception e) {
				// Exceptions from the request, the parse or a listener are all reported as 網络异常
				// with the caller's tag.
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
				e.printStackTrace();
			}
	}
}
