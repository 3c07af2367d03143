/*
 * Popup window for one match of the replay list. create inflates the panel layout, and the private
 * constructor sets the title and gives this window to each of the three button listeners. show
 * stores the lot number, redraws and opens the window at the bottom of the parent. Clearing
 * results or picks writes straight to the JCAgainstDataBean passed in, and refresh reads the flag
 * maps back from that same bean.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.DataSelectResultListener;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;
import java.util.Map;

/**
 * All-plays panel of one match in the game replay (opened from the match row's detail button):
 * shows the picks and the results flagged on the match, and lets the user clear the results,
 * reset the picks or redraw.
 */
public class ReplayFragment extends PopupWindow {

    private final Context context;
    private final JCAgainstDataBean match;
    private final DataSelectResultListener resultListener;
    private final View detailBtn;
    private final List<JCAgainstDataBean> matches;
    private final TextView contentText;
    private String lotNo;

    private ReplayFragment(Context context, JCAgainstDataBean match, DataSelectResultListener resultListener,
                           View detailBtn, List<JCAgainstDataBean> matches, View content) {
        // Full width, height of its content, and focusable so touches and the back key reach the
        // popup.
        super(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.context = context;
        this.match = match;
        this.resultListener = resultListener;
        this.detailBtn = detailBtn;
        this.matches = matches;
        this.contentText = (TextView) content.findViewById(R.id.replayPanelContent);
        ((TextView) content.findViewById(R.id.replayPanelTitle)).setText(match.getHomeTeam() + " VS " + match.getGuestTeam());
        content.findViewById(R.id.replayPanelClear).setOnClickListener(new ReplayClearClickListener(this));
        content.findViewById(R.id.replayPanelReset).setOnClickListener(new ReplayResetClickListener(this));
        content.findViewById(R.id.replayPanelRefresh).setOnClickListener(new ReplayRefreshClickListener(this));
        // A non-null background lets the popup be closed by a touch outside it.
        setBackgroundDrawable(new ColorDrawable(0xffffffff));
        setOutsideTouchable(true);
    }

    public static ReplayFragment create(Context context, JCAgainstDataBean match, DataSelectResultListener resultListener,
                                        View detailBtn, List<JCAgainstDataBean> matches, boolean editable) {
        View content = LayoutInflater.from(context).inflate(R.layout.game_replay_panel_layout, null);
        return new ReplayFragment(context, match, resultListener, detailBtn, matches, content);
    }

    public void show(View parent, String lotNo, boolean isDanGuan) {
        this.lotNo = lotNo;
        // Redrawn before it opens, so the panel shows the match's current flags.
        refresh();
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    /** The results flagged on the match are dropped. */
    void clearResults() {
        match.setResultsFlagMap(null);
    }

    /** The match's picks are cleared. */
    void clearSelections() {
        match.clearSelectedState();
        // Both the bean's selected state and its pick flag map are dropped, so refresh then shows
        // no picks.
        match.setUserSelectedFlagMap(null);
    }

    /** Redraws the picks and results of the match. */
    void refresh() {
        contentText.setText("投注：" + flagged(match.getUserSelectedFlagMap()) + "\n赛果：" + flagged(match.getResultsFlagMap()));
        // The detail button is relabelled only when it is a TextView; any other view is left as it
        // is.
        if (detailBtn instanceof TextView) {
            ((TextView) detailBtn).setText(match.detailBtnText);
        }
    }

    /**
     * Joins the keys flagged true, each without its first four characters, into one line.
     */
    private String flagged(Map<String, Boolean> flags) {
        StringBuilder text = new StringBuilder();
        if (flags != null) {
            for (Map.Entry<String, Boolean> flag : flags.entrySet()) {
                // Keys of four characters or fewer are skipped, so a key such as 30103 adds "3".
                if (Boolean.TRUE.equals(flag.getValue()) && flag.getKey().length() > 4) {
                    text.append(flag.getKey().substring(4)).append(" ");
                }
            }
        }
        // With no flag set, or no map at all, the line shows "— —".
        return text.length() == 0 ? "— —" : text.toString().trim();
    }
}
