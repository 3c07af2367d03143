/*
 * Abstract base for the analysis screens: it builds the shared header, pull-to-refresh and scroll
 * behaviour, then hands loading to the subclass. onCreate sets the layout, prepares the context
 * and listeners, wires the views and only then calls loadData, so subclass loads can rely on
 * injected views and context. Against data arriving under ANALYSIS_REQUEST_CODE is passed to
 * onAgainstLoaded and used to fill the team header. Presenter results are forwarded to a
 * ResultHandler, and errors to an ErrorMessageHandler configured with this activity as listener.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.StringUtils;
import util.DensityUtils;
import util.BetUtils;
import analysis.AnalysisPresenter;
import app.callbacks.ErrorCallback;
import app.lottery.LqAgainstListener;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import storage.PreferenceStore;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.ScrollHeaderHelper;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import roboguice.activity.RoboActivity;
import roboguice.inject.InjectView;

/**
 * Implements the presenter's listener and callback interfaces itself; several of those hooks are
 * left empty here for subclasses to override.
 */
public abstract class LqAnalysisBaseActivity extends RoboActivity implements View.OnClickListener, ResultCallback, ErrorCallback, LqAgainstListener {

    /**
     * Action key for the against request; subclasses use it too, and the success handler here
     * recognises only this key.
     */
    protected static final String ANALYSIS_REQUEST_CODE = "mLqAnalysisRequestCode";

    // Layout widgets
    @InjectView(R.id.topView)
    protected RelativeLayout topView;
    @InjectView(R.id.backFinishBtn)
    protected Button backButton;
    @InjectView(R.id.analysisContentLayout)
    protected LinearLayout contentLayout;
    @InjectView(R.id.analysis_title)
    protected TextView titleView;
    /**
     * bindHeader draws the away team's logo, name and ranking into this field and the next two,
     * and the home team's into the three after them.
     */
    @InjectView(R.id.hometeam_icon)
    protected ImageView awayTeamIcon;
    //客队
    @InjectView(R.id.home_team_name)
    protected TextView awayTeamName;
    // 客队排名

    @InjectView(R.id.home_team_ranking)
    protected TextView awayTeamRanking;

    //主队图标
    @InjectView(R.id.guest_team_icon)
    protected ImageView homeTeamIcon;
    //主队
    @InjectView(R.id.guest_team_name)
    protected TextView homeTeamName;
    //主队排名
    @InjectView(R.id.guest_team_ranking)
    protected TextView homeTeamRanking;
    // "VS"或比分
    @InjectView(R.id.tv_vs)
    protected TextView scoreView;
    //赛事开始时间

    @InjectView(R.id.game_time)
    protected TextView gameTimeView;
    //赛事名称

    @InjectView(R.id.game_group)
    protected TextView groupView;
    protected AppBarLayout appBar;
    // Common utils
    @Inject
    protected BetUtils mPublicMethod;
    // Activity utils
    @Inject
    protected ActivityStackManager qmcActivityManager;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @InjectView(R.id.refresh_layout)
    protected SmoothRefreshLayout refreshLayout;
    // Progress dialog to represent data loading status
    protected ProgressDialog progressDialog;
    // Data services
    @Inject
    private AnalysisPresenter lqAlysisDataService;
    // App preferences
    @Inject
    protected PreferenceStore sharedPreferences;

    protected Context context;
    protected LayoutInflater layoutInflater;
    protected String eventKey;

    // Service observers
    protected ResultHandler resultDispatcher = new ResultHandler(this);
    // Scroll helper
    ScrollHeaderHelper headerHelper;
    protected View moveHeader;
    boolean loaded = true;
    // Analysis mode

