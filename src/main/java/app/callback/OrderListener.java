/*
 * Callbacks for order queries: bet records, track records, account history and the two detail
 * views each arrive as a typed list with the returned bean and error code. Bet, track and account
 * lists also have a failure method taking only result and error code, while the two detail loads
 * have no failure method.
 */
package app.callback;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.AccountDetailQureyBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;
import com.ralnerix.instantguess.model.order.TrackListDetailBean;
import com.ralnerix.instantguess.model.order.TrackQueryBean;

import java.util.List;

public interface OrderListener
{
	// 投注记录
	void onBetListLoaded(List<BetQueryBean> betrecordList, ReturnBean result,
			String errorCode);

	void onBetFailed(ReturnBean result, String errorCode);

	// 追号记录
	void onTrackListLoaded(List<TrackQueryBean> trackList, ReturnBean result,
			String errorCode);

	void onTrackFailed(ReturnBean result, String errorCode);

	// 账户历史
	void onAccountDetailLoaded(List<AccountDetailQureyBean> accountDetailList,
			ReturnBean result, String errorCode);

	void onAccountFailed(ReturnBean result, String errorCode);

	// 追号详情
	void onTrackDetailLoaded(List<TrackListDetailBean> orderList,
			ReturnBean result, String errorCode);

	// 投注详情
	void onBetDetailLoaded(List<BetQueryBean> detailList, ReturnBean result,
			String errorCode);
}
