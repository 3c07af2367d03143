package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

/**
 * Loads the ticket list of an order (fetchOuYaResult); a successful result goes to the listeners
 * through notifyCodeFailure (onStop), a failed one to the error callback. Exceptions are printed.
 */
class FetchOuYaTask implements Runnable {
	final CodeLoader owner;
	final String	event;
	final String	lotNo;
	final String	tag;
	FetchOuYaTask(CodeLoader owner, String event, String lotNo, String tag){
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
			
			if(!owner.handleResult(returnBean)){
				owner.notifyCodeFailure(returnBean,tag);
			}
		} catch (Exception e) {
				e.printStackTrace();
			}
	}
}
