/*
 * Shows one match's odds detail for a chosen company in one of three modes picked by the
 * "dataType" extra: European odds, Asian handicap, or over/under. onCreate registers the activity
 * with the injected request service, reads the launch extras, sets up the views for the mode,
 * builds the company list and requests detail for the starting company. Each request is tagged
 * with dataKey plus currentIndex. Results come back through onQueryResult into a ResultHandler,
 * and successful ones reach handleResult through errorCode_SUCCESS, which checks that tag before
 * parsing the JSON into OuYaDetailBean and filling the detail lists, change lists, same-odds
 * statistics and cold/hot indices. Help labels open ActionDetailActivity, and onDestroy
 * unregisters from the service and cancels its requests.
 */
package com.ralnerix.instantguess.activity.analysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import app.callback.QueryListener;

import presenter.GuessRequestService;

import util.JsonUtils;
import util.BetUtils;
import util.AppUtil;

import app.messages.ResultCallback;
import app.messages.ErrorMessageHandler;
import app.messages.ResultHandler;
import app.callbacks.ErrorCallback;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.adapter.analysis.CompanyNameAdapter;
import com.ralnerix.instantguess.adapter.analysis.OuChangeAdapter;
import com.ralnerix.instantguess.adapter.analysis.OuOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.HandicapDetailAdapter;
import com.ralnerix.instantguess.adapter.analysis.OddsDetailAdapter;
import com.ralnerix.instantguess.adapter.analysis.HandicapChangeAdapter;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.analysis.ColdHotExponent;
import com.ralnerix.instantguess.model.analysis.OddsDetailBean;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;
import com.ralnerix.instantguess.model.analysis.OuYaDetailBean;
import com.ralnerix.instantguess.model.analysis.SameOddsBean;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * 功能描述：《竞彩—数据—赔率详情》该页面显示的是竞彩对应公司的某场比赛的赔率详情，
 * <p/>
 * 包括赔率详情、盘口详情和大小球详情，以及公司列表切换、赔率变化、同赔分析、冷热指数和帮助说明等功能。
 * <p/>
 */
public class AnalysisZqOddsDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback, QueryListener {

    /**
     * Tab content ids in tab order. initTabs pairs index i with the i-th title in its own title
     * array, so both arrays must keep the same length and order: "赔率详情" maps to oddsDetailLayout
     * and "同赔分析" to compensationAnalysisLayout.
     */
    protected int[] tabContentIds = new int[]{R.id.oddsDetailLayout, R.id.compensationAnalysisLayout};
    /**
     * The adapters below are each created on the first non-empty result and reused through setData
     * afterwards, so every ListView gets its adapter set only once.
     */
    CompanyNameAdapter companyNameAdapter;
    HandicapDetailAdapter handicapDetailAdapter;
    OddsDetailAdapter oddsDetailAdapter;
    OuOddsAdapter ouOddsAdapter;
    /**
     * Shared error handler. errorCallBack gives it this activity's current progress dialog,
     * listener and context again before every error message.
     */
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    /**
     * Companies from the "oddsData" extra. They feed CompanyNameAdapter, and each request takes
     * the cid and type of one row. When the extra is absent this stays null and requestDetail
     * sends nothing.
     */
    private ArrayList<OddsKellyBean> kellyList;
    private OuChangeAdapter ouChangeAdapter;
    private HandicapChangeAdapter handicapChangeAdapter;
    /**
     * dataTypeHolder： 数据类型  "oddsDetail" 欧赔     "handicapDetail" 亚盘   "sizeDetail"大小球详情
     */
    String dataTypeHolder;
    /**
     * Lottery id from the "lottId" extra, sent with every detail request.
     */
    private String lottIdHolder = "";

    /**
     * Tab labels inside the TabHost. initTabs looks them up and initViews relabels them per mode;
     * in the over/under mode initTabs is never called, so they stay null.
     */
    private TextView tabOneText, tabTwoText, tabThreeText;
    @InjectView(R.id.oddsDetailListView)
    ListView oddsDetailListView;
    private QmcListView oddsChangeList;
    private TextView noListDataView;
    private LayoutInflater inflater;
    /**
     * Starting company index from the "position" extra, or -1 when it is missing. It drives the
     * first selection, the scroll position and the first request.
     */
    private int position;
    private int lastPosition;
    private TextView initialHelp;
    private TextView oddsChangeHelp;
    private TextView describeText;
    @InjectView(R.id.backFinishBtn)
    private Button backButton;
    @InjectView(R.id.topTitleShow)
    private TextView topTitleText;

    @InjectView(R.id.ouPeiOddsContent)
    private TabHost ouPeiTabHost;
    @InjectView(R.id.yaPaOddContentLayout)
    private LinearLayout yaPaContentLayout;

    @InjectView(R.id.companyNameListView)
    ListView companyNameList;

    @InjectView(R.id.noDataView)
    private TextView noDataText;
    @InjectView(R.id.noOuDataView)
    private TextView noOuDataText;

    @InjectView(R.id.oddsHeaderLayout)
    private LinearLayout oddsHeaderLayout;
    /**
     * Index appended to dataKey to form the request tag. It starts equal to position and is
     * compared again in handleResult when a response arrives, so it must hold the same value from
     * send to receipt for that response to be shown.
     */
    int currentIndex;


    /**
     * Request service. onCreate registers this activity as its query listener and result callback;
     * onDestroy removes the callback and cancels all requests.
     */
    @Inject
    private GuessRequestService instantGuessService;

    private String eventId = "";
    private String tipsMode = "0";
    /**
     * Tag prefix per mode: "oddsDetailData", "handicapDetailData" or "sizeDetailData". It stays
     * empty when dataType matches none of the three, and the tag then holds only the index.
     */
    private String dataKey = "";

