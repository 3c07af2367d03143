/*
 * Shows a drop-down menu for a lottery page. It hides, shows or relabels entries by lottery code
 * and by flags set beforehand, and routes each click to a page, a toggle or a guide. One shared
 * instance is kept, so values passed to the setters persist between showings and must be set
 * before showDropDown reads them. The miss and shake toggles are stored as booleans in the
 * "addInfo" preference group and mirrored in the entry labels. Most clicks also report a
 * statistics code built from the lottery code and the gold prefix. Every click closes the window.
 */
package com.ralnerix.instantguess.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.JCBaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.NoticeZqMainActivity;
import com.ralnerix.instantguess.activity.match.MatchBaseActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.model.HistoryPassValuesBean;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.LotteryManager;

/**
 * 购彩大厅右上角弹窗
 *
 */
public class LotteryMenuPopup implements View.OnClickListener {

    /**
     * This single instance is returned by getInstance. Its fields are never reset, so a later
     * showing reuses whatever earlier callers set.
     */
    private static LotteryMenuPopup instance = null;

    private LinearLayout chartLayout;
    private LinearLayout missLayout;
    private LinearLayout shakeLayout;
    private LinearLayout historyLayout;
    private LinearLayout playLayout;
    private LinearLayout lotteryBuyRecordLayout;
    private TextView lotteryBuyRecordBtn;
    private LinearLayout scoreLiveLayout;
    private TextView scoreLiveBtn;
    private LinearLayout footballLiveLayout;
    private LinearLayout goldBeanMallLayout;
    private LinearLayout firstGuidBtn;
    private LinearLayout instantNoticeBtn;

    private PopupWindow popupWindow = null;
    private Context context;
    private TextView missToggleText;
    private TextView shakeToggleText;
    private TextView playMethodExplainText;
    private MissToggleListener missListener;
    private DismissListener dismissListener;
    private HistoryPassValuesBean historyPassValues;
    private String currentBatchCode;
    /**
     * The store is static and is created only in getInstance, then replaced by the result of init
     * in showDropDown. Calling showDropDown on an object not obtained from getInstance would find
     * it null on the first use.
     */
    private static storage.PreferenceStore settings;
    /**
     * This field is read by the visibility, label, navigation and statistics methods. It is set
     * through setLotNo, and openLotteryActivity can overwrite it for Jzdg lotteries.
     */
    private String lotNo;
    private String gameCode = "";

    /**
     * This is flipped in memory on each shake click, separately from the stored shake preference.
     */
    private boolean shakeEnabled = false;
    /**
     * Preference keys inside the "addInfo" group. Each starts empty, so callers that skip the
     * setters all share the key "".
     */
    private String shakeKey = "";
    private String missKey = "";
    /**
     * Defaults to true. It selects the fixed gold statistics codes in onClick, the "jbp" prefix in
     * the code builders, and the record label.
     */
    private boolean goldLottery = true;
    private boolean lotteryMoneyBuy = false;
    private boolean danGuan = false;
    private String extraText = "";
    private String extraLabel = "";
    /**
     * When true and the lottery is not a chase type, the record button gets the preselect label,
     * and openBuyRecord does not target MoneyDetailActivity.
     */
    private boolean preSelectMode = false;
    private LotteryManager dataManager;

    public void setHistoryPassValues(HistoryPassValuesBean historyPassValuesBean) {
        this.historyPassValues = historyPassValuesBean;
    }

    public void setCurrentBatchCode(String currentBatchCode) {
        this.currentBatchCode = currentBatchCode;
    }

    public void setMissKey(String missKey) {
        this.missKey = missKey;
    }

    public void setGoldLottery(boolean goldLottery) {
        this.goldLottery = goldLottery;
    }

    public void setLotteryMoneyBuy(boolean isLotteryMoneyBuy) {
        this.lotteryMoneyBuy = isLotteryMoneyBuy;
    }

    public String getShakeKey() {
        return this.shakeKey;
    }

    public boolean isShakeEnabled() {
        return shakeEnabled;
    }

    public void setShakeEnabled(boolean enabled) {
        shakeEnabled = enabled;
    }

    public void setShakeKey(String key) {
        this.shakeKey = key;
    }

    public boolean isDanGuan() {
        return danGuan;
    }

    public void setDanGuan(boolean danGuan) {
        this.danGuan = danGuan;
    }

