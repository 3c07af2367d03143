/*
 * Opens the analysis screen for one basketball match when the row's analysis block is tapped. The
 * event key, league id and season id are fixed when the listener is made, but the row and its
 * context are read at tap time.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Intent;
import android.view.View;

import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisActivity;

/**
 * Tap on a row's analysis block: opens the match analysis for the match key (day + team id).
 */
class AnalysisClickListener implements View.OnClickListener {
    /**
     * The row supplies the context that starts the screen and the match whose league name is sent.
     */
    final JcLqBaseAgainstView view;
    final String eventKey;
    final String leagueId;
    final String seasonId;

    AnalysisClickListener(JcLqBaseAgainstView view, String eventKey, String leagueId, String seasonId) {
        this.view = view;
        this.eventKey = eventKey;
        this.leagueId = leagueId;
        this.seasonId = seasonId;
    }

    @Override
    public void onClick(View v) {
        // Extras sent: the three ids given here, the fixed play "jclq", and the league name.
        Intent intent = new Intent(view.mContext, LqAnalysisActivity.class);
        intent.putExtra("eventKey", eventKey);
        intent.putExtra("leagueId", leagueId);
        intent.putExtra("seasonId", seasonId);
        intent.putExtra("lotNo", "jclq");
        // The league name is read from the row's current teamsInfo at tap time, not kept with the
        // ids, so it follows whatever match the row holds when tapped.
        intent.putExtra("leagueName", view.teamsInfo.getLeague());
        view.mContext.startActivity(intent);
    }
}