    private String lottEventId = "";

    @InjectView(R.id.tipsText)
    private TextView tipsText;
    @InjectView(R.id.ouTipsText)
    private TextView ouTipsText;
    /**
     * Help page addresses built in initViews from AppConfig.analysisHelpUrl. historyUrl and
     * changeUrl stay empty in the over/under mode.
     */
    private String historyUrl = "";
    private String changeUrl = "";
    private String coldHotUrl = "";

    /**
     * From the "isTips" extra. When true, initViews shows ouTipsText in the European and handicap
     * modes and tipsText in any other mode.
     */
    private boolean tipsModeFlag = false;
    //================header显示====start===============
    private TextView currentWinFirst;
    private TextView currentLevelFirst;
    private TextView currentFailFirst;
    private TextView currentWinSecond;
    private TextView currentLevelSecond;
    private TextView currentFailSecond;
    private TextView originInitWinFirstNow;
    private TextView originInitLevelFirstNow;
    private TextView originInitFailFirstNow;
    private TextView originInitWinSecondNow;
    private TextView originInitLevelSecondNow;
    private TextView originInitFailSecondNow;
    private TextView allWinFirstNow;
    private TextView allLevelFirstNow;
    private TextView allFailFirstNow;
    private TextView allWinSecondNow;
    private TextView allLevelSecondNow;
    private TextView allFailSecondNow;
    private TextView currentWinFirstNow;
    private TextView currentLevelFirstNow;
    private TextView currentFailFirstNow;
    private TextView currentWinSecondNow;
    private TextView currentLevelSecondNow;
    private TextView currentFailSecondNow;

    //============冷热指数=====start=======
    private LinearLayout coldHotLayout;

    /**
     * Cold cells are filled from the initial ColdHotExponent and hot cells from the current one.
     * They are visible only in the European mode, because bindViews hides coldHotLayout otherwise.
     */
    private TextView coldExponentAllWin;
    private TextView coldExponentAllLevel;
    private TextView coldExponentAllLoss;

    private TextView coldExponentNowWin;
    private TextView coldExponentNowLevel;
    private TextView coldExponentNowLoss;

    private TextView hotExponentAllWin;
    private TextView hotExponentAllLevel;
    private TextView hotExponentAllLoss;
    private TextView hotExponentNowWin;
    private TextView hotExponentNowLevel;
    private TextView hotExponentNowLoss;
    private TextView exponentDescribeText;

    private TextView exponentHelp;

    //=============冷热指数======end=======


    private TextView firstMainTitle;
    private TextView secondMainTitle;
    /**
     * Column titles that initViews relabels to 赢/走/输 only in the handicap mode.
     */
    private TextView initTitleOne;
    private TextView initTitleTwo;
    private TextView initTitleThree;
    private TextView currentTitleOne;
    private TextView currentTitleTwo;
    private TextView currentTitleThree;

    private TextView originInitWinFirst;
    private TextView originInitLevelFirst;
    private TextView originInitFailFirst;
    private TextView originInitWinSecond;
    private TextView originInitLevelSecond;
    private TextView originInitFailSecond;
    private TextView allWinFirst;
    private TextView allLevelFirst;
    private TextView allFailFirst;
    private TextView allWinSecond;
    private TextView allLevelSecond;
    private TextView allFailSecond;
    //================headerzs=======end==========

    private ProgressDialog progressDialog;
    /**
     * Detail list for the European and handicap modes, found in bindViews. The over/under mode
     * fills the injected oddsDetailListView instead.
     */
    ListView ouPeiOddsDetailList;

    /**
     * Built around this activity. onQueryResult forwards every service result into it.
     */
    private ResultHandler requestHelper = new ResultHandler(AnalysisZqOddsDetailActivity.this);

    Context context = AnalysisZqOddsDetailActivity.this;

    @Inject
    private BetUtils publicMethod;

    @Inject
    private ActivityStackManager qmcActivityManager;

    /**
     * Order matters here. The listener and callback are registered before requestDetail so the
     * first response has a receiver. readIntentExtras must run before initViews because the mode
     * and the company list come from the extras. initViews must run before requestDetail because
     * it sets dataKey, which forms the request tag.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        qmcActivityManager.pushActivity(this);
        instantGuessService.setQueryListener(AnalysisZqOddsDetailActivity.this);
        instantGuessService.addResultCallback(this);
        readIntentExtras();
        initViews();
        requestDetail(position);
    }

    @Override
    protected int getContentView() {
        return R.layout.analysis_zq_odds_detail_layout;
    }

    @Override
    protected void initConfig() {
    }

    private Context activityContext = AnalysisZqOddsDetailActivity.this;

    /**
     * Reads all launch extras. A missing string extra yields null and replaces the field's empty
     * default; a missing "position" gives -1.
     */
    private void readIntentExtras() {
        dataTypeHolder = getIntent().getStringExtra("dataType");
        position = getIntent().getIntExtra("position", -1);
        eventId = getIntent().getStringExtra("eventId");
        lottIdHolder = getIntent().getStringExtra("lottId");
        tipsModeFlag = getIntent().getBooleanExtra("isTips", false);
        lottEventId = lottIdHolder + "," + eventId;
        kellyList = getIntent().getParcelableArrayListExtra("oddsData");
        // currentIndex starts equal to position, so the tag of the first request and the first
        // handleResult comparison agree.
        currentIndex = position;
    }

