package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

/**
 * Works like FetchOuYaTask but calls getGoldPrizeOptimizeDetail. Only failures reach the owner,
 * via notifyCodes, and exceptions are only printed.
 */
class FetchOuYaSecondaryTask implements Runnable {
	final String					event;
	final String					lotNo;
	final DataSelectResultListener	owner;
	final String					tag;
	
	FetchOuYaSecondaryTask(DataSelectResultListener owner, String event, String lotNo, String tag){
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
			
			if(!owner.isSuccess(returnBean)){
				owner.notifyCodes(returnBean,tag);
			}
		} catch (Exception e) {
				e.printStackTrace();
			}
	}
	
}
