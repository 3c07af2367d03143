/*
 * Opens the odds detail screen for a tapped company row on the explain screen. It passes the
 * company list, the row's bid, the match id, an odds code and the row position.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.ralnerix.instantguess.model.goldlottery.lq.LqOuOddsDetailBean;

class OddsItemClickListener implements AdapterView.OnItemClickListener {
	
	final LqExplainActivity activity;
	
	OddsItemClickListener(LqExplainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		try {
			Intent intent = new Intent(activity, LqOddsDetailActivity.class);
			// Stores the current simple odds list on the activity and sends it as the "list"
			// extra.
			activity.oddsDetails = activity.ouOddsBean.getResult().getOddsSimple();
			intent.putParcelableArrayListExtra("list", activity.oddsDetails);

			LqOuOddsDetailBean detailBean = activity.ouOddsBean.getResult().getOddsSimple().get(position);
			String bid = detailBean.getBid();
			String eventId = activity.ouOddsBean.getResult().getMatchId();
			// A row without a bid opens nothing. Any exception, such as a position outside the
			// list, is printed and ignored.
			if (!TextUtils.isEmpty(bid)) {
				intent.putExtra("bid", bid);
				intent.putExtra("eventId", eventId);
				// Maps the data type to the odds code LqOddsDetailActivity switches on:
				// letgoalDetail gives "2", sxpanDetail gives "3", and anything else, e.g.
				// standardDetail, gives "1".
				intent.putExtra("oddsType", "letgoalDetail".equals(activity.dataType) ? "2" : "sxpanDetail".equals(activity.dataType) ? "3" : "1");
				intent.putExtra("position", position);
				activity.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
