package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

/**
 * Only a failed result is reported, through notifyCodeFailure; a successful response produces no
 * callback. Exceptions are printed and no listener is told.
 */
class FetchOuYaTask implements Runnable {
	final DataSelectResultListener owner;
	final String	event;
	final String	lotNo;
	final String	tag;
	FetchOuYaTask(DataSelectResultListener owner, String event, String lotNo, String tag){
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
		this.tag = tag;
	}

	@Override
	public void run() {
		try {
			String returnJson = owner.httpCommonInterfance.fetchOuYaResult(event,lotNo);
			ReturnBean returnBean = JsonUtils.fromJson(returnJson,	ReturnBean.class);
			
			if(!owner.isSuccess(returnBean)){
				owner.notifyCodeFailure(returnBean,tag);
			}
		} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
