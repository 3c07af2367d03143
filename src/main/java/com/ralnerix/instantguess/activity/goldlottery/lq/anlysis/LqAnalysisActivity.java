/*
 * Shows match analysis as four pages (match, against, wind road, odds) in a SlidingView, filling
 * each page from AnalysisPresenter results. Each load sends an action key. The success and error
 * callbacks route by that key to the matching page: a success sets the page's data and an error
 * clears it. The base class calls loadData once its views are set up. loadData reads the intent,
 * builds the pages, builds the tabs and, when the screen is opened from a lottery screen, fetches
 * against data at once. loadByMode chooses which loads to run from the inherited mode.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;

import util.AppUtil;
import util.BetUtils;
import analysis.AnalysisPresenter;
import app.lottery.LqAgainstListener;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisAgainstView;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisMatchView;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisOddsView;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisWindroadView;
import com.ralnerix.instantguess.component.SlidingView;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqMatchBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

import java.util.ArrayList;
import java.util.List;

public class LqAnalysisActivity extends LqAnalysisBaseActivity {
    /**
     * Action keys sent with each presenter request and matched in errorCode_SUCCESS and
     * clearDataFor to decide which page gets the result.
     */
    private static final String MATCH_CODE_KEY = "matchCode";
    private static final String ODDS_CODE_KEY = "oddsCode";
    private static final String WIND_CODE_KEY = "windCode";
    private static final String SCORE_CODE_KEY = "scoreCode";

    /**
     * Request code whose OK result makes onActivityResult refresh the odds page.
     */
    public static final int REQUEST_CODE_REFRESH = 101;

    // Intent extras
    private String lotNo;
    private String lotteryType;
    private String mfKey;
    private String leagueName;
    private String leagueId;
    private String seasonId;
    private boolean fromLottery;

  /**
   * Latest result for each page; againstData also serves as the cache that loadAgainst checks.
   */
  LqOddsBean oddsData;
  LqMatchBean matchData;
    LqAgainstBean againstData;
   LqWindRoadBean windRoadData;

    private List<View> pageViews;

    // Child views
    private LqAnalysisMatchView matchView;
    private LqAnalysisOddsView oddsView;
    private LqAnalysisAgainstView againstView;
    private LqAnalysisWindroadView windRoadView;

    /**
     * Tab titles, in the same order as the pages added in createChildViews.
     */
    private String[] tabTitles = {"赛事", "对阵", "盘路", "指数"};

    // Data services
    @Inject
    private AnalysisPresenter mLqAlysisDataService;
    private SlidingView slidingView;
    /**
     * Passed to setCurrentTab as the tab shown first; index 1 in pageViews is the against view.
     */
    private int selectedPosition = 1;
    private Drawable placeholderDrawable;
    /**
     * Both are built in field initializers, so they already hold this activity before onCreate
     * runs.
     */
    private SlidingView.SlidingViewListener slidingListener = new LqAnalysisTabSelectListener(this);
    private Handler uiHandler = new LqAnalysisRefreshHandler(this);

    @Override
    public void loadData() {
        // Intent extras must be read before the child views are built, because the views take
        // leagueName, lotNo and eventKey; pageViews must also exist before setupSlidingView uses
        // it.
        readIntentExtras(getIntent());
        bindDataService();
        createChildViews();
        setupSlidingView();

        if (fromLottery) {
            progressDialog = AppUtil.showProgressDialog(this, true);
            mLqAlysisDataService.loadAgainstData(ANALYSIS_REQUEST_CODE, eventKey, false);
        }
    }

    private void bindDataService() {
        mLqAlysisDataService.addItem((LqAgainstListener) this);
        mLqAlysisDataService.setCallback(this);
    }

    @Override
    public void readIntentExtras(Intent intent) {
        leagueName = getIntent().getStringExtra("leagueName");
        leagueId = getIntent().getStringExtra("leagueId");
        seasonId = getIntent().getStringExtra("seasonId");
        lotNo = getIntent().getStringExtra("lotNo");
        lotteryType = BetUtils.lotteryCode(lotNo);
        eventKey = getIntent().getStringExtra("eventKey");
        mfKey = getIntent().getStringExtra("mfKey");

        // The flag defaults to true when the extra is absent, so against data is fetched by
        // default.
        fromLottery = getIntent().getBooleanExtra("isFromLottery", true);
    }

    private void setupSlidingView() {
        slidingView = new SlidingView(context);

        slidingView.setupTabs(tabTitles, pageViews, contentLayout,15,
                getResources().getColor(R.color.slidingView_title_color));

        slidingView.setContentBackground(R.drawable.common_lottery_bg);
        slidingView.setTitleBackground(R.drawable.slidingview_title_bg);
        slidingView.setTitleHeight(40.0F);

        slidingView.setOnTabSelectListener(slidingListener);
        slidingView.setCurrentTab(selectedPosition);
    }

    final void initScrollViews() {
        oddsView.getScroll();

        windRoadView.getScroll();

        againstView.getScroll();

        matchView.getScroll();

    }

    private void createChildViews() {
        // Each page receives the league name, or the lot number and event key, that it loads for.
        matchView = new LqAnalysisMatchView(this);
        matchView.setMatchType(leagueName);

        againstView = new LqAnalysisAgainstView(this);
        againstView.setEventKey(lotNo, eventKey);

        windRoadView = new LqAnalysisWindroadView(this);
        windRoadView.setEventKey(lotNo, eventKey);

        oddsView = new LqAnalysisOddsView(this);
        // Only the odds page receives the shared preference store.
        oddsView.setRwSharePreference(sharedPreferences);
        oddsView.setEventKey(lotNo, eventKey);

        pageViews = new ArrayList<View>();

        pageViews.add(matchView);
        pageViews.add(againstView);
        pageViews.add(windRoadView);
        pageViews.add(oddsView);
    }

    @Override
    public void loadByMode() {
        // Modes 0 to 3 match the page order. Every mode other than 1 also calls loadAgainst with
        // cached true, so against data is fetched only if it isn't held yet; mode 1 always
        // refetches it.
        switch (mode) {
            case 0:
                // Loads match and against data
                loadMatch(eventKey, true);
                loadAgainst(eventKey, true, true);

                break;
            case 1:
                // Loads against data
                loadAgainst(eventKey, false, true);
                break;
            case 2:
                // Loads wind road and against data
                loadWindRoad(eventKey, true);
                loadAgainst(eventKey, true, true);
                break;
            case 3:
                // Loads odds and against data
                loadOdds(eventKey, true);
                loadAgainst(eventKey, true, true);
                break;

            default:
                break;
        }
    }

    /**
     * Every explicit load shows a new progress dialog, replacing the one held in progressDialog,
     * and the matching callback dismisses it.
     */
    void loadMatch(String key, boolean notify) {
        this.progressDialog = AppUtil.showProgressDialog(this, true);
        mLqAlysisDataService.loadMatch(MATCH_CODE_KEY, key, notify);
    }

    void loadAgainst(String key, boolean cached, boolean notify) {
        // With cached true and againstData already set, nothing is requested and no progress
        // dialog appears.
        if (cached) {
            if (againstData == null) {
                this.progressDialog = AppUtil.showProgressDialog(this, true);
                mLqAlysisDataService.loadAgainstData(ANALYSIS_REQUEST_CODE, key, notify);
            }
        } else {
            this.progressDialog = AppUtil.showProgressDialog(this, true);
            mLqAlysisDataService.loadAgainstData(ANALYSIS_REQUEST_CODE, key, notify);
        }
    }

    void loadWindRoad(String key, boolean notify) {
        this.progressDialog = AppUtil.showProgressDialog(this, true);
        mLqAlysisDataService.loadWindRoad(WIND_CODE_KEY, key, notify);
    }

    final void loadOdds(String key, boolean notify) {
        this.progressDialog = AppUtil.showProgressDialog(this, true);
        mLqAlysisDataService.loadOdds(ODDS_CODE_KEY, key, notify);
    }

    void loadScore(String key) {
        this.progressDialog = AppUtil.showProgressDialog(this, true);
        mLqAlysisDataService.loadAnalysis(SCORE_CODE_KEY, key);
    }


    @Override
    public void onAgainstLoaded(LqAgainstBean AgListBean) {
        // A null result is still stored, so the next cached load fetches again; only non-null data
        // reaches the view.
        this.againstData = AgListBean;
        if (againstData != null) {
            againstView.setData(AgListBean);
        }
    }

    /**
     * 当返回码为error时调用 action 动作
     */
    @Override
    public void errorCode_ERROR(String code, String msg, String type,
                                String action) {
        // Dismisses the dialog, lets the base class end the refresh, then blanks the page whose
        // action failed.
        AppUtil.dismissProgressDialog(this.progressDialog);
        super.errorCode_ERROR(code, msg, type, action);
        clearDataFor(action);
    }

    /**
     * 当返回码为success时调用 data 返回的数据 action 动作
     */
    @Override
    public void errorCode_SUCCESS(BaseBean data, String action) {
        // The base class runs first, so an ANALYSIS_REQUEST_CODE result has already updated the
        // header and againstData before the page checks below.
        super.errorCode_SUCCESS(data, action);
        AppUtil.dismissProgressDialog(this.progressDialog);

        refreshLayout.refreshComplete();

        // The cast follows the action key, so a bean of another type under that key would throw
        // ClassCastException.
        if (ODDS_CODE_KEY.equals(action)) {
            oddsData = (LqOddsBean) data;
            oddsView.setData(oddsData);
        } else if (MATCH_CODE_KEY.equals(action)) {
            matchData = (LqMatchBean) data;
            matchView.setData(matchData);
        } else if (WIND_CODE_KEY.equals(action)) {
            windRoadData = (LqWindRoadBean) data;
            windRoadView.setData(windRoadData);
        }
    }

    private void clearDataFor(String key) {
        if (ODDS_CODE_KEY.equals(key)) {
            oddsView.setData(null);
        } else if (MATCH_CODE_KEY.equals(key)) {
            matchView.setData(null);
        } else if (WIND_CODE_KEY.equals(key)) {
            windRoadView.setData(null);
        } else if (ANALYSIS_REQUEST_CODE.equals(key)) {
            againstView.setData(null);
        }
    }

    /**
     * Only target is passed on, as the linkUrl extra.
     */
    public void openLink(String target, String title) {
        Intent intent = new Intent(LqAnalysisActivity.this, ActionDetailActivity.class);
        intent.putExtra("linkUrl", target);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only RESULT_OK for REQUEST_CODE_REFRESH refreshes the odds page; other results are
        // ignored here.
        if (resultCode == RESULT_OK && REQUEST_CODE_REFRESH == requestCode) {
            oddsView.refreshData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes bindDataService's registration of this activity as listener and callback.
        mLqAlysisDataService.removeItem(this);
        mLqAlysisDataService.clearCallback();

    }

    /** Opens the help page url under the given title (the analysis cards' help buttons). */
    public void openHelp(String url, String title) {
        Intent intent = new Intent(this, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        intent.putExtra("actionTitle", title);
        startActivity(intent);
    }
}
