/*
 * Runnable that marks a JCAgainstDataBean as showing analysis, dismisses the progress dialog and
 * asks the adapter at playIndex to bind the bean into the given layout.
 */
package com.ralnerix.instantguess.activity.goldlottery.football;

import android.text.TextUtils;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.component.goldlottery.jc.JcZqBaseAgainstView;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import util.AppUtil;

class ShowAnalysisRunnable implements Runnable{
    final JCBaseActivity activity;
    final JCAgainstDataBean dataBean;
    final LinearLayout analysisLayout;

    ShowAnalysisRunnable(JCBaseActivity activity, JCAgainstDataBean dataBean, LinearLayout analysisLayout) {
        this.activity = activity;
        this.dataBean = dataBean;
        this.analysisLayout = analysisLayout;
    }

    @Override
    public void run() {
        dataBean.isShowAnalysisLayout = true;
        String lotNo = "";
        if (activity.playIndex != 10) {
            if (TextUtils.isEmpty(activity.lastLotNo)) {
                lotNo = activity.lotNo;
            } else {
                lotNo = activity.lastLotNo;
            }
        }
        AppUtil.dismissProgressDialog(activity.progressDialog);
        // analysisLayout must be a JcZqBaseAgainstView or the cast throws. playIndex must be a
        // valid againstAdapters index.
        activity.againstAdapters[activity.playIndex].bindAnalysis((JcZqBaseAgainstView) analysisLayout, dataBean);
    }
}
