/*
 * Shows one match's live header (teams, logos, ranks, score, clock) above its data recommendation
 * content, with pull-to-refresh. Each resume requests the user's config, the recommendation and
 * the live data. The services answer through the listener interfaces this activity implements, and
 * most of these pass the result to resultHandler. Successes reach errorCode_SUCCESS and are routed
 * by request tag in handleSuccess. Errors go through errorCallBack and qmcErrorHandler. The first
 * live result fills the team info once and starts a countdown whose ticks post to refreshHandler,
 * and onDestroy detaches the services and stops that countdown.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.DualResultListener;
import app.callback.ProgressListener;
import app.callback.ResultListener;

import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;

import app.countdown.CountdownPresenter;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import app.popup.CommonPopWindow;

import storage.PreferenceStore;

import presenter.BetService;
import presenter.ConfigPresenter;
import presenter.MatchRecommendService;

import util.AppUtil;
import util.BetUtils;
import util.DataStatisticAgent;
import util.DensityUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.recommend.DataRecommendBottomLayout;
import com.ralnerix.instantguess.component.recommend.DataRecommendLayout;
import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.analysis.AnalysisRecommendBean;
import com.ralnerix.instantguess.model.analysis.TeamLiveBean;
import com.ralnerix.instantguess.model.recommend.DataRecommendDetailBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class DataRecommendActivity extends BaseActivity implements View.OnClickListener, ResultCallback, CountDownCallback, ErrorCallback, ResultListener, DualResultListener, ProgressListener {
    @BindView(R.id.bottomLayout)
    protected DataRecommendBottomLayout bottomLayout;
    protected Context context = this;
    /**
     * Tag of the live countdown; onUpdateDownCountTime checks ticks against it, and
     * releaseServices stops the countdown by it.
     */
    protected String countDownTag = "matchLiveTimeDown";
    /**
     * Assigned only when loadRecommendData sends a request, so it may still be null when
     * handleSuccess dismisses it or errorCallBack passes it on.
     */
    protected ProgressDialog loadingDialog;
    @BindView(R.id.centerTopTitle)
    protected TextView centerTopTitle;
    @BindView(R.id.commonBackBtn)
    protected Button commonBackBtn;
    @Inject
    protected CommonPopWindow commonPopWindow;
    @BindView(R.id.game_group)
    protected TextView gameGroup;
    @BindView(R.id.game_time)
    protected TextView gameTime;
    @BindView(R.id.guest_team_ranking)
    protected TextView guestRanking;
    @BindView(R.id.guest_team_name)
    protected TextView guestTeam;
    @BindView(R.id.guest_team_icon)
    protected ImageView guestTeamIcon;
    @BindView(R.id.home_team_ranking)
    protected TextView homeRanking;
    @BindView(R.id.home_team_name)
    protected TextView homeTeam;
    @BindView(R.id.hometeam_icon)
    protected ImageView homeTeamIcon;
    /**
     * Read from the intent and sent with every loadLive request.
     */
    private String lottId = "";
    private UserBean userBean;
    private DataRecommendDetailBean detailBean;
    @BindView(R.id.smoothRefreshLayout)
    protected SmoothRefreshLayout mRefreshLayout;
    @BindView(R.id.matchRecommendLayout)
    protected DataRecommendLayout matchRecommendLayout;
    @Inject
    private MatchRecommendService matchRecommendService;
    @BindView(R.id.parentLayout)
    protected RelativeLayout parentLayout;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @BindView(R.id.recommendBetPopWindow)
    RecommendBetPopWindow recommendBetPopWindow;
    @Inject
    protected PreferenceStore sharedPreferences;
    @Inject
    protected CountdownPresenter timeService;
    @Inject
    protected BetService toBuyService;
    @Inject
    private ConfigPresenter userCenterService;
    @Inject
    protected UserManager userUtils;
    @BindView(R.id.tv_vs)
    protected TextView vsText;
    /**
     * Makes showTeamInfo fill the static team details from the first live result only.
     */
    private boolean liveInfoShown = false;
    private String eventValue = "";
    /**
     * Starts as "0" and keeps that value if reading the detail bean fails; initChildLayouts copies
     * it into both child layouts.
     */
    private String firstFree = "0";
    /**
     * Built with this activity as its ResultCallback; onResult, onPrimary and onProgress all pass
     * their beans through it tagged "single".
     */
    protected ResultHandler resultHandler = new ResultHandler(this);
    /**
     * This tag, matchLiveTag, requestTag and the literal "to_pay_request" are the keys
     * handleSuccess routes on; requestTag marks the user config request.
     */
    private String matchRecommendTag = "matchRecommendRequest";
    private String matchLiveTag = "matchLiveReq";
    private String requestTag = "DataRecommendActivity";

    /**
     * Set when the countdown first starts, so later live results never start a second one while
     * the activity lives.
     */
    private boolean timeStarted = false;
    /**
     * Receives one empty message on each countdown tick that carries countDownTag.
     */
    private Handler refreshHandler = new DataRecommendTimerHandler(this);

    @Override
    protected int getContentView() {
        return R.layout.ai_match_recommend_detail_layout;
    }

    @Override
    protected void initConfig() {
        try {
            // Order matters: readIntentExtras must run before initViews, because initChildLayouts
            // copies eventValue and firstFree into the child layouts. Any exception skips the
            // remaining steps and is only printed.
            this.bindServices();
            this.readIntentExtras();
            this.initViews();
            this.setBackListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshUserInfo() {
        // Skipped when no user is stored. The reply comes back under requestTag, and handleSuccess
        // saves it through saveUserAccount.
        if (this.userBean != null) {
            this.userCenterService.loadConfig(this.userBean.getUserNo(), this.requestTag);
        }
    }

    private void readIntentExtras() {
        try {
            this.userBean = this.userUtils.loadUser();
            Intent intent = this.getIntent();
            this.eventValue = intent.getStringExtra("event");
            this.lottId = intent.getStringExtra("lottId");
            this.detailBean = intent.getParcelableExtra("detailBean");
            // Throws if the intent carried no detailBean. The catch keeps the "0" default for
            // firstFree, while eventValue and lottId are already set.
            this.firstFree = this.detailBean.getFirstFree();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void setBackListener() {
        this.commonBackBtn.setOnClickListener(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All three loads run again on every resume, so returning to this screen shows fresh
        // recommendation and live data.
        this.refreshUserInfo();
        this.loadRecommendData();
        this.loadLiveData();
        DataStatisticAgent.trackEvent(this, "sjjdxq");
    }

    @Override
    protected void onPause() {
        super.onPause();
        DataStatisticAgent.trackResume(this, "sjjdxq");
    }

    private void initViews() {
        this.commonBackBtn.setVisibility(View.VISIBLE);
        this.initRefreshLayout();
        this.initChildLayouts();
    }

    private void bindServices() {
        // Registers this activity with every service before onResume issues any request.
        this.matchRecommendService.setResultListener((ResultListener) this);
        this.toBuyService.setDualResultListener((DualResultListener) this);
        this.toBuyService.setCallback(this);
        this.matchRecommendService.setCallback(this);
        this.userCenterService.setProgressListener((ProgressListener) this);
        this.timeService.setCountDownCallback((CountDownCallback) this);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh stays on while load-more and over-scroll are off; the header gets 4 dp
        // of padding above and below.
        this.mRefreshLayout.setDisableRefresh(false);
        this.mRefreshLayout.setDisableLoadMore(true);
        this.mRefreshLayout.setEnableOverScroll(false);
        this.mRefreshLayout.setEnableKeepRefreshView(true);
        QmcRefreshHeader refreshHeader = new QmcRefreshHeader(this);
        refreshHeader.setPadding(0, DensityUtil.dpToPx(4.0f, this), 0, DensityUtil.dpToPx(4.0f, this));
        this.mRefreshLayout.setHeaderView(refreshHeader);
        this.mRefreshLayout.setDisableWhenAnotherDirectionMove(true);
        this.mRefreshLayout.setOnRefreshListener(new DataRecommendRefreshListener(this));
    }

    private void initChildLayouts() {
        this.matchRecommendLayout.setParentLayout(this.parentLayout, this.commonPopWindow);
        this.matchRecommendLayout.setUserInfo(this.userUtils);
        this.matchRecommendLayout.setToBuyService(this.toBuyService);
        this.matchRecommendLayout.setEventValue(this.eventValue);
        this.matchRecommendLayout.setFirstFree(this.firstFree);
        this.bottomLayout.setFirstFree(this.firstFree);
        this.bottomLayout.setEventValue(this.eventValue);
    }

    public void showBetPopWindow(String recommendId, String payment) {
        // The popup gets the user store and preferences before it is created. The listener then
        // carries this recommendation's id and payment for the purchase.
        this.recommendBetPopWindow.setUserUtils(this.userUtils);
        this.recommendBetPopWindow.setShellRW(this.sharedPreferences);
        this.recommendBetPopWindow.createWindow(this.parentLayout, this.context, payment);
        this.recommendBetPopWindow.setBetPopWindowListrner(new DataRecommendBetListener(this, recommendId, payment));
    }

    protected void loadRecommendData() {
        // With no stored user number, the refresh spinner is stopped and both layouts get true for
        // CheckLoginView. Otherwise a progress dialog opens, the request is sent, and both layouts
        // get false.
        if (!TextUtils.isEmpty(this.sharedPreferences.getString("userInfo", "userno", ""))) {
            this.loadingDialog = AppUtil.showProgressDialog(this.context, true);
            this.matchRecommendService.loadRecommend(this.matchRecommendTag, this.eventValue);
            this.matchRecommendLayout.CheckLoginView(false);
            this.bottomLayout.CheckLoginView(false);
            return;
        }
        this.mRefreshLayout.refreshComplete();
        this.matchRecommendLayout.CheckLoginView(true);
        this.bottomLayout.CheckLoginView(true);
    }

    protected void loadLiveData() {
        // Unlike loadRecommendData, this runs whether or not a user number is stored.
        this.matchRecommendService.loadLive(this.matchLiveTag, this.lottId, this.eventValue);
    }

    @Override
    public void onResult(ReturnBean bean, String tag) {
        this.resultHandler.sendBean(bean, tag, "single");
    }

    // each countdown tick reloads the live data through the handler
    @Override
    public void onUpdateDownCountTime(long l, String tag) {
        // Ticks from countdowns with other tags are ignored.
        if (!TextUtils.isEmpty(tag) && this.countDownTag.equals(tag)) {
            this.refreshHandler.obtainMessage().sendToTarget();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.releaseServices();
    }

    private void releaseServices() {
        // Clears both services' items and callbacks and stops the countdown started under
        // countDownTag, so the pending live refresh cycle ends with the activity.
        this.matchRecommendService.clearItems();
        this.matchRecommendService.clearCallback();
        this.toBuyService.clearItems();
        this.toBuyService.clearCallback();
        this.timeService.stopByThreadId(this.countDownTag);
    }

    private void saveUserAccount(ReturnBean returnBean) {
        // Reached only for requestTag replies, which refreshUserInfo sends only while userBean is
        // non-null, so userBean is set here.
        UserAccountBean userAccount = JsonUtils.fromJson(returnBean.getResult(), UserAccountBean.class);
        this.userBean.setUserAccountBean(userAccount);
        this.userUtils.saveUser(this.userBean);
    }

    @Override
    public void errorCallBack(String data, String code, String msg, String tag) {
        // The handler is reconfigured on every error, and loadingDialog may be null if no
        // recommendation request opened one.
        this.qmcErrorHandler.setProgressDialog(this.loadingDialog);
        this.qmcErrorHandler.setContext((Context) this);
        this.qmcErrorHandler.setListener((ResultCallback) this);
        this.qmcErrorHandler.sendErrorMessage(data, code, msg, tag);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean qmcBaseBean, String tag) {
        try {
            // A bean that is not a ReturnBean fails the cast, and the exception is only printed.
            this.handleSuccess((ReturnBean) qmcBaseBean, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleSuccess(ReturnBean bean, String tag) {
        // Every success stops the refresh spinner and dismisses the dialog before routing,
        // whatever the tag. Tags matching none of the four branches are then ignored.
        this.mRefreshLayout.refreshComplete();
        AppUtil.dismissProgressDialog(this.loadingDialog);
        TeamLiveBean teamLiveBean;
        AnalysisRecommendBean recommendBean;
        if (this.matchLiveTag.equals(tag)) {
            teamLiveBean = JsonUtils.fromJson(bean.getResult(), TeamLiveBean.class);
            showLiveData(teamLiveBean);
        } else if (matchRecommendTag.equals(tag)) {
            recommendBean = JsonUtils.fromJson(bean.getResult(), AnalysisRecommendBean.class);
            this.matchRecommendLayout.setRecommendData(recommendBean);
            this.bottomLayout.setRecommendData(recommendBean);
        } else if ("to_pay_request".equals(tag)) {
            // A completed payment closes the bet popup and reloads the recommendation so the
            // layouts reflect the purchase.
            this.recommendBetPopWindow.dissmiss();
            this.loadRecommendData();
        } else if (this.requestTag.equals(tag)) {
            this.saveUserAccount(bean);
        }

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String tag) {
    }

    @Override
    public void errorCode_ERROR(String data, String code, String msg, String tag) {
        // Every error stops the refresh spinner. Only code "8006" on a payment request gets
        // further handling: it opens ActionDetailActivity at AppConfig.buyGoldUrl and closes the
        // popup.
        this.mRefreshLayout.refreshComplete();
        try {
            if ("to_pay_request".equals(tag)) {
                if ("8006".equals(code)) {
                    Intent intent = new Intent();
                    intent.setClass(this, ActionDetailActivity.class);
                    intent.putExtra("linkUrl", AppConfig.buyGoldUrl);
                    this.startActivity(intent);
                    this.recommendBetPopWindow.dissmiss();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void showLiveData(TeamLiveBean taemLiveBean) {
        if (taemLiveBean != null) {
            this.showTeamInfo(taemLiveBean);
            this.showScore(taemLiveBean);
        }

    }

    private void showScore(TeamLiveBean teamLiveBean) {
        try {
            // The state is compared with LotteryCodes constants. indexSeventeen shows VS and the
            // match time, indexFour or indexTen shows the score with a finished label, and any
            // other state shows the score and elapsed time.
            if (LotteryCodes.indexSeventeen.equals(teamLiveBean.getState())) {
                this.vsText.setText("VS");
                // substring(5, 16) needs at least 16 characters, hence the length check. For text
                // shaped like yyyy-MM-dd HH:mm:ss it keeps MM-dd HH:mm.
                if (!TextUtils.isEmpty(teamLiveBean.getMatchTime()) && teamLiveBean.getMatchTime().length() > 15) {
                    this.gameTime.setText(teamLiveBean.getMatchTime().substring(5, 16));
                }
            } else if (!LotteryCodes.indexFour.equals(teamLiveBean.getState()) && !LotteryCodes.indexTen.equals(teamLiveBean.getState())) {
                this.vsText.setText(teamLiveBean.getScore());
                if (!TextUtils.isEmpty(teamLiveBean.getProgressedTime())) {
                    // Progress text containing digits gets a minute mark, so 45 becomes 45'. Text
                    // without digits is shown unchanged.
                    if (BetUtils.hasDigits(teamLiveBean.getProgressedTime())) {
                        this.gameTime.setText(teamLiveBean.getProgressedTime() + "'");
                    } else {
                        this.gameTime.setText(teamLiveBean.getProgressedTime());
                    }
                }
            } else {
                this.vsText.setText(teamLiveBean.getScore());
                // The label means the match is finished.
                this.gameTime.setText("已完赛");
            }

            // start the live refresh countdown once, unless the match is already over
            if (!LotteryCodes.indexFour.equals(teamLiveBean.getState()) && !LotteryCodes.indexTen.equals(teamLiveBean.getState()) && !this.timeStarted) {
                this.timeStarted = true;
                // Ticks of this countdown arrive in onUpdateDownCountTime under countDownTag until
                // releaseServices stops it.
                this.timeService.startCountdown(60L, this.countDownTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void showTeamInfo(TeamLiveBean teamLiveBean) {
        // The body runs once per activity; later live results update only the score and clock
        // through showScore.
        if (!this.liveInfoShown) {
            this.liveInfoShown = true;
            this.centerTopTitle.setText(teamLiveBean.getLeagueName());
            try {
                if (!TextUtils.isEmpty(teamLiveBean.getHomeLogo())) {
                    // A failed or empty logo falls back to the default team icon, so the image
                    // view is never left unset.
                    Picasso.with(this.context).load(teamLiveBean.getHomeLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon).into(this.homeTeamIcon);
                } else {
                    Picasso.with(this.context).load(R.drawable.live_team_deafult_icon).into(this.homeTeamIcon);
                }

                if (!TextUtils.isEmpty(teamLiveBean.getAwayLogo())) {
                    Picasso.with(this.context).load(teamLiveBean.getAwayLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon).into(this.guestTeamIcon);
                } else {
                    Picasso.with(this.context).load(R.drawable.live_team_deafult_icon).into(this.guestTeamIcon);
                }

                this.homeTeam.setText(teamLiveBean.getHomeName());
                this.guestTeam.setText(teamLiveBean.getAwayName());
                // INVISIBLE rather than GONE keeps the rank's space in the layout. With home rank
                // 3 and no home-ground rank the text reads "总 3 主 -".
                if (TextUtils.isEmpty(teamLiveBean.getHomeRank()) && TextUtils.isEmpty(teamLiveBean.getHomeHomeRank())) {
                    this.homeRanking.setVisibility(View.INVISIBLE);
                } else {
                    this.homeRanking.setVisibility(View.VISIBLE);
                    String teamRanking = "总 " + (TextUtils.isEmpty(teamLiveBean.getHomeRank()) ? "-" : teamLiveBean.getHomeRank()) + " 主 " + (TextUtils.isEmpty(teamLiveBean.getHomeHomeRank()) ? "-" : teamLiveBean.getHomeHomeRank());
                    this.homeRanking.setText(teamRanking);
                }

                if (TextUtils.isEmpty(teamLiveBean.getAwayRank()) && TextUtils.isEmpty(teamLiveBean.getAwayAwayRank())) {
                    this.guestRanking.setVisibility(View.INVISIBLE);
                } else {
                    this.guestRanking.setVisibility(View.VISIBLE);
                    String teamRanking = "总 " + (TextUtils.isEmpty(teamLiveBean.getAwayRank()) ? "-" : teamLiveBean.getAwayRank()) + " 客 " + (TextUtils.isEmpty(teamLiveBean.getAwayAwayRank()) ? "-" : teamLiveBean.getAwayAwayRank());
                    this.guestRanking.setText(teamRanking);
                }

                // With no group, season S and round R give "S赛季 R". With group A the text is "R A组
                // ", ending in a trailing space.
                if (TextUtils.isEmpty(teamLiveBean.getGroup())) {
                    this.gameGroup.setText(teamLiveBean.getSeason() + "赛季 " + teamLiveBean.getRound());
                } else {
                    this.gameGroup.setText(teamLiveBean.getRound() + " " + teamLiveBean.getGroup() + "组 ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled here, and it closes the screen.
        switch (v.getId()) {
            case R.id.commonBackBtn:
                this.finish();
                break;
            default:
                break;
        }

    }

    @Override
    public void onPrimary(ReturnBean bean, String tag) {
        // toBuyService's primary results and userCenterService's progress results take the same
        // path as onResult.
        this.resultHandler.sendBean(bean, tag, "single");
    }

    @Override
    public void onSecondary(ReturnBean bean, String tag) {
    }

    @Override
    public void onProgress(ReturnBean bean, String tag) {
        this.resultHandler.sendBean(bean, tag, "single");
    }
}
