package com.ralnerix.instantguess.component.goldlottery.order;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.DensityUtil;
import util.LotteryTypeUtils;
import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.ralnerix.instantguess.model.order.OrderTransmitBean;
import com.ralnerix.instantguess.model.order.TrackListDetailBean;

import java.text.DecimalFormat;

/**
 * desc 订单详情标题视图
 */

public class GoldOrderDetailTitleCustomView extends LinearLayout implements View.OnClickListener {
    /**
     * Unit suffix used in the amount prompts; initBetMessage replaces it based on the gold flag.
     */
    private String unit = "元";
    /**
     * Set from OrderTransmitBean in initBetMessage; decides both the divisor (1 or 100) and which
     * status method runs.
     */
    private boolean isGoldLottery = false;

    private Context mContext;
    //标题控件
    private TextView lotteryNameView;
    private TextView batchcodeView;
    private TextView orderStatusView;
    private TextView orderBetMoneyView;
    private TextView orderBetMoneyPromptView;
    private TextView winPrizeMoneyView;
    private TextView winPrizeMoneyPromptView;
    private ImageView orderStateIconView;
    private ImageView lotteryIconView;
    private ImageView titleBgView;
    private RelativeLayout transactionHelp;
    private LinearLayout orderAmountLayout;
    //数据bean
    private BetQueryBean betQueryBean;
    private ReturnBean returnBean;
    private TrackListDetailBean trackListDetailBean;
    private OrderDetailBean orderDetailBean;
    private OrderTransmitBean orderTransmitBean;
    //util
    private BetUtils publicMethod;
    private LotteryManager lotteryManager;
    //数据变量
    private String lotNo;

    /**
     * Both constructors inflate the same layout and bind the same child views, so the layout must
     * contain every id looked up here.
     */
    public GoldOrderDetailTitleCustomView(Context context) {
        super(context);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gold_order_detail_title_custom_layout, this);
        lotteryIconView = (ImageView) findViewById(R.id.lotteryIconView);
        lotteryNameView = (TextView) findViewById(R.id.lotteryNameView);
        batchcodeView = (TextView) findViewById(R.id.batchcodeView);
        orderStatusView = (TextView) findViewById(R.id.orderStatusView);
        orderBetMoneyView = (TextView) findViewById(R.id.orderBetMoneyView);
        orderBetMoneyPromptView = (TextView) findViewById(R.id.orderBetMoneyPromptView);
        winPrizeMoneyView = (TextView) findViewById(R.id.winPrizeMoneyView);
        winPrizeMoneyPromptView = (TextView) findViewById(R.id.winPrizeMoneyPromptView);
        orderStateIconView = (ImageView) findViewById(R.id.orderStateIconView);
        transactionHelp = (RelativeLayout) findViewById(R.id.transactionHelp);
        titleBgView = (ImageView) findViewById(R.id.titleBgView);
        orderAmountLayout = (LinearLayout) findViewById(R.id.orderAmountLayout);

