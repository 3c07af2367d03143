/*
 * Switches the odds sub-tab on the explain screen. Each radio button sets subTabIndex and the
 * dataType that OddsItemClickListener later uses to choose an odds code. It then installs fresh
 * adapters on both odds lists, shows a progress dialog and starts the matching load, after which
 * the chosen index is saved.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

import adapter.LetgoalDetailAdapter;
import adapter.LetgoalOddsAdapter;
import adapter.StandardDetailAdapter;
import adapter.StandardOddsAdapter;
import adapter.SxpanDetailAdapter;
import adapter.SxpanOddsAdapter;
import util.AppUtil;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
	
	final LqExplainActivity activity;
	
	TabCheckedListener(LqExplainActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(RadioGroup group, int checkedId) {
		try {
			switch (checkedId) {
			case R.id.europeTab:
				activity.subTabIndex = 0;
				// standardDetail maps to odds code "1" in OddsItemClickListener. This tab loads
				// through showLoadingForOdds, which is also used when the odds slide is first
				// shown.
				activity.dataType = "standardDetail";
				activity.updateDataType(activity.dataType);
				// New adapters with null data replace the previous tab's adapters before the load
				// starts.
				activity.standardOddsAdapter = new StandardOddsAdapter(activity, null);
				activity.oddsListOne.setAdapter(activity.standardOddsAdapter);
				activity.standardDetailAdapter = new StandardDetailAdapter(activity, null);
				activity.oddsListTwo.setAdapter(activity.standardDetailAdapter);
				activity.progressDialog = AppUtil.showProgressDialog(activity, true);
				activity.showLoadingForOdds(false);
				break;
			case R.id.asiaTab:
				activity.subTabIndex = 1;
				// letgoalDetail maps to odds code "2" in OddsItemClickListener.
				activity.dataType = "letgoalDetail";
				activity.updateDataType(activity.dataType);
				activity.letgoalOddsAdapter = new LetgoalOddsAdapter(activity, null);
				activity.oddsListOne.setAdapter(activity.letgoalOddsAdapter);
				activity.letgoalDetailAdapter = new LetgoalDetailAdapter(activity, null);
				activity.oddsListTwo.setAdapter(activity.letgoalDetailAdapter);
				activity.progressDialog = AppUtil.showProgressDialog(activity, true);
				activity.loadRfOuOdds(false);
				break;
			case R.id.profitLossTab:
				activity.subTabIndex = 2;
				// sxpanDetail maps to odds code "3" in OddsItemClickListener.
				activity.dataType = "sxpanDetail";
				activity.updateDataType(activity.dataType);
				activity.sxpanOddsAdapter = new SxpanOddsAdapter(activity, null);
				activity.oddsListOne.setAdapter(activity.sxpanOddsAdapter);
				activity.sxpanDetailAdapter = new SxpanDetailAdapter(activity, null);
				activity.oddsListTwo.setAdapter(activity.sxpanDetailAdapter);
				activity.progressDialog = AppUtil.showProgressDialog(activity, true);
				activity.loadDxOuOdds(false);
				break;
			default:
				break;
			}
		// An unknown checked id changes nothing but still re-saves the current subTabIndex; an
		// exception inside a case skips this save.
		activity.restoredTabIndexes.put("subTabIndex", activity.subTabIndex);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
}
