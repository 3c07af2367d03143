/*
 * Option dialog for one basketball match. It is made with create, then optionally told setDanGuan,
 * then opened with show. show refreshes the match's odds arrays and builds one check box per
 * option key: keys 6 to 17 for every play, plus keys 0 to 5 in the mixed play "3005" when the
 * match allows them. Each tick or untick goes straight to the row's LqTeamSelector as it happens.
 * Whatever way the dialog closes, the dismiss listener clears the match's dialog-showing flag and
 * rebuilds its selection info for the play. It also rewrites the detail button's text. Each show
 * makes a new Dialog and replaces the stored one.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralnerix.instantguess.activity.goldlottery.lq.LqTeamSelector;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.util.lottery.football.AgainstDataMerger;

import java.util.List;

/**
 * Option dialog of one basketball match: the twelve score-difference bands, and in the mixed play
 * also the six win-lose, handicap and over/under options. Each tick goes through the row's
 * LqTeamSelector; closing the dialog shows the picks on the row's detail button.
 */
public class PlayDetailDialog {
    private final Context context;
    private final LqTeamsInfo team;
    private final LqTeamSelector selector;
    private final TextView detailButton;
    private final List<LqTeamsInfo> teams;
    private final boolean isOrder;
    private boolean danGuan;
    /**
     * Null until the first show, so isShowing is false before then.
     */
    private Dialog dialog;

    private PlayDetailDialog(Context context, LqTeamsInfo team, LqTeamSelector selector, TextView detailButton,
                             List<LqTeamsInfo> teams, boolean isOrder) {
        this.context = context;
        this.team = team;
        this.selector = selector;
        this.detailButton = detailButton;
        this.teams = teams;
        this.isOrder = isOrder;
    }

    /**
     * The only way to get an instance; the constructor is private.
     */
    public static PlayDetailDialog create(Context context, LqTeamsInfo team, LqTeamSelector selector, TextView detailButton,
                                          List<LqTeamsInfo> teams, boolean isOrder) {
        return new PlayDetailDialog(context, team, selector, detailButton, teams, isOrder);
    }

    /**
     * Fills the match's odds arrays (score-difference bands and all 18 mixed options).
     */
    public static void prepareTeamInfo(LqTeamsInfo team) {
        // Delegates to AgainstDataMerger.fillOddsArrays, which fills the arrays that the labels
        // and odds of each key are read from.
        AgainstDataMerger.fillOddsArrays(team);
    }

    /**
     * Must be called before show to take effect, because show reads it when deciding which of keys
     * 0 to 5 appear.
     */
    public void setDanGuan(boolean danGuan) {
        this.danGuan = danGuan;
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Opens the dialog over parent for the play lotNo.
     */
    public void show(View parent, final String lotNo, boolean cancelable) {
        // Odds are filled again on every show, so the box labels carry the match's odds as they
        // are at opening time.
        prepareTeamInfo(team);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setText(team.getGuestTeam() + " VS " + team.getHomeTeam());
        content.addView(title);
        // "3005" starts at key 0 and offers 18 keys. Any other play starts at 6 and offers only
        // the twelve band keys 6 to 17. For example, lotNo "3003" yields keys 6 to 17.
        int first = "3005".equals(lotNo) ? 0 : 6;
        for (int key = first; key <= 17; key++) {
            // Only keys 0 to 5 can be skipped; band keys never are. key / 2 gives the pair index,
            // so keys 4 and 5 both give 2. The first argument is 9 in single mode and 4 otherwise,
            // the same numbers MatchScoreAdapter gives the mixed single and mixed pass tabs.
            if (key < 6 && !team.isShowData(danGuan ? 9 : 4, key / 2)) {
                continue;
            }
            CheckBox box = new CheckBox(context);
            // The label text comes from the static key table for the play, followed by this
            // match's odds for the key.
            box.setText(LqTeamsInfo.getLabelOfKey(key, lotNo) + " " + team.getOddsOfKey(key, lotNo));
            // The box is checked before its listener is attached, so setting the starting state
            // does not call applySelection.
            box.setChecked(team.selectedStateMap.containsKey(key));
            // A final copy is kept so the listener sends the key this box was built for, not the
            // loop variable.
            final int cid = key;
            box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Passes 0 when the box is ticked and 1 when it is unticked, together with the
                    // key.
                    selector.applySelection(isChecked ? 0 : 1, cid);
                }
            });
            content.addView(box);
        }
        // The content is wrapped in a ScrollView so that up to 18 option rows plus the title can
        // scroll inside the dialog.
        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);
        dialog = new Dialog(context);
        dialog.setContentView(scrollView);
        // The back key always closes the dialog; the cancelable argument only decides whether a
        // touch outside closes it.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(cancelable);
        // onDismiss runs on every close path: back key, outside touch or dismiss.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                team.setDialogShowing(false);
                // The selection info is rebuilt from the picks once the dialog closes, before the
                // button text is read from it.
                team.initSelectInfo(lotNo);
                if (detailButton != null) {
                    detailButton.setText(team.getDetailBtnText());
                }
            }
        });
        // The flag is raised before the dialog shows, and only onDismiss lowers it again.
        team.setDialogShowing(true);
        dialog.show();
    }
}