    /**
     * Configures the screen for the mode in dataTypeHolder. The European and handicap modes share
     * the tabbed TabHost and bindViews. Any other value shows the yaPa layout instead, and only
     * "sizeDetail" sets a title and dataKey there.
     */
    private void initViews() {
        inflater = LayoutInflater.from(context);
        backButton.setOnClickListener(this);
        // The cold/hot help address is set in every mode; the other two help addresses depend on
        // the mode.
        coldHotUrl = AppConfig.analysisHelpUrl + "coldHotdeg.html?backH5Control=true";
        if ("oddsDetail".equals(dataTypeHolder)) {
            if (tipsModeFlag) {
                //显示文案
                ouTipsText.setVisibility(View.VISIBLE);
            }
            yaPaContentLayout.setVisibility(View.GONE);
            ouPeiTabHost.setVisibility(View.VISIBLE);
            topTitleText.setText("欧赔");
            initTabs();
            // Passing true keeps the cold/hot section visible for European odds.
            bindViews(true);
            tabOneText.setText("胜");
            tabTwoText.setText("平");
            tabThreeText.setText("负");
            tipsMode = "0";
            dataKey = "oddsDetailData";
            historyUrl = AppConfig.analysisHelpUrl + "historyComp.html?backH5Control=true";
            changeUrl = AppConfig.analysisHelpUrl + "compChange.html?backH5Control=true";
        } else if ("handicapDetail".equals(dataTypeHolder)) {
            if (tipsModeFlag) {
                //显示文案
                ouTipsText.setVisibility(View.VISIBLE);
            }
            yaPaContentLayout.setVisibility(View.GONE);
            ouPeiTabHost.setVisibility(View.VISIBLE);
            topTitleText.setText("亚盘");
            initTabs();
            // Passing false hides the cold/hot section; the lines that follow replace the European
            // column titles with handicap ones.
            bindViews(false);
            tabOneText.setText("水位");
            tabTwoText.setText("盘口");
            tabThreeText.setText("水位");
            firstMainTitle.setText("初盘同赔统计");
            secondMainTitle.setText("当前盘口历史同赔");
            initTitleOne.setText("赢");
            initTitleTwo.setText("走");
            initTitleThree.setText("输");
            currentTitleOne.setText("赢");
            currentTitleTwo.setText("走");
            currentTitleThree.setText("输");
            // These middle percentage cells are hidden because, outside the European mode,
            // showSameOdds writes no value into them.
            originInitLevelSecond.setVisibility(View.GONE);
            originInitLevelSecondNow.setVisibility(View.GONE);
            tipsMode = "1";
            dataKey = "handicapDetailData";
            historyUrl = AppConfig.analysisHelpUrl + "yapan.html?backH5Control=true";
            changeUrl = AppConfig.analysisHelpUrl + "ypTrend.html?backH5Control=true";
        } else {
            // This branch calls neither initTabs nor bindViews, so the tab and header fields stay
            // null. The over/under result path touches only oddsDetailListView and noDataText.
            if (tipsModeFlag) {
                //显示文案
                tipsText.setVisibility(View.VISIBLE);
            }
            yaPaContentLayout.setVisibility(View.VISIBLE);
            ouPeiTabHost.setVisibility(View.GONE);
            if ("sizeDetail".equals(dataTypeHolder)) {
                topTitleText.setText("大小球");
                tipsMode = "2";
                dataKey = "sizeDetailData";
            }


        }
        backButton.setOnClickListener(this);
        setupCompanyList();
    }

    /**
     * TabHost.setup() must be called before addTab when the TabHost is not hosted by a
     * TabActivity. The tabs get the tags "tab0" and "tab1".
     */
    private void initTabs() {
        tabOneText = (TextView) ouPeiTabHost.findViewById(R.id.text_one);
        tabTwoText = (TextView) ouPeiTabHost.findViewById(R.id.text_two);
        tabThreeText = (TextView) ouPeiTabHost.findViewById(R.id.text_three);

        ouPeiTabHost.setup();
        String[] tabStrId = new String[]{"赔率详情", "同赔分析"};

        for (int i = 0; i < tabStrId.length; i++) {

            addTab(i, tabStrId[i], tabContentIds[i]);
        }

    }


