package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

/**
 * Works like FetchOuYaTask but calls getGoldPrizeOptimizeDetail; a successful result reaches the
 * listeners via notifyCodes (onStart), and exceptions are only printed.
 */
class FetchOuYaSecondaryTask implements Runnable {
	final String					event;
	final String					lotNo;
	final CodeLoader	owner;
	final String					tag;
	
	FetchOuYaSecondaryTask(CodeLoader owner, String event, String lotNo, String tag){
		this.owner = owner;
		this.event = event;
		this.lotNo = lotNo;
		this.tag = tag;
	}

	@Override
	public void run() {
		try {
			String returnJson = owner.httpCommonInterfance.getGoldPrizeOptimizeDetail(event,lotNo);
			ReturnBean returnBean = JsonUtils.fromJson(returnJson,	ReturnBean.class);
			
			if(!owner.handleResult(returnBean)){
				owner.notifyCodes(returnBean,tag);
			}
		} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
}
