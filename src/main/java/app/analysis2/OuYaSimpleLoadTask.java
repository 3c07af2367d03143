/*
 * Runs the same getZqAnalysis request as MixedOuYaLoadTask (tagFlag, lotNo, event, issue, spf) but
 * caches under event+lotNo+issue and delivers through notifyLoaded with the caller's tag. Steps
 * run in the usual order: cache, connectivity, request, then the error code check before caching.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;
import util.NetworkUtils;

/**
 * Listeners receive the parsed ReturnBean itself rather than a subtype.
 */
class OuYaSimpleLoadTask implements Runnable {
	final AnalysisPresenter owner;
	final String event;
	final String lotNo;
	final String issue;
	final String tag;
	final String spf;
	final String tagFlag;
	final String changci;
	final String winCount;

	OuYaSimpleLoadTask(AnalysisPresenter owner, String event, String lotNo, String issue, String tag, String spf, String tagFlag, String changci, String winCount) {
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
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
			// Example: event "E1", lotNo "L2" and issue "I4" give "E1L2I4". spf and tagFlag are
			// not in the key, so a call that differs only in them reuses the cached reply.
			String data = owner.dbHelper.getCache(event + lotNo + issue);
			
			if (data == null || "".equals(data.trim())) {
				if (!NetworkUtils.isNetworkConnected(owner.context)) {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络已断开，请检查网络设置",tag);
					return;
				}
				
				data = owner.mHttpCommonInterface.getZqAnalysis(tagFlag, lotNo, event, issue, spf);
			}

			if (data != null && !"".equals(data.trim())) {
				ReturnBean returnBean = JsonUtils.fromJson(data, ReturnBean.class);
				
				// A code other than "0000", or an unparsable body, is reported and skips the cache.
				if (returnBean != null && "0000".equals(returnBean.getErrorCode())) {
					if (owner.dbHelper != null) {
						owner.dbHelper.putCache(event + lotNo + issue, data);
					}
					
					// Only one parse is made, so listeners get the ReturnBean status object and no
					// second parse into a richer type takes place.
					owner.notifyLoaded(returnBean, tag);
				} else {
					owner.notifyErrorWithTag("dataAnalysisJcz", "-1", returnBean == null ? "暂无分析数据" : returnBean.getMessage(),tag);
				}
			} else {
				owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "暂无分析数据",tag);
			}
		} catch (Exception e) {
			// A failure at any step, including inside a listener, produces 网络异常 with the caller's
			// tag.
			owner.notifyErrorWithTag("dataAnalysisJcz", "-1", "网络异常",tag);
			e.printStackTrace();
		}
	}
}