    /**
     * Builds one tab. The indicator is an inflated TextView; index 0 gets the left background
     * selector, index 1 the right one, and any other index keeps the layout's background. The
     * tab's content is the view with id rid already in the layout.
     */
    private void addTab(int i, String tabStrId, int rid) {
        TextView tabView = (TextView) inflater.inflate(R.layout.jc_analysisy_textview, null);
        tabView.setText(tabStrId);
        if (i == 0) {
            tabView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.odds_top_tab_leftbg_selector));
        } else if (i == 1) {
            tabView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.odds_top_tab_rightbg_selector));

        }

        TabHost.TabSpec spec = ouPeiTabHost.newTabSpec("tab" + i)
                .setIndicator(tabView)
                .setContent(rid);

        ouPeiTabHost.addTab(spec);
    }

    /**
     * Looks up every view of the tabbed layout by id and registers the three help labels with
     * onClick. showSameOdds, showOuDetail, showHandicapDetail and clearData all read these fields,
     * so this must run before any result arrives.
     */
    private void bindViews(boolean ouPeiOrYaPan) {

        ouPeiOddsDetailList = (ListView) findViewById(R.id.ouPeiOddsDetailList);
        oddsChangeList = (QmcListView) findViewById(R.id.oddsChangeList);
        noListDataView = (TextView) findViewById(R.id.noListDataView);
        initialHelp = (TextView) findViewById(R.id.initialHelp);
        oddsChangeHelp = (TextView) findViewById(R.id.oddsChangeHelp);
        describeText = (TextView) findViewById(R.id.describeText);

        firstMainTitle = (TextView) findViewById(R.id.firstMainTitle);
        secondMainTitle = (TextView) findViewById(R.id.secondMainTitle);

        initTitleOne = (TextView) findViewById(R.id.initTitleOne);
        initTitleTwo = (TextView) findViewById(R.id.initTitleTwo);
        initTitleThree = (TextView) findViewById(R.id.initTitleThree);
        currentTitleOne = (TextView) findViewById(R.id.CurrentTitleOne);
        currentTitleTwo = (TextView) findViewById(R.id.CurrentTitleTwo);
        currentTitleThree = (TextView) findViewById(R.id.CurrentTitleThree);


        originInitWinFirst = (TextView) findViewById(R.id.originInitWinFirst);
        originInitLevelFirst = (TextView) findViewById(R.id.originInitLevelFirst);
        originInitFailFirst = (TextView) findViewById(R.id.originInitFailFirst);
        originInitWinSecond = (TextView) findViewById(R.id.originInitWinSecond);
        originInitLevelSecond = (TextView) findViewById(R.id.originInitLevelSecond);
        originInitFailSecond = (TextView) findViewById(R.id.originInitFailSecond);

        allWinFirst = (TextView) findViewById(R.id.allWinFirst);
        allLevelFirst = (TextView) findViewById(R.id.allLevelFirst);
        allFailFirst = (TextView) findViewById(R.id.allFailFirst);
        allWinSecond = (TextView) findViewById(R.id.allWinSecond);
        allLevelSecond = (TextView) findViewById(R.id.allLevelSecond);
        allFailSecond = (TextView) findViewById(R.id.allFailSecond);
        currentWinFirst = (TextView) findViewById(R.id.currentWinFirst);
        currentLevelFirst = (TextView) findViewById(R.id.currentLevelFirst);
        currentFailFirst = (TextView) findViewById(R.id.currentFailFirst);
        currentWinSecond = (TextView) findViewById(R.id.currentWinSecond);
        currentLevelSecond = (TextView) findViewById(R.id.currentLevelSecond);
        currentFailSecond = (TextView) findViewById(R.id.currentFailSecond);

        originInitWinFirstNow = (TextView) findViewById(R.id.originInitWinFirstNow);
        originInitLevelFirstNow = (TextView) findViewById(R.id.originInitLevelFirstNow);
        originInitFailFirstNow = (TextView) findViewById(R.id.originInitFailFirstNow);
        originInitWinSecondNow = (TextView) findViewById(R.id.originInitWinSecondNow);
        originInitLevelSecondNow = (TextView) findViewById(R.id.originInitLevelSecondNow);
        originInitFailSecondNow = (TextView) findViewById(R.id.originInitFailSecondNow);

        allWinFirstNow = (TextView) findViewById(R.id.allWinFirstNow);
        allLevelFirstNow = (TextView) findViewById(R.id.allLevelFirstNow);
        allFailFirstNow = (TextView) findViewById(R.id.allFailFirstNow);
        allWinSecondNow = (TextView) findViewById(R.id.allWinSecondNow);
        allLevelSecondNow = (TextView) findViewById(R.id.allLevelSecondNow);
        allFailSecondNow = (TextView) findViewById(R.id.allFailSecondNow);
        currentWinFirstNow = (TextView) findViewById(R.id.currentWinFirstNow);
        currentLevelFirstNow = (TextView) findViewById(R.id.currentLevelFirstNow);
        currentFailFirstNow = (TextView) findViewById(R.id.currentFailFirstNow);
        currentWinSecondNow = (TextView) findViewById(R.id.currentWinSecondNow);
        currentLevelSecondNow = (TextView) findViewById(R.id.currentLevelSecondNow);
        currentFailSecondNow = (TextView) findViewById(R.id.currentFailSecondNow);

        //============冷热指数=====start=======
        coldHotLayout = (LinearLayout) findViewById(R.id.coldHotLayout);
        coldExponentAllWin = (TextView) findViewById(R.id.coldExponentAllWin);
        coldExponentAllLevel = (TextView) findViewById(R.id.coldExponentAllLevel);
        coldExponentAllLoss = (TextView) findViewById(R.id.coldExponentAllLoss);

        coldExponentNowWin = (TextView) findViewById(R.id.coldExponentNowWin);
        coldExponentNowLevel = (TextView) findViewById(R.id.coldExponentNowLevel);
        coldExponentNowLoss = (TextView) findViewById(R.id.coldExponentNowLoss);

        hotExponentAllWin = (TextView) findViewById(R.id.hotExponentAllWin);
        hotExponentAllLevel = (TextView) findViewById(R.id.hotExponentAllLevel);
        hotExponentAllLoss = (TextView) findViewById(R.id.hotExponentAllLoss);
        hotExponentNowWin = (TextView) findViewById(R.id.hotExponentNowWin);
        hotExponentNowLevel = (TextView) findViewById(R.id.hotExponentNowLevel);
        hotExponentNowLoss = (TextView) findViewById(R.id.hotExponentNowLoss);

        exponentDescribeText = (TextView) findViewById(R.id.exponentDescribeText);
        exponentHelp = (TextView) findViewById(R.id.exponentHelp);

        initialHelp.setOnClickListener(this);
        oddsChangeHelp.setOnClickListener(this);
        exponentHelp.setOnClickListener(this);
        //=======end==========

        if (ouPeiOrYaPan) {
            coldHotLayout.setVisibility(View.VISIBLE);
        } else {
            coldHotLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Shows the companies, highlights the row at position and scrolls to it. Row clicks go to
     * CompanyItemClickListener, which receives this activity.
     */
    private void setupCompanyList() {
        companyNameAdapter = new CompanyNameAdapter(context, kellyList);
        companyNameList.setAdapter(companyNameAdapter);
        companyNameAdapter.setSelectedPosition(position);
        companyNameAdapter.notifyDataSetChanged();
        companyNameList.setSelection(position);
        companyNameList.setOnItemClickListener(new CompanyItemClickListener(AnalysisZqOddsDetailActivity.this));

    }

    /**
     * Shows a progress dialog and asks the service for the detail of the company at the given
     * index, sending that row's cid and type. The tag uses the field currentIndex, not the
     * parameter: in the European mode with currentIndex 3 the tag is "oddsDetailData3". When
     * kellyList is null, no dialog is shown and no request is sent.
     */
    void requestDetail(int position) {

        try {
            if (kellyList != null) {
                progressDialog = AppUtil.showProgressDialog(context, true);

                instantGuessService.sendDetailRequest(dataKey + currentIndex, dataTypeHolder, lottIdHolder, eventId, kellyList.get(position).getCid(),
                        kellyList.get(position).getType());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }


    }

    /**
     * Mirrors onCreate. It removes the result callback, cancels the service's pending requests and
     * removes this activity from the stack manager.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        instantGuessService.removeResultCallback(this);
        instantGuessService.cancelAll();
        qmcActivityManager.removeActivity(this);
    }

    /**
     * The help labels are registered only in bindViews, so those cases fire only in the European
     * and handicap modes. Page titles come from string resources.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
            case R.id.initialHelp://同赔分析帮助
                openWebPage(historyUrl, context.getResources().getString(R.string.history_same));

                break;
            case R.id.exponentHelp://冷热指数帮助
                openWebPage(coldHotUrl, context.getResources().getString(R.string.lr_exponent));

                break;
            case R.id.oddsChangeHelp://变化分析帮助
                openWebPage(changeUrl, context.getResources().getString(R.string.same_change));

                break;


        }
    }

    /**
     * Opens ActionDetailActivity with the page address under "linkUrl" and the title under
     * "actionTitle". Despite its name, the first parameter carries a page address.
     */
    private void openWebPage(String ImageUrl, String title) {
        Intent it = new Intent(context, ActionDetailActivity.class);
        it.putExtra("linkUrl", ImageUrl);
        it.putExtra("actionTitle", title);
        context.startActivity(it);
    }

    /**
     * Dismisses the progress dialog for any action, including one that matches no tag. A result is
     * used only when action equals a mode prefix plus the current currentIndex: with currentIndex
     * 0 in the handicap mode, only "handicapDetailData0" is parsed and shown. A response tagged
     * with an earlier index is dropped once currentIndex has changed.
     */
    private void handleResult(ReturnBean bean, String action) {
        AppUtil.dismissProgressDialog(progressDialog);
        if (("oddsDetailData" + currentIndex).equals(action)) { //欧赔赔率详情数据
            OuYaDetailBean oddsDetailBean = JsonUtils.fromJson(bean.getResult(), OuYaDetailBean.class);
            showOuDetail(oddsDetailBean);

        } else if (("handicapDetailData" + currentIndex).equals(action)) {//亚盘数据
            OuYaDetailBean yapanDetailBean = JsonUtils.fromJson(bean.getResult(), OuYaDetailBean.class);
            showHandicapDetail(yapanDetailBean);

        } else if (("sizeDetailData" + currentIndex).equals(action)) {//大小球

            OuYaDetailBean sizeBallBean = JsonUtils.fromJson(bean.getResult(), OuYaDetailBean.class);
            // The over/under mode uses only getSizeHandicapDetails from the parsed bean, shown in
            // the single detail list.
            List<OddsDetailBean> sizeOddsBall = sizeBallBean.getSizeHandicapDetails();
            showOddsDetailList(sizeOddsBall);
        }
    }

    /**
     * A null or empty list shows noDataText and hides the list. The first non-empty list creates
     * the adapter; later ones replace its data.
     */
    private void showOddsDetailList(List<OddsDetailBean> list) {
        if (list == null || list.size() == 0) {
            noDataText.setVisibility(View.VISIBLE);
            oddsDetailListView.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            oddsDetailListView.setVisibility(View.VISIBLE);
            if (oddsDetailAdapter == null) {
                oddsDetailAdapter = new OddsDetailAdapter(context, list);
                oddsDetailListView.setAdapter(oddsDetailAdapter);
            } else {
                oddsDetailAdapter.setData(list);
            }
        }
    }

    /**
     * Judges two sections separately. The detail rows are hidden only when the list is null, so an
     * empty non-null list still shows the list view. The change rows are hidden when the list is
     * null or empty. The same-odds and cold/hot cells are then filled from the same bean.
     */
    private void showHandicapDetail(OuYaDetailBean ouDetailBean) {

        if (ouDetailBean == null || ouDetailBean.getHandicapDetails() == null) {
            noDataText.setVisibility(View.VISIBLE);
            ouPeiOddsDetailList.setVisibility(View.GONE);
        } else {

            noDataText.setVisibility(View.GONE);
            ouPeiOddsDetailList.setVisibility(View.VISIBLE);
            if (handicapDetailAdapter == null) {
                handicapDetailAdapter = new HandicapDetailAdapter(context, ouDetailBean.getHandicapDetails());
                ouPeiOddsDetailList.setAdapter(handicapDetailAdapter);
            } else {
                handicapDetailAdapter.setData(ouDetailBean.getHandicapDetails());
            }
        }
        if (ouDetailBean == null || ouDetailBean.getChanges() == null || ouDetailBean.getChanges().size() == 0) {
            noListDataView.setVisibility(View.VISIBLE);
            oddsChangeList.setVisibility(View.GONE);
        } else {
            noListDataView.setVisibility(View.GONE);
            oddsChangeList.setVisibility(View.VISIBLE);
            if (handicapChangeAdapter == null) {
                handicapChangeAdapter = new HandicapChangeAdapter(context, ouDetailBean.getChanges());
                oddsChangeList.setAdapter(handicapChangeAdapter);
            } else {
                handicapChangeAdapter.setData(ouDetailBean.getChanges());
            }
        }

        showSameOdds(ouDetailBean.getFirstSameOdds(), ouDetailBean.getSameOdds(), ouDetailBean.getFirstOddsHeat(), ouDetailBean.getNowOddsHeat());
    }

    /**
     * Works like showHandicapDetail but uses OuOddsAdapter for getOddsDetails and OuChangeAdapter
     * for the change rows.
     */
    private void showOuDetail(OuYaDetailBean ouDetailBean) {
        if (ouDetailBean == null || ouDetailBean.getOddsDetails() == null) {
            noDataText.setVisibility(View.VISIBLE);
            ouPeiOddsDetailList.setVisibility(View.GONE);
        } else {
            noDataText.setVisibility(View.GONE);
            ouPeiOddsDetailList.setVisibility(View.VISIBLE);
            if (ouOddsAdapter == null) {
                ouOddsAdapter = new OuOddsAdapter(context, ouDetailBean.getOddsDetails());
                ouPeiOddsDetailList.setAdapter(ouOddsAdapter);
            } else {
                ouOddsAdapter.setData(ouDetailBean.getOddsDetails());
            }
        }

        if (ouDetailBean == null || ouDetailBean.getChanges() == null || ouDetailBean.getChanges().size() == 0) {
            noListDataView.setVisibility(View.VISIBLE);
            oddsChangeList.setVisibility(View.GONE);
        } else {
            noListDataView.setVisibility(View.GONE);
            oddsChangeList.setVisibility(View.VISIBLE);
            if (ouChangeAdapter == null) {
                ouChangeAdapter = new OuChangeAdapter(context, ouDetailBean.getChanges());
                oddsChangeList.setAdapter(ouChangeAdapter);
            } else {
                ouChangeAdapter.setData(ouDetailBean.getChanges());
            }
        }
        showSameOdds(ouDetailBean.getFirstSameOdds(), ouDetailBean.getSameOdds(), ouDetailBean.getFirstOddsHeat(), ouDetailBean.getNowOddsHeat());
    }


    /**
     * Resets every same-odds cell in both blocks to "--", sets the reading text to "暂无解读" and
     * empties the change list. If no OuChangeAdapter exists yet, it creates one with null data.
     * The cold/hot cells and the detail list keep their contents.
     */
    private void clearData() {

        originInitWinFirst.setText("--");
        originInitWinSecond.setText("--");
        allWinFirst.setText("--");
        allWinSecond.setText("--");
        currentWinFirst.setText("--");
        currentWinSecond.setText("--");

        originInitLevelFirst.setText("--");
        originInitLevelSecond.setText("--");
        allLevelFirst.setText("--");
        allLevelSecond.setText("--");
        currentLevelFirst.setText("--");
        currentLevelSecond.setText("--");

        originInitFailFirst.setText("--");
        originInitFailSecond.setText("--");
        allFailFirst.setText("--");
        allFailSecond.setText("--");
        currentFailFirst.setText("--");
        currentFailSecond.setText("--");

        originInitWinFirstNow.setText("--");
        originInitWinSecondNow.setText("--");
        allWinFirstNow.setText("--");
        allWinSecondNow.setText("--");
        currentWinFirstNow.setText("--");
        currentWinSecondNow.setText("--");

        originInitLevelFirstNow.setText("--");
        originInitLevelSecondNow.setText("--");
        allLevelFirstNow.setText("--");
        allLevelSecondNow.setText("--");
        currentLevelFirstNow.setText("--");
        currentLevelSecondNow.setText("--");

        originInitFailFirstNow.setText("--");
        originInitFailSecondNow.setText("--");
        allFailFirstNow.setText("--");
        allFailSecondNow.setText("--");
        currentFailFirstNow.setText("--");
        currentFailSecondNow.setText("--");

        describeText.setText("暂无解读");
        if (ouChangeAdapter == null) {
            ouChangeAdapter = new OuChangeAdapter(context, null);
            oddsChangeList.setAdapter(ouChangeAdapter);
        } else {
            ouChangeAdapter.setData(null);
        }

    }

    /**
     * Fills the initial block (fields without "Now") from samOddsBean and the current block from
     * nowSamOddsBean. Each cell takes one getter and falls back to "--" when the value is null or
     * empty. Count cells get a "场" suffix: a win count of "12" shows "12场", while "" shows "--". A
     * null bean sets its whole block to "--".
     */
    private void showSameOdds(SameOddsBean samOddsBean, SameOddsBean nowSamOddsBean, ColdHotExponent coldHotExponentFirst, ColdHotExponent coldHotExponentNow) {

        if (samOddsBean == null) {
            originInitWinFirst.setText("--");
            originInitWinSecond.setText("--");
            allWinFirst.setText("--");
            allWinSecond.setText("--");
            currentWinFirst.setText("--");
            currentWinSecond.setText("--");

            originInitLevelFirst.setText("--");
            originInitLevelSecond.setText("--");
            allLevelFirst.setText("--");
            allLevelSecond.setText("--");
            currentLevelFirst.setText("--");
            currentLevelSecond.setText("--");

            originInitFailFirst.setText("--");
            originInitFailSecond.setText("--");
            allFailFirst.setText("--");
            allFailSecond.setText("--");
            currentFailFirst.setText("--");
            currentFailSecond.setText("--");

        } else {


            originInitWinFirst.setText(TextUtils.isEmpty(samOddsBean.getWin()) ? "--" : samOddsBean.getWin());
            originInitWinSecond.setText(TextUtils.isEmpty(samOddsBean.getWinPer()) ? "--" : samOddsBean.getWinPer());
            allWinFirst.setText(TextUtils.isEmpty(samOddsBean.getWinAllCount()) ? "--" : samOddsBean.getWinAllCount() + "场");
            allWinSecond.setText(TextUtils.isEmpty(samOddsBean.getWinAllCountPer()) ? "--" : samOddsBean.getWinAllCountPer());
            currentWinFirst.setText(TextUtils.isEmpty(samOddsBean.getWinCount()) ? "--" : samOddsBean.getWinCount() + "场");
            currentWinSecond.setText(TextUtils.isEmpty(samOddsBean.getWinCountPer()) ? "--" : samOddsBean.getWinCountPer());

            // The middle column depends on the mode. The European mode uses the draw getters; the
            // others use getHc and the Thronghput getters and leave originInitLevelSecond
            // untouched, which initViews has already hidden in the handicap mode.
            if ("oddsDetail".equals(dataTypeHolder)) {
                originInitLevelFirst.setText(TextUtils.isEmpty(samOddsBean.getDraw()) ? "--" : samOddsBean.getDraw());
                originInitLevelSecond.setText(TextUtils.isEmpty(samOddsBean.getDrawPer()) ? "--" : samOddsBean.getDrawPer());
                allLevelFirst.setText(TextUtils.isEmpty(samOddsBean.getDrawAllCount()) ? "--" : samOddsBean.getDrawAllCount() + "场");
                allLevelSecond.setText(TextUtils.isEmpty(samOddsBean.getDrawAllCountPer()) ? "--" : samOddsBean.getDrawAllCountPer());
                currentLevelFirst.setText(TextUtils.isEmpty(samOddsBean.getDrawCount()) ? "--" : samOddsBean.getDrawCount() + "场");
                currentLevelSecond.setText(TextUtils.isEmpty(samOddsBean.getDrawCountPer()) ? "--" : samOddsBean.getDrawCountPer());

            } else {

                originInitLevelFirst.setText(TextUtils.isEmpty(samOddsBean.getHc()) ? "--" : samOddsBean.getHc());
                allLevelFirst.setText(TextUtils.isEmpty(samOddsBean.getThronghputAllCount()) ? "--" : samOddsBean.getThronghputAllCount() + "场");
                allLevelSecond.setText(TextUtils.isEmpty(samOddsBean.getThronghputAllPer()) ? "--" : samOddsBean.getThronghputAllPer());
                currentLevelFirst.setText(TextUtils.isEmpty(samOddsBean.getThronghputCount()) ? "--" : samOddsBean.getThronghputCount() + "场");
                currentLevelSecond.setText(TextUtils.isEmpty(samOddsBean.getThronghputPer()) ? "--" : samOddsBean.getThronghputPer());
            }


            originInitFailFirst.setText(TextUtils.isEmpty(samOddsBean.getLoss()) ? "--" : samOddsBean.getLoss());
            originInitFailSecond.setText(TextUtils.isEmpty(samOddsBean.getLossPer()) ? "--" : samOddsBean.getLossPer());
            allFailFirst.setText(TextUtils.isEmpty(samOddsBean.getLossAllCount()) ? "--" : samOddsBean.getLossAllCount() + "场");
            allFailSecond.setText(TextUtils.isEmpty(samOddsBean.getLossAllCountPer()) ? "--" : samOddsBean.getLossAllCountPer());
            currentFailFirst.setText(TextUtils.isEmpty(samOddsBean.getLossCount()) ? "--" : samOddsBean.getLossCount() + "场");
            currentFailSecond.setText(TextUtils.isEmpty(samOddsBean.getLossCountPer()) ? "--" : samOddsBean.getLossCountPer());
        }
        if (nowSamOddsBean == null) {

            originInitWinFirstNow.setText("--");
            originInitWinSecondNow.setText("--");
            allWinFirstNow.setText("--");
            allWinSecondNow.setText("--");
            currentWinFirstNow.setText("--");
            currentWinSecondNow.setText("--");

            originInitLevelFirstNow.setText("--");
            originInitLevelSecondNow.setText("--");
            allLevelFirstNow.setText("--");
            allLevelSecondNow.setText("--");
            currentLevelFirstNow.setText("--");
            currentLevelSecondNow.setText("--");

            originInitFailFirstNow.setText("--");
            originInitFailSecondNow.setText("--");
            allFailFirstNow.setText("--");
            allFailSecondNow.setText("--");
            currentFailFirstNow.setText("--");
            currentFailSecondNow.setText("--");

        } else {

            originInitWinFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getWin()) ? "--" : nowSamOddsBean.getWin());
            originInitWinSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getWinPer()) ? "--" : nowSamOddsBean.getWinPer());
            allWinFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getWinAllCount()) ? "--" : nowSamOddsBean.getWinAllCount() + "场");
            allWinSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getWinAllCountPer()) ? "--" : nowSamOddsBean.getWinAllCountPer());
            currentWinFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getWinCount()) ? "--" : nowSamOddsBean.getWinCount() + "场");
            currentWinSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getWinCountPer()) ? "--" : nowSamOddsBean.getWinCountPer());

            // Same mode split for the current block; originInitLevelSecondNow is likewise not
            // written outside the European mode.
            if ("oddsDetail".equals(dataTypeHolder)) {
                originInitLevelFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getDraw()) ? "--" : nowSamOddsBean.getDraw());
                originInitLevelSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getDrawPer()) ? "--" : nowSamOddsBean.getDrawPer());
                allLevelFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getDrawAllCount()) ? "--" : nowSamOddsBean.getDrawAllCount() + "场");
                allLevelSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getDrawAllCountPer()) ? "--" : nowSamOddsBean.getDrawAllCountPer());
                currentLevelFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getDrawCount()) ? "--" : nowSamOddsBean.getDrawCount() + "场");
                currentLevelSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getDrawCountPer()) ? "--" : nowSamOddsBean.getDrawCountPer());

            } else {

                originInitLevelFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getHc()) ? "--" : nowSamOddsBean.getHc());
                allLevelFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getThronghputAllCount()) ? "--" : nowSamOddsBean.getThronghputAllCount() + "场");
                allLevelSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getThronghputAllPer()) ? "--" : nowSamOddsBean.getThronghputAllPer());
                currentLevelFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getThronghputCount()) ? "--" : nowSamOddsBean.getThronghputCount() + "场");
                currentLevelSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getThronghputPer()) ? "--" : nowSamOddsBean.getThronghputPer());
            }


            originInitFailFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getLoss()) ? "--" : nowSamOddsBean.getLoss());
            originInitFailSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getLossPer()) ? "--" : nowSamOddsBean.getLossPer());
            allFailFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getLossAllCount()) ? "--" : nowSamOddsBean.getLossAllCount() + "场");
            allFailSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getLossAllCountPer()) ? "--" : nowSamOddsBean.getLossAllCountPer());
            currentFailFirstNow.setText(TextUtils.isEmpty(nowSamOddsBean.getLossCount()) ? "--" : nowSamOddsBean.getLossCount() + "场");
            currentFailSecondNow.setText(TextUtils.isEmpty(nowSamOddsBean.getLossCountPer()) ? "--" : nowSamOddsBean.getLossCountPer());

        }

        // Builds the reading text from the current bean's two judgements. With "A" and "B" it
        // shows "1.A\n2.B"; one non-empty judgement alone is shown as is; with neither, or with a
        // null bean, it shows "暂无解读".
        if (nowSamOddsBean == null) {
            describeText.setText("暂无解读");
        } else

        if (!TextUtils.isEmpty(nowSamOddsBean.getAllJudgement()) && !TextUtils.isEmpty(nowSamOddsBean.getJudgement())) {
            describeText.setText("1." + nowSamOddsBean.getAllJudgement() + "\n" + "2." + nowSamOddsBean.getJudgement());
        } else



        if (!TextUtils.isEmpty(nowSamOddsBean.getAllJudgement())) {
            describeText.setText(nowSamOddsBean.getAllJudgement());
        } else

        if (!TextUtils.isEmpty(nowSamOddsBean.getJudgement())) {
            describeText.setText(nowSamOddsBean.getJudgement());
        } else {
            describeText.setText("暂无解读");
        }

        // Heat values are set exactly as returned, with no "--" fallback per cell. Only a null
        // bean sets all six cells to "--".
        if (coldHotExponentFirst == null) {//冷热指数  1
            coldExponentAllWin.setText("--");
            coldExponentAllLevel.setText("--");
            coldExponentAllLoss.setText("--");
            coldExponentNowWin.setText("--");
            coldExponentNowLevel.setText("--");
            coldExponentNowLoss.setText("--");
        } else {
            coldExponentAllWin.setText(coldHotExponentFirst.getWinAllHeat());
            coldExponentAllLevel.setText(coldHotExponentFirst.getDrawAllHeat());
            coldExponentAllLoss.setText(coldHotExponentFirst.getLossAllHeat());
            coldExponentNowWin.setText(coldHotExponentFirst.getWinHeat());
            coldExponentNowLevel.setText(coldHotExponentFirst.getDrawHeat());
            coldExponentNowLoss.setText(coldHotExponentFirst.getLossHeat());
        }


        // The current exponent also drives exponentDescribeText. Its two judgements are combined
        // the same way as describeText, and a null bean gives "暂无解读".
        if (coldHotExponentNow == null) {//冷热指数  2
            hotExponentAllWin.setText("--");
            hotExponentAllLevel.setText("--");
            hotExponentAllLoss.setText("--");
            hotExponentNowWin.setText("--");
            hotExponentNowLevel.setText("--");
            hotExponentNowLoss.setText("--");
            exponentDescribeText.setText("暂无解读");

        } else {
            hotExponentAllWin.setText(coldHotExponentNow.getWinAllHeat());
            hotExponentAllLevel.setText(coldHotExponentNow.getDrawAllHeat());
            hotExponentAllLoss.setText(coldHotExponentNow.getLossAllHeat());
            hotExponentNowWin.setText(coldHotExponentNow.getWinHeat());
            hotExponentNowLevel.setText(coldHotExponentNow.getDrawHeat());
            hotExponentNowLoss.setText(coldHotExponentNow.getLossHeat());

            String allNow = "";
            if (!TextUtils.isEmpty(coldHotExponentNow.getAllHotJudgement()) && !TextUtils.isEmpty(coldHotExponentNow.getHotJudgement())) {
                allNow = "1." + coldHotExponentNow.getAllHotJudgement() + "\n" + "2." + coldHotExponentNow.getHotJudgement();
            } else

            if (!TextUtils.isEmpty(coldHotExponentNow.getAllHotJudgement())) {
                allNow = coldHotExponentNow.getAllHotJudgement();
            } else

            if (!TextUtils.isEmpty(coldHotExponentNow.getHotJudgement())) {
                allNow = coldHotExponentNow.getHotJudgement();
            } else {
                allNow = "暂无解读";
            }


            exponentDescribeText.setText(allNow);
        }


    }


    @Override
    public void errorCallBack(String code, String showDialog, String action, String eventId) {
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.sendErrorMessage(code, showDialog, action, eventId);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String action) {
        try {
            handleResult((ReturnBean) bean, action);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> data, String action) {

    }

    @Override
    public void errorCode_ERROR(String code, String showDialog, String message, String action) {
        if ("oddsDetailData".equals(action)) {
            clearData();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onQueryResult(ReturnBean returnBean, String action) {
        requestHelper.sendBean(returnBean, action, "single");
    }

}
