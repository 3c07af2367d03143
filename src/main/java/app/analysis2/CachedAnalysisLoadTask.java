/*
 * Works like AnalysisLayoutLoadTask. It loads analysis data, caches a "0000" reply under
 * event+lotNo and passes the parsed JCAnalysisBean, with the caller's bean and layout, to
 * onAnalysisRendered. The difference is the network request, which sends an empty string in place
 * of lotNo, while lotNo still forms the cache key. The task takes no gameCode or issue.
 */
package app.analysis2;

import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;

import util.JsonUtils;
import util.LogUtils;
import util.NetworkUtils;

class CachedAnalysisLoadTask implements Runnable{
	final AnalysisPresenter owner;
	final String			event;
	final BaseBean			bean;
	final String	lotNo;
	final String	tag;
	final LinearLayout      layout;

	CachedAnalysisLoadTask(AnalysisPresenter owner,String event, String lotNo, String tag,BaseBean bean, LinearLayout layout) {
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
		this.tag = tag;
		this.bean = bean;
		this.layout = layout;
	}

	@Override
	public void run() {
		try {
			// The cache is read first, so a reply stored by AnalysisLayoutLoadTask or
			// AnalysisLoadTask for the same event and lotNo is rendered here without any request.
			String data = owner.dbHelper.getCache(event + lotNo);

			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置", tag);
					return;
				}
				
				// Only event varies the request, yet the body is stored per lotNo, so each lotNo
				// value ends up holding its own copy of the reply for that event.
				data = owner.mHttpCommonInterface.getJcClasli("", event);
			}

			if (data != null && !"".equals(data.trim())) {
				ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
				
				// Only "0000" is cached and then parsed as JCAnalysisBean. An unparsable body or
				// any other code is reported as an error and is not cached.
				if (returnBean != null && "0000".equals(returnBean.getErrorCode())) {
					if (owner.dbHelper != null) {
						owner.dbHelper.putCache(event + lotNo, data);
					}

					LogUtils.debug("yyy", "==event=" + event + "==lotNo=" + lotNo);
					
					JCAnalysisBean jcAnalysisBean = JsonUtils.fromJson(data, JCAnalysisBean.class);
					
					owner.notifyLoadedWithAnalysis(bean, jcAnalysisBean, layout, tag);
				} else {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean == null ? "暂无分析数据" : returnBean.getMessage(), tag);
				}
			} else {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据", tag);
			}
		} catch (Exception e) {
				// Any exception, including one thrown by a listener inside
				// notifyLoadedWithAnalysis, ends here and is reported as 网络异常.
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常", tag);
				e.printStackTrace();
			}
	}
	
}
