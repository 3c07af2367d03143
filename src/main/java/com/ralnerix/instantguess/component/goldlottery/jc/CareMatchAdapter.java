package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.zq.analysis.ZqAnalysisActivity;

/**
 * Tap on the analysis block of a match row: opens the match analysis for the match key (day +
 * team id).
 */
class CareMatchAdapter implements View.OnClickListener {
    final JcZqBaseAgainstView view;

    CareMatchAdapter(JcZqBaseAgainstView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(view.mContext, ZqAnalysisActivity.class);
        intent.putExtra("event", view.jcAgainstDataBean.getDay() + view.jcAgainstDataBean.getTeamId());
        intent.putExtra("lottId", "jczq");
        intent.putExtra("isFromLottery", true);
        view.mContext.startActivity(intent);
    }
}