    protected int mode = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.analysis_lq_base_layout);

        // initContext must run before setupViews, which reads resources through context.
        initContext();

        setupViews();

        // Called last so subclass loading sees injected views, context and eventKey.
        loadData();
    }

    private void initContext() {
        layoutInflater = LayoutInflater.from(this);
        qmcActivityManager.pushActivity(this);
        context = LqAnalysisBaseActivity.this;

        // Intent extras
        eventKey = getIntent().getStringExtra("eventKey");

        // Registers this activity with the presenter before setupViews and loadData run.
        registerDataListeners();
    }

    private void setupViews() {
        backButton.setOnClickListener(this);

        appBar = (AppBarLayout) findViewById(R.id.app_bar);
        moveHeader = findViewById(R.id.move_header);

        // Pull-to-refresh stays on, but over-scrolling is off and the refresh view is kept while
        // refreshing.
        refreshLayout.setDisableRefresh(false);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableKeepRefreshView(true);

        QmcRefreshHeader qmcRefreshHeader = new QmcRefreshHeader(this);
        qmcRefreshHeader.setPadding(0, DensityUtils.dpToPx(this, 5.0F), 0, DensityUtils.dpToPx(this, 5.0F));

        refreshLayout.setHeaderView(qmcRefreshHeader);
        refreshLayout.setEnableOverScroll(false);
        refreshLayout.setEnableKeepRefreshView(true);
        refreshLayout.setDisableWhenAnotherDirectionMove(true);

        refreshLayout.setOnRefreshListener(new LqAnalysisRefreshListener(this));

        // Read once the header is laid out, before any scroll, and handed to the listener as the
        // header's starting position.
        moveHeader.post(new Runnable() {
            @Override
            public void run() {
                float moveHeaderOriginal = moveHeader.getY();
                refreshLayout.addOnUIPositionChangedListener(new LqAnalysisHeaderOffsetListener(LqAnalysisBaseActivity.this, moveHeaderOriginal));
            }
        });

        // Sets offset for scroll helper
        int offset = context.getResources().getDimensionPixelOffset(R.dimen.scroll_header_height);

        // The same dimension is also read into offset for the app bar listener below.
        headerHelper = ScrollHeaderHelper.create(this,
                moveHeader,
                context.getResources().getDimensionPixelOffset(R.dimen.scroll_header_height));

        appBar.addOnOffsetChangedListener(new LqAnalysisAppBarOffsetListener(this, offset));
    }

    void registerDataListeners() {
        lqAlysisDataService.addItem((LqAgainstListener) this);
        lqAlysisDataService.setCallback(this);
    }

    public abstract void loadData();

    public abstract void readIntentExtras(Intent intent);

    // Called when the against data has been loaded.
    public abstract void onAgainstLoaded(LqAgainstBean analysisBean);

    @Override
    public void onClick(View v) {
        // Only the back button is handled; it closes the activity.
        switch (v.getId()) {
            case R.id.backFinishBtn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void errorCallBack(String code, String msg, String type,
                              String action) {
        // On each error, the handler is re-pointed at this activity and its current dialog before
        // the message is sent.
        qmcErrorHandler.setProgressDialog(progressDialog);
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        qmcErrorHandler.sendErrorMessage(code, msg, type, action);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String action) {
        // Other actions are left to subclasses; a null bean still reaches onAgainstLoaded before
        // bindAgainstData skips it.
        if (ANALYSIS_REQUEST_CODE.equals(action)) {
            LqAgainstBean headerData = (LqAgainstBean) bean;
            onAgainstLoaded(headerData);
            bindAgainstData(headerData);
        }
    }

    private void bindAgainstData(LqAgainstBean dataBean) {
        // Header fields change only when both the bean and its value are present.
        if (dataBean != null) {
            LqAgainstBean.AgainstData lqAnalysisHeaderBean = dataBean.getValue();
            if (lqAnalysisHeaderBean != null) {
                bindHeader(lqAnalysisHeaderBean);
            }
        }
    }

    private void bindHeader(LqAgainstBean.AgainstData getValue) {
        String hostIcon = getValue.getHomeLogo();
        String guestIcon = getValue.getAwayLogo();

        titleView.setText(getValue.getShortLeagueName());
        // Without a logo url, the placeholder is set as the background and no image is loaded.
        if (!TextUtils.isEmpty(guestIcon)) {
            Picasso.with(this)
                    .load(guestIcon)
                    .into(awayTeamIcon);
        } else {
            awayTeamIcon.setBackgroundResource(R.drawable.lq_no_team);
        }

        if (!TextUtils.isEmpty(hostIcon)) {
            Picasso.with(this)
                    .load(hostIcon)
                    .into(homeTeamIcon);
        } else {
            homeTeamIcon.setBackgroundResource(R.drawable.lq_no_team);
        }
        //游戏时间
        if (!TextUtils.isEmpty(getValue.getMatchTime())) {
            // matchTime holds epoch milliseconds, formatted with the device's default time zone; a
            // non-numeric value throws NumberFormatException.
            SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
            Date date = new Date(Long.parseLong(getValue.getMatchTime()));
            gameTimeView.setText(sdf.format(date));
        }
        // Before a score exists, VS is shown in the score slot.
        if (StringUtils.isEmpty((CharSequence) getValue.getScore())) {
            scoreView.setText("VS");
        } else {
            scoreView.setText(getValue.getScore());
        }
        groupView.setText(getValue.getLeagueName());
        homeTeamName.setText(getValue.getHomeName());
        homeTeamRanking.setText(getValue.getHomeRanking());

        awayTeamName.setText(getValue.getAwayName());
        awayTeamRanking.setText(getValue.getAwayRanking());

        // Runs once every header field has been set.
        headerHelper.update();
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> dataes, String action) {
    }

    @Override
    public void errorCode_ERROR(String code, String msg, String type,
                                String action) {
        // Only ends the refresh animation; subclasses add their own cleanup.
        refreshLayout.refreshComplete();
    }

    @Override
    public Context getContext() {
        return context;
    }

    @Override
    public void onAnalysisLoaded(BaseBean dataBean, String action) {
        // Each loaded bean is passed to the ResultHandler with its action and the "single" tag.
        resultDispatcher.sendBean(dataBean, action, "single");
    }

    @Override
    public void onLqAgainstRendered(BaseBean tag, LqAgainstBean sourceBean, LinearLayout bottomContainer, String from) {
    }

    @Override
    public void onAnalysisFailed(BaseBean dataBean, String action) {

    }


    @Override
    public void onAnalysisClicked(BaseBean tag, String from, int position) {

    }

    /**
     * Subclasses pick their loads from mode here.
     */
    public abstract void loadByMode();

}
