/*
 * Confirms a football betting order before payment. It takes the pending order and the selected
 * matches from the injected basket holders, builds the order-list adapter that playIndex picks,
 * and hands both to a JcBetPanel, which owns the pass-mode choice, bet code, bet count and totals.
 * Pressing confirm runs limit, coupon and selection checks, then a login check. Cash orders then
 * request user info and continue to order confirmation, gold orders check the pay password and
 * balance and submit directly, and pre-selected orders post through a background task. Service
 * answers return through errorCode_SUCCESS and errorCallBack, keyed by request tags, while the
 * shared canSubmit flag guards against repeated submissions.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;
import android.widget.TextView;

import presenter.ConfigPresenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.BetSuccessActivity;
import com.ralnerix.instantguess.activity.goldlottery.OrderConfirmActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.PrizeOptimizationActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.ZqMainActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.ReplayCallback;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.personal.BindPayInfoActivity;
import com.ralnerix.instantguess.activity.recharge.RechargeActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.PayPasswordDialog;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.GoldOrderCashDialog;
import com.ralnerix.instantguess.component.goldlottery.jc.JcBetPanel;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.data.NumberBasket;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAddViewMiss;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;
import com.ralnerix.instantguess.util.lottery.football.AgainstDataMerger;

import app.analysis.LoadStateListener;
import app.analysis2.BettingManager;
import app.analysis2.RecordLoader;
import app.adapter.BaseAgainstAdapter;
import app.adapter.ZqBqcOrderAdapter;
import app.adapter.ZqMixedOrderAdapter;
import app.adapter.ZqRqspfOrderAdapter;
import app.adapter.ZqSfcOrderAdapter;
import app.adapter.ZqSixOrderAdapter;
import app.adapter.ZqSpfOrderAdapter;
import app.callback.ProgressListener;
import app.callbacks.ErrorCallback;
import dialog.BetSitesDialog;
import app.lottery.BetDataListener;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.popup.CommonPopWindow;
import storage.PreferenceStore;
import api.RequestApi;
import util.AppUtil;
import util.BetUtils;
import util.DataStatisticAgent;
import util.FootballPrizeCalculator;
import util.JsonUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * 竞彩足球订单确认页面
 *
 */
