/*
 * Shows the lower part of an order detail screen: order time and id, draw time, a result-reason
 * panel, a state timeline, and optional function rows for prize optimisation detail, game replay,
 * transfer quotes and a charity entry. The host first calls initBetMessage, which takes the
 * lottery number and order id from whichever source bean is non-null and sets the labels that
 * depend only on those. It later calls setOrderDetailMessage with the fetched detail, which shows
 * or hides the rows that depend on it. onClick reads the same shared fields, so the launched
 * screens get real values only after both setup calls have run. Several paths cast the context to
 * MoneyDetailCommonActivity, so the view must be hosted by that activity for them to work.
 */
package com.ralnerix.instantguess.component.goldlottery.order;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import storage.PreferenceStore;
import util.DataStatisticAgent;
import util.LotteryTypeUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.JCPrizeOptDetailActivity;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.order.OrderDetailStatusCustomView;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.ralnerix.instantguess.model.order.OrderTransmitBean;
import com.ralnerix.instantguess.model.order.TrackListDetailBean;

/**
 * Compound view that inflates its own layout into itself and acts as the click listener for all of
 * its tappable rows.
 */
public class GoldOrderDetailBottomCustomView extends LinearLayout implements
        View.OnClickListener {
    private RelativeLayout jcPrizeDetialLayout;
    private RelativeLayout gameReplayLayout;
    private RelativeLayout playDiscribeLayout;
    /**
     * Container for the optional function rows; each row that becomes visible also turns this on,
     * and nothing in this class hides it again.
     */
    private LinearLayout functionLayout;
    private TextView orderCreatTimeView,lotteryOpenTimeView,orderIdView;
    private LinearLayout lotteryOpenTimeLayout;
    private Context mContext;

    /**
     * Order id taken from whichever source bean initBetMessage received; it is shown in
     * orderIdView and passed to the prize and replay screens.
     */
    private String orderId;
    /**
     * Lottery number taken from the same source bean as orderId; almost every visibility decision
     * below is keyed on it, so it must be set before setOrderDetailMessage runs.
     */
    private String lotNo;
    private BetQueryBean betQueryBean;// 从投注记录进入
    private TrackListDetailBean trackListDetailBean;// 从追期记录进入
    private ReturnBean returnBean;// 投注后刚进入
    private PreferenceStore shellRW;
    private boolean isGoldLottery;
    private boolean isLotteryMoneyBuy;
    private OrderDetailBean orderDetailBean;
    /**
     * Entry route copied from orderTransmitBean; only the play description click reads it, and
     * values other than the three it checks make that click do nothing.
     */
    private String turnDirection = null;
    private OrderTransmitBean orderTransmitBean;
    private LinearLayout goldReasonLayout;
    private TextView goldReasonNameText, goldReasonDetailText, orderTimeTextView,
            orderIdTextView, orderReminderTextView;
    private RelativeLayout twoTransactionLayout;
    private TextView transactionPrize;
    private TextView transactionBtn,contentTransactionTitle;
    private ImageView transactionHelpState;
    private OrderDetailStatusCustomView orderStateView;

    private RelativeLayout numberLeshanLayout;;
    private ImageView numberLeshanHelpImg;

    private LinearLayout prizeTipsLayout;
    private LinearLayout orderIdLayout;

    /**
     * Code-only constructor; it binds the same views as the XML constructor below, and the two
     * must be kept in step when views are added.
     */
    public GoldOrderDetailBottomCustomView(Context context) {
        super(context);
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root attaches the layout's children directly to this
        // LinearLayout, which is why findViewById works right after.
        mInflater.inflate(R.layout.gold_order_detail_bottom_custom_layout,
                this);

        jcPrizeDetialLayout = (RelativeLayout) findViewById(R.id.jcPrizeDetialLayout);
        gameReplayLayout = (RelativeLayout) findViewById(R.id.gameReplayLayout);
        playDiscribeLayout = (RelativeLayout) findViewById(R.id.playDiscribeLayout);
        functionLayout = (LinearLayout) findViewById(R.id.functionLayout);
        orderCreatTimeView = (TextView) findViewById(R.id.orderCreatTimeView);
        lotteryOpenTimeView = (TextView) findViewById(R.id.lotteryOpenTimeView);
        orderIdView = (TextView) findViewById(R.id.orderIdView);
        lotteryOpenTimeLayout = (LinearLayout) findViewById(R.id.lotteryOpenTimeLayout);
        goldReasonLayout = (LinearLayout) findViewById(R.id.goldReasonLayout);
        goldReasonNameText = (TextView) findViewById(R.id.goldReasonNameText);
        goldReasonDetailText = (TextView) findViewById(R.id.goldReasonDetailText);
        orderTimeTextView = (TextView) findViewById(R.id.orderTimeTextView);
        orderIdTextView = (TextView) findViewById(R.id.orderIdTextView);
        orderReminderTextView = (TextView) findViewById(R.id.orderReminderTextView);

        twoTransactionLayout = (RelativeLayout) findViewById(R.id.twoTransactionLayout);
        transactionPrize = (TextView) findViewById(R.id.transactionPrize);
        transactionBtn = (TextView) findViewById(R.id.transactionBtn);
        contentTransactionTitle = (TextView) findViewById(R.id.contentTransactionTitle);

        transactionHelpState = (ImageView) findViewById(R.id.transaction_help_state);

        orderStateView = (OrderDetailStatusCustomView) findViewById(R.id.orderStateView);

        numberLeshanLayout = (RelativeLayout) findViewById(R.id.numberLeshanLayout);
        numberLeshanHelpImg = (ImageView) findViewById(R.id.numberLeshanHelpImg);

        // Only the play description row gets its listener here; the other rows get theirs later,
        // when their visibility is decided from the order data.
        playDiscribeLayout.setOnClickListener(this);

        prizeTipsLayout = (LinearLayout) findViewById(R.id.prizeTipsLayout);
        orderIdLayout = (LinearLayout) findViewById(R.id.orderIdLayout);

        // Stored for starting activities and for the casts to the host activity.
        mContext = context;
    }

    /**
     * Constructor used when the view is declared in XML; the body repeats the code-only
     * constructor.
     */
    public GoldOrderDetailBottomCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater mInflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.gold_order_detail_bottom_custom_layout,
                this);

        jcPrizeDetialLayout = (RelativeLayout) findViewById(R.id.jcPrizeDetialLayout);
        gameReplayLayout = (RelativeLayout) findViewById(R.id.gameReplayLayout);
        playDiscribeLayout = (RelativeLayout) findViewById(R.id.playDiscribeLayout);
        functionLayout = (LinearLayout) findViewById(R.id.functionLayout);
        orderCreatTimeView = (TextView) findViewById(R.id.orderCreatTimeView);
        lotteryOpenTimeView = (TextView) findViewById(R.id.lotteryOpenTimeView);
        orderIdView = (TextView) findViewById(R.id.orderIdView);
        lotteryOpenTimeLayout = (LinearLayout) findViewById(R.id.lotteryOpenTimeLayout);
        goldReasonLayout = (LinearLayout) findViewById(R.id.goldReasonLayout);
        goldReasonNameText = (TextView) findViewById(R.id.goldReasonNameText);
        goldReasonDetailText = (TextView) findViewById(R.id.goldReasonDetailText);
        orderTimeTextView = (TextView) findViewById(R.id.orderTimeTextView);
        orderIdTextView = (TextView) findViewById(R.id.orderIdTextView);
        orderReminderTextView = (TextView) findViewById(R.id.orderReminderTextView);

        twoTransactionLayout = (RelativeLayout) findViewById(R.id.twoTransactionLayout);
        transactionPrize = (TextView) findViewById(R.id.transactionPrize);
        transactionBtn = (TextView) findViewById(R.id.transactionBtn);
        contentTransactionTitle = (TextView) findViewById(R.id.contentTransactionTitle);

        transactionHelpState = (ImageView) findViewById(R.id.transaction_help_state);

        orderStateView = (OrderDetailStatusCustomView) findViewById(R.id.orderStateView);

        numberLeshanLayout = (RelativeLayout) findViewById(R.id.numberLeshanLayout);
        numberLeshanHelpImg = (ImageView) findViewById(R.id.numberLeshanHelpImg);

        playDiscribeLayout.setOnClickListener(this);

        prizeTipsLayout = (LinearLayout) findViewById(R.id.prizeTipsLayout);
        orderIdLayout = (LinearLayout) findViewById(R.id.orderIdLayout);

        mContext = context;
    }

    /**
     * First setup call: stores the source beans and flags, then picks lotNo and orderId by
     * priority (bet record, then bet result, then track record), so if several beans are non-null
     * the earliest one in that order wins. If all three are null, lotNo and orderId stay null and
     * the label methods take their non-guess branches.
     */
    public void initBetMessage(BetQueryBean betQueryBean,
                               ReturnBean returnBean, TrackListDetailBean trackListDetailBean,
                               PreferenceStore shellRW, OrderTransmitBean orderTransmitBean) {
        try {
            this.orderTransmitBean = orderTransmitBean;
            // A null orderTransmitBean throws here; the catch below then skips every later step,
            // leaving lotNo, orderId and the labels unset.
            isGoldLottery = orderTransmitBean.isGoldLottery();
            this.betQueryBean = betQueryBean;
            this.returnBean = returnBean;
            this.trackListDetailBean = trackListDetailBean;
            isLotteryMoneyBuy = orderTransmitBean.isLotteryMoneyBuy();
            this.shellRW = shellRW;
            turnDirection = orderTransmitBean.getTurnDirection();
            if (betQueryBean != null) {
                setDataFormList();
            } else if (returnBean != null) {
                setDataFormBetSuccess();
            } else if (trackListDetailBean != null) {
                setDataFromTrack();
            }

            // These three run after the source selection because each reads lotNo.
            setOrderInfoText();
            setGameReplayLayoutShowState();

            setOrderReminder();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setOrderStateLayout() {
        // The state timeline is shown only for cash orders that are not wallet purchases and only
        // when the detail carries a state list; otherwise its visibility is left as the layout
        // sets it.
        if (!isGoldLottery && !orderTransmitBean.isLotteryMoneyBuy() && orderDetailBean.getStateList() != null) {
            orderStateView.setVisibility(View.VISIBLE);
            orderStateView.setOrderMessage(orderDetailBean);
        }
    }

    /**
     * Only for gold guess orders does this touch the panel: it is shown with a label chosen by the
     * order state and the server's state memo as detail, or hidden if the state matches none of
     * the four cases. For all other orders its visibility is left untouched.
     */
    private void setGoldReasonLayout() {
        String state = orderDetailBean.getState();
        if (isGoldLottery && LotteryTypeUtils.isGuessLottery(lotNo)) {
            goldReasonLayout.setVisibility(View.VISIBLE);
            if (AppConfig.typeSixteen.equals(state)) {
                // 已返还
                goldReasonNameText.setText("返还说明");
                goldReasonDetailText.setText(orderDetailBean.getStateMemo());
            } else if (AppConfig.typeSeventeenBg.equals(state)) {
                goldReasonNameText.setText("赢半说明");
                goldReasonDetailText.setText(orderDetailBean.getStateMemo());
            } else if (AppConfig.typeEighteen.equals(state)) {
                goldReasonNameText.setText("输半说明");
                goldReasonDetailText.setText(orderDetailBean.getStateMemo());
            } else if (AppConfig.typeFiveBg.equals(state)) {
                // 已撤单
                goldReasonNameText.setText("撤单原因");
                goldReasonDetailText.setText(orderDetailBean.getStateMemo());
            } else {
                goldReasonLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The charity row appears only for lottery number 2001 with lsmFlag "1"; both the row and its
     * help icon then get this class as listener, though onClick has no case for either id.
     */
    private void setLeShanStatus() {
        if ("2001".equals(lotNo)) {
            if ("1".equals(orderDetailBean.getLsmFlag())) {
                functionLayout.setVisibility(View.VISIBLE);
                numberLeshanLayout.setVisibility(View.VISIBLE);
                numberLeshanLayout.setOnClickListener(this);
                numberLeshanHelpImg.setOnClickListener(this);
            } else {
                numberLeshanLayout.setVisibility(View.GONE);
            }
        } else {
            numberLeshanLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Guess lotteries get guess-specific time and id captions; every other lottery, including a
     * null lotNo, gets the plain order captions.
     */
    private void setOrderInfoText() {
        if (LotteryTypeUtils.isGuessLottery(lotNo)) {
            orderTimeTextView.setText("竞猜时间");
            orderIdTextView.setText("竞猜编号");
        } else {
            orderTimeTextView.setText("下单时间");
            orderIdTextView.setText("订单编号");
        }
    }

    /**
     * 从追期记录进入时传递过来的数据设置方法
     */
    private void setDataFromTrack() {
        lotNo = trackListDetailBean.getLotNo();
        orderId = trackListDetailBean.getId();
    }

    /**
     * 投注后刚进来时传递过来的数据设置方法
     */
    private void setDataFormBetSuccess() {
        lotNo = orderTransmitBean.getLotNo();
        orderId = orderTransmitBean.getOrderId();
    }

    /**
     * 从投注记录进入时传递过来的数据设置方法
     */
    private void setDataFormList() {
        lotNo = betQueryBean.getLotteryType();
        orderId = betQueryBean.getId();
    }

    /**
     * Second setup call, made once the order detail has been fetched; it needs initBetMessage to
     * have run first because the steps read orderTransmitBean, lotNo and orderId. An exception in
     * any step, including a null detail, skips all the steps after it.
     */
    public void setOrderDetailMessage(OrderDetailBean orderDetailBean) {
        try {
            this.orderDetailBean = orderDetailBean;
            // Each step below only shows or hides its own area, so their order matters only
            // through the shared catch: a step that throws stops the later ones.
            setJcBonusOptimization();
            showLotteryTime();
            // 设置投注记录的投注信息
            setOrderDetailMessage();
            // 设置赛果说明栏目
            setGoldReasonLayout();
            // 显示双彩交易类型
            showTwoTransaction();
            // 设置流程状态
            setOrderStateLayout();
            // 设置乐善按钮的状态
            setLeShanStatus();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示双彩交易状态
    private void showTwoTransaction() {
        // Transfer quoting applies only to cash, non-wallet orders whose lottery supports
        // transfer, with lottery number 3014 excluded.
        if (!orderTransmitBean.isLotteryMoneyBuy() && !isGoldLottery && LotteryTypeUtils.supportsTransfer(lotNo)
                && !"3014".equals(lotNo)) {// 不是钱包购买、非金币彩种并且是需要转让的彩种
            initTwoTransactionView(orderDetailBean.getTradeFlag());
        }
    }

    // 初始化双彩交易
    private void initTwoTransactionView(String tradeFlag) {
        // The container, the row and both listeners are set up before tradeFlag is checked, so
        // when tradeFlag is not "1" the row is hidden again at the end while the container stays
        // visible.
        functionLayout.setVisibility(View.VISIBLE);
        twoTransactionLayout.setVisibility(View.VISIBLE);
        transactionHelpState.setOnClickListener(this);
        transactionBtn.setOnClickListener(this);
        // With tradeFlag "1" the button text follows the order state: in transfer, transferred, or
        // otherwise open for a quote.
        if ("1".equals(tradeFlag)) {// 正常双彩的情况
            if (AppConfig.typeNineteen.equals(orderDetailBean.getState())) {// 转让中的状态
                transactionBtn.setText("转让中");
            } else if (AppConfig.typeTwenty.equals(orderDetailBean.getState())) {// 已转让的状态
                transactionBtn.setText("查看详情");
                ((MoneyDetailCommonActivity) mContext).onPopCancel();
            } else {// 可转让的状态
                transactionBtn.setText("询价查看");
            }
            // clickFlag "1" asks the host activity to fetch the order detail again; that fetch is
            // expected to lead back into setOrderDetailMessage with a fresh bean.
            if ("1".equals(orderDetailBean.getClickFlag())) {// 刷新详情接口
                ((MoneyDetailCommonActivity) mContext)
                        .fetchOrderDetail();
            }
        } else {// 不是正常的双彩状态
            twoTransactionLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示询价结果
     */
    public void setTwoTransactionshow(ReturnBean returnBean) {
        // Only error code "0000" counts as success; any other code shows "--" in place of a price.
        if ("0000".equals(returnBean.getErrorCode())) {// 获取成功
            try {
                // The result is in hundredths of a yuan and divided by 100, so "1250" becomes 12.5
                // and shows as "12.5元", while "100" shows as "1.0元" because a double is
                // concatenated. A non-numeric or null result throws and is caught, leaving the
                // previous text in place.
                double tmp = Double.valueOf(returnBean.getResult()) / 100;
                transactionPrize.setText(tmp + "元");
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {// 获取失败则显示--
            transactionPrize.setText("--");
        }
    }

    /**
     * 订单简要信息的显示
     */
    private void setOrderDetailMessage() {
        // orderId comes from the source bean picked in initBetMessage, not from the detail bean.
        orderCreatTimeView.setText(orderDetailBean.getCreateTime());
        orderIdView.setText(orderId);
    }

    /**
     * Prize optimisation type "1" shows the row and makes it open the prize optimisation detail
     * screen; any other value hides it.
     */
    private void setJcBonusOptimization() {
        if ("1".equals(orderDetailBean.getPrizeOptimizeType())) {
            functionLayout.setVisibility(View.VISIBLE);
            jcPrizeDetialLayout.setVisibility(View.VISIBLE);
            jcPrizeDetialLayout.setOnClickListener(this);
        } else {
            jcPrizeDetialLayout.setVisibility(View.GONE);
        }
    }

    private void showLotteryTime() {
        try {
            // The draw time row is shown only for lottery numbers 1001 and 2001, and only when the
            // time is neither empty nor the literal text "null", which the server may send in
            // place of a missing value.
            String drawTime = orderDetailBean.getDrawTime();
            if (TextUtils.isEmpty(drawTime) || "null".equals(drawTime)) {
                lotteryOpenTimeLayout.setVisibility(View.GONE);
            } else if ("1001".equals(lotNo)
                    || "2001".equals(lotNo)) {
                lotteryOpenTimeLayout.setVisibility(View.VISIBLE);
                lotteryOpenTimeView.setText(drawTime);
            } else {
                lotteryOpenTimeLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置比赛回放的标志
     */
    private void setGameReplayLayoutShowState() {
        // Uses the same 3014 exclusion as the transfer row; when the lottery does not qualify the
        // replay row's visibility is left as the layout sets it.
        if (LotteryTypeUtils.supportsGameReplay(lotNo)
                && !"3014".equals(lotNo)) {// 需要显示回放的彩种
            functionLayout.setVisibility(View.VISIBLE);
            gameReplayLayout.setVisibility(View.VISIBLE);
            gameReplayLayout.setOnClickListener(this);
        }
    }

    /**
     * 打开该彩种对应的玩法说明网页
     */
    private void lotNoWinDeal() {
        try {
            // The help page address comes from the lottery number, so a null lotNo yields whatever
            // getPlayDescribeUrl returns for it; a failure to start the activity is caught.
            Intent intent = new Intent(mContext, ActionDetailActivity.class);
            intent.putExtra("linkUrl",
                    LotteryTypeUtils.getPlayDescribeUrl(lotNo));
            mContext.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void winningDeal() {
    }

    private void setOrderReminder() {
        // Guess lotteries get an extra line saying live scores are for reference only and are not
        // the basis for payout, ahead of the shared note that winnings go to the account
        // automatically.
        if (LotteryTypeUtils.isGuessLottery(lotNo)) {
            orderReminderTextView
                    .setText("比分直播仅供参考，不作为最终派奖依据\n奖金将会自动转入您的账户中");
        } else {
            orderReminderTextView.setText("奖金将会自动转入您的账户中");
        }

    }

    /**
     * 跳转到帮助界面
     */
    private void turnToHelp(String linkUrl, String actionTitle) {
        Intent intent = new Intent(mContext, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        intent.putExtra("actionTitle", actionTitle);
        mContext.startActivity(intent);
        DataStatisticAgent.trackPageEnd(mContext, "Er_xiangq");
    }

    private void turnToTransactionWeb() {

    }

    @Override
    public void onClick(View v) {
        // Each case starts a screen only from a listener that the setup methods attached, so a row
        // that was never made visible never reaches its case.
        switch (v.getId()) {
            case R.id.transactionBtn:
                DataStatisticAgent.trackPageEnd(mContext, "Er_xiangq");
                break;
            case R.id.jcPrizeDetialLayout:
                // The prize detail screen receives only the order id and gold flag; it loads the
                // rest itself.
                Intent intent = new Intent(mContext, JCPrizeOptDetailActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("goldLottery", isGoldLottery);
                mContext.startActivity(intent);
                break;
            case R.id.gameReplayLayout:
                // The replay row can be shown by initBetMessage before the detail has arrived, so
                // a tap at that point shows a "loading, try again later" toast in place of opening
                // the replay.
                if (orderDetailBean == null) {
                    ToastUtils.show(mContext, "数据加载中，请稍后重试");
                    return;
                }
                // The replay screen gets the full detail bean and return bean as extras, so both
                // must be Serializable or Parcelable for the intent to be delivered.
                Intent tentent = new Intent();
                tentent.setClass(mContext, GameReplayActivity.class);
                tentent.putExtra("lotNo", lotNo);
                tentent.putExtra("orderDetailBean",
                        orderDetailBean);
                tentent.putExtra("orderId", orderId);
                tentent.putExtra("returnBean", returnBean);
                tentent.putExtra("isLotteryMoneyBuy",
                        isLotteryMoneyBuy);
                tentent.putExtra("goldLottery", isGoldLottery);
                ((MoneyDetailCommonActivity) mContext)
                        .startActivityForResult(
                                tentent,
                                10000);
                break;
            case R.id.playDiscribeLayout:
                // Only the ordinary bet and chase bet routes open the lottery's play description
                // page.
                if ("JoinActivity".equals(turnDirection)) {
                    winningDeal();
                } else if ("puTongBet".equals(turnDirection)
                        || "zhuiHaoBet".equals(turnDirection)) {
                    lotNoWinDeal();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 跳转到对应的H5页面
     */
    private void turnToH5Page(String linkUrl) {
        Intent intent = new Intent(mContext, ActionDetailActivity.class);
        intent.putExtra("linkUrl", linkUrl);
        mContext.startActivity(intent);

    }

    /**
     * Switches the view into a pre-selection layout by hiding the state timeline, order id row and
     * prize tips, and relabelling the time caption as creation time; it does not undo anything set
     * by the two setup calls, so calling it after them still hides those rows.
     */
    public void setPreSelectedViewStatus() {
        try {
            orderStateView.setVisibility(View.GONE);
            orderIdLayout.setVisibility(View.GONE);
            prizeTipsLayout.setVisibility(View.GONE);
            orderTimeTextView.setText("创建时间:");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