        mContext = context;
    }

    public GoldOrderDetailTitleCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.gold_order_detail_title_custom_layout, this);
        lotteryIconView = (ImageView) findViewById(R.id.lotteryIconView);
        lotteryNameView = (TextView) findViewById(R.id.lotteryNameView);
        batchcodeView = (TextView) findViewById(R.id.batchcodeView);
        orderStatusView = (TextView) findViewById(R.id.orderStatusView);
        orderBetMoneyView = (TextView) findViewById(R.id.orderBetMoneyView);
        orderBetMoneyPromptView = (TextView) findViewById(R.id.orderBetMoneyPromptView);
        winPrizeMoneyView = (TextView) findViewById(R.id.winPrizeMoneyView);
        winPrizeMoneyPromptView = (TextView) findViewById(R.id.winPrizeMoneyPromptView);
        orderStateIconView = (ImageView) findViewById(R.id.orderStateIconView);
        transactionHelp = (RelativeLayout) findViewById(R.id.transactionHelp);
        titleBgView = (ImageView) findViewById(R.id.titleBgView);
        orderAmountLayout = (LinearLayout) findViewById(R.id.orderAmountLayout);
        mContext = context;
    }

    /**
     * desc 初始化数据 （购买成功、追号或者列表订单数据）
     */
    public void initBetMessage(BetUtils publicMethod, LotteryManager lotteryManager, BetQueryBean betQueryBean, ReturnBean returnBean, TrackListDetailBean trackListDetailBean, OrderTransmitBean orderTransmitBean) {
        // Any exception, including a null orderTransmitBean on the next lines, is printed and
        // skips every remaining step, leaving the card unfilled.
        try {
            this.orderTransmitBean = orderTransmitBean;
            this.betQueryBean = betQueryBean;
            this.returnBean = returnBean;
            this.trackListDetailBean = trackListDetailBean;
            this.lotteryManager = lotteryManager;
            this.publicMethod = publicMethod;
            isGoldLottery = orderTransmitBean.isGoldLottery();

            unit = isGoldLottery ? "金币" : "元";

            // Priority is list bean, then purchase result, then follow-bet record; with none
            // present lotNo keeps its earlier value, which may be null.
            if (betQueryBean != null) {
                setDataFormList();

            } else if (returnBean != null) {
                setDataFormBetSuccess();
            } else if (trackListDetailBean != null) {
                setDataFromTrack();
            }

            // Both steps read lotNo, so they must run after the data branch above.
            setBatchCodeLayoutShowState();
            setDefaultText();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc 设置订单详情数据
     */
    public void setOrderDetailMessage(OrderDetailBean orderDetailBean) {
        // Requires a prior initBetMessage: isGoldLottery, orderTransmitBean and
        // trackListDetailBean are read from that call.
        try {
            this.orderDetailBean = orderDetailBean;
            setWinPrizeData();
            if (isGoldLottery) {
                setGoldZhongJiangStatusBg(orderDetailBean.getState(), orderDetailBean.getStateMemo());
            } else {
                setZhongJiangStatusBg(orderDetailBean.getState(), orderDetailBean.getStateMemo());
            }
            orderDetailBean.getAmount();

            // Example: non-gold amount "1250" gives 1250 / 100 = 12.5, shown as "12.50".
            orderBetMoneyView.setText(DecimalFormatAmount(getOrderAmount()));


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A follow-bet record takes precedence; otherwise the order's total is used, or single amount
     * times multiple when the total is empty. Example: amt "200", multiple "3", non-gold gives 600
     * / 100 = 6.0. A non-numeric string throws NumberFormatException, which the caller catches.
     */
    private double getOrderAmount() {

        if (trackListDetailBean != null) {
            return (double) (Double.valueOf(trackListDetailBean.getAmount()) / (isGoldLottery ? 1 : 100));
        } else {
            if (!TextUtils.isEmpty(orderDetailBean.getAmount())) {
                return (double) (Double.valueOf(orderDetailBean.getAmount()) / (isGoldLottery ? 1 : 100));
            } else {
                //无总金额时按单注金额乘以倍数计算
                return (double) (Double.valueOf(orderDetailBean.getAmt())
                        * Double.valueOf(orderDetailBean.getMultiple()) / (isGoldLottery ? 1 : 100));

            }
        }

    }

    /**
     * 根据中将类型显示是否中将以及获取中将状态标示
     *
     * @param state     中将code
     * @param stateMemo 状态说明
     */
    private void setZhongJiangStatusBg(String state, String stateMemo) {
        // The font is loaded from assets on every call.
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/moneydetail_zhuangtai.ttf");
        orderStatusView.setTypeface(typeface);
        orderStatusView.setVisibility(VISIBLE);
        // Reset to white first so that only the typeTwelve branch leaves the decorated background.
        titleBgView.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        // States are compared against AppConfig constants; the first three show the memo (or a
        // dash placeholder) in the prize color.
        if (AppConfig.typeTwoBg.equals(state)) {
            orderStatusView.setText(checkString(stateMemo));
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
            orderStateIconView.setBackgroundResource(0);
        } else if (AppConfig.typeNineBg.equals(state)) {
            orderStatusView.setText(checkString(stateMemo));
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
            orderStateIconView.setBackgroundResource(0);
        } else if (AppConfig.typeTwelve.equals(state)) {

            // Only this state sets the won icon and the title background image.
            orderStatusView.setText(checkString(stateMemo));
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
            orderStateIconView.setBackgroundResource(R.drawable.order_state_yizhongjiang);
            titleBgView.setBackgroundResource(R.drawable.order_detail_title_bg);

        } else if (AppConfig.typeTenBg.equals(state)) {
            orderStatusView.setText("再接再厉");
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_list_item_default_text_color));
            orderStateIconView.setBackgroundResource(0);

        } else if (AppConfig.typeNineteen.equals(state) || AppConfig.typeTwenty.equals(state)) {
            // Unlike the branches above, the memo is shown without the checkString placeholder.
            orderStatusView.setText(stateMemo);
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_list_item_default_text_color));
            orderStateIconView.setBackgroundResource(0);

        } else {
            // Unmatched states hide the label and clear the icon.
            orderStatusView.setVisibility(GONE);
            orderStateIconView.setBackgroundResource(0);
        }
        // Runs last so that, for gold or lottery-money orders, it clears the icon set by the
        // typeTwelve branch.
        hideZhongJiangIcon();

    }

    /**
     * Gold-coin variant: it keeps the current background, adds three settlement states with fixed
     * texts, and always clears the state icon.
     */
    private void setGoldZhongJiangStatusBg(String state, String stateMemo) {
        Typeface typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/moneydetail_zhuangtai.ttf");
        orderStatusView.setTypeface(typeface);
        orderStatusView.setVisibility(VISIBLE);

        if (AppConfig.typeTwoBg.equals(state)) {
            orderStatusView.setText(checkString(stateMemo));
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
        } else if (AppConfig.typeNineBg.equals(state)) {
            orderStatusView.setText(checkString(stateMemo));
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
        } else if (AppConfig.typeTwelve.equals(state)) {
            orderStatusView.setText(checkString(stateMemo));
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
        } else if (AppConfig.typeTenBg.equals(state)) {
            orderStatusView.setText("再接再厉");
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_list_item_default_text_color));
        } else if (AppConfig.typeSeventeenBg.equals(state)) {
            //赢半
            orderStatusView.setText("赢半");
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_prize_text_color));
        } else if (AppConfig.typeSixteen.equals(state)) {
            //返还
            orderStatusView.setText("返还");
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_list_item_default_text_color));
        } else if (AppConfig.typeEighteen.equals(state)) {
            //输半
            orderStatusView.setText("输半");
            orderStatusView.setTextColor(mContext.getResources().getColor(R.color.order_detail_list_item_default_text_color));
        } else {
            orderStatusView.setVisibility(GONE);
        }

        orderStateIconView.setBackgroundResource(0);

    }


    private void hideZhongJiangIcon() {
        //金币投注或彩金购买时，都不显示中将图标
        if (isGoldLottery || orderTransmitBean.isLotteryMoneyBuy()) {
            orderStateIconView.setBackgroundResource(0);
        }

    }

    /**
     * Greys the prize amount view, not the bet amount view.
     */
    public void setWinMoneyTextColor() {
        winPrizeMoneyView.setTextColor(mContext.getResources().getColor(R.color.gray2));
    }

    /**
     * desc 设置中将相关数据
     */
    private void setWinPrizeData() {
        try {
            // Follow-bet orders skip this because setDataFromTrack already wrote their prize.
            if (trackListDetailBean == null) {
                //中将金额
                if (isPrizeamtShow(orderDetailBean.getPrizeAmt())) {
                    winPrizeMoneyView.setText("— —");
                } else {
                    // Example: non-gold "5000" gives 50.0, shown as "50.00"; gold "5000" gives
                    // "5000.00".
                    double prizeAmt = Double.valueOf(orderDetailBean.getPrizeAmt()) / (isGoldLottery ? 1 : 100);
                    winPrizeMoneyView.setText(DecimalFormatAmount(prizeAmt));

                }
                //询价转让状态：中将金额置灰并显示帮助入口
                if (AppConfig.typeTwenty.equals(orderDetailBean.getState())) {
                    winPrizeMoneyView.setTextColor(mContext.getResources().getColor(R.color.gray2));
                    transactionHelp.setVisibility(VISIBLE);
                    transactionHelp.setOnClickListener(this);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * desc 订单购买成功数据
     */
    private void setDataFormBetSuccess() {
        // For a purchase result the number comes from the transmit bean, not from a result bean.
        lotNo = orderTransmitBean.getLotNo();

        // 订单图标
        lotteryIconView.setBackgroundResource(lotteryManager.getLotteryIcon(lotNo));
        // 彩种名称
        lotteryNameView.setText(lotteryManager.getCategoryName(lotNo, isGoldLottery));
        // 彩种期数
        batchcodeView.setText("第" + checkString(orderTransmitBean.getBatchCode()) + "期");
    }

    /**
     * desc 追号订单相关数据
     *
     */
    private void setDataFromTrack() {
        // The bet amount and prize below are filled here, so setWinPrizeData leaves follow-bet
        // orders alone.
        lotNo = trackListDetailBean.getLotNo();

        // 订单图标
        lotteryIconView.setBackgroundResource(lotteryManager.getLotteryIcon(lotNo));

        // 彩种名称
        lotteryNameView.setText(lotteryManager.getLotteryName(lotNo, isGoldLottery));
        // 彩种期数
        batchcodeView.setText("第" + checkString(trackListDetailBean.getBatchCode()) + "期");
        //投注金额
        orderBetMoneyView.setText(DecimalFormatAmount(isGoldLottery ? (double) Double.valueOf(trackListDetailBean.getAmount()) : (double) Double.valueOf(trackListDetailBean.getAmount()) / 100));
        // 中将金额
        if (isPrizeamtShow(trackListDetailBean.getPrize())) {
            // The placeholder here has no space between the dashes, unlike the one in
            // setWinPrizeData.
            winPrizeMoneyView.setText("——");
        } else {
            double prizeAmt = Double.valueOf(trackListDetailBean.getPrize()) / (isGoldLottery ? 1 : 100);
            winPrizeMoneyView.setText(DecimalFormatAmount(prizeAmt));
        }

    }

    /**
     * desc 订单列表数据
     */
    private void setDataFormList() {
        // List entries supply issue and amount but no prize; the prize arrives through
        // setOrderDetailMessage.
        lotNo = betQueryBean.getLotteryType();
        // 订单图标
        lotteryIconView.setBackgroundResource(lotteryManager.getLotteryIcon(lotNo));
        // 订单名称
        lotteryNameView.setText(lotteryManager.getCategoryName(lotNo, isGoldLottery));
        // 彩种期数
        batchcodeView.setText("第" + checkString(betQueryBean.getPhase()) + "期");
        // 投注金额
        orderBetMoneyView.setText(DecimalFormatAmount(isGoldLottery ? (double) Double.valueOf(betQueryBean.getAmount()) : (double) Double.valueOf(betQueryBean.getAmount()) / 100));
    }

    /**
     * desc 设置是否显示订单详情列表投注期号布局
     */
    private void setBatchCodeLayoutShowState() {

        // These three families hide the issue number; all other lottery numbers, including null,
        // show it.
        if (LotteryTypeUtils.isJcType(lotNo) || LotteryTypeUtils.isJcLqType(lotNo) || LotteryTypeUtils.isInstantQuessType(lotNo)) {
            batchcodeView.setVisibility(GONE);
        } else {
            batchcodeView.setVisibility(VISIBLE);
        }
    }

    /**
     * desc 设置默认数据
     */
    private void setDefaultText() {
        // Only instant-guess orders use the guess-amount wording; the prize prompt is the same for
        // all.
        if (LotteryTypeUtils.isInstantQuessType(lotNo)) {
            orderBetMoneyPromptView.setText("竞猜金额" + "(" + unit + ")");
        } else {
            orderBetMoneyPromptView.setText("订单金额" + "(" + unit + ")");
        }
        winPrizeMoneyPromptView.setText("中奖金额" + "(" + unit + ")");
    }

    /**
     * 金额为浮点型,该方法保留两位小数
     */
    private String DecimalFormatAmount(double amount) {
        // The pattern always gives exactly two decimals with default HALF_EVEN rounding, e.g. 6
        // gives "6.00" and 12.5 gives "12.50".
        DecimalFormat decimalFormat = new DecimalFormat("0.00");//构造方法的字符格式这里如果小数不足2位,会以0补足.
        String p = decimalFormat.format(amount);//format 返回的是字符串

        return p;
    }

    /**
     * 字符串为空或为null时改为——
     */
    private String checkString(String s) {
        // Null and empty both map to the dash placeholder.
        return TextUtils.isEmpty(s) ? "——" : s;
    }

    /**
     * desc 判断中奖金额是否显示
     *
     * @return true 表示不显示
     */
    private boolean isPrizeamtShow(String prizeamt) {
        // The comparison is by exact string, so "0" or "0.000" count as a prize and are shown as
        // "0.00".
        return TextUtils.isEmpty(prizeamt) || "0.0".equals(prizeamt) || "0.00".equals(prizeamt);
    }

    @Override
    public void onClick(View v) {
        // Only the help entry registers this listener, in setWinPrizeData.
        switch (v.getId()) {
            case R.id.transactionHelp:
                //提示询价转让功能暂不支持
                ((MoneyDetailCommonActivity) mContext).showPopWindow("询价转让", "暂不支持", "确认", false);
                break;
        }
    }

    /**
     * desc 设置预选赛详情页面头部显示
     */
    public void setPreSelectedViewStatus() {
        // Needs orderDetailBean from setOrderDetailMessage; if it is null, the layout is already
        // hidden and resized before the state check throws and is caught.
        try {
            orderAmountLayout.setVisibility(GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) titleBgView.getLayoutParams();
            // The title background is fixed at 68dp converted to pixels, because the amount row is
            // hidden.
            params.height = DensityUtil.dpToPx(68.0F, mContext);
            titleBgView.setLayoutParams(params);
            // A typeTwelve order shows an image instead of the text label; every other state shows
            // the text label.
            if (AppConfig.typeTwelve.equals(orderDetailBean.getState())) {
                orderStateIconView.setVisibility(VISIBLE);
                orderStateIconView.setImageResource(R.drawable.order_preselected_win_prize_bg);
                orderStatusView.setVisibility(GONE);
            } else {
                orderStateIconView.setVisibility(GONE);
                orderStatusView.setVisibility(VISIBLE);
                // Other states keep whatever text the label already holds.
                if (AppConfig.typeNineBg.equals(orderDetailBean.getState())) {
                    orderStatusView.setText("未开奖");
                } else if (AppConfig.typeTenBg.equals(orderDetailBean.getState())) {
                    orderStatusView.setText("未命中");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
