package com.ralnerix.instantguess.component;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.data.BetAndGiftPojo;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;
import com.ralnerix.instantguess.model.goldlottery.zq.jcprize.PrizeInfoBean;

import java.util.List;

import app.analysis2.BettingManager;
import app.lottery.BetDataListener;
import util.AppUtil;
import util.PublicMethod;

/**
 * The closing time of the current period on the order confirm page of timed (minute / quick)
 * lotteries. {@link #getBatchCodeTime} asks the betting service for the current period; the answer
 * (message 4 to {@link GpcTimeHandler}) updates the order and the shown time, and when the period
 * has closed (message 7) a {@link TimeDialog} asks whether to go on with the next one; its answer
 * goes to the {@link EndTimeDismissListener}.
 */
public class GpcEndTimeView extends LinearLayout {

    /** Told how the closed-period prompt ended: true to go on (chase) with the new period. */
    public interface EndTimeDismissListener {
        void onEndTimeDismiss(boolean chaseBet);
    }

    EndTimeDismissListener timeDialogDismissLisioner;
    boolean mIsIntelligence;
    BetAndGiftPojo mBetAndGiftPojo;
    PublicMethod publicMethod;
    BettingManager lotteryService;
    String batchCode = "";
    /** Seconds left before the current period closes, as the last answer gave them. */
    int lotteryTime;
    ProgressDialog progressDialog;
    TimeDialog comTimeDownDialog;
    final Handler handler = new GpcTimeHandler(this);
    private final TextView timeText;
    private final BetDataListener batchListener = new BatchListener();

    public GpcEndTimeView(Context context) {
        this(context, null);
    }

    public GpcEndTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        timeText = new TextView(context);
        timeText.setTextColor(0xFF666666);
        addView(timeText);
    }

    public void addEndtimeDismiss(EndTimeDismissListener listener) {
        timeDialogDismissLisioner = listener;
    }

    public void addIsIntelligenceTag(boolean intelligence) {
        mIsIntelligence = intelligence;
    }

    public void setmBetAndGiftPojo(BetAndGiftPojo pojo) {
        mBetAndGiftPojo = pojo;
    }

    public void initOutObject(PublicMethod publicMethod, BettingManager lotteryService) {
        this.publicMethod = publicMethod;
        this.lotteryService = lotteryService;
        lotteryService.addItem(batchListener);
    }

    /** Asks for the current period of the order's lottery. */
    public void getBatchCodeTime(BetAndGiftPojo pojo) {
        mBetAndGiftPojo = pojo;
        progressDialog = AppUtil.showProgressDialog(getContext(), true);
        lotteryService.loadBatchCode(pojo.getLotno(), pojo.getLotno());
    }

    public String getBatchCode() {
        return batchCode;
    }

    public void removeListener() {
        if (lotteryService != null) {
            lotteryService.removeItem(batchListener);
        }
        handler.removeCallbacksAndMessages(null);
    }

    /** Shows the given line: the closing time of the current period, or its countdown text. */
    void setLotteryTime(String time) {
        timeText.setText(time);
    }

    /** Asks again for the current period a second after one has closed. */
    void getSetLotteryTimeData() {
        handler.postDelayed(new BatchCodeTimeTask(this), 1000);
    }

    void timeEndPromptWindow(String title, String message) {
        if (comTimeDownDialog != null && comTimeDownDialog.isShowing()) {
            comTimeDownDialog.dismiss();
        }
        comTimeDownDialog = new TimeDialog(getContext(), title, message, new TimeDialogDismissAdapter(this));
        comTimeDownDialog.show();
    }

    /** Digital lotteries with one draw a day count down to that draw, not to a period. */
    boolean isOneDayLottery(String lotno) {
        return !util.LotteryTypeUtils.isMinuteLottery(lotno) && !util.LotteryTypeUtils.isQuickLottery(lotno);
    }

    /** The countdown to show for a one-draw-a-day digital lottery: days and hours to its draw. */
    String setDigitalLotteryTimeStatus(int what, String batchCode, int lotteryTime) {
        return publicMethod.buildDeadlineHours(what, batchCode, lotteryTime);
    }

    /** Passes the betting service's answers for this order's lottery on to the handler. */
    private final class BatchListener implements BetDataListener {
        @Override
        public void updateBatchCode(CurrentBatchCodeBean batchData, String tag) {
            if (batchData == null || mBetAndGiftPojo == null || !TextUtils.equals(tag, mBetAndGiftPojo.getLotno())) {
                return;
            }
            String previous = batchCode;
            batchCode = batchData.getBatchCode();
            handler.sendMessage(Message.obtain(handler, 4, batchData));
            lotteryTime = Integer.parseInt(batchData.getRemainSeconds());
            String period = TextUtils.isEmpty(batchCode) ? "" : "第" + batchCode + "期 ";
            setLotteryTime(period + "截止时间：" + batchData.getEndBetTimeFormat());
            boolean closed = "0".equals(batchData.getRemainSeconds());
            if (closed || (!TextUtils.isEmpty(previous) && !previous.equals(batchCode))) {
                handler.sendEmptyMessage(7);
            }
        }

        @Override
        public void updateLotteryCountDown(CurrentBatchCodeBean batchData, int seconds, String tag) {
        }

        @Override
        public void updateLotteryHistory(List<PrizeInfoBean> prizes, String batchCode, String tag) {
        }

        @Override
        public void updateBettingData(String statusCode, ReturnBean result, String tag) {
        }

        @Override
        public void updateZhuiBettingData(String statusCode, ReturnBean result) {
        }

        @Override
        public void updateBetDetail(ReturnBean result, String tag) {
        }
    }
}
