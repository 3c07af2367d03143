/*
 * Loads analysis data for one event and lot number and hands it, with the caller's bean and
 * layout, to the presenter's listeners through onAnalysisRendered. The cache under event+lotNo is
 * read first, and getJcClasli is called only when the cache holds nothing but blank text. Every
 * failure path ends in notifyErrorWithTag with code "-1" and this task's tag, so a listener can
 * tell which request failed.
 */
package app.analysis2;

import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;

import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;

class AnalysisLayoutLoadTask implements Runnable {
	final AnalysisPresenter owner;
	final String			event;
	final String			tag;
	final String			lotNo;
	final String			gameCode;
	final String			issue;
	final BaseBean			bean;
	/**
	 * Handed through untouched to notifyLoadedWithAnalysis; this task never reads or changes bean
	 * or layout.
	 */
	final LinearLayout		layout;

	AnalysisLayoutLoadTask(AnalysisPresenter owner, String event, String lotNo, String tag, String gameCode, String issue,
	                BaseBean bean, LinearLayout layout) {
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
		this.tag = tag;
		this.gameCode = gameCode;
		this.issue = issue;
		this.bean = bean;
		this.layout = layout;
	}

	@Override
	public void run() {
		try {
			// The key is a plain concatenation: event "E1" and lotNo "L2" give "E1L2". Several
			// tasks here build the same key, so they share entries. dbHelper is dereferenced here
			// without a null check, so a null helper throws and the catch reports it as 网络异常.
			String data = owner.dbHelper.getCache(event + lotNo);

			if (data == null || "".equals(data.trim())) {
				// Only the cache-miss path needs the network; with no connection the task reports
				// and stops without making a request.
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
					return;
				}
				
				data = owner.mHttpCommonInterface.getJcClasli(lotNo, event);
			}
			
			if (data != null && !"".equals(data.trim())) {
				ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
				
				// Only "0000" is cached. An unparsable body is reported as 暂无分析数据 and a code
				// other than "0000" surfaces the server's message.
				if (returnBean != null && "0000".equals(returnBean.getErrorCode())) {
					if (owner.dbHelper != null) {
						owner.dbHelper.putCache(event + lotNo, data);
					}
					
					LogUtils.debug("yyy", "==event=" + event + "==lotNo=" + lotNo);
					// The same body is parsed twice: first as ReturnBean for its status, then
					// whole as JCAnalysisBean for the listeners.
					JCAnalysisBean jcAnalysisBean = JsonUtils.fromJson(data, JCAnalysisBean.class);
					
					owner.notifyLoadedWithAnalysis(bean, jcAnalysisBean, layout, tag);
				} else {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean == null ? "暂无分析数据" : returnBean.getMessage(), tag);
				}
			} else {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据",tag);
			}
		} catch (Exception e) {
			owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
			e.printStackTrace();
		}
	}
}
