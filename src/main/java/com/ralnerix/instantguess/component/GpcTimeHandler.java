/*
 * Applies countdown and batch-code updates to a GpcEndTimeView, choosing the work by message code.
 * Code 4 copies a new batch code and bet-end time format into the view's pojo. Codes 6, 7 and 8
 * pass the view's batchCode and lotteryTime to formatting helpers and write the result back
 * through setLotteryTime. Code 7 also reloads the time data and shows a cut-off prompt. The view's
 * progress dialog is dismissed after every code, known or unknown, unless an exception is thrown
 * first.
 */
package com.ralnerix.instantguess.component;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.zq.CurrentBatchCodeBean;

class GpcTimeHandler extends Handler {
    GpcTimeHandler(final GpcEndTimeView gpcEndTimeView) {
        endTimeView = gpcEndTimeView;
    }

    final GpcEndTimeView endTimeView;

    @Override
    public void handleMessage(Message msg) {
        try {
            String lotno = endTimeView.mBetAndGiftPojo.getLotno();
            int index;
            switch (msg.what) {

                case 4:
                    // msg.obj must be a CurrentBatchCodeBean for code 4; any other object throws
                    // ClassCastException, which the catch below logs.
                    CurrentBatchCodeBean pojo = (CurrentBatchCodeBean) msg.obj;
                    endTimeView.mBetAndGiftPojo.setBatchcode(pojo.getBatchCode());
                    endTimeView.mBetAndGiftPojo.setEndBetTimeFormat(pojo.getEndBetTimeFormat());
                    break;
                case 6:
                    // 设置时间
                    if (TextUtils.isEmpty(endTimeView.batchCode)) {
                        endTimeView.setLotteryTime(endTimeView.publicMethod.formatCountdown(1, endTimeView.batchCode, endTimeView.lotteryTime, lotno));
                    }
                    break;
                case 7:
                    endTimeView.setLotteryTime(endTimeView.publicMethod.formatCountdown(2, endTimeView.batchCode, endTimeView.lotteryTime, lotno));
                    // The suffix length is 2 for lotteries that are not digital and 3 for digital
                    // ones. The next line turns it into a start index: batchCode "1234567" on a
                    // digital lottery gives 7 - 3 = 4, so str is "567". A null batchCode gives
                    // index 0 and str stays empty. A code shorter than the suffix makes substring
                    // throw.
                    if (!util.LotteryTypeUtils.isDigitalLottery(lotno)) {
                        index = 2;
                    } else {
                        index = 3;
                    }
                    index = endTimeView.batchCode == null ? 0 : endTimeView.batchCode.length() - index;

                    String str = "";
                    if ((endTimeView.batchCode != null) && (!"".equals(endTimeView.batchCode))) {
                        str = endTimeView.batchCode.substring(index);
                    }
                    endTimeView.getSetLotteryTimeData();
                    endTimeView.timeEndPromptWindow(endTimeView.getResources().getString(R.string.toast_cut_off_title), "第" + str + "期已截期");
                    break;
                case 8:
                    // 追号
                    if (util.LotteryTypeUtils.isChase(lotno)) {
                        endTimeView.setLotteryTime(endTimeView.publicMethod.formatCountdown(3, endTimeView.batchCode, endTimeView.lotteryTime, lotno));
                    } else if (util.LotteryTypeUtils.isDigitalLottery(lotno)) {
                        // One-day lotteries use the view's own digital status formatter and other
                        // digital lotteries use the deadline-hours builder. A lotno that is
                        // neither chase nor digital leaves the time unchanged.
                        if (endTimeView.isOneDayLottery(lotno)) {
                            endTimeView.setLotteryTime(endTimeView.setDigitalLotteryTimeStatus(8, endTimeView.batchCode, endTimeView.lotteryTime));
                        } else {
                            endTimeView.setLotteryTime(endTimeView.publicMethod.buildDeadlineHours(8, endTimeView.batchCode, endTimeView.lotteryTime));
                        }
                    }
                    break;
                default:
                    break;
            }

            // This is skipped when anything above throws, because the catch only prints the stack
            // trace.
            util.AppUtil.dismissProgressDialog(endTimeView.progressDialog);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
};
