/*
 * Drives periodic refreshes of a MoneyDetailCommonActivity from messages keyed by msg.what. Ticks
 * 1 and 5 reload data and schedule the next tick through commonService until allMatchesFinished is
 * true, then cancel the schedule. Messages 3 and 4 deliver a ReturnBean in msg.obj. Any exception
 * is printed and swallowed.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.os.Handler;
import android.os.Message;

import com.ralnerix.instantguess.model.ReturnBean;

class MoneyDetailRefreshHandler extends Handler {

    private final MoneyDetailCommonActivity activity;

    MoneyDetailRefreshHandler(MoneyDetailCommonActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        try {
            switch (msg.what) {
                case 1:
                    // Keep polling while allMatchesFinished is false: load the match details and
                    // schedule the next tick after 60 under activityTag. Once it is true, the
                    // schedule under activityTag is cancelled.
                    if (!activity.allMatchesFinished) {
                        activity.loadMatchDetails();
                        activity.commonService.scheduleRefresh(60L, activity.activityTag);
                    } else {
                        activity.commonService.cancelRefresh(activity.activityTag);
                    }
                    break;
                // Cases 3 and 4 run the same steps: apply the returned bean, then end the refresh.
                case 3:
                    ReturnBean returnBean = (ReturnBean) msg.obj;
                    activity.applyReturnBean(returnBean);
                    activity.finishRefresh();
                    break;
                case 4:
                    ReturnBean updatedBean = (ReturnBean) msg.obj;
                    activity.applyReturnBean(updatedBean);
                    activity.finishRefresh();
                    break;
                case 5:
                    // Same polling rule, but this tick refreshes lottery data and schedules under
                    // countdownRequestNo, while its cancel uses activityTag.
                    if (!activity.allMatchesFinished) {
                        activity.refreshLotteryData();
                        activity.commonService.scheduleRefresh(60L, activity.countdownRequestNo);
                    } else {
                        activity.commonService.cancelRefresh(activity.activityTag);
                    }
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
