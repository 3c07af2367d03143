/*
 * Routes ViewPager page changes to the activity. It records the new position as currentTab first,
 * so the tabLoaded lookup, the tab loader and any later reloadCurrentTab all use the new page.
 * Page 0 goes through loadLiveTab. Pages 1 to 5 each show a progress dialog and call their loader
 * when their tabLoaded entry is set. They then call getScroll on the other pages' layouts, ask for
 * the against data if none is held, and send a statistics event labeled with eventKey.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import util.DataStatisticAgent;

import com.ralnerix.instantguess.component.SlidingView;

import util.AppUtil;

class SlidingPageListener implements SlidingView.SlidingViewListener {

	final ZqAnalysisBaseActivity activity;

	SlidingPageListener(ZqAnalysisBaseActivity analysisBaseActivity) {
		activity = analysisBaseActivity;
	}

	@Override
	public void onPageSelected(int position) {
		activity.currentTab = position;
		switch (position) {
			case 0://直播
				activity.loadLiveTab();
				break;
			case 1://赛事
				// Example: selecting page 1 reads tabLoaded[1]; with the initial all-true array
				// this shows a dialog and calls loadMatchTab(true).
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadMatchTab(activity.tabLoaded[activity.currentTab]);
				}
				activity.againstLayout.getScroll();
				activity.ouPeiLayout.getScroll();
				activity.yaPanLayout.getScroll();
				// Returns the shared scroll view to the top so the new page starts there.
				activity.scrollView.scrollTo(0, 0);
				// With first true this requests nothing once againstData is set, so switching
				// pages does not refetch it.
				activity.loadAgainstData(true, true);
				DataStatisticAgent.trackEventWithLabel(activity.context, "Jc_saishi", activity.eventKey);
				break;
			case 2://对阵
				// Requests the against data on selection, like the other tabs.
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.showLoadingDialog(activity.tabLoaded[activity.currentTab]);
				}
				activity.matchLayout.getScroll();
				activity.ouPeiLayout.getScroll();
				activity.yaPanLayout.getScroll();
				activity.scrollView.scrollTo(0, 0);
				activity.loadAgainstData(true, true);
				DataStatisticAgent.trackEventWithLabel(activity.context, "Jc_duizhen", activity.eventKey);
				break;
			case 3://欧赔
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadOuPeiTab(activity.tabLoaded[activity.currentTab]);
				}
				activity.againstLayout.getScroll();
				activity.matchLayout.getScroll();
				activity.yaPanLayout.getScroll();
				activity.scrollView.scrollTo(0, 0);
				activity.loadAgainstData(true, true);
				DataStatisticAgent.trackEventWithLabel(activity.context, "Jc_oupei", activity.eventKey);
				break;
			case 4://亚盘
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadYaPanTab(activity.tabLoaded[activity.currentTab]);
				}
				activity.againstLayout.getScroll();
				activity.matchLayout.getScroll();
				activity.ouPeiLayout.getScroll();
				activity.scrollView.scrollTo(0, 0);
				activity.loadAgainstData(true, true);
				DataStatisticAgent.trackEventWithLabel(activity.context, "Jc_yapan", activity.eventKey);
				break;
			case 5://盈亏
				if (activity.tabLoaded[activity.currentTab]) {
					activity.progressDialog = AppUtil
							.showProgressDialog(activity.context, true);
					activity.loadProfitLossTab(activity.tabLoaded[activity.currentTab]);
				}
				activity.againstLayout.getScroll();
				activity.matchLayout.getScroll();
				activity.ouPeiLayout.getScroll();
				activity.yaPanLayout.getScroll();
				// Unlike the other pages, this one leaves the scroll view where it is and passes
				// lotteryId and eventId to the profit-loss layout.
				activity.loadAgainstData(true, true);
				activity.profitLossLayout.setLottInfo(activity.lotteryId, activity.eventId);
				DataStatisticAgent.trackEventWithLabel(activity.context, "Jc_yingkui", activity.eventKey);
				break;
			// Positions above 5 only update currentTab.
			default:
				break;
		}
	}
}
