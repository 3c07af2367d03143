/*
 * Bottom bar of a bet-selection screen that shows the bet count, the amount, a message line with a
 * marker icon, a gold badge and two buttons: clear or quick pick, and confirm. Callers push state
 * in through setters. setZhuShu and the two-argument setLotNo recompute the left button's label,
 * and setGoldLottery changes the badge logic and the analytics prefix, so it should be called
 * before the message setters. Button presses go to the BetClickListener registered with
 * addBetBottomLayoutClickListener and also report page-end events to DataStatisticAgent.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.BetUtils;
import util.DataStatisticAgent;
import util.DensityUtil;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.RollingLayout;
import com.ralnerix.instantguess.model.MsgBean;

import java.util.HashMap;
import java.util.List;

public class BetBottomLayout extends LinearLayout implements View.OnClickListener {

    private RelativeLayout bottomTiShiLayout;
    private RollingLayout rollingLayout;
    private LinearLayout bottomLayout;
    private TextView betCleanBtn, betBtn;
    private TextView zhuShu;
    private TextView amount;
    private TextView messageText;
    private String lotNo = "";
    private TextView lotteryBetOne;
    private TextView lotteryBetFive;
    private TextView lotteryBetTen;
    private PopupWindow popupWindow = null;

    /**
     * Bet count held as text. "0" is the only value that lets isQuickRandom pass.
     */
    private String zhuShuNum = "0";
    /**
     * Set through setZhuShu; it must be true for quick pick.
     */
    private boolean randomFlag = true;
    private Context context;
    /**
     * Only the value 1 counts toward quick pick.
     */
    private int playMethodTag;
    private BetUtils publicMethod;
    private RelativeLayout tiShiBackground;
    private ImageView tempView;
    private ImageView goldImage;

    /**
     * Read when each setter runs, so changing it later does not refresh a badge that is already
     * shown.
     */
    private boolean isGoldLottery = false;
    private HashMap<String, String> randomOneQmcAnalysMap;
    private HashMap<String, String> randomFiveQmcAnalysMap;
    private HashMap<String, String> randomTenQmcAnalysMap;

    /**
     * The layout is inflated into this view as its root before the children are looked up. Only
     * the two main buttons get listeners here; the popup items get theirs when the popup is built.
     */
    public BetBottomLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.lottery_bet_bottom_layout, this);
        rollingLayout = (RollingLayout) findViewById(R.id.rollingdownUp);
        bottomLayout = (LinearLayout) findViewById(R.id.bottomLayout);
        betCleanBtn = (TextView) findViewById(R.id.betCleanBtn);
        betBtn = (TextView) findViewById(R.id.betBtn);
        zhuShu = (TextView) findViewById(R.id.zhuShu);
        amount = (TextView) findViewById(R.id.amount);
        messageText = (TextView) findViewById(R.id.messageText);
        goldImage = findViewById(R.id.goldImage);
        tiShiBackground = (RelativeLayout) findViewById(R.id.tiShiBackground);
        tempView = (ImageView) findViewById(R.id.tempView);
        betCleanBtn.setOnClickListener(this);
        betBtn.setOnClickListener(this);
        randomOneQmcAnalysMap = new HashMap<String, String>() {
        };
        randomFiveQmcAnalysMap = new HashMap<String, String>() {
        };
        randomTenQmcAnalysMap = new HashMap<String, String>() {
        };
        this.context = context;
    }

    public String getLotNo() {
        return lotNo;
    }

    public void setMessageShow(String message, int colorInt) {
        messageText.setVisibility(View.VISIBLE);
        messageText.setText(message);
        messageText.setTextColor(colorInt);
    }

    /**
     * Also refreshes the left button's label, because the play method is part of the isQuickRandom
     * check.
     */
    public void setLotNo(String lotNo, int playMethodTag) {
        this.lotNo = lotNo;
        this.playMethodTag = playMethodTag;
        setClearBtnText();
    }

    /**
     * Unlike the two-argument version, this leaves playMethodTag and the button label unchanged.
     */
    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public void setPublicMethod(BetUtils publicMethod) {
        this.publicMethod = publicMethod;
    }

    public void setBetBottomShowState(int state) {
        bottomLayout.setVisibility(state);
    }

    public void removeBottomTiShiLayout() {
        tiShiBackground.setVisibility(View.GONE);
    }

    public void setGoldLottery(boolean isGoldLottery) {
        this.isGoldLottery = isGoldLottery;
    }

    /**
     * Uses the small 5dp dot marker. The gold badge is shown only in gold mode and only when the
     * first notice is non-empty; an empty array hides it.
     */
    public void setMutilTextLayout(String[] promotionNotice) {
        setMarketingImage(false);
        if (isGoldLottery) {
            if (promotionNotice.length != 0) {
                if (TextUtils.isEmpty(promotionNotice[0])) {
                    goldImage.setVisibility(View.GONE);
                } else {
                    goldImage.setVisibility(View.VISIBLE);
                }
            } else {
                goldImage.setVisibility(View.GONE);
            }
        } else {
            goldImage.setVisibility(View.GONE);

        }
    }
    /**
     * Has the same effect as the String[] overload of setMutilTextLayout.
     */
    public void setBonusTextLayout(String[] promotionNotice) {
        setMarketingImage(false);
        if (isGoldLottery) {
            if (promotionNotice.length != 0) {
                if (TextUtils.isEmpty(promotionNotice[0])) {
                    goldImage.setVisibility(View.GONE);
                } else {
                    goldImage.setVisibility(View.VISIBLE);
                }
            } else {
                goldImage.setVisibility(View.GONE);
            }
        } else {
            goldImage.setVisibility(View.GONE);

        }
    }

    /**
     * Uses the larger 14dp marker. A null list leaves the badge as it was, and any exception while
     * reading the list is printed and ignored.
     */
    public void setMutilTextLayout(List<MsgBean> messageList) {
        try {
            setMarketingImage(true);
            if (messageList != null) {

                if (isGoldLottery) {
                    if (messageList.size() != 0) {
                        if (TextUtils.isEmpty(messageList.get(0).getContent())) {
                            goldImage.setVisibility(View.GONE);
                        } else {
                            goldImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        goldImage.setVisibility(View.GONE);
                    }
                } else {
                    goldImage.setVisibility(View.GONE);

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds new params on each call: it starts from fill-parent, centres vertically, then
     * overrides width and height, giving either a 14dp square with marketing_tishi_bg or a 5dp
     * square with lottery_bottom_message_tips.
     */
    private void setMarketingImage(boolean useTishiBackground) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        params.addRule(RelativeLayout.CENTER_VERTICAL);
        if (useTishiBackground) {
            params.width = DensityUtil.dpToPx(14f,context);
            params.height = DensityUtil.dpToPx(14f,context);
            tempView.setLayoutParams(params);
            tempView.setBackgroundResource(R.drawable.marketing_tishi_bg);
        } else {
            params.width = DensityUtil.dpToPx(5f,context);
            params.height = DensityUtil.dpToPx(5f,context);
            tempView.setLayoutParams(params);
            tempView.setBackgroundResource(R.drawable.lottery_bottom_message_tips);
        }
    }

    /**
     * Stores the state read by isQuickRandom before refreshing the label, so the label matches the
     * new count; for example, "3" shows 共3注.
     */
    public void setZhuShu(String zhuShuNum, int playMethodTag, boolean randomFlag) {
        this.zhuShuNum = zhuShuNum;
        this.playMethodTag = playMethodTag;
        this.randomFlag = randomFlag;
        setClearBtnText();
        zhuShu.setText("共" + zhuShuNum + "注 ");
    }

    public void setTeamNum(String str) {
        zhuShu.setText(str);
    }

    /**
     * The BufferType argument is ignored; the text is always set as EDITABLE.
     */
    public void setTeamNum(SpannableStringBuilder cs, TextView.BufferType tf) {
        zhuShu.setText(cs, TextView.BufferType.EDITABLE);
    }

    public void setAmount(String amountStr) {
        amount.setText(amountStr + "元");
    }

    /**
     * Uses the parameter, not the isGoldLottery field: "10" shows 10金币 in gold mode and 10元
     * otherwise.
     */
    public void setAmount(String amountStr, boolean isGoldLottery) {
        if (isGoldLottery) {
            amount.setText(amountStr + "金币");
        } else {
            amount.setText(amountStr + "元");
        }
    }

    public void setAmountShowState(int state) {
        amount.setVisibility(state);
    }

    public void addBetBottomLayoutClickListener(
            BetClickListener betBottomLayoutClickListener) {
        this.betBottomLayoutClickListener = betBottomLayoutClickListener;
    }

    /**
     * The text colour changes only for quick pick; switching back to 清除 keeps the colour set
     * earlier.
     */
    private void setClearBtnText() {

        if (isQuickRandom()) {
            betCleanBtn.setText("机选");
            betCleanBtn.setTextColor(context.getResources().getColor(
                    R.color.jclq_bet_bg));
        } else {
            betCleanBtn.setText("清除");
        }

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.betCleanBtn:
                // In the quick-pick state the button opens the random_list_window popup instead of
                // clearing, and no analytics event is sent.
                if (isQuickRandom()) {
                    creatScreenPopuWindow(bottomLayout);

                } else {
                    // Both the clear callback and its analytics event need a listener, while the
                    // confirm branch below reports analytics even without one.
                    if (betBottomLayoutClickListener != null) {
                        betBottomLayoutClickListener.onClearClick();
                        DataStatisticAgent.trackPageEnd(context,(getClearQmcAnalys()));
                    }
                }
                break;
            case R.id.betBtn:
                if (betBottomLayoutClickListener != null) {
                    betBottomLayoutClickListener.onConfirmClick();
                }
                DataStatisticAgent.trackPageEnd(context,(getConfirmQmcAnalys()));
                break;

            default:
                break;
        }

    }

    /**
     * All four conditions must hold: no bets yet, a qualifying lottery, play method 1 and
     * randomFlag.
     */
    private boolean isQuickRandom() {
        return "0".equals(zhuShuNum) && isQuickRandomLotno() && playMethodTag == 1
                && randomFlag;
    }

    /**
     * Returns false for every lottery number, so the combined check in isQuickRandom fails
     * whatever the other three values are.
     */
    private boolean isQuickRandomLotno() {
        return false;
    }

    private BetClickListener betBottomLayoutClickListener;

    public interface BetClickListener {
        void onClearClick();

        void onConfirmClick();
    }

    /**
     * Builds a new popup on each call and replaces the popupWindow reference. The popup is
     * focusable and touchable outside, with a non-null background, so a tap outside or the back
     * key closes it. It is anchored to the bottom-left, 9dp in, and raised by the clear button's
     * height minus 5dp.
     */
    private PopupWindow creatScreenPopuWindow(View view) {
        LinearLayout layout = (LinearLayout) ((LayoutInflater) context
                .getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(
                R.layout.random_list_window, null);
        this.lotteryBetOne = (TextView) layout.findViewById(R.id.lotteryBetOne);
        this.lotteryBetFive = (TextView) layout
                .findViewById(R.id.lotteryBetFive);
        this.lotteryBetTen = (TextView) layout.findViewById(R.id.lotteryBetTen);
        lotteryBetOne.setOnClickListener(this);
        lotteryBetFive.setOnClickListener(this);
        lotteryBetTen.setOnClickListener(this);
        popupWindow = new PopupWindow(layout, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        // 获得焦点
        popupWindow.setFocusable(true);
        // 允许外部触摸
        popupWindow.setOutsideTouchable(true);

        popupWindow.update();

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(view, Gravity.BOTTOM | Gravity.LEFT, DensityUtil.dpToPx(9f,context),
                (betCleanBtn.getHeight() + DensityUtil.dpToPx(-5f,context)));

        return popupWindow;
    }

    /**
     * Does nothing when no popup was built or it is already hidden.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Has the same effect as removeBottomTiShiLayout.
     */
    public void setHideBottomTishiLayout() {
        tiShiBackground.setVisibility(View.GONE);
    }

    public void showBottomTishiLayout() {
        tiShiBackground.setVisibility(View.VISIBLE);
    }


    public void setTiShiLayoutBg(String bgUrl) {

    }

    // -----------------数据统计------------------//
    /**
     * 校验相关字符
     */
    private String checkAnalyseString(String content) {

        // Empty content gives an empty string; otherwise gold mode adds the prefix jbp, so "bet"
        // becomes "jbpbet".
        return TextUtils.isEmpty(content) ? "" : ((isGoldLottery?"jbp":"") + content);
    }

    /**
     * 清除按键
     */
    private String getClearQmcAnalys() {
        // Passes empty content, so the event name sent is always the empty string.
        return checkAnalyseString("");
    }

    /**
     * 提交按键
     */
    private String getConfirmQmcAnalys() {
        // Likewise gives the empty string.
        return checkAnalyseString("");
    }

}