    /**
     * The first call creates both the instance and the preference store. Later calls return the
     * same object, along with any flags set on it before.
     */
    public static LotteryMenuPopup getInstance() {
        if (instance == null) {
            instance = new LotteryMenuPopup();
            settings = new storage.PreferenceStore();
        }
        return instance;
    }

    /**
     * 隐藏遗漏点击事件监听器
     */
    public void setMissToggleListener(MissToggleListener listener) {
        this.missListener = listener;
    }

    /**
     * 关闭弹窗事件监听器
     */
    public void setDismissListener(DismissListener listener) {
        this.dismissListener = listener;
    }

    /**
     * Call the setters first, because the update methods below read only fields. Each call builds
     * a new PopupWindow, looks up the entry views, sets their visibility and labels, and registers
     * this object as their click listener. The window is returned already shown.
     */
    public PopupWindow showDropDown(Context context, View anchor, String lotNo, LotteryManager dataManager) {
        this.dataManager = dataManager;
        // init is given the current context, and its result replaces the shared store for the
        // toggle reads and writes below.
        settings = settings.init(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        LinearLayout popupView = (LinearLayout) inflater.inflate(R.layout.drop_down_list_window, null);
        this.context = context;
        popupWindow = new PopupWindow(popupView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);// 设置PopupWindow可获得焦点
        popupWindow.setOutsideTouchable(true);// 设置PopupWindow可触摸补充部分
        popupWindow.update();
        // A background drawable is needed for setOutsideTouchable and the back key to dismiss the
        // window on platform versions that require one.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());// 必须设置,否则无效
        popupWindow.showAsDropDown(anchor, 0, 27);
        TextView zouShiText = (TextView) popupView.findViewById(R.id.lotteryZouShi);
        TextView lastLotteryText = (TextView) popupView.findViewById(R.id.lastLottery);
        missToggleText = (TextView) popupView.findViewById(R.id.showMissText);
        shakeToggleText = (TextView) popupView.findViewById(R.id.yaoYiYao);
        TextView playSkillText = (TextView) popupView.findViewById(R.id.playMethodSkill);
        playMethodExplainText = (TextView) popupView.findViewById(R.id.playMethodExplain);
        chartLayout = (LinearLayout) popupView.findViewById(R.id.lotteryChartLayout);
        lotteryBuyRecordLayout = (LinearLayout) popupView.findViewById(R.id.lotteryBuyRecordLayout);
        lotteryBuyRecordBtn = (TextView) popupView.findViewById(R.id.lotteryBuyRecordBtn);
        scoreLiveLayout = (LinearLayout) popupView.findViewById(R.id.lotteryScoreLiveLayout);
        scoreLiveBtn = (TextView) popupView.findViewById(R.id.lotteryScoreLiveBtn);
        missLayout = (LinearLayout) popupView.findViewById(R.id.lotteryMissLayout);
        shakeLayout = (LinearLayout) popupView.findViewById(R.id.lotteryYaoYiYaoLayout);
        historyLayout = (LinearLayout) popupView.findViewById(R.id.lotteryHistoryLayout);
        playLayout = (LinearLayout) popupView.findViewById(R.id.lotteryPlayLayout);
        footballLiveLayout = (LinearLayout) popupView.findViewById(R.id.footballLiveLayout);
        goldBeanMallLayout = (LinearLayout) popupView.findViewById(R.id.goldBeanMallLayout);
        firstGuidBtn = (LinearLayout) popupView.findViewById(R.id.firstGuidBtn);
        instantNoticeBtn = (LinearLayout) popupView.findViewById(R.id.instantNoticeBtn);
        prepareViews();
        updateMissText();
        updateShakeText();
        updateLayoutVisibility();
        updateBuyRecordButton();
        updateFirstGuidVisibility();

        zouShiText.setOnClickListener(this);
        lastLotteryText.setOnClickListener(this);
        shakeToggleText.setOnClickListener(this);
        playSkillText.setOnClickListener(this);
        missToggleText.setOnClickListener(this);
        playMethodExplainText.setOnClickListener(this);
        footballLiveLayout.setOnClickListener(this);
        goldBeanMallLayout.setOnClickListener(this);
        firstGuidBtn.setOnClickListener(this);
        instantNoticeBtn.setOnClickListener(this);
        return popupWindow;
    }

    /**
     * 设置新手引导功能按钮的显示
     */
    private void updateFirstGuidVisibility() {
        // The beginner-guide entry is shown only for Jczq and Jclq lottery codes and is hidden for
        // every other code, null included.
        if (util.LotteryTypeUtils.isJczq(lotNo) || util.LotteryTypeUtils.isJclq(lotNo)) {
            firstGuidBtn.setVisibility(View.VISIBLE);
        } else {
            firstGuidBtn.setVisibility(View.GONE);
        }
    }

    /**
     * 打开新手引导
     */
    private void openFirstGuide() {
        // The window is closed first. The guide is then reset on whichever of the two activity
        // types the context is; for any other context nothing else happens.
        dismissPopup();
        if (context instanceof JCBaseActivity) {
            ((JCBaseActivity) context).resetGuide();
        } else if(context instanceof BasketBallActivity) {
            ((BasketBallActivity) context).resetNoviceGuide();
        }
    }

    /**
     * 设置购彩记录按钮的文字
     */
    private void updateBuyRecordButton() {
        // In money-buy mode the layout is hidden and the method returns before the listener is
        // attached, so the button is never clickable. Otherwise the label follows this order:
        // chase, then gold, then preselect. If none applies, the layout's own text is kept.
        if (lotteryMoneyBuy) {
            lotteryBuyRecordLayout.setVisibility(View.GONE);
            return;
        }
        if (util.LotteryTypeUtils.isChase(lotNo)) {
            lotteryBuyRecordBtn.setText("追号记录");
        } else if (goldLottery) {
            lotteryBuyRecordBtn.setText("竞猜记录");
        } else if (preSelectMode) {
            lotteryBuyRecordBtn.setText("预选记录");
        }
        lotteryBuyRecordBtn.setOnClickListener(this);
    }

    /**
     * 设置比分直播菜单、走势图以及玩法菜单是否显示
     */
    private void updateLayoutVisibility() {
        // For the listed lottery codes, five layouts are hidden. For "gq", six layouts are hidden,
        // the live and mall entries are shown, and the explain entry is relabelled. Any other code
        // keeps the layout defaults.
        if (util.LotteryTypeUtils.isJczq(lotNo) || "4001".equals(lotNo) || "4002".equals(lotNo) || util.LotteryTypeUtils.isJclq(lotNo)
                || util.LotteryTypeUtils.isJzdg(lotNo)) {
            chartLayout.setVisibility(View.GONE);
            missLayout.setVisibility(View.GONE);
            shakeLayout.setVisibility(View.GONE);
            scoreLiveLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
        } else if("gq".equals(lotNo)){
            chartLayout.setVisibility(View.GONE);
            missLayout.setVisibility(View.GONE);
            shakeLayout.setVisibility(View.GONE);
            playLayout.setVisibility(View.GONE);
            historyLayout.setVisibility(View.GONE);
            lotteryBuyRecordLayout.setVisibility(View.GONE);
            footballLiveLayout.setVisibility(View.VISIBLE);
            goldBeanMallLayout.setVisibility(View.VISIBLE);
            playMethodExplainText.setText("攻略说明");
        }
    }

    /**
     * 设置遗漏提示的文字，文字的内容根据SharedPreferences里面的数据进行设置
     */
    private void updateMissText() {
        // The label is chosen from the stored flag, which reads false when the key was never
        // written.
        if (settings.getBoolean("addInfo",missKey, false)) {
            missToggleText.setText("显示遗漏");
        }
        else {
            missToggleText.setText("隐藏遗漏");
        }
    }

    /**
     * 设置摇一摇前面提示的文字，文字的内容根据SharedPreferences里面的数据进行设置
     */
    private void updateShakeText() {
        if (settings.getBoolean("addInfo",shakeKey, false)) {
            shakeToggleText.setText("开启摇一摇");
        }
        else {
            shakeToggleText.setText("关闭摇一摇");
        }
    }

    private void prepareViews() {
    }

    /**
     * 隐藏窗口
     */
    private void dismissPopup() {
        // The null and isShowing checks let this run more than once, or before any window exists,
        // without error.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    /**
     * @param gameCode the gameCode to set
     */
    public void setGameCode(String gameCode) {
        this.gameCode = gameCode;
    }

    /**
     * 调用关闭窗口事件监听器
     */
    private void notifyDismissListener() {
        // Fired with true only from openLotteryActivity, and before the new page is started.
        if (dismissListener != null) {
            dismissListener.onDismiss(true);
        }
    }

    /**
     * 点击事件回调函数
     */
    @Override
    public void onClick(View v) {
        // Every branch runs inside one try block, and dismissPopup follows it, so the menu closes
        // even when a branch throws.
        try {
            switch (v.getId()) {
                case R.id.lotteryZouShi:
                    openLotteryActivity(1);
                    // The code is reported after the page request, and it is empty for lotteries
                    // other than 1001 and syxw.
                    util.DataStatisticAgent.trackPageEnd(context, buildChartCode());
                    break;
                case R.id.lastLottery:
                    openLotteryActivity(0);
                    String code = "";
                    if (goldLottery) {
                        code = "jbpjczq_jqkj";
                        util.DataStatisticAgent.trackPageEnd(context, code);
                    } else {
                        code = buildLastLotteryCode();
                        util.DataStatisticAgent.trackPageEnd(context, code);
                    }
                    break;
                case R.id.showMissText:
                    // The stored flag is read, passed unchanged to the listener, and then written
                    // back inverted, so the next showing shows the other label. If no
                    // MissToggleListener was set, the call throws before the write, the catch logs
                    // it, and the flag stays as it was.
                    boolean isShow = settings.getBoolean("addInfo",missKey, false);
                    missListener.onMissToggle(isShow);
                    settings.putBoolean("addInfo",missKey, !isShow);
                    if (isShow) {
                        String missShowCode = buildMissShowCode();
                        util.DataStatisticAgent.trackPageEnd(context, missShowCode);
                    } else {
                        String missHideCode = buildMissHideCode();
                        util.DataStatisticAgent.trackPageEnd(context, missHideCode);
                    }
                    break;
                case R.id.yaoYiYao:
                    shakeEnabled = !shakeEnabled;
                    // The statistics code is chosen from the flag as it was before this click. The
                    // stored value is flipped right after it is read, independently of
                    // shakeEnabled above.
                    boolean isEnabled = settings.getBoolean("addInfo", shakeKey, false);
                    settings.putBoolean("addInfo",shakeKey, !isEnabled);
                    if (isEnabled) {
                        String shakeOpenCode = buildShakeOpenCode();
                        util.DataStatisticAgent.trackPageEnd(context, shakeOpenCode);
                    } else {
                        String shakeCloseCode = buildShakeCloseCode();
                        util.DataStatisticAgent.trackPageEnd(context, shakeCloseCode);
                    }
                    break;
                case R.id.playMethodSkill:
                    ToastUtils.showToast(context, "跳转玩法技巧");
                    break;
                case R.id.footballLiveLayout:
                    openMatchPage();
                    break;
                case R.id.goldBeanMallLayout:
                    openGoldBeanMall();
                    break;
                case R.id.playMethodExplain:
                    openPlayExplain();
                    // Gold lotteries report a fixed code; otherwise one is built from the lottery
                    // code.
                    if (goldLottery) {
                        String code2 = "jbpjczq_wfsm";
                        util.DataStatisticAgent.trackPageEnd(context, code2);
                    } else {
                        String trendCode = buildPlayExplainCode();
                        util.DataStatisticAgent.trackPageEnd(context, trendCode);
                    }
                    break;
                case R.id.lotteryBuyRecordBtn:
                    openBuyRecord();
                    break;
                case R.id.lotteryScoreLiveBtn:
                    openMatchPage();
                    break;
                case R.id.firstGuidBtn:
                    openFirstGuide();
                    break;
                case R.id.instantNoticeBtn:
                    openActionDetail(AppConfig.healthUrl);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This runs after the try block, whatever the outcome of the click.
        dismissPopup();
    }

    /**
     * @param url
     * @Title: openActionDetail
     * @Description: 打开功能页面
     * @return: void
     */
    private void openActionDetail(String url) {
        // The URL travels in the "linkUrl" extra. Any failure is caught by onClick.
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        context.startActivity(intent);
    }

    /**
     * 打开金币商城
     */
    private void openGoldBeanMall() {
        ToastUtils.showToast(context, "跳转到金币商城");
    }

    /**
     * 打开购彩记录
     */
    private void openBuyRecord() {
        try {
            Intent intent = new Intent();
            // Chase codes only show a toast. When preselect mode is off, the target is
            // MoneyDetailActivity, and a gold lottery with code 1001 also gets isGoldSsq. The
            // goldLottery and mapped lotNo extras are added on every branch.
            if (util.LotteryTypeUtils.isChase(lotNo)) {
                ToastUtils.showToast(context, "追号记录");
            } else if (!preSelectMode) {
                intent.setClass(context, MoneyDetailActivity.class);
                if (goldLottery && "1001".equals(lotNo)) {
                    intent.putExtra("isGoldSsq", true);
                }
            }
            intent.putExtra("goldLottery", goldLottery);
            intent.putExtra("lotNo", util.BetUtils.detectLotteryType(lotNo));
            context.startActivity(intent);
            String buyRecordCode = buildBuyRecordCode();
            util.DataStatisticAgent.trackPageEnd(context, buyRecordCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开足球比分直播
     */
    private void openMatchPage() {
        try {
            Intent intent = new Intent();
            intent.setClass(context, MatchBaseActivity.class);
            // The tab index is 1 for Jclq codes and 0 otherwise. Code 4002 is sent as 4001 before
            // it is mapped by detectLotteryType, and the field itself is left unchanged.
            int index = 0;
            if (util.LotteryTypeUtils.isJclq(lotNo)) {
                index = 1;
            }
            String lottery = lotNo;
            if ("4002".equals(lotNo)) {
                lottery = "4001";
            }
            intent.putExtra("isFromMain", false);
            intent.putExtra("index", index);
            intent.putExtra("lotNo", util.BetUtils.detectLotteryType(lottery));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开玩法说明
     */
    private void openPlayExplain() {
        try {
            Intent intent = new Intent(context, ActionDetailActivity.class);
            // The page URL is looked up from the lottery code.
            intent.putExtra("linkUrl", util.LotteryTypeUtils.getPlayExplainUrl(lotNo));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void ignoreText(String value) {
    }

    /**
     * 打开开奖页面，走势图，或者最近开奖页面
     *
     * @param index
     */
    private void openLotteryActivity(int index) {
        // The dismiss listener is told first, before the target page is chosen.
        notifyDismissListener();
        Intent intent = new Intent();
        // The first group of codes adds no extra. The next group passes the current batch code.
        // Jczq, Jclq and Jzdg open NoticeZqMainActivity with isNotFromNotice, and only Jczq adds
        // isDanGuan. Codes 4001 and 4002 add only isNotFromNotice.
        if (util.LotteryTypeUtils.isSpecialLottery(lotNo) || "2007".equals(lotNo) || "2006".equals(lotNo) || "2800".equals(lotNo)
                || "2801".equals(lotNo) || "2802".equals(lotNo) || "2009".equals(lotNo) || "1007".equals(lotNo) || "1013".equals(lotNo)
                || "1014".equals(lotNo) || "1002".equals(lotNo) || "2002".equals(lotNo) || "2003".equals(lotNo) || "2004".equals(lotNo)
                || "2803".equals(lotNo) || "2804".equals(lotNo) || "2806".equals(lotNo) || "2805".equals(lotNo)) {

        } else if ("1001".equals(lotNo) || "2001".equals(lotNo) || "1804".equals(lotNo) || "1805".equals(lotNo) || "1806".equals(lotNo)
                || "1807".equals(lotNo) || "1003".equals(lotNo)) {
            intent.putExtra("currentBatchCode", currentBatchCode);
        } else if (util.LotteryTypeUtils.isJczq(lotNo)) {
            intent.setClass(context, NoticeZqMainActivity.class);
            intent.putExtra("isNotFromNotice", true);
            if (danGuan) {
                intent.putExtra("isDanGuan", true);
            }
        } else if (util.LotteryTypeUtils.isJclq(lotNo)) {
            intent.setClass(context, NoticeZqMainActivity.class);
            intent.putExtra("isNotFromNotice", true);

        } else if (util.LotteryTypeUtils.isJzdg(lotNo)) {
            intent.setClass(context, NoticeZqMainActivity.class);
            intent.putExtra("isNotFromNotice", true);
            // This overwrites the lotNo field, so later labels and statistics codes use it until
            // setLotNo runs again. For example, gameCode "5006" gives 5006, and any other value,
            // including the default "", gives 5001.
            if ("5006".equals(gameCode)) {
                lotNo = "5006";
            } else {
                lotNo = "5001";
            }
        } else if ("4001".equals(lotNo) || "4002".equals(lotNo)) {
            intent.putExtra("isNotFromNotice", true);
        }
        // These four extras are added for every lottery code. The context must be an Activity for
        // the cast below. The result comes back to that activity under request code 1000.
        intent.putExtra("lotNo", lotNo);
        intent.putExtra("index", index);
        intent.putExtra("goldLottery", goldLottery);
        intent.putExtra("isLotteryMoneyBuy", lotteryMoneyBuy);
        ((Activity) context).startActivityForResult(intent, 1000);
    }

    /**
     * 购彩记录stat code
     *
     * @return
     */
    private String buildBuyRecordCode() {
        // Returns "jbpssq_zhjl" for code 1001 with goldLottery set, "syxw_zhjl" for a syxw code
        // without it, and "" for any other code.
        String code = "";
        String gold = "";
        if (goldLottery) {
            gold = "jbp";
        }
        if ("1001".equals(lotNo)) {
            code = gold + "ssq_zhjl";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_zhjl";
        }
        return code;
    }

    /**
     * 走势图stat code
     */
    private String buildChartCode() {
        // The "jbp" prefix is added only on the syxw branch, so code 1001 gives "ssq_zst" whether
        // or not goldLottery is set. Other codes give "".
        String code = "";
        String gold = "";
        if (goldLottery) {
            gold = "jbp";
        }
        if ("1001".equals(lotNo)) {
            code = "ssq_zst";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_zst";
        }

        return code;
    }

    /**
     * 开奖结果stat code
     */
    private String buildLastLotteryCode() {
        // The prefix applies only to syxw. Code 1001 and Jczq codes give fixed strings, and any
        // other code gives "".
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }
        if ("1001".equals(lotNo)) {
            code = "ssq_jqkj";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_jqkj";
        } else if (util.LotteryTypeUtils.isJczq(lotNo)) {
            code = "jczq_jqkj";
        }

        return code;
    }

    /**
     * 显示遗漏stat code
     */
    private String buildMissShowCode() {
        // Used when the stored miss flag was true before the click. Only code 1001 and syxw codes
        // give a non-empty code.
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }
        if ("1001".equals(lotNo)) {
            code = "ssq_xsll";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_xsll";
        }

        return code;
    }

    /**
     * 隐藏遗漏stat code
     */
    private String buildMissHideCode() {
        // Used when the stored miss flag was false before the click. The "jbp" prefix applies only
        // to syxw.
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }

        if ("1001".equals(lotNo)) {
            code = "ssq_ycll";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_ycll";
        }

        return code;
    }

    /**
     * 开启摇一摇stat code
     */
    private String buildShakeOpenCode() {
        // Used when the stored shake flag was true before the click. Other lottery codes give "".
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }

        if ("1001".equals(lotNo)) {
            code = "ssq_kqyyy";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_kqyyy";
        }

        return code;
    }

    /**
     * 关闭摇一摇 stat code
     */
    private String buildShakeCloseCode() {
        // Used when the stored shake flag was false before the click. The "jbp" prefix applies
        // only to syxw.
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }

        if ("1001".equals(lotNo)) {
            code = "ssq_gbyyy";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_gbyyy";
        }

        return code;
    }

    /**
     * 玩法介绍 stat code
     */
    private String buildTrendCode() {
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }

        if ("1001".equals(lotNo)) {
            code = "ssq_wfjq";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_wfjq";
        } else if (util.LotteryTypeUtils.isJczq(lotNo)) {
            code = "jczq_wfjq";
        }

        return code;
    }

    /**
     * 玩法介绍 stat code
     */
    private String buildPlayExplainCode() {
        // Used for non-gold clicks on the explain entry. It gives "" for lottery codes other than
        // 1001, syxw and Jczq.
        String code = "";
        String gold = "";

        if (goldLottery) {
            gold = "jbp";
        }

        if ("1001".equals(lotNo)) {
            code = "ssq_wfsm";
        } else if (util.LotteryTypeUtils.isSyxw(lotNo)) {
            code = gold + "syxw_wfsm";
        } else if (util.LotteryTypeUtils.isJczq(lotNo)) {
            code = "jczq_wfsm";
        }

        return code;
    }

    /**
     * @param preSelectMode the preSelectMode to set
     */
    public void setPreSelectMode(boolean preSelectMode) {
        this.preSelectMode = preSelectMode;
    }

    /**
     * 关闭弹窗事件监听器
     *
     */
    public interface DismissListener {
        /**
         * Receives true when the menu opens a lottery page.
         */
        public void onDismiss(boolean isDismiss);
    }

    /**
     * 隐藏遗漏点击事件处理器
     *
     */
    public interface MissToggleListener {
        /**
         * Receives the stored flag as it was before the click inverted it.
         */
        public void onMissToggle(boolean flag);
    }
}
