/*
 * Handles clicks on sub-tabs inside the analysis pages, keyed by action strings, and reloads the
 * matching page's data through the ZqAnalysisActivity it holds. Against record and lineup go
 * through showLoadingDialog, the integral views through loadMatchTab, and the odds groups through
 * loadOuPeiTab or loadYaPanTab. Each call is preceded by a progress dialog when the current tab's
 * tabLoaded entry is set.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;

import util.AppUtil;

class TabClickListener implements BaseAnalysisLayout.TabClickListener {
	final ZqAnalysisActivity activity;

	TabClickListener(ZqAnalysisActivity zqAnalysisActivity) {
		activity = zqAnalysisActivity;
	}

	@Override
	public void onTabClicked(String tabView) {
		// A switch on a null string throws NullPointerException.
		switch (tabView) {
			//交战记录
			case "action_against_record":
			case "action_against_lineup":
				// The flag is looked up by the page in currentTab, not by the clicked sub-tab.
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.showLoadingDialog(activity.tabLoaded[activity.currentTab]);
				}
				break;

			//对阵详情
			case "action_match_all_integral":
			case "action_match_home_integral":
			case "action_match_guest_integral":
			case "action_match_six_integral":
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadMatchTab(activity.tabLoaded[activity.currentTab]);
				}
				break;

			//欧赔
			case "action_oupei_odds":
			case "action_oupei_kelly":
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadOuPeiTab(activity.tabLoaded[activity.currentTab]);
				}
				break;

			//亚盘
			case "action_yapan_handicap":
			case "action_yapan_kelly":
			case "action_yapan_bigsmall":
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadYaPanTab(activity.tabLoaded[activity.currentTab]);
				}
				break;

			//对战参考
			case "action_against_reference":
			// The against reference action and unknown strings do nothing.
			default:
				break;
		}
	}
}
