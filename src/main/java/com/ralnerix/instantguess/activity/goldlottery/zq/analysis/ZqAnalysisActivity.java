/*
 * Builds a football match analysis screen whose six swipeable tabs hold the live view, league
 * statistics, head-to-head data, European odds, Asian odds and profit/loss, plus a header with
 * both teams, score and match time. onCreate inflates each tab layout, wires it to the shared
 * preferences, tab-click listener and ids held by the base activity, then hands the views to
 * slidingView. Network replies arrive through errorCode_SUCCESS and are routed by request key in
 * handleResponse to a show method that parses the JSON, builds that tab's header charts and fills
 * the tab. Live-state replies also update the header score and schedule the next live refresh
 * through liveRefreshTimer, with isRefreshing limiting it to one pending schedule.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.analysis;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import util.BetUtils;
import util.AppUtil;
import util.JsonUtils;
import util.StringUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.AnalysisAgainstContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartArrowLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartBrokenLineLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartCircleLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartColumnLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisChartTransverseLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisMatchContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisOuPeiContentLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisProfitAndLossLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisWebLiveLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisWebNeiCanLayout;
import com.ralnerix.instantguess.component.analysis.AnalysisYaPanContentLayout;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.analysis.AgainstDataBean;
import com.ralnerix.instantguess.model.analysis.MatchDataBean;
import com.ralnerix.instantguess.model.analysis.OuPeiData;
import com.ralnerix.instantguess.model.analysis.ProfitLossBean;
import com.ralnerix.instantguess.model.analysis.TeamLiveBean;
import com.ralnerix.instantguess.model.analysis.YaPanData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ZqAnalysisActivity extends ZqAnalysisBaseActivity {

	// 页面类型，为2时在onResume中通知直播页
	private int pageType = 2;

	private String[] tabTitles;

	/**
	 * 点击刷新Tab 监听器
	 * */
	private BaseAnalysisLayout.TabClickListener tabClickListener = new TabClickListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Layouts must be inflated in initLayouts before loadLiveTab runs, since the loaded data
		// is written into those layout fields.
		initViews();
		initListeners();
		initLayouts();
		
		// Opening from the lottery page only shows the loading dialog here, while other entries
		// start the live tab load at once.
		if (isFromLottery) {
			showLoadingDialog(true);
		} else {
			loadLiveTab();
		}
	}
	
	private void initViews(){
	}

	@Override
	protected void onResume() {
		super.onResume();
		// pageType is only set at its declaration in this class, so each resume here notifies the
		// web live layout.
		if (pageType == 2) {
			webLiveLayout.notifyMsgSendOver();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}


	private void initListeners() {
		registerCallbacks();
	}

	private void registerCallbacks() {
		backFinishButton.setOnClickListener(this);
	}



	private void initLayouts() {
		List<View> fragments = new ArrayList<View>();

		// Inflating with a null root means layout_* attributes on each XML root are not applied
		// until the pager attaches the view.
		againstLayout = (AnalysisAgainstContentLayout) inflater.inflate(R.layout.analysis_zq_against_layout, null);
		matchLayout = (AnalysisMatchContentLayout) inflater.inflate(R.layout.analysis_zq_match_layout, null);
		ouPeiLayout = (AnalysisOuPeiContentLayout) inflater.inflate(R.layout.analysis_zq_ou_pei_layout, null);
		yaPanLayout = (AnalysisYaPanContentLayout) inflater.inflate(R.layout.analysis_zq_ya_pan_layout, null);
		View profitLossView = inflater.inflate(R.layout.analysis_zq_profit_loss_layout, null);
		View webLiveView = inflater.inflate(R.layout.analysis_zq_web_live_layout, null);
		
		// The bind calls must follow inflation because they call setters on the layout fields just
		// assigned.
		bindAgainstLayout();
		bindMatchLayout();
		bindOuPeiLayout();
		bindYaPanLayout();
		bindProfitLossLayout(profitLossView);
		bindWebLiveLayout(webLiveView);
		
		// The order of adds fixes the tab indexes: 0 live, 1 match, 2 against, 3 Ou Pei, 4 Ya Pan,
		// 5 profit/loss, which must line up with tabTitles.
		fragments.add(webLiveView);
		fragments.add(matchLayout);
		fragments.add(againstLayout);
		fragments.add(ouPeiLayout);
		fragments.add(yaPanLayout);
		fragments.add(profitLossView);
		
		int currentTab;
		// From the lottery page the screen opens on index 2, the head-to-head tab, and the first
		// title reads differently; otherwise it opens on index 0, the live tab.
		if (isFromLottery) {
			tabTitles = new String[] { "聊球", "赛事", "对阵", "欧指", "亚指", "盈亏" };
			currentTab = 2;
		} else {
			tabTitles = new String[] { "直播", "赛事", "对阵", "欧指", "亚指", "盈亏" };
			currentTab = 0;
		}

		slidingView.initTabs(tabTitles, fragments, analysisContentLayout, 15, getResources().getColor(R.color.slidingView_title_color));
		slidingView.setTitleHeight(40f);
		slidingView.setViewBackground(R.drawable.common_lottery_bg);
		slidingView.setTitleBackground(R.drawable.slidingview_title_bg);
		// initSlidingView comes from the base activity and runs after initTabs and styling, before
		// the first tab is selected.
		initSlidingView();
		slidingView.setCurrentTab(currentTab);
	}

	private void bindAgainstLayout() {
		againstLayout.setRwSharePreference(sharedPreferences);
		againstLayout.setTabClickListener(tabClickListener);
		againstLayout.setDefaultTab(isFromLottery);
	}

	private void bindMatchLayout() {
		matchLayout.setTabClickListener(tabClickListener);
	}

	private void bindOuPeiLayout() {
		ouPeiLayout.setRwSharePreference(sharedPreferences);
		ouPeiLayout.setTabClickListener(tabClickListener);
	}

	private void bindYaPanLayout() {
		yaPanLayout.setTabClickListener(tabClickListener);
		yaPanLayout.setLottId(lotteryId);
	}

	private void bindProfitLossLayout(View profitLossLayoutView) {
		// The inflated outer view is what goes into the pager; only the typed child found by id is
		// kept for setData later.
		profitLossLayout = (AnalysisProfitAndLossLayout) profitLossLayoutView.findViewById(R.id.jcBiFaLayout);
	}

	private void bindWebLiveLayout(View webLiveView) {
		// As with profit/loss, the wrapper view is paged while the inner AnalysisWebLiveLayout
		// gets the preferences and publicMethod.
		webLiveLayout = (AnalysisWebLiveLayout) webLiveView.findViewById(R.id.analysisWebLiveLayout);
		webLiveLayout.setRwSharePreference(sharedPreferences);
		webLiveLayout.setSetPub(publicMethod);
	}

	private void bindWebNeiCanLayout(View weiBoView) {
		webNeiCanLayout = (AnalysisWebNeiCanLayout) weiBoView.findViewById(R.id.analysisWebLiveLayout);
	}

	/**
	 * Any reply ends the pull-to-refresh first, then at most one key branch runs; an unknown key
	 * only ends the refresh and dismisses the dialog.
	 */
	private void handleResponse(ReturnBean bean, String requestKey) {
		refreshLayout.refreshComplete();
		
		if ("againstDataRequest".equals(requestKey)) {
			againstData = JsonUtils.fromJson(bean.getValue(), AgainstDataBean.class);
			showAgainstData(againstData);
			// Each branch clears the loaded flag at the base activity's currentTab index, not at a
			// fixed index for that request's tab.
			tabLoaded[currentTab] = false;
		} else if ("liveDataRequest".equals(requestKey)) {
			showLiveState(JsonUtils.fromJson(bean.getValue(), TeamLiveBean.class));
			tabLoaded[currentTab] = false;
		} else if ("matchDataRequest".equals(requestKey)) {
			showMatchData(JsonUtils.fromJson(bean.getValue(), MatchDataBean.class));
			tabLoaded[currentTab] = false;
		} else if ("ouPeiDataRequest".equals(requestKey)) {
			showOuPeiData(JsonUtils.fromJson(bean.getValue(), OuPeiData.class));
			tabLoaded[currentTab] = false;
		} else if ("yaPanDataRequest".equals(requestKey)) {
			showYaPanData(JsonUtils.fromJson(bean.getValue(), YaPanData.class));
			tabLoaded[currentTab] = false;
		} else if ("profitLossRequest".equals(requestKey)) {
			ProfitLossBean profitLossBean = JsonUtils.fromJson(bean.getValue(), ProfitLossBean.class);
			// Profit/loss has no header charts, so the parsed bean goes straight to the layout
			// with the lottery and event ids.
			profitLossLayout.setData(profitLossBean, lotteryId, eventId);
			tabLoaded[currentTab] = false;
		}
		AppUtil.dismissProgressDialog(progressDialog);
	}

	/**
	 * Header data is fixed in order: home/away, recent results, recent technical stats; each
	 * section is charted only when present, so the list may hold zero to three views.
	 */
	private void showAgainstData(AgainstDataBean data) {
		// The team header is filled from the same bean before the tab content.
		showTeamInfo(data);
		List<View> fragments = new ArrayList<View>();
		if (data.getHomeAway() != null) {
			AnalysisChartTransverseLayout analysisChartTransverseLayout = new AnalysisChartTransverseLayout(context);
			// Only the home/away chart receives the neutral-venue flag.
			analysisChartTransverseLayout.setNeutralFlag(data.getNeutrality());
			analysisChartTransverseLayout.setContentData(data.getHomeAway());
			fragments.add(analysisChartTransverseLayout);
		}
		if (data.getRecentResult() != null) {
			AnalysisChartTransverseLayout analysisChartTransverseLayout = new AnalysisChartTransverseLayout(context);
			analysisChartTransverseLayout.setContentData(data.getRecentResult());
			fragments.add(analysisChartTransverseLayout);
		}
		if (data.getRecentTech() != null) {
			AnalysisChartTransverseLayout analysisChartTransverseLayout = new AnalysisChartTransverseLayout(context);
			analysisChartTransverseLayout.setContentData(data.getRecentTech());
			fragments.add(analysisChartTransverseLayout);
		}
		
		againstLayout.setEventKey(lotteryId, eventId);
		againstLayout.setHeaderData(fragments);
		againstLayout.setAgainstData(data);
	}
	
	/**
	 * From the lottery page the header is updated, and a refresh scheduled, only when clearTabData
	 * matches the state; other states leave the header as showTeamInfo set it and stop further
	 * polling.
	 */
	private void showLiveState(TeamLiveBean data) {
		if (isFromLottery) {
			if (clearTabData(data.getState())) {
				if (!isRefreshing) {
					// Setting isRefreshing before scheduling keeps repeated replies from queuing
					// more than one pending refresh.
					isRefreshing = true;
					liveRefreshTimer.schedule(60L, liveRequestKey);
				}
				updateLiveScore(data);
			}
		} else {
			// Outside the lottery flow, state "17" shows "VS" with no score; typeFourAlt shows the
			// final score and "已完赛"; any other state shows the score and elapsed time.
			if ("17".equals(data.getState())) {
				vsText.setText("VS");
			} else if (AppConfig.typeFourAlt.equals(data.getState())) {
				vsText.setText(data.getScore());
				gameTime.setText("已完赛");
			} else {
				vsText.setText(data.getScore());
				if (!TextUtils.isEmpty(data.getProgressedTime())) {
					if (BetUtils.hasDigits(data.getProgressedTime())) {
						gameTime.setText(data.getProgressedTime() + "\'");
					} else {
						gameTime.setText(data.getProgressedTime());
					}
				}
			}
			// Polling continues for every state except typeFourAlt and typeTen, so state "17"
			// still schedules a refresh.
			if (!AppConfig.typeFourAlt.equals(data.getState()) && !AppConfig.typeTen.equals(data.getState())) {
				if (!isRefreshing) {
					isRefreshing = true;
					liveRefreshTimer.schedule(60L, liveRequestKey);
				}
			}
		}	
	}

	/**
	 * When the elapsed time holds digits, a minute mark is appended, so "67" becomes "67'", while
	 * text without digits is shown as it is; an empty time leaves gameTime unchanged.
	 */
	private void updateLiveScore(TeamLiveBean data) {
		vsText.setText(data.getScore());
		if (!TextUtils.isEmpty(data.getProgressedTime())) {
			if (BetUtils.hasDigits(data.getProgressedTime())) {
				gameTime.setText(data.getProgressedTime() + "\'");
			} else {
				gameTime.setText(data.getProgressedTime());
			}
		}
	}

	/**
	 * Each present section gets its chart title built from the league name before charting; the
	 * title is set on the bean itself.
	 */
	private void showMatchData(MatchDataBean data) {
		List<View> fragments = new ArrayList<View>();
		if (data.getSpf() != null) {
			AnalysisChartColumnLayout analysisChartColumnLayout = new AnalysisChartColumnLayout(context);
			data.getSpf().setChartTitle(data.getLeagueName()+"胜、平、负");
			analysisChartColumnLayout.setContentData(data.getSpf());
			fragments.add(analysisChartColumnLayout);
		}
		if (data.getGoal() != null) {
			AnalysisChartColumnLayout analysisChartColumnLayout = new AnalysisChartColumnLayout(context);
			data.getGoal().setChartTitle(data.getLeagueName()+"场均进球数");
			analysisChartColumnLayout.setContentData(data.getGoal());
			fragments.add(analysisChartColumnLayout);
		}
		if (data.getOther() != null) {
			AnalysisChartTransverseLayout analysisChartTransverseLayout = new AnalysisChartTransverseLayout(context);
			data.getOther().setChartTitle(data.getLeagueName()+"最常见赛果");
			analysisChartTransverseLayout.setContentData(data.getOther());
			fragments.add(analysisChartTransverseLayout);
		}
		
		matchLayout.setEventKey(lotteryId, eventId);
		matchLayout.setHeaderData(fragments);
		matchLayout.setData(data);
	}

	private void showOuPeiData(OuPeiData data) {
		List<View> fragments = new ArrayList<View>();
		// The volume line chart is added only when lotteryId equals "6", even when volume data is
		// present.
		if (data.getOddVolume() != null && "6".equals(lotteryId)) {
			AnalysisChartBrokenLineLayout analysisChartBrokenLineLayout = new AnalysisChartBrokenLineLayout(context);
			analysisChartBrokenLineLayout.setTitle(data.getOddVolume().getTitle());
			analysisChartBrokenLineLayout.setVolumeData(data.getOddVolume(), "ouPeiType");
			fragments.add(analysisChartBrokenLineLayout);
		}
		if (data.getProbability() != null) {
			AnalysisChartArrowLayout analysisChartArrowLayout = new AnalysisChartArrowLayout(context);
			analysisChartArrowLayout.setEventKey(lotteryId, eventId);
			analysisChartArrowLayout.setContentData(data.getProbability());
			fragments.add(analysisChartArrowLayout);
		}
		if (data.getOddsChange() != null) {
			AnalysisChartColumnLayout analysisChartColumnLayout = new AnalysisChartColumnLayout(context);
			analysisChartColumnLayout.setEventKey(lotteryId, eventId);
			analysisChartColumnLayout.setContentData(data.getOddsChange());
			fragments.add(analysisChartColumnLayout);
		}
		
		ouPeiLayout.setEventKey(lotteryId, eventId);
		ouPeiLayout.setHeaderData(fragments);
		ouPeiLayout.setData(data, eventId, lotteryId);
	}

	/**
	 * Two circle charts and one column chart, each added only when its section is non-null, in
	 * fixed order.
	 */
	private void showYaPanData(YaPanData data) {
		List<View> fragments = new ArrayList<View>();
		if (data.getWinHandicap() != null) {
			AnalysisChartCircleLayout analysisChartCircleLayout = new AnalysisChartCircleLayout(context);
			analysisChartCircleLayout.setEventKey(lotteryId, eventId);
			analysisChartCircleLayout.setContentData(data.getWinHandicap());
			fragments.add(analysisChartCircleLayout);
		}
		if (data.getBigball() != null) {
			AnalysisChartCircleLayout analysisChartCircleLayout = new AnalysisChartCircleLayout(context);
			analysisChartCircleLayout.setEventKey(lotteryId, eventId);
			analysisChartCircleLayout.setContentData(data.getBigball());
			fragments.add(analysisChartCircleLayout);
		}
		if (data.getMaxWin() != null) {
			AnalysisChartColumnLayout analysisChartColumnLayout = new AnalysisChartColumnLayout(context);
			analysisChartColumnLayout.setContentData(data.getMaxWin());
			fragments.add(analysisChartColumnLayout);
		}
		yaPanLayout.setEventKey(lotteryId, eventId);
		yaPanLayout.setHeaderData(fragments);
		yaPanLayout.setData(data, eventId, lotteryId);
	}

	private void showTeamInfo(AgainstDataBean data) {
		if (data != null) {
			// Home and away ids are stored in the base activity's lotteryKey and matchKeyAlt
			// fields for later use.
			lotteryKey = data.getHomeId();
			matchKeyAlt = data.getAwayId();
			this.analysisTitle.setText(data.getLeagueName());
			try {
				// An empty logo URL loads the default icon directly; a non-empty URL shows the
				// default icon as placeholder and on load error.
				if (!TextUtils.isEmpty(data.getHomeLogo())) {
					Picasso.with(context).load(data.getHomeLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon)
							.into(homeTeamIcon);
				} else {
					Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(homeTeamIcon);
				}
				if (!TextUtils.isEmpty(data.getAwayLogo())) {
					Picasso.with(context).load(data.getAwayLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon)
							.into(guestTeamIcon);
				} else {
					Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(guestTeamIcon);
				}
				homeTeamName.setText(data.getHomeName());
				guestTeamName.setText(data.getAwayName());

				// The ranking line is hidden only when both ranks are empty; one empty rank shows
				// as "-", so overall rank 3 with no home rank gives "总 3 主 -".
				if (TextUtils.isEmpty(data.getHomeRank()) && TextUtils.isEmpty(data.getHomeHomeRank())) {
					homeTeamRanking.setVisibility(View.INVISIBLE);
				} else {
					homeTeamRanking.setVisibility(View.VISIBLE);
					homeTeamRanking.setText("总 " + (TextUtils.isEmpty(data.getHomeRank()) ? "-" : data.getHomeRank()) + " 主 "
							+ (TextUtils.isEmpty(data.getHomeHomeRank()) ? "-" : data.getHomeHomeRank()));
				}
				if (TextUtils.isEmpty(data.getAwayRank()) && TextUtils.isEmpty(data.getAwayAwayRank())) {
					guestTeamRanking.setVisibility(View.INVISIBLE);
				} else {
					guestTeamRanking.setVisibility(View.VISIBLE);
					guestTeamRanking.setText("总 " + (TextUtils.isEmpty(data.getAwayRank()) ? "-" : data.getAwayRank()) + " 客 "
							+ (TextUtils.isEmpty(data.getAwayAwayRank()) ? "-" : data.getAwayAwayRank()));
				}

				// In the lottery flow the header state follows the against data, here using a
				// literal "4" for the finished case rather than AppConfig.typeFourAlt.
				if (isFromLottery) {// 来自彩票页
					if ("17".equals(data.getState())) {
						vsText.setText("VS");
						// Requiring length over 15 keeps substring(5, 16) in bounds; it shows the
						// eleven characters from index 5 through 15.
						if (!TextUtils.isEmpty(data.getMatchTime()) && data.getMatchTime().length() > 15) {
							gameTime.setText(data.getMatchTime().substring(5, 16));
						}
					} else if ("4".equals(data.getState())) {
						vsText.setText(data.getScore());
						gameTime.setText("已完赛");
					} else {
						vsText.setText(data.getScore());
						if (!TextUtils.isEmpty(data.getProgressedTime())) {
							if (BetUtils.hasDigits(data.getProgressedTime())) {
								gameTime.setText(data.getProgressedTime() + "\'");
							} else {
								gameTime.setText(data.getProgressedTime());
							}
						}
					}
				} else {
					// Outside the lottery flow only the start time of state "17" is set here;
					// score and elapsed time come from showLiveState.
					if ("17".equals(data.getState()) && !TextUtils.isEmpty(data.getMatchTime()) && data.getMatchTime().length() > 15) {
						gameTime.setText(data.getMatchTime().substring(5, 16));
					}
				}

				// A non-empty group gives round, group and "组"; otherwise a season gives season,
				// "赛季" and round; with neither the text is cleared.
				if (TextUtils.isEmpty(data.getGroup())) {
					if (StringUtils.isEmpty((CharSequence) data.getSeason())) {
						gameGroup.setText("");
					} else {
						gameGroup.setText(data.getSeason() + "赛季 " + data.getRound());
					}
				} else {
					gameGroup.setText(data.getRound() + " " + data.getGroup() + "组 ");
				}

				// The scroll header is re-measured after all header text and visibility changes.
				scrollHeaderHelper.refresh();

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	// 比赛是否处于进行中的状态
	private boolean clearTabData(String state) {
		// Returns true only when the state equals one of six AppConfig constants; a null state
		// matches none and gives false.
		try {
			if (AppConfig.typeOneAlt.equals(state) || AppConfig.typeThreeAlt.equals(state) || AppConfig.typeTwoAlt.equals(state)
					|| AppConfig.typeSeven.equals(state) || AppConfig.typeEightAlt.equals(state) || AppConfig.typeNine.equals(state)) {
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any activity returning RESULT_OK refreshes the Ou Pei adapter; requestCode is not
		// checked.
		if (resultCode == RESULT_OK) {
			ouPeiLayout.reFreshAdapter();
		}
	}

	@Override
	public void errorCode_SUCCESS(BaseBean baseBean, String requestKey) {
		super.errorCode_SUCCESS(baseBean, requestKey);
		// The cast assumes every success payload is a ReturnBean. A wrong type, or a parse or
		// display failure, is caught and logged here rather than crashing the screen, and the
		// progress dialog is dismissed here as well.
		try {
			handleResponse((ReturnBean) baseBean, requestKey);
		} catch (Exception e) {
			e.printStackTrace();
			AppUtil.dismissProgressDialog(progressDialog);
		}
	}

}
