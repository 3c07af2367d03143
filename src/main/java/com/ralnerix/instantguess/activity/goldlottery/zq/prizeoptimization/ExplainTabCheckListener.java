/*
 * Switches the odds section of ZqExplainActivity between four radio tabs. Each of the three odds
 * tabs sets subTabIndex and dataType and calls switchTab with the new dataType. It then installs
 * fresh empty adapters on both list views, shows a progress dialog and requests that odds kind
 * through queryOuYa. The profit-loss tab instead hides its layout and calls loadProfitLoss. Every
 * change ends by writing the index to tabParams.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.widget.RadioGroup;

import com.ralnerix.instantguess.R;

import api.ApiActions;
import odds.EuropeRightAdapter;
import odds.LetgoalTabAdapter;
import odds.SharedRightAdapter;
import odds.StandardTabAdapter;
import odds.SxpanTabAdapter;
import util.AppUtil;

class ExplainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    final ZqExplainActivity activity;

    ExplainTabCheckListener(ZqExplainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.europeTab:
                activity.subTabIndex = 0;
                activity.dataType = "standardDetail";
                // dataType must be updated here because OddsItemClickListener passes it to
                // ZqOddsDetailActivity, where it chooses the detail adapter.
                ZqExplainActivity.switchTab(activity, activity.dataType);
                // Adapters are rebuilt with null data so the previous tab's rows disappear while
                // the new query is pending.
                activity.standardTabAdapter = new StandardTabAdapter(activity, null);
                activity.europeRightAdapter = new EuropeRightAdapter(activity, null);
                activity.leftListView.setAdapter(activity.standardTabAdapter);
                activity.rightListView.setAdapter(activity.europeRightAdapter);
                activity.progressDialog = AppUtil.showProgressDialog(activity, true);
                // The last argument is false here, while RefreshListener passes true for the same
                // three queries.
                activity.analysisDataService.queryOuYa(ApiActions.analysisJz, "ouZhiData", activity.eventId, activity.flag, "standard", false);
                break;
            case R.id.asiaTab:
                activity.subTabIndex = 1;
                activity.dataType = "letgoalDetail";
                ZqExplainActivity.switchTab(activity, activity.dataType);
                activity.letgoalTabAdapter = new LetgoalTabAdapter(activity, null);
                // The asia and big-small tabs both use a SharedRightAdapter for the right list;
                // each switch replaces the instance stored in sharedRightAdapter.
                activity.sharedRightAdapter = new SharedRightAdapter(activity, null);
                activity.leftListView.setAdapter(activity.letgoalTabAdapter);
                activity.rightListView.setAdapter(activity.sharedRightAdapter);
                activity.progressDialog = AppUtil.showProgressDialog(activity, true);
                activity.analysisDataService.queryOuYa(ApiActions.analysisJz, "yaPanData", activity.eventId, activity.flag, "letgoal", false);
                break;
            case R.id.bigSmallTab:
                activity.subTabIndex = 2;
                activity.dataType = "sxpanDetail";
                ZqExplainActivity.switchTab(activity, activity.dataType);
                activity.sxpanTabAdapter = new SxpanTabAdapter(activity, null);
                activity.sharedRightAdapter = new SharedRightAdapter(activity, null);
                activity.leftListView.setAdapter(activity.sxpanTabAdapter);
                activity.rightListView.setAdapter(activity.sharedRightAdapter);
                activity.progressDialog = AppUtil.showProgressDialog(activity, true);
                activity.analysisDataService.queryOuYa(ApiActions.analysisJz, "sxPanData", activity.eventId, activity.flag, "sxpan", false);
                break;
            case R.id.profitLossTab:
                activity.subTabIndex = 3;
                // 8 is the value of View.GONE, so the profit-loss layout is hidden and takes no
                // space before loadProfitLoss(activity, false) runs.
                activity.profitLossLayout.setVisibility(8);
                ZqExplainActivity.loadProfitLoss(activity, false);
                break;
        }
        // An unmatched checkedId leaves subTabIndex unchanged and still writes it.
        activity.tabParams.put("subTabIndex", activity.subTabIndex);
    }
}