public class JCOrdersActivity extends BaseActivity implements OnClickListener,
        BetSitesDialog.OnBetSiteSelectedListener, ResultCallback, ErrorCallback, ProgressListener, LoadStateListener,
        BetDataListener, SelectionManager.OnRefreshListener {
    // 支付对话框
    PayPasswordDialog confirmDialog = null;
    /**
     * Kept as a Context alias of this activity; the dialogs, toasts, statistics and intents below
     * use it.
     */
    Context activityContext = this;

    // 进度条
    ProgressDialog progressDialog;

    /**
     * 主布局
     */
    @InjectView(R.id.buy_jc_older_main_layout)
    public RelativeLayout mainLayout;

    /**
     * 投注面板
     */
    @InjectView(R.id.jc_older_dirider_center)
    private View centerDivider;
    /**
     * Created in initBetData and initialized in setupBetPanel. The bet code, selected pass modes,
     * bet count, totals and odds are all read back from it, so it must exist before any click
     * handler or prepareBetParams runs.
     */
    JcBetPanel jcBetPanel;
    /**
     * Only the slot at playIndex is filled, by createAdapter, and every other method reads
     * betAdapters[playIndex]. The length of 11 covers indices 0 to 10, which is the range
     * createAdapter's switch handles.
     */
    private BaseAgainstAdapter[] betAdapters = new BaseAgainstAdapter[11];// 投注列表适配器
    /**
     * Passed unchanged to each adapter built in createAdapter, except the one for index 10, which
     * receives false.
     */
    private boolean isFirstLoad = true;
    /**
     * Shared order object taken from numberBasket. prepareBetParams writes the bet fields into it
     * before each submission, and the bet-success branch sets it to null just before finishing.
     */
    public BetAndGiftPojo betAndGift;
    /**
     * Result of deduplicating the basket's match list. This same list object is passed to the
     * adapter and the bet panel, and clearSelectedMatches and removeSelectedFromList change it in
     * place.
     */
    private List<JCAgainstDataBean> selectedMatches;// 投注的对阵数据
    /**
     * Upper bound on matches for the pass-mode choices. It is read from the intent, clamped in the
     * isFromJd path, and recomputed in onRefresh as the number of matches with a selection, capped
     * by the adapter's getMaxSelectable.
     */
    private int maxTeamCount = 0;// 最大比赛场次
    /**
     * Index into betAdapters that also decides the adapter class in createAdapter. The isFromJd
     * path sets 9 for a single-game order and 8 otherwise, and both map to the same adapter class.
     */
    private int playIndex = 0;// 玩法自增索引
    /**
     * Starts equal to playCode. When playCode is "3010", updatePlayCodeByCount may overwrite it
     * from the current selection, and the rewritten value is what gets submitted and passed to the
     * success and prize-optimization screens.
     */
    String lotteryCode = "";// 彩种ID
    private boolean isSingleGame = false;// 是否单关
    private boolean fromGoldLottery = false;
    /**
     * onProgress, updateBettingData and onLoadError all forward their ReturnBean to this handler
     * with the "single" marker.
     */
    private ResultHandler betResultHandler = new ResultHandler(this);// 下注结果控制器
    /**
     * Account number read from preferences by loadUserNo; it is empty until then and is reloaded
     * before each submit.
     */
    private String userNo = "";

    /**
     * 头部
     */
    @InjectView(R.id.topTitleText)
    private TextView topTitleText;// 标题
    @InjectView(R.id.topImageViewUp)
    private ImageView topArrowUp;// 向上箭头
    @InjectView(R.id.topCenterLayout)
    private RelativeLayout topCenterLayout;// 中间布局
    @InjectView(R.id.container_all_kind)
    private RelativeLayout allKindContainer;// 切换玩法布局
    @InjectView(R.id.topCenterTitle)
    private TextView topCenterTitle;// 中间的主题
    @InjectView(R.id.topSelectBtn)
    private TextView topSelectButton;// 头部右上角选单按钮

    /**
     * 过关方式布局
     */
    @InjectView(R.id.buy_jc_older_guoguan)
    private LinearLayout passModeLayout;
    @InjectView(R.id.buy_jc_older_show_guoguan_layout)
    private RelativeLayout passModeDetailLayout;
    @InjectView(R.id.buy_jc_older_guoguan_text)
    private TextView passModeText;
    @InjectView(R.id.buy_jc_older_guoguan_icon)
    private ImageView passModeIcon;
    /**
     * Pass-mode chooser view built by the bet panel. It is null until created, and resetBetPanel
     * sets it back to null so the next open builds a fresh one.
     */
    private View passModeView = null;
    /**
     * Set to true before the clear-selection prompt, and to false before exit prompts and on the
     * back key; both prompts are served by the same OrdersExitCallback.
     */
    boolean exitChecked = true;

    /**
     * 倍数
     */
    @InjectView(R.id.beishuLayout)
    private RelativeLayout multipleLayout;
    @InjectView(R.id.buy_jc_older_beishu_edit)
    TextView multipleEdit;
    /**
     * Total stake in the order's currency. prepareBetParams sets it from the panel total and
     * checkBalanceAndBet sets it from calculateBetCost; the top-button range check and
     * isBalanceEnough compare against it.
     */
    private long betAmount = 0L;// 总投注金额
    private String playCode = "";// 玩法ID
    /**
     * Threshold below which a bet may skip the pay-password step. It is 600 until loadFreeLimit
     * replaces it with the stored setting, which defaults to 5000.
     */
    private long freeAmountLimit = 600L;// 金额限制

    /**
     * 底部
     */
    @InjectView(R.id.buy_jc_older_play_select_layout)
    private LinearLayout playSelectLayout;// 玩法选择布局
    @InjectView(R.id.buy_jc_older_add_team)
    private LinearLayout addTeamLayout;//比赛场次
    @InjectView(R.id.buy_jc_older_delete_team)
    private LinearLayout deleteTeamLayout;
    @InjectView(R.id.buy_jc_older_info)
    private TextView infoText;
    @InjectView(R.id.buy_jc_older_prize_info)
    private TextView prizeInfoText;
    @InjectView(R.id.buy_jc_prize_optimization_btn)
    private TextView prizeOptimizeButton;
    @InjectView(R.id.buy_jc_older_ok_btn)
    private TextView okButton;

    /**
     * 过关方式
     */
    @InjectView(R.id.buy_jc_older_team_listview)
    private ListView teamListView;
    @InjectView(R.id.emptyView)
    private View emptyView;

    /**
     * Pay password captured by submitWithCharge; prepareBetParams copies it into the order only
     * when called with true.
     */
    String encPassword = "";// 投注密码
    private String currencyUnit = "元";
    /**
     * Request tags let errorCode_SUCCESS and errorCallBack tell which service call answered.
     * User-info, bet and gold-limit answers each have their own branch.
     */
    private String userInfoTag = "JCOrdersActivityUserInfo";// 用户信息Tag
    String betRequestTag = "JCZQBetInfoRequestCoed";// 投注信息Tag
    private String betSitesRequestTag = "JCZQBetSitesInfoRequestCoed";// 投注信息Tag
    boolean isLoadingBets = false;
    boolean isPaying = false;
    /**
     * Submission gate. It is cleared when a cash user-info request or a bet request starts. It is
     * set back by the cash user-info success branch, by errorCallBack for the user-info tag, and
     * by any return from request 1000.
     */
    boolean canSubmit = true;

    /**
     * Switches hasSelectedBets to the single-match validity check, enables the isSingleUnsupported
     * test, and is passed to every adapter.
     */
    private boolean supportsDanFromGuo = false;
    /**
     * Forwarded unchanged to the order-confirm and recharge screens.
     */
    private String recommendLotteryId = "";

    // 京东
    boolean isFromJd = false;
    private String jdBetCode = "";
    /**
     * In the isFromJd path, "0" selects a single-game order with play index 9, and any other value
     * gives a multi-match order with index 8. returnToJdMain sends it back to ZqMainActivity.
     */
    private String playMethod = "";

    /**
     * 金币场参数
     */
    String goldLimitTag = "GoldExchangeLimit";
    /**
     * Gate for checkGoldConfig. It is cleared when that request starts and restored by
     * checkBalanceAndBet and on return from request 1000.
     */
    boolean canRequestConfig = true;
    /**
     * Created on first use in showExchangeDialog and reused afterward.
     */
    GoldOrderCashDialog rechargeDialog = null;

    @InjectView(R.id.backFinishBtn)
    private Button backButton;

    @Override
    protected int getContentView() {
        return R.layout.buy_jc_myolder_layout;
    }

    /**
     * Registered with this activity as progress listener and callback in initBetData, then
     * detached and stopped in onDestroy. Its user-info answers arrive in errorCode_SUCCESS under
     * userInfoTag.
     */
    @Inject
    private ConfigPresenter userCenterService;// 用户中心服务类
    /**
     * Preference store read for the account number, pay-password flag, free-pay limit, bet-count
     * limit and default multiples.
     */
    @Inject
    private PreferenceStore shellRW;
    @Inject
    UserBean userBean;
    @Inject
    private ActivityStackManager qmcActivityManager;// 活动页面管理器
    @Inject
    private CommonPopWindow commonPopWindow;// 弹窗管理器
    @Inject
    private RequestApi httpCommonInterfance;
    @Inject
    private LotteryManager lotteryManager;// 彩种管理器
    /**
     * Bet submission service. This activity attaches to it in onResume and detaches it with
     * stopAll in onPause.
     */
    @Inject
    private BettingManager lotteryService;// 彩种服务类
    /**
     * Source of the gold-mode limits requested by checkGoldConfig under goldLimitTag; registered
     * in initBetData and released in onDestroy.
     */
    @Inject
    private RecordLoader goldConfigService;// 获取金币场信息
    @Inject
    UserManager userUtils;
    @Inject
    private ReplayCallback gameBetCopy;

    @Inject
    private BetUtils publicMethod;
    /**
     * Shared match holder. The basket's list is read from it at start, and the selected-only list
     * and the prize-optimization lists are written back to it for other screens.
     */
    @Inject
    private JCAddViewMiss mJCAddViewMiss;
    /**
     * Holds the pending BetAndGiftPojo handed between screens; initBetData reads it and
     * openOrderConfirm writes the prepared order back.
     */
    @Inject
    private NumberBasket numberBasket;


    /**
     * 初始化方法
     */
    @Override
    protected void initConfig() {
        // parseJdIntent runs first because it can replace the basket order and match list and sets
        // isFromJd, all of which initBetData and initPlayFields read. A failure in either call is
        // printed and leaves the screen partly set up.
        try {
            parseJdIntent(); // 解析京东
            initBetData();// 初始化下注信息
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void parseJdIntent() {
        // 京东数据采集
        try {
            // Only an isFromJd launch carries these extras. Other launches skip the whole block
            // and keep the basket as the previous screen left it.
            isFromJd = getIntent().getBooleanExtra("isFromJd", false);
            if (isFromJd) {
                jdBetCode = getIntent().getStringExtra("JdBetCode");
                String result = getIntent().getStringExtra("result");
                recommendLotteryId = getIntent().getStringExtra("recommendLotteryId");
                playMethod = getIntent().getStringExtra("playMethod");
                if (isFromJd) { // 解析
                    // Restores selection state from the passed bet code through the injected
                    // ReplayCallback, with this activity as the second argument.
                    gameBetCopy.restoreBetCode(jdBetCode, this);
                    // A fresh order marked isFromJd replaces whatever the basket held, so
                    // initBetData finds a non-null order on this path.
                    BetAndGiftPojo betAndGiftPojo = new BetAndGiftPojo();
                    betAndGiftPojo.setIsFromJd(isFromJd);
                    numberBasket.setBetAndGift(betAndGiftPojo);
                    // The "result" extra holds JSON for the selected matches; the parsed list is
                    // what mJCAddViewMiss hands to initBetData.
                    List<JCAgainstDataBean> jcAgainstSelectData = JsonUtils.parseList(result, JCAgainstDataBean.class);
                    List<JCAgainstDataBean> jcAgainstDataList = new ArrayList<>();
                    gameBetCopy.fillAgainstData(jcAgainstSelectData,jcAgainstDataList);
                    mJCAddViewMiss.setList(jcAgainstSelectData);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化投注信息
     */
    private void initBetData() {
        // Everything below depends on a basket order; with none, the panel, adapters and listeners
        // are never created.
        betAndGift = numberBasket.getBetAndGift();
        if (betAndGift != null) {
            loadUserNo();// 加载账户信息
            jcBetPanel = new JcBetPanel();// 过关方式
            // Deduplication runs before initPlayFields because the isFromJd branch there sizes
            // maxTeamCount from this list.
            selectedMatches = AgainstDataMerger.deduplicateByKey(mJCAddViewMiss.getList());// 选中的对阵信息
            // Must come before initViews. It sets playIndex, playCode, isSingleGame, isPreSelected
            // and the currency unit, which adapter creation, the default multiple and the button
            // texts all read.
            initPlayFields();// 设置玩法界面
            initViews();
            setClickListeners();
            initCouponView();
            // The registrations here are undone in onDestroy; lotteryService is registered
            // separately in onResume.
            userCenterService.addListener((ProgressListener) this);// 用户信息服务类
            userCenterService.setCallback(this);// 设置消息回调接口
            qmcActivityManager.addActivity(this);// 页面增加
            goldConfigService.addItem((LoadStateListener) this);
            goldConfigService.setCallback(this);
        }
    }

    // Activity 意外销毁时调用，保存对象
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Saves the order and the selected matches so onRestoreInstanceState can rebuild the
        // screen after the activity is recreated.
        outState.putSerializable("jczqBetAndGift", betAndGift);
        outState.putParcelableArrayList("jczqSelectedTeamList", (ArrayList<? extends Parcelable>) selectedMatches);
        super.onSaveInstanceState(outState);
    }

    // 重新加载保存的对象
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            try {
                // 先获取betandgif 对象
                BetAndGiftPojo betAndGift = (BetAndGiftPojo) savedInstanceState.getSerializable("jczqBetAndGift");
                // 获取选彩号码集合信息
                List<JCAgainstDataBean> mSelectedTeamList = savedInstanceState
                        .getParcelableArrayList("jczqSelectedTeamList");
                // Restored values are pushed back into the shared holders before initBetData runs,
                // since that method reads only from numberBasket and mJCAddViewMiss.
                numberBasket.setBetAndGift(betAndGift); // 保存对阵信息
                // 清空胆
                for (JCAgainstDataBean mJCAgainstSelectData : mSelectedTeamList) {
                    // Dan marks are dropped on restore, so any dan choice made before recreation
                    // has to be made again.
                    mJCAgainstSelectData.setDan(false);
                }
                mJCAddViewMiss.setList(mSelectedTeamList);
                // Runs the full setup again on the restored data, which builds a new panel and a
                // new adapter.
                initBetData();// 初始化下注
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 设置玩法界面
     */
    private void initPlayFields() {
        Intent intent = getIntent();
        if (isFromJd) { // 京东
            // getMaxTeamCount inspects the already-set selectedMatches, and the smaller of the two
            // values wins. For example, 5 matches with a limit of 4 give 4, and 3 matches give 3.
            int maxTeamCount = getMaxTeamCount();
            if (selectedMatches != null) {
                this.maxTeamCount = (selectedMatches.size() <= maxTeamCount) ? selectedMatches.size() : maxTeamCount;
            }
            // The isFromJd path always uses play code "3011", whatever play was chosen before.
            this.playCode = "3011";
            this.lotteryCode = this.playCode;
            if("0".equals(playMethod)){
                isSingleGame = true;
                playIndex = 9;
            }else{
                isSingleGame = false;
                playIndex = 8;
            }

        } else {
            // When the launching screen omits these extras, they default to 0, 0, null and true
            // (single game).
            this.maxTeamCount = intent.getIntExtra("jc_play_max_team_flag", 0);// 最大比赛场次
            this.playIndex = intent.getIntExtra("jc_play_index", 0);// 玩法类型
            this.playCode = intent.getStringExtra("jc_play_lotno");// 玩法ID
            this.lotteryCode = this.playCode;// 传过来真实彩种ID
            this.isSingleGame = intent.getBooleanExtra("jc_play_is_dan_guan", true);// 是否单关
        }
        // These flags are read for both launch paths, after the branch above.
        this.fromGoldLottery = intent.getBooleanExtra("isGoldLottery", false);
        this.supportsDanFromGuo = intent.getBooleanExtra("isSupportDanFromGuo", false);
        boolean lotteryMoneyBuy = intent.getBooleanExtra("isLotteryMoneyBuy", false);
        isPreSelected = intent.getBooleanExtra("isPreSelected", false);
        // Copies the lottery-money flag into the order so later checks can read it from
        // betAndGift.
        betAndGift.setLotteryMoneyBuy(lotteryMoneyBuy);// 设置乐豆兑换标识
        // Gold mode changes the unit used in every amount text and the confirm-button label.
        if (betAndGift.isGoldLottery()) {
            currencyUnit = "金币";
            okButton.setText("提交竞猜");
        } else {
            currencyUnit = "元";
        }
    }

    /**
     * 初始化优惠券
     */
    private void initCouponView() {
        // With no coupon message, the coupon row is hidden; otherwise the row is shown and the top
        // select button is hidden.
        if (TextUtils.isEmpty(betAndGift.getCouponMessage())) {
            couponLayout.setVisibility(View.GONE);
        } else {
            topSelectButton.setVisibility(View.GONE);
            couponLayout.setVisibility(View.VISIBLE);
            couponMessage.setText(betAndGift.getCouponMessage());// 优惠券金额详情
        }
    }

    /**
     * 加载用户账户信息
     */
    private void loadUserNo() {
        // Reads "userno" from the "userInfo" preference group, giving an empty string when no user
        // has been stored.
        this.userNo = shellRW.getString("userInfo", "userno", "");
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Order matters here. createAdapter fills betAdapters[playIndex] and setDefaultMultiple
        // fills multipleEdit before setupBetPanel hands both to the panel, and
        // setupMultipleEditClick captures the multiple text set just before it.
        setupTitleAndButtons();// 标题

        // 投注列表初始化
        createAdapter();// 投注列表适配器

        setDefaultMultiple();// 设置倍数

        setupBetPanel(false);// 投注面板
        updatePassModeLabel();// 过关方式
        setupMultipleEditClick();// 倍数编辑框点击事件
        multipleLayout.setOnClickListener(new MultipleLayoutClickListener(this));// 倍数选择
        // One password dialog is created here and reused by showBalanceDialog.
        confirmDialog = new PayPasswordDialog(activityContext);// 支付密码弹窗
        applyPreSelectedLayout();// 预选布局
    }

    // 设置预选布局
    private void applyPreSelectedLayout() {
        // Pre-selected orders hide the multiple row, the divider and the prize-optimization
        // button. They then drop the bottom-align rule from the pass-mode icon, let the label wrap
        // its content, and center the pass-mode row.
        if (isPreSelected) {
            multipleLayout.setVisibility(View.GONE);// 隐藏
            centerDivider.setVisibility(View.GONE);
            prizeOptimizeButton.setVisibility(View.GONE);
            LayoutParams rowPass = (LayoutParams) passModeIcon.getLayoutParams();
            // A rule value of 0 removes the ALIGN_PARENT_BOTTOM rule from the icon's layout
            // params.
            rowPass.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);
            passModeIcon.setLayoutParams(rowPass);
            LayoutParams row = (LayoutParams) passModeText.getLayoutParams();
            row.width = LayoutParams.WRAP_CONTENT;
            passModeText.setLayoutParams(row);
            passModeDetailLayout.setGravity(Gravity.CENTER);
        }
    }

    /**
     * 默认倍数
     */
    private void setDefaultMultiple() {
        // Gold orders start at a multiple of 10. Single-game orders start at 1 for lottery-money
        // or pre-selected orders, otherwise at the stored default ("5" if unset). Multi-match
        // orders start at 1 when pre-selected, otherwise at their own stored default ("1" if
        // unset).
        if (betAndGift.isGoldLottery()) {
            multipleEdit.setText("10");
        } else {
            if (isSingleGame) {
                if (betAndGift.isLotteryMoneyBuy() || isPreSelected) {
                    multipleEdit.setText("1");
                } else {
                    String defaultMultipleJczq = shellRW.getString("addInfo", "defaultMultipleJczq", "5");
                    multipleEdit.setText(defaultMultipleJczq);
                }
            } else {
                if (isPreSelected) {
                    multipleEdit.setText("1");
                } else {
                    String defaultMultipleJczqCg = shellRW.getString("addInfo", "defaultMultipleJczqCg", "1");
                    multipleEdit.setText(defaultMultipleJczqCg);
                }

            }
        }
    }

    /**
     * 投注面板
     */
    private void setupBetPanel(boolean condition) {
        // The unit is set before init so the panel's amount texts use "元" or "金币".
        jcBetPanel.setCurrencyUnit(this.currencyUnit);// 设置货币单位

        // condition is false when called from initViews and true from onRefresh. The panel
        // receives the info, prize-info and multiple views along with the adapter for the current
        // playIndex.
        jcBetPanel.init(this, selectedMatches, maxTeamCount, playCode, true, betAdapters[playIndex], infoText,
                prizeInfoText, multipleEdit, isSingleGame, condition, isPreSelected);

        // Multi-match orders get their pass-mode view built here; single-game orders get none.
        if (!this.isSingleGame)
            this.passModeView = jcBetPanel.createPassModeView();
    }

    /**
     * 设置标题和按钮
     */
    private void setupTitleAndButtons() {
        // Every branch below hides topSelectButton; they differ only in the confirm-button text
        // and in whether the prize-optimization button is hidden.
        topArrowUp.setVisibility(View.GONE);// 投注面板
        topCenterLayout.setVisibility(View.VISIBLE);// 切换显示
        allKindContainer.setVisibility(View.GONE);// 切换玩法布局隐藏

        // 标题
        topCenterTitle.setText(lotteryManager.getLotteryName(lotteryCode, betAndGift.isGoldLottery()) + "竞猜");// 标题设置

        // 按钮
        if (betAndGift.isLotteryMoneyBuy()) {
            topSelectButton.setVisibility(View.GONE);
            okButton.setText("活动付款");
        } else if (betAndGift.isGoldLottery()) {
            topSelectButton.setVisibility(View.GONE);
        } else {
            if (isPreSelected) {
                topSelectButton.setVisibility(View.GONE);
                okButton.setText("确认预选");
            } else if (playIndex == 10) {
                topSelectButton.setVisibility(View.GONE);
                prizeOptimizeButton.setVisibility(View.GONE);
            } else {
                topSelectButton.setVisibility(View.GONE);
                prizeOptimizeButton.setVisibility(View.GONE);
            }
        }
        topSelectButton.setOnClickListener(this);// 合买
        backButton.setOnClickListener(this);// 返回
    }

    /**
     * 初始化选择玩法适配器
     */
    private void createAdapter() {
        // Index pairs share an adapter class and play code: 0 and 4, 1 and 5, 2 and 6, 3 and 7, 8
        // and 9. Index 10 has its own adapter and always passes false for the first-load flag. An
        // index with no case leaves the slot null, so setGoldLottery throws and the catch leaves
        // the list without an adapter.
        try {
            switch (playIndex) {
                case 0:
                case 4:
                    betAdapters[playIndex] = new ZqMixedOrderAdapter(activityContext, selectedMatches, isFirstLoad,
                            "3010", isSingleGame, supportsDanFromGuo);
                    break;
                case 1:
                case 5:
                    betAdapters[playIndex] = new ZqSixOrderAdapter(activityContext, selectedMatches, isFirstLoad,
                            "3008", isSingleGame, supportsDanFromGuo);
                    break;
                case 2:
                case 6:
                    betAdapters[playIndex] = new ZqSpfOrderAdapter(activityContext, selectedMatches, isFirstLoad,
                            "3007", isSingleGame, supportsDanFromGuo);
                    break;
                case 3:
                case 7:
                    betAdapters[playIndex] = new ZqRqspfOrderAdapter(activityContext, selectedMatches, isFirstLoad,
                            "3009", isSingleGame, supportsDanFromGuo);
                    break;
                case 8:
                case 9:
                    betAdapters[playIndex] = new ZqSfcOrderAdapter(activityContext, selectedMatches, isFirstLoad,
                            "3011", isSingleGame, supportsDanFromGuo);
                    break;
                case 10:
                    betAdapters[playIndex] = new ZqBqcOrderAdapter(activityContext, selectedMatches, false, "3014",
                            isSingleGame, supportsDanFromGuo);
                    break;
                default:
                    break;
            }
            // The gold flag is set on the adapter before setAdapter attaches it to the list.
            betAdapters[playIndex].setGoldLottery(betAndGift.isGoldLottery());
            teamListView.setAdapter(betAdapters[playIndex]);// 投注列表适配器
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restores the "(必选)" prompt built by buildPassModeSpan.
     */
    private void refreshPassModeText() {
        this.passModeText.setText(buildPassModeSpan());
    }

    /**
     * 更新过关方式标签
     */
    private void updatePassModeLabel() {
        // Single-game orders show "单关", and the icon and the click on the detail row are removed.
        // Multi-match orders show the panel's label for maxTeamCount. The color span starts after
        // the 7-character prefix "过关方式:  ", so a 2-character label is colored from 7 to 9.
        String label = "";
        if (isSingleGame) {
            label = "单关";
            this.passModeIcon.setVisibility(View.GONE);
            this.passModeDetailLayout.setClickable(false);
        } else {
            label = getString(jcBetPanel.getPassModeResId(maxTeamCount));
        }

        setColoredText(this.passModeText, "过关方式:  ".length(), "过关方式:  ".length() + label.length(), "过关方式:  " + label,
                getResources().getColor(R.color.app_common_blue_text));
    }

    private void showPassModeHint() {
        // Fills in the prompt only when no bet code has been produced yet. The colored part runs
        // from 5 to 9, covering "(必选)" after the 5-character "过关方式:".
        if ("".equals(jcBetPanel.getBetCode())) {// 没有选过关方式
            setColoredText(this.passModeText, "过关方式:".length(), "过关方式:".length() + "(必选)".length(),
                    "过关方式:" + "(必选)", getResources().getColor(R.color.app_common_blue_text));
        }
    }

    /**
     * 点击事件
     */
    private void setClickListeners() {
        // Lottery-money orders never get a prize-optimization click; the button is hidden instead.
        addTeamLayout.setOnClickListener(this);
        deleteTeamLayout.setOnClickListener(this);
        okButton.setOnClickListener(this);
        passModeDetailLayout.setOnClickListener(this);
        emptyView.setOnClickListener(this);
        if (betAndGift.isLotteryMoneyBuy()) {
            prizeOptimizeButton.setVisibility(View.GONE);
        } else {
            prizeOptimizeButton.setOnClickListener(this);
        }
    }

    // 点击处理
    @Override
    public void onClick(View v) {
        // Every branch records a page-end statistic, using a gold-mode key or a normal key.
        // Exceptions are printed and swallowed, so a failed click leaves the screen as it was.
        try {
            switch (v.getId()) {
                case R.id.backFinishBtn:
                    AppUtil.hideKeyboard(v);
                    // handleExit decides between prompting and finishing; the statistic is
                    // recorded either way.
                    handleExit();
                    if (betAndGift.isGoldLottery()) {
                        DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_fh");
                    } else {
                        DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_fh");
                    }
                    break;
                case R.id.buy_jc_older_add_team:
                    // Selection changes are written back to the shared holder before finishing, so
                    // the previous screen sees the remaining matches. For isFromJd orders, a new
                    // ZqMainActivity is also started with the current bet code.
                    removeSelectedFromList();
                    returnToJdMain();
                    this.finish();
                    if (betAndGift.isGoldLottery()) {
                        DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_tjss");
                    } else {
                        DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_tjss");
                    }
                    break;
                case R.id.buy_jc_older_delete_team:// 删除
                    // The clear prompt appears only when the adapter holds at least one match, but
                    // the statistic is recorded even when it does not.
                    if (betAdapters[playIndex].getAgainstCount() > 0) {
                        exitChecked = true;
                        showTwoButtonAlert(
                                getResources().getString(
                                        isPreSelected ? R.string.preselected_toast_clear_title
                                                : R.string.toast_clear_title),
                                getResources().getString(
                                        isPreSelected ? R.string.preselected_alert_clean : R.string.buy_alert_clean),
                                "清除", "取消");
                    }
                    if (betAndGift.isGoldLottery()) {
                        DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_qkcx");
                    } else {
                        DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_qkcx");
                    }
                    break;
                case R.id.buy_jc_older_ok_btn:// 确认投注
                    AppUtil.hideKeyboard(v);
                    // Checks run in this order: the bet-count limit, then (unless pre-selected)
                    // the total cap of 2,000,000 in gold or 200,000 otherwise, then the coupon
                    // check against calculateBetCost. The first failure ends the tap.
                    if (checkBetNumLimit()) {
                        if (!isPreSelected) {
                            if (jcBetPanel.getTotalAmount() > (betAndGift.isGoldLottery() ? 2000000 : 200000)) {
                                ToastUtils.showResToast(activityContext,
                                        betAndGift.isGoldLottery() ? R.string.gold_max_amount : R.string.join_max_amount);
                                return;
                            }
                            if (!publicMethod.checkCouponAmount(activityContext, betAndGift, this.calculateBetCost() + "",
                                    betAndGift.getBatchnum())) {
                                return;
                            }
                        }

                        // 胆 需要判断是否是支持的 玩法
                        final boolean isLegal = betAdapters[playIndex].validateDanSelection();
                        if (isLegal) {// 判断胆拖是否成立
                            // A usable bet code plus at least one selected match leads to
                            // submission. Pre-selected orders go through PlaceBetTask; all others
                            // go through the login and password chain in checkPayPwdAndSubmit.
                            if (isLegal && hasSelectedBets()
                                    && betAdapters[playIndex].countSelectedMatches() != 0) { // 看是否选择了投注号码
                                if (isPreSelected) {
                                    submitPreSelectedBet();
                                } else {
                                    checkPayPwdAndSubmit();// 提交
                                }
                            } else if (betAdapters[playIndex].countSelectedMatches() > 1
                                    && betAdapters[playIndex].getAgainstCount() > 1) {
                                // 检查过关方式是否选择
                                if (isLegal) {// 如果合法则跳转 到过关方式
                                    // With several matches but no pass mode chosen, the chooser is
                                    // opened before the toast.
                                    if ("".equals(jcBetPanel.getSelectedPassModes())) {
                                        togglePassMode();
                                    }
                                }
                                ToastUtils.showToast(activityContext, "请选择过关方式！");
                            } else if (isSingleUnsupported()) {
                                ToastUtils.showToast(activityContext, "您选择的比赛中有不支持单关的选项！");
                            } else if (jcBetPanel.isOnlySingle()) {
                                ToastUtils.showToast(activityContext, "请选择比赛！");
                            } else {
                                ToastUtils.showToast(activityContext, "至少选择两场比赛！");
                            }
                            // These statistics are recorded only when the dan check passed,
                            // whether or not submission started.
                            if (betAndGift.isGoldLottery()) {
                                DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_fk");
                            } else {
                                DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_fk");
                            }
                        }
                    }
                    break;
                case R.id.buy_jc_prize_optimization_btn:// 奖金优化
                    // Closes an open pass-mode chooser before the prize checks, which also updates
                    // the pass-mode label the way togglePassMode does on close.
                    collapsePassModeIfOpen();
                    handlePrizeOptimization();
                    if (betAndGift.isGoldLottery()) {
                        DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_jjyh");
                    } else {
                        DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_jjyh");
                    }
                    break;
                case R.id.emptyView:
                case R.id.buy_jc_older_show_guoguan_layout:// 过关方式
                    // Single-game orders have no pass modes, so taps on the row or on the overlay
                    // only record the statistic.
                    if (!isSingleGame) {
                        togglePassMode();
                    }
                    if (betAndGift.isGoldLottery()) {
                        DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_ggfs");
                    } else {
                        DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_ggfs");
                    }
                    break;
                case R.id.topSelectBtn://合买
                    // Fills the order first so betAmount holds the current total. The allowed
                    // range is 8 to 200,000 inclusive, and an amount inside it only shows an info
                    // toast.
                    prepareBetParams(false);// 设置betandgift 对象
                    if (betAmount < 8) {
                        ToastUtils.showResToast(this, R.string.join_min_amount);
                    } else if (betAmount > 200000) {
                        ToastUtils.showResToast(this, R.string.join_max_amount);
                    } else {
                        ToastUtils.showInfo(context, "合买暂未开发");
                    }
                    if (betAndGift.isGoldLottery()) {
                        DataStatisticAgent.trackPageEnd(activityContext, "jbpjzgwc_fqhm");
                    } else {
                        DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_fqhm");
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void collapsePassModeIfOpen() {
        // Toggles only when the chooser is visible, so this call can close it but never opens it.
        if (passModeLayout.getVisibility() == View.VISIBLE) {
            togglePassMode();
        }
    }


    private boolean isValidBetCode() {
        boolean betCodeFlag = false;
        try {
            // Orders under "3014" never count as valid here. Other codes ask
            // FootballPrizeCalculator about the adapter's matches, and an exception leaves the
            // result false.
            if (!"3014".equals(lotteryCode)) {
                betCodeFlag = FootballPrizeCalculator.isJcSingleValid(betAdapters[playIndex].getAgainsts());
            } else {
                betCodeFlag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return betCodeFlag;
    }

    private boolean checkBetNumLimit() {
        // The stored limit defaults to 1000 bets, and lottery-money orders are exempt. With 1,200
        // bets and the default limit, a toast is shown and false is returned; the pre-selected
        // toast leaves out the ticket-issue wording.
        int betNumLimit = shellRW.getInt("addInfo", "jczqBetNumLimit", 1000);
        if (jcBetPanel.getBetCount() > betNumLimit && !betAndGift.isLotteryMoneyBuy()) {
            if (isPreSelected) {
                ToastUtils.showToast(activityContext, "单笔注数需≤" + betNumLimit + "注");
            } else {
                ToastUtils.showToast(activityContext, "为确保出票成功，单笔注数需≤" + betNumLimit + "注");
            }
            return false;
        }
        return true;
    }

    private void returnToJdMain() {
        // Does nothing for orders without isFromJd. The bet code comes from the single-game or
        // multi-match accessor, matching isSingleGame.
        if (isFromJd) {
            if (isSingleGame) {
                jdBetCode = jcBetPanel.getSingleBetCode();
            } else {
                jdBetCode = jcBetPanel.getBetCode();
            }
            Intent intent = new Intent(this, ZqMainActivity.class);
            intent.putExtra("isFromJd", true);
            intent.putExtra("JdBetCode", jdBetCode);
            intent.putExtra("playMethod", playMethod);
            startActivity(intent);
        }
    }

    /**
     * 奖金优化
     */
    private void openPrizeOptimization() {
        Intent prizeOptimizeIntent = new Intent(activityContext, PrizeOptimizationActivity.class);
        // The prize lists and the non-empty match list go through the shared holder, not the
        // intent. Only pass types, odds, flags, code, amount and multiple travel as extras.
        mJCAddViewMiss.setBetList(BetUtils.removeEmptySelections(selectedMatches));// 所选对阵

        mJCAddViewMiss.setMaxPrizeOptList(jcBetPanel.getMaxPrizeOptList());// 最大奖金优化列表
        mJCAddViewMiss.setMinPrizeOptList(jcBetPanel.getMinPrizeOptList());// 最小奖金优化列表

        if (!isSingleGame) { // 非单关 传递过关方式信息
            prizeOptimizeIntent.putIntegerArrayListExtra("selects", jcBetPanel.getSelectedPassTypes());
        }
        if (isSingleGame) {
            prizeOptimizeIntent.putExtra("originOdds", jcBetPanel.getSingleBetOdds());// 原Sp值
        } else {
            prizeOptimizeIntent.putExtra("originOdds", jcBetPanel.getBetOdds());
        }
        prizeOptimizeIntent.putExtra("isDanGuan", isSingleGame);
        // Resolves a mixed play code from the selection before it is sent as "lotno".
        updatePlayCodeByCount();
        prizeOptimizeIntent.putExtra("lotno", lotteryCode);
        prizeOptimizeIntent.putExtra("amount", this.calculateBetCost());
        prizeOptimizeIntent.putExtra("beiShu", getMultiple());
        prizeOptimizeIntent.putExtra("isOnlyDanGuan", jcBetPanel.isOnlySingle());
        // Uses request 1005; a RESULT_OK return clears the selection and finishes this screen in
        // onActivityResult.
        startActivityForResult(prizeOptimizeIntent, 1005);
    }

    private void handlePrizeOptimization() {
        // Checks run in a fixed order and only the first failure shows a toast: amount cap, any
        // dan match, a non-single play, more than 64 bets, then selection state. For example, 70
        // bets with no dan on a single play stop at the 64-bet check.
        if (jcBetPanel.getTotalAmount() > (betAndGift.isGoldLottery() ? 2000000 : 200000)) {
            ToastUtils.showResToast(activityContext,
                    betAndGift.isGoldLottery() ? R.string.gold_max_amount : R.string.join_max_amount);
            return;
        }
        // 设胆时提示
        if (betAdapters[playIndex].countDanMatches() > 0) {
            ToastUtils.showResToast(activityContext, R.string.prize_opt_nodan);
        }
        // 投注彩种为混合投注
        else if (!jcBetPanel.isSinglePlay()) {
            ToastUtils.showResToast(activityContext, R.string.prize_opt_hunhe);
        }
        // 注数不能超过64注
        else if (jcBetPanel.getBetCount() > 64) {
            ToastUtils.showResToast(activityContext, R.string.prize_opt_zhushu_limit);
        }
        // 投注号码
        else if (hasSelectedBets() && betAdapters[playIndex].countSelectedMatches() != 0) { // 看是否选择了投注号码
            openPrizeOptimization();
        } else if (isSingleUnsupported()) {
            ToastUtils.showToast(activityContext, "您选择的比赛中有不支持单关的选项！");
        } else {
            if (isSingleGame) {
                ToastUtils.showInfo(activityContext, "请选择比赛！");
            } else {
                if (betAdapters[playIndex].countSelectedMatches() > 1
                        && betAdapters[playIndex].getAgainstCount() > 1) {
                    // 检查过关方式是否选择
                    if ("".equals(jcBetPanel.getSelectedPassModes())) {
                        togglePassMode();
                    }
                    ToastUtils.showInfo(activityContext, "请选择过关方式！");
                } else {
                    ToastUtils.showInfo(activityContext, "至少选择两场比赛！");
                }

            }
        }
    }

    // 是否不支持单关
    private boolean isSingleUnsupported() {
        // True only when dan-from-pass is supported, exactly one match is selected, and the first
        // match in the adapter's list has a non-empty selection map.
        return supportsDanFromGuo && betAdapters[playIndex].countSelectedMatches() == 1
                && ((JCAgainstDataBean) betAdapters[playIndex].getAgainsts().get(0)).selectedStateMap.size() != 0;
    }

    // 判断 是否选择了 投注号码
    private boolean hasSelectedBets() {
        // With dan-from-pass support, the answer comes from isValidBetCode. Otherwise it is true
        // when the bet code for the current mode (single-game or multi-match) is non-empty.
        if (supportsDanFromGuo) {
            return isValidBetCode();
        } else {
            return isSingleGame ? "".equals(jcBetPanel.getSingleBetCode()) == false
                    : "".equals(jcBetPanel.getBetCode()) == false;
        }
    }

    /**
     * 加载免密金额
     */
    private void loadFreeLimit() {
        try {
            // The stored value defaults to "5000". A value that doesn't parse as a long is printed
            // and leaves freeAmountLimit unchanged, e.g. still 600 on first use.
            if (shellRW.getString("userInfo", "currentFreeSetting", "5000") != null)
                freeAmountLimit = Long.valueOf(shellRW.getString("userInfo", "currentFreeSetting", "5000"));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 验证是否设置了密码
     */
    private void checkPayPwdAndSubmit() {
        try{

            // The limit and the pay-password flag are reloaded on every tap, so changes made in
            // other screens take effect. Three paths follow: login (request 1001), gold with a
            // password check, and cash through a user-info request.
            loadFreeLimit();// 加载免密金额
            userNo = shellRW.getString("userInfo", "userno", "");// 用户账号
            String hasPayPwd = shellRW.getString("userInfo", "hasPayPwd", "");// 是否有支付密码
        if (!userUtils.isLoggedIn()) { // 没有用户信息
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivityForResult(intent, 1001);// 登录
        } else if (betAndGift.isGoldLottery()) {// 金币投注
            // The check uses >=, so with the default limit of 5000, a 5000 gold bet without a pay
            // password ("1") is stopped, while a 4998 bet goes on to checkBalanceAndBet.
            if (!"1".equals(hasPayPwd) && calculateBetCost() >= freeAmountLimit) {// 没有设置密码错误提示
                showAlert("提示", "为保证您账户的安全性，请先绑定支付密码。");
            } else {
                checkBalanceAndBet();// 检验余额是否足够
            }
        } else {
            // canSubmit stays false until the user-info request answers or fails, or a bet flow
            // returns through request 1000, so repeated taps send one request.
            if (canSubmit) {
                canSubmit = false;
                fetchUserInfo(userNo);// 请求用户信息
            }
        }} catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提交 投注
     *
     * @param hasEnc
     *            是否设置支付密码
     */
    final void submitOrder(boolean hasEnc) {
        try {
            // Does nothing unless the gate is open and the order exists. The gate closes after the
            // parameters are prepared and just before the bet is sent under betRequestTag; success
            // arrives in errorCode_SUCCESS.
            if (canSubmit) {
                if (betAndGift != null) {
                    progressDialog = AppUtil.showProgressDialog(activityContext, true);
                    prepareBetParams(hasEnc);// 准备下注参数
                    canSubmit = false;
                    lotteryService.submitBet(betAndGift, betAndGift.isGoldLottery(),betRequestTag);
                    if (!betAndGift.isGoldLottery()) {// 非金币下注
                        if (betAndGift.isLotteryMoneyBuy()) {
                        } else {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取投注对阵ID列表
     *
     * @return 返回投注对阵ID列表
     */
    public String buildMatchIdList() {
        // Each entry is keyed by day plus team id and added once, checked with contains on the
        // joined string. Keys "X1", "X2", "X1" give "X1,X2" after the trailing comma is cut off.
        String matchIds = "";
        for (JCAgainstDataBean againstItem : selectedMatches) {
            String matchId = againstItem.getDay() + againstItem.getTeamId();
            if (!matchIds.contains(matchId))
                matchIds += matchId + ",";
        }
        return matchIds.substring(0, matchIds.length() - 1);
    }

    private void showBalanceDialog() {
        try {
            String balanceText;
            // Refreshes userBean from the user manager so the balance shown is the one saved by
            // the latest user-info answer.
            userBean = userUtils.getUser();
            if(betAndGift.isGoldLottery()){
                balanceText = userBean.getUserAccountBean().getGoldBalance();
            }else{
                balanceText = userBean.getUserAccountBean().getBalance();
            }
            String balance = betAndGift.isGoldLottery() ? "金币余额：" : "账户余额：";
            confirmDialog.setPayHint(balance);
            confirmDialog.show();
            // An empty balance is shown as "--" with the unit. The payment listener is attached
            // after the dialog is shown.
            confirmDialog.setAmountText(this.calculateBetCost() + this.currencyUnit, "",
                    TextUtils.isEmpty(balanceText) ? "--" + this.currencyUnit : balanceText + this.currencyUnit, "");
            this.confirmDialog.setListener(new PaymentCallback(this));// 支付回调
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取用户信息
     *
     * @param userNo
     *            用户账号
     */
    final void fetchUserInfo(String userNo) {
        // The progress dialog kept here is closed in the user-info branch of errorCode_SUCCESS.
        progressDialog = AppUtil.showProgressDialog(activityContext, true);
        userCenterService.requestUserInfo(userNo, userInfoTag);
    }

    // 数据响应
    @Override
    public void onProgress(ReturnBean result, String params) {
        // Service answers are handed to betResultHandler instead of being processed here.
        betResultHandler.sendBean(result, params, "single");
    }

    /**
     * 更新账户信息接口
     *
     * @param result
     *            回调
     */
    private void updateUserAccount(ReturnBean result) {
        try {
            // The account part is parsed from the answer and saved only when a user is already
            // stored; otherwise the answer is dropped.
            userBean = userUtils.getUser();
            if (userBean != null) {
                UserAccountBean useraccount = JsonUtils.parseObject(result.getResult(), UserAccountBean.class);
                userBean.setUserAccountBean(useraccount);
                userUtils.saveUser(userBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 校验免密余额
     *
     * @return boolean
     */
    private boolean isBelowFreeLimit() {
        // Strict comparison, so a cost equal to the limit does not count as below it.
        return this.calculateBetCost() < this.freeAmountLimit;
    }

    /**
     * 计算注单费用
     *
     * @return 返回注单费用
     */
    private long calculateBetCost() {
        // Cost is bets × multiple × 2, e.g. 6 bets at multiple 5 give 60. If the panel throws, the
        // cost is 0.
        long tmpAmount = 0;
        try {
            long zhushu = jcBetPanel.getBetCount();
            tmpAmount = zhushu * getMultiple() * 2L;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return tmpAmount;
    }

    private void showAlert(String title, String message) {
        // Single-button popup whose button is handled by OrdersBackCallback.
        this.commonPopWindow.setCancelable(true);
        this.commonPopWindow.setSingleButton(true);// 设置默认确定按钮
        // 添加弹出内容
        this.commonPopWindow.setContent(title, message);
        this.commonPopWindow.showAt(mainLayout);

        this.commonPopWindow.setOnButtonClickListener(new OrdersBackCallback(this));
    }

    final void startBindPayInfo() {
        Intent mIntent = new Intent(this.activityContext, BindPayInfoActivity.class);
        // Uses request 2001; a RESULT_OK return triggers a fresh user-info request.
        startActivityForResult(mIntent, 2001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The RESULT_OK test governs the whole if-else chain below. The request-1000 reset after
        // it runs for any result code, including cancel.
        if (resultCode == RESULT_OK)// 返回状态码是正确的
            if ((requestCode == 1000) || (requestCode == 1005)) { // 下注成功、奖金优化完毕
                clearSelectedMatches();
                resetBetPanel();
                finish();// 直接关闭投注页面

            } else if (requestCode == 1001) {// 登录
                // After login the account number is reloaded. Cash orders pass the canSubmit gate
                // before asking for user info, and that answer continues to checkBetAndConfirm;
                // gold orders ask without the gate.
                loadUserNo();
                if (!betAndGift.isGoldLottery()) {// 正常彩种
                    if (!canSubmit) {
                        return;
                    }
                    canSubmit = false;
                    fetchUserInfo(userNo);// 请求用户信息
                    if (!betAndGift.isGoldLottery()) {// 正常彩种
                        if (betAndGift.isLotteryMoneyBuy()) {
                        } else {
                        }
                    } else {
                    }
                } else {// 金币彩种
                    fetchUserInfo(userNo);
                }
            } else if ((requestCode == 2001) || (requestCode == 2002)) {// 2001:绑定支付密码、2002：充值
                // In this class, 2001 comes from BindPayInfoActivity and 2002 from
                // ActionDetailActivity; both refresh the account.
                fetchUserInfo(userNo);
            } else {
                loadUserNo();
            }
        // Returning from the success, order-confirm or recharge screens (all started with 1000)
        // reopens both gates.
        if (requestCode == 1000) {
            canRequestConfig = true;
            canSubmit = true;
        }
    }

    /**
     * 切换过关
     */
    private void togglePassMode() {
        try {
            // Opening adds the chooser view once, building it lazily if resetBetPanel cleared it.
            // For "3011", the panel's match limit is recomputed from the current selection first.
            if (passModeLayout.getVisibility() == View.GONE) {
                if (passModeLayout.getChildCount() == 0) {
                    if (passModeView == null) {// 初始化过关方式
                        if ("3011".equals(lotteryCode)) {
                            jcBetPanel.setMaxTeamCount(getMaxTeamCount());
                        }
                        passModeView = jcBetPanel.createPassModeView();
                    }
                    passModeLayout.addView(passModeView);// 底部
                }
                passModeLayout.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);

                // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. Both branches give the play-select
                // row the same params with rule 12.
                LayoutParams tempParam = new LayoutParams(-1, -2);
                tempParam.addRule(12);
                playSelectLayout.setLayoutParams(tempParam);
                // While the chooser is open, the pass-mode label reads "收起" and the icon points
                // up.
                this.passModeText.setText("收起");
                this.passModeIcon.setBackgroundResource(R.drawable.jc_add_card_up);
            } else {
                emptyView.setVisibility(View.GONE);
                passModeLayout.setVisibility(View.GONE);
                // On close, the label shows the chosen modes, or the "(必选)" prompt if none are
                // chosen.
                String passModeStr = jcBetPanel.getSelectedPassModes();
                if (!TextUtils.isEmpty(passModeStr)) {
                    showPassModeText(passModeStr);
                } else {
                    showPassModeHint();
                }

                LayoutParams tempParam = new LayoutParams(-1, -2);
                tempParam.addRule(12);
                playSelectLayout.setLayoutParams(tempParam);
                this.passModeIcon.setBackgroundResource(R.drawable.jc_add_card_down);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除所有选择比赛
     */
    final void clearSelectedMatches() {
        try {
            if (selectedMatches != null) {
                // Each match's selection state is cleared before the list is emptied, since the
                // same list object was given to the adapter and the panel.
                for (JCAgainstDataBean againstItem : selectedMatches) {
                    againstItem.clearSelectedState();
                }
                selectedMatches.clear();
            }
            if (betAdapters[playIndex] != null)
                betAdapters[playIndex].notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        // Unregisters from the user and gold-limit services and stops their pending requests;
        // lotteryService was already released in onPause.
        super.onDestroy();// 结束所有的请求
        this.userCenterService.removeCallback(this);
        this.userCenterService.stopAll();
        this.goldConfigService.removeItem(this);
        this.goldConfigService.stopAll();
        this.qmcActivityManager.removeActivity(this);
    }

    /**
     * 默认返回码
     *
     * @return 默认返回码
     */
    public int getDefaultCode() {
        return 0;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed here and never reaches the base class; every other key goes to
        // super.
        boolean result = true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 拦截返回键
            if ((exitDialog != null) && (exitDialog.isDialogShowing())) {
                exitDialog.dismissDialog();
            } else {
                exitChecked = false;
                handleExit();
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * 是否退出弹窗
     */
    private void showExitConfirm() {
        // isFromJd orders get a confirm/cancel exit prompt. Other orders are asked whether to keep
        // the current bet or pre-selection.
        exitChecked = false;
        if (isFromJd) { // 跳转京东
            showTwoButtonAlert(getResources().getString(R.string.toast_exit_title),
                    getResources().getString(R.string.buy_jc_alert_exit), "确定", "取消");
        } else {
            String text = isPreSelected ? "是否保留当前预选?" : "是否保留当前投注?";
            showTwoButtonAlert(getResources().getString(R.string.toast_exit_title), text, "保留", "不保留");
        }

    }

    /**
     * 退出
     */
    private void handleExit() {
        try {
            // A prompt is shown only if the adapter has matches and at least one is selected. If a
            // popup is already showing, it is dismissed instead of opening a second one.
            if ((betAdapters[playIndex] != null) && (betAdapters[playIndex].getAgainstCount() > 0)
                    && betAdapters[playIndex].hasSelectedMatch()) {
                if (commonPopWindow.getPopupWindow() == null) {
                    showExitConfirm();
                } else {
                    if (commonPopWindow.getPopupWindow().isShowing()) {
                        commonPopWindow.dismiss();
                    } else {
                        showExitConfirm();
                    }
                }
            } else {
                // Without a selection the screen simply finishes. The shared bet list is published
                // after clearing, so it receives the emptied list.
                clearSelectedMatches();
                resetBetPanel();
                if (this.selectedMatches != null) {
                    mJCAddViewMiss.setBetList(BetUtils.selectedOnly(selectedMatches));// 获取选中比赛列表
                }
                this.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 删除选中场次
     */
    final void removeSelectedFromList() {
        try {
            // Dan marks are cleared on every match, then the matches the adapter reports as
            // cancelled are removed, and the remaining selected ones are published to the shared
            // holder.
            clearDanStates();// 清除胆
            selectedMatches.removeAll(betAdapters[playIndex].getCancelSelectedTeams());// 已经选择比赛选择列表 移除
            mJCAddViewMiss.setBetList(BetUtils.selectedOnly(selectedMatches));// 获取选中比赛列表 已经选则场次
            if (betAdapters[playIndex] != null) // 刷新界面
                betAdapters[playIndex].notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 清除所有胆拖状态
     */
    private void clearDanStates() {// 清除胆拖
        try {
            for (JCAgainstDataBean againstItem : selectedMatches)
                againstItem.setDan(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置倍数点击事件
     */
    private void setupMultipleEditClick() {
        try {
            // Captures the multiple text present at setup time, which setDefaultMultiple has
            // already filled in.
            String str = multipleEdit.getText().toString();
            this.multipleEdit.setOnClickListener(new BetSubmitClickListener(this, str));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 获取上下文环境
     */
    @Override
    public Context getContext() {
        return this;
    }

    /**
     * 投注成功处理
     *
     * @param result
     *            服务器返回结果
     */
    private void showBetSuccess(ReturnBean result) {
        // The order id and message are read from the answer's JSON. The screen is started with
        // request 1000, so a RESULT_OK return clears and finishes this screen.
        final Intent intent = new Intent(activityContext, BetSuccessActivity.class);
        intent.putExtra("Lotno", lotteryCode);// 彩种号
        //把orderId转为json拿id的值
        intent.putExtra("orderId", JsonUtils.getValue("id",result.getResult()));
        intent.putExtra("orderMessage", JsonUtils.getValue("orderMessage",result.getResult()));
        // The pre-selection is passed both as a turn-direction string and as a boolean extra.
        if (isPreSelected) {
            intent.putExtra("turnDirection", "isPreSelected");
        } else {
            intent.putExtra("turnDirection", "puTongBet");
        }
        intent.putExtra("isPreSelected", isPreSelected);
        intent.putExtra("goldLottery", betAndGift.isGoldLottery());
        intent.putExtra("isLotteryMoneyBuy", betAndGift.isLotteryMoneyBuy());
        intent.setClass(activityContext, BetSuccessActivity.class);
        startActivityForResult(intent, 1000);
    }

    /**
     * 准备投注参数
     */
    private void prepareBetParams(boolean modialog) {
        // Reloads the account number only when it is empty.
        if (TextUtils.isEmpty(this.userNo))
            loadUserNo();

        // The charge amount is reset to "0" on every call; submitWithCharge writes its own value
        // after calling this.
        betAndGift.setGolgChargeAmt("0");
        betAndGift.setUserno(this.userNo);

        // Must precede setLotno so that a mixed play code is resolved from the selection first.
        updatePlayCodeByCount(); // 根据选中比赛数 更新lotteryCode 具体值
        betAndGift.setLotno(lotteryCode);// -- 足球根据选择比赛数进行最终类型的设置 足球比较的特殊
        betAndGift.setBettype("bet");
        betAndGift.setLotmulti(getMultiple() + "");
        betAndGift.setPredictMoney(jcBetPanel.getPredictMoney());
        // 投注号码
        if (isSingleGame) {
            betAndGift.setBet_code(jcBetPanel.getSingleBetCode());
            betAndGift.setBetOdds(jcBetPanel.getSingleBetOdds());
        } else {
            betAndGift.setBet_code(jcBetPanel.getBetCode());
            betAndGift.setBetOdds(jcBetPanel.getBetOdds());
        }

        // The amount comes from the panel total, while oneBeiMoney is bets × 2 regardless of the
        // multiple, e.g. 6 bets give "12".
        betAmount = jcBetPanel.getTotalAmount();
        betAndGift.setAmount(betAmount + "");
        betAndGift.setIsSellWays("1");
        betAndGift.setBatchnum("1");
        betAndGift.setOneBeiMoney((jcBetPanel.getBetCount() * 2) + "");
        betAndGift.setPrizeOptimizeType("0");

        // The stored pay password is attached only when the caller passes true.
        if (modialog)
            betAndGift.setEncPassword(this.encPassword);
    }

    /**
     * 竞彩足球
     */
    private void updatePlayCodeByCount() {
        // Only orders with play code "3010" are rewritten. Classification 0 gives "3011", 2 gives
        // "3006", 1 keeps "3010", and any other value leaves lotteryCode as it was.
        if ("3010".equals(this.playCode)) {
            int selectTypeCode = BetUtils.classifySelection(selectedMatches);
            if (selectTypeCode == 0) {
                lotteryCode = "3011";
            } else if (selectTypeCode == 2) {
                lotteryCode = "3006";
            } else if (selectTypeCode == 1) {
                lotteryCode = "3010";
            }
        }

    }

    /**
     * 获取倍数
     *
     * @return 返回倍数
     */
    private int getMultiple() {
        int multiple = 1;
        try {
            // Non-digits are filtered out first; an empty or unparsable result falls back to a
            // multiple of 1.
            multiple = Integer.valueOf(BetUtils.filterDigits(multipleEdit.getText().toString().trim()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return multiple;
    }

    /**
     * 系统刷新
     */
    @Override
    public void onRefresh() {
        // Redraws the list, then rebuilds the panel state from the current selection.
        if (betAdapters[playIndex] != null) {
            betAdapters[playIndex].notifyDataSetChanged();
        }
        boolean danExist = hasDanMatch(selectedMatches);
        // 注意 胆状态的更改
        if (!isSingleGame && !danExist) { // 单关 不需要其他操作 ，胆不存在的情况下
            // Without dans, the match limit tracks the selection, e.g. 5 selected matches with a
            // maximum of 4 give 4.
            this.maxTeamCount = countSelectedTeams(selectedMatches);
            if (maxTeamCount > betAdapters[playIndex].getMaxSelectable()) {
                this.maxTeamCount = betAdapters[playIndex].getMaxSelectable();
            }
        }
        // Reset clears the panel and the cached pass-mode view. Multi-match orders without dans
        // rebuild the panel with condition true. With a dan, only the pass modes are refreshed,
        // and the chooser is rebuilt on the next open.
        resetBetPanel();
        if (!isSingleGame && !danExist) {
            // 胆拖
            setupBetPanel(true); // 先设置
            String passModeStr = jcBetPanel.getSelectedPassModes();// 已经勾选的方式列表
            if (!TextUtils.isEmpty(passModeStr)) {
                showPassModeText(passModeStr);
            } else {
                showPassModeHint();
                jcBetPanel.refreshPassModes();
            }
        } else if (!isSingleGame) {
            jcBetPanel.refreshPassModes();
        }
    }

    private void showPassModeText(String passModeStr) {
        try {
            // 区分是单关还是复式
            if (passModeStr.length() > 8) {
                // Strings longer than 8 characters are shown as they are and colored in full.
                // Shorter ones get the "过关方式:  " prefix, so "2串1" is colored from 7 to 10.
                setColoredText(this.passModeText, 0, passModeStr.length(), passModeStr,
                        getResources().getColor(R.color.app_common_blue_text));
            } else {
                setColoredText(this.passModeText, "过关方式:  ".length(),
                        "过关方式:  ".length() + passModeStr.length(), "过关方式:  " + passModeStr,
                        getResources().getColor(R.color.app_common_blue_text));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 判断胆是否存在
     *
     * @param tempList
     *            选择的对象
     * @return 是否存在胆
     */
    private boolean hasDanMatch(List<JCAgainstDataBean> tempList) {
        // Stops at the first dan found; a null list gives false.
        boolean existDan = false;
        if (tempList != null) {
            for (JCAgainstDataBean againstItem : tempList)
                if (againstItem.isDan()) {// 判断是否是胆玩法
                    existDan = true;
                    break;
                }
        }
        return existDan;
    }

    /**
     * 计算比赛场次
     *
     * @param selectedMatches1
     *            选择的比赛数
     */
    private int countSelectedTeams(List<JCAgainstDataBean> selectedMatches1) {
        // Counts matches with a non-empty selection map; a null list gives 0.
        int maxCount = 0;
        if (selectedMatches1 != null) {
            for (JCAgainstDataBean selectedMatch : selectedMatches1) {
                if (selectedMatch.selectedStateMap.size() > 0)
                    maxCount += 1;
            }
        }
        return maxCount;
    }

    /**
     * 重置投注
     */
    final void resetBetPanel() {
        try {
            // Multi-match orders get the "(必选)" prompt back. The chooser view is removed and set
            // to null so that togglePassMode or setupBetPanel builds a new one.
            jcBetPanel.reset();// 重置过关方式
            if (!isSingleGame)
                refreshPassModeText();// 复式需要 恢复文本
            passModeLayout.removeAllViews();// 过关层去除所有的View
            passModeView = null;
            passModeLayout.setVisibility(View.GONE);// 过关View不可视
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 计算最大竞猜场次
     *
     * @return 返回最大竞猜场数
     */
    public int getMaxTeamCount() {
        // Selection keys in 6–14 or 23–53 give 4; otherwise keys in 15–22 give 6; otherwise the
        // result is 8. For example, keys {2, 16} give 6 and {3} gives 8. The ranges are inclusive.
        boolean hasFirstRange = false;
        boolean hasSecondRange = false;
        if (hasSelectionInRange(6, 14)) {
            hasFirstRange = true;
        } else if (hasSelectionInRange(23, 53)) {
            hasSecondRange = true;
        }
        return hasFirstRange ? 4 : (hasSecondRange ? 4 : (hasSelectionInRange(15, 22) ? 6 : 8));
    }

    /**
     * 判断是否包含选中
     *
     * @param start
     *            开始
     * @param end
     *            结束
     * @return true:存在 false:不存在
     */
    private boolean hasSelectionInRange(int start, int end) {
        boolean contains = false;
        try {
            // The break leaves only the inner loop, so later matches are still scanned, but
            // contains stays true. A null list is caught and gives false.
            for (JCAgainstDataBean teamData : this.selectedMatches)
                for (Integer key : teamData.selectedStateMap.keySet()) {
                    int index = key.intValue();
                    if ((index >= start) && (index <= end)) {
                        contains = true;
                        break;
                    }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return contains;
    }

    /**
     * 功能接口调用成功
     *
     * @param bean
     *            返回Bean
     * @param params
     *            请求标识
     */
    @Override
    public void errorCode_SUCCESS(BaseBean bean, String params) {
        try {
            // Each tag closes its own progress dialog. For user info, the account is saved, and if
            // a cash submission closed the gate, the gate is reopened and checkBetAndConfirm
            // continues.
            if (userInfoTag.equals(params)) {// 用户信息
                AppUtil.dismissProgressDialog(progressDialog);
                progressDialog = null;
                updateUserAccount((ReturnBean) bean);
                if (!canSubmit && !betAndGift.isGoldLottery()) {
                    canSubmit = true;
                    checkBetAndConfirm();// 现金下注：用户信息返回后去确认订单
                }
            } else if (betRequestTag.equals(params)) {// 下注
                // A bet answer clears the selection, opens the success screen and drops the order
                // before finishing. The progress dialog is closed afterward even when the answer
                // isn't a ReturnBean.
                if (bean instanceof ReturnBean) {
                    ReturnBean mResult = (ReturnBean) bean;
                    clearSelectedMatches();
                    resetBetPanel();
                    showBetSuccess(mResult);
                    betAndGift = null;
                    finish(); // 参数需要清空
                }
                AppUtil.dismissProgressDialog(progressDialog);
                progressDialog = null;
            } else if (goldLimitTag.equals(params)) {// 兑换参数
                // Gold-limit answers are passed to onGoldConfigResult before their dialog closes.
                onGoldConfigResult((ReturnBean) bean);
                AppUtil.dismissProgressDialog(progressDialog);
                progressDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> beans, String params) {

    }

    public SpannableString buildPassModeSpan() {
        // Colors only "(必选)", from index 5 to 9.
        String label = "过关方式:" + "(必选)";
        SpannableString spannersString = new SpannableString(label);
        spannersString.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.app_common_blue_text)),
                "过关方式:".length(), label.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannersString;
    }

    public void setColoredText(TextView textView, int start, int end, String inText, int color) {
        // start and end must lie within inText, or setSpan throws. The text is set as an EDITABLE
        // buffer carrying a SPAN_COMPOSING color span.
        SpannableStringBuilder style = new SpannableStringBuilder();
        style.append(inText);
        style.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_COMPOSING);
        textView.setText(style, TextView.BufferType.EDITABLE);
    }

    private void showTwoButtonAlert(String title, String message, String retry, String cancel) {
        // Two-button popup used for both the clear and exit prompts, with OrdersExitCallback
        // handling the buttons; the labels passed in change per prompt.
        this.commonPopWindow.setCancelable(true);
        this.commonPopWindow.setContent(title, message);
        this.commonPopWindow.showAt(mainLayout);
        this.commonPopWindow.setConfirmText(retry);
        this.commonPopWindow.setCancelText(cancel);
        this.commonPopWindow.setOnButtonClickListener(new OrdersExitCallback(this));
    }

    @Override
    public void updateLotteryCountDown(CurrentBatchCodeBean arg0,
            int arg1, String arg2) {
    }

    @Override
    public void updateBettingData(String arg0, ReturnBean arg1, String arg2) {
        // Bet results arrive here and are forwarded the same way as in onProgress.
        betResultHandler.sendBean(arg1, arg2, "single");
    }

    @Override
    public void updateBatchCode(CurrentBatchCodeBean arg0, String arg1) {
    }

    @Override
    public void updateLotteryHistory(List<PrizeInfoBean> arg0,
            String arg1, String arg2) {
    }

    @Override
    public void updateBetDetail(ReturnBean arg0, String arg1) {

    }

    @Override
    public void updateZhuiBettingData(String arg0, ReturnBean arg1) {

    }

    @Override
    public void errorCallBack(String arg0, String arg1, String arg2,
            String arg3) {
        // Only user-info failures reopen the submission gate. Every error is then handed to
        // OrderResultRunnable on the UI thread, with the third argument passed twice.
        if (userInfoTag.equals(arg3))
            canSubmit = true;
        runOnUiThread(new OrderResultRunnable(this, arg3, arg1, arg2, arg2));

    }

    final boolean isBalanceEnough(String goldText, String amountText) {
        // Always false outside gold mode. The gold balance is scaled ×100 and added to amountText:
        // "1.5" and "20" give 170, which covers a betAmount of 160.
        boolean result = false;
        try {
            if (betAndGift.isGoldLottery()) {
                double balance100 = Double.valueOf(goldText) * 100;
                double extra = Double.valueOf(amountText);
                if (balance100 + extra >= Double.valueOf(betAmount)) {
                    result = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 下注检验
     */
    private void checkBetAndConfirm() {
        try {
            // Pre-selected orders only close the progress dialog. Others must pass the bet-count
            // limit and have the order filled. Lottery-money orders, or orders whose balance and
            // cost pass validateCouponUsage, go to order confirmation; all others go to the
            // action-detail page (request 2002).
            if (isPreSelected) {
                AppUtil.dismissProgressDialog(progressDialog);
                progressDialog = null;
            } else {
                if (checkBetNumLimit()) {
                    prepareBetParams(false);
                    String balance = userBean.getUserAccountBean().getBalance();
                    if (betAndGift.isLotteryMoneyBuy()) {
                        openOrderConfirm();
                    } else if (publicMethod.validateCouponUsage(betAndGift, balance, this.calculateBetCost() + "")) {
                        openOrderConfirm();
                    } else {
                        openActionDetail();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 普通彩种投注确认
     */
    private void openOrderConfirm() {
        try {
            // The prepared order is placed in the basket for OrderConfirmActivity, and request
            // 1000 brings control back to onActivityResult.
            numberBasket.setBetAndGift(betAndGift);
            Intent intent = new Intent();
            intent.setClass(this, OrderConfirmActivity.class);
            intent.putExtra("isTurnZhuiHao", false);
            intent.putExtra("turnDirection", "puTongBet");
            intent.putExtra("isDirectionPay", true);
            intent.putExtra("recommendLotteryId", recommendLotteryId);
            intent.putExtra("goldLottery", betAndGift.isGoldLottery());
            intent.putExtra("needAddMatchEvent", buildMatchIdList());
            startActivityForResult(intent, 1000);
            if (this.supportsDanFromGuo) {// 胆拖过关
                DataStatisticAgent.trackPageEnd(activityContext, "jzgwc_dgfk");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGoldRecharge() {
        // Shows an info toast with the literal text; no screen is opened.
        ToastUtils.showInfo(context, "toGoldRecharge");
    }

    /**
     * 金额充值
     */
    private void openRecharge() {
        Intent intent = new Intent(this, RechargeActivity.class);
        // A valid coupon lowers the amount shown. For example, a total of 100 with a 20 coupon
        // sends "80.0元", since the double keeps the ".0".
        double totalAmount = jcBetPanel.getTotalAmount();
        if (AppUtil.isValidCoupon(betAndGift)) {// 有卡券信息
            totalAmount -= betAndGift.getArgument();
            intent.putExtra("couponAmount", betAndGift.getArgument() + this.currencyUnit);
        }
        intent.putExtra("orderAmount", totalAmount + this.currencyUnit);
        intent.putExtra("isDirectionPay", true);
        intent.putExtra("recommendLotteryId", recommendLotteryId);
        intent.putExtra("turnDirection", "puTongBet");
        intent.putExtra("goldLottery", betAndGift.isGoldLottery());
        startActivityForResult(intent, 1000);

        if (betAndGift.isGoldLottery()) {// 金币投注

        } else if (betAndGift.isLotteryMoneyBuy()) {

        } else {

        }
    }

    final void openActionDetail() {
        Intent actionIntent = new Intent(context, ActionDetailActivity.class);
        // Opens the buy-gold page with request 2002; a RESULT_OK return refreshes the account.
        actionIntent.putExtra("linkUrl", AppConfig.buyGoldUrl);
        startActivityForResult(actionIntent, 2002);
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Detaching here pairs with the registration in onResume.
        this.lotteryService.removeItem(this);// 清理彩票投注服务类
        this.lotteryService.stopAll();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes user info on each resume when logged in. With the gate open, the answer only
        // updates the account; with a pending cash submission, it continues into
        // checkBetAndConfirm.
        if (this.userUtils.isLoggedIn()) {
            fetchUserInfo(this.userNo);// 获取用户信息
        }
        this.lotteryService.addItem((BetDataListener) this);// 设置彩票服务类回调接口
        this.lotteryService.setCallback(this);
    }

    /**
     * 处理请求错误
     */
    @Override
    public void errorCode_ERROR(String type, String errorCode, String message, String params) {
    }

    // 投注
    @Override
    public void onBetSiteSelected(String betsites) {
        submitBetWithCode(betsites);
    }

    private void submitBetWithCode(String betsites) {
        try {
            // The gate is checked but not closed, and the bet goes out under betSitesRequestTag.
            if ((canSubmit) && (betAndGift != null)) {
                this.progressDialog = AppUtil.showProgressDialog(this.activityContext, true);
                prepareBetParams(false);
                this.lotteryService.submitBetWithSites(betAndGift, betsites, betSitesRequestTag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadJcInfo() {

    }

    @Override
    public void onLoadSuccess(ReturnBean result, String type) {

    }

    @Override
    public void onLoadError(ReturnBean result, String type) {
        // Load errors are forwarded to the result handler like other answers.
        betResultHandler.sendBean(result, type, "single");
    }

    /**
     * 竞彩金币方案校验
     */
    private void checkGoldConfig() {
        // Runs once per gate opening and reads the user number straight from the user manager.
        if(canRequestConfig){
            this.progressDialog = AppUtil.showProgressDialog(this.activityContext, true);
            canRequestConfig = false;
            this.goldConfigService.loadRecordsWithTag(userUtils.getUser().getUserNo(), goldLimitTag);
        }
    }

    private void onGoldConfigResult(ReturnBean result){
    }

    // 金币兑换
    private void showExchangeDialog(double price, double amount, double pan1, double pan2) {
        // An amount above price shows the limit view with price/100, e.g. 5000 gives 50. Otherwise
        // the free-limit check chooses between the exchange view and the password view. In both of
        // those calls pan2 is passed before pan1.
        if(rechargeDialog == null){
            rechargeDialog = new GoldOrderCashDialog(this);
        }
        if(amount > price){
            double gold = price/100;
            rechargeDialog.showExchangeLimit(amount,gold);
        }else if (isBelowFreeLimit()) {// 兑换免密额度
            rechargeDialog.showExchangePay(pan2,pan1,amount);
        }else{
            rechargeDialog.showPwdPay(pan2,pan1,amount);
        }
        rechargeDialog.show();
        rechargeDialog.setPayCallback(new PayDialogCallback(this));
    }

    // 金币金额投注
    private void checkBalanceAndBet() {
        try {
            // Example: a cost of 60 against a gold value of "100" gives −40, which is ≤ 0, so the
            // bet proceeds, skipping the password dialog if 60 is below the free limit. A
            // shortfall shows a message and opens the buy-gold page. The config gate reopens in
            // every case.
            String gold = userUtils.getUser().getUserAccountBean().getGold();
            double totalAmount = calculateBetCost();
            betAmount = calculateBetCost();
            if ((totalAmount - Double.valueOf(gold)) <= 0) {
                if (isBelowFreeLimit()) {
                    submitOrder(false);
                } else {
                    showBalanceDialog();
                }
            } else {
                AppUtil.showMessage(this, "可用余额不足");
                prepareBetParams(false);
                openActionDetail();
            }
            canRequestConfig = true;
        } catch (Exception e) {
            canRequestConfig = true;
            e.printStackTrace();
        }
    }

    private void showChoicePopup(String title, String message, String yes, String no) {
        // Same popup as showTwoButtonAlert, but with PayPasswordListenerImpl handling the buttons.
        this.commonPopWindow.setCancelable(true);
        this.commonPopWindow.setContent(title, message);
        this.commonPopWindow.showAt(mainLayout);
        this.commonPopWindow.setConfirmText(yes);
        this.commonPopWindow.setCancelText(no);
        this.commonPopWindow.setOnButtonClickListener(new PayPasswordListenerImpl(this));
    }

    // 金币支付
    public void submitWithCharge(String password, boolean modialog) {
        // The shortfall is rounded by roundUpToYuan, then scaled ×100 through BigDecimal. A cost
        // of 300 with "185.5" gold gives 114.5, then 1.15, then 115; plain double math would give
        // 114.99999999999999, which casts to 114.
        if (this.canSubmit) {
            this.progressDialog = AppUtil.showProgressDialog(this.activityContext, true);
            this.canSubmit = false;

            String balance = userUtils.getUser().getUserAccountBean().getGoldBalance();
            double chargeAmount = calculateBetCost() - Double.valueOf(balance);
            chargeAmount = roundUpToYuan(chargeAmount);
            BigDecimal amountDecimal = new BigDecimal(Double.toString(chargeAmount));
            BigDecimal hundredDecimal = new BigDecimal(Double.toString(100));
            double chargeAmount2 =amountDecimal.multiply(hundredDecimal).doubleValue();
            this.encPassword = password;
            // prepareBetParams resets the charge amount to "0", so it has to run before the
            // computed charge is written into the order.
            prepareBetParams(modialog);
            // 不足金币数额按元向上取整
            this.betAndGift.setGolgChargeAmt((int) chargeAmount2+"");
            this.lotteryService.submitBet(betAndGift, true,betRequestTag);
        }
    }

    private double roundUpToYuan(double amount) {
        // Takes the ceiling first, then divides by 100: 114.5 becomes 115, then 1.15.
        return (Math.ceil(amount)/100);
    }

    /**
     * Sends a pre-selected order off the UI thread. The answer is parsed in the background and
     * handled on the UI thread.
     */
    class PlaceBetTask extends AsyncTask<BetAndGiftPojo, Integer, ReturnBean> {

        @Override
        protected ReturnBean doInBackground(BetAndGiftPojo... params) {
            return requestBet(params);
        }

        @Override
        protected void onPostExecute(ReturnBean result) {
            handleBetResult(result);
        }

        /**
         * 发起下注请求
         * @param betandgiftpojos 下注参数
         */
        protected ReturnBean requestBet(BetAndGiftPojo[] betandgiftpojos) {
            ReturnBean returnBean = null;
            try {
                BetAndGiftPojo betAndGiftPojo = betandgiftpojos[0];
                // Any exception, including a parse failure, returns null, which handleBetResult
                // treats as a network error.
                String result = httpCommonInterfance.placeBet(betAndGiftPojo,betAndGiftPojo.isGoldLottery());
                returnBean = JsonUtils.parseObject(result, ReturnBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return returnBean;
        }

        /**
         * 处理下注结果
         * @param result 下注结果返回
         */
        protected void handleBetResult(ReturnBean result) {
            // Failures reopen canStartBet. A "0000" code opens the success screen and leaves
            // canStartBet closed.
            if (result == null) {
                canStartBet = true;
                ToastUtils.showToast(JCOrdersActivity.this, "网络异常");
            }else if(!"0000".equals(result.getErrorCode())){
                canStartBet = true;
                ToastUtils.showToast(JCOrdersActivity.this, result.getMessage());
            }else{// 投注成功
                showBetSuccess(result);
            }
        }
    }

    private void submitPreSelectedBet() {
        // A user who is not logged in goes to login with request 1001. Otherwise the order is
        // prepared and marked pre-selected, and canStartBet lets one task run until
        // handleBetResult reopens it.
        if (!userUtils.isLoggedIn()) {// 判断是否登录
            Intent intent = new Intent(this, UserLoginActivity.class);
            startActivityForResult(intent, 1001);// 登录
        } else {
            prepareBetParams(false);
            betAndGift.setPreSelected(isPreSelected);
            if (canStartBet) {
                canStartBet = false;
                new PlaceBetTask().execute(betAndGift);
            }
        }
    }

    /**
     * Set from the intent in initPlayFields. Pre-selected orders skip the amount and coupon
     * checks, use their own texts and defaults, and are sent through PlaceBetTask.
     */
    protected boolean isPreSelected = false;

    @InjectView(R.id.lotteryBetSites)
    private ImageView betSitesIcon;

    @InjectView(R.id.couponLayout)
    private LinearLayout couponLayout;

    @InjectView(R.id.couponMessage)
    private TextView couponMessage;

    /**
     * Cleared when a PlaceBetTask starts and reopened only on failure.
     */
    private boolean canStartBet = true;

    /**
     * Checked by onKeyDown; a showing dialog is dismissed instead of leaving the screen.
     */
    private BetSitesDialog exitDialog;

}
