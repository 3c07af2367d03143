/*
 * Fills the analysis block under a football match row from a JCAnalysisBaseDataBean.
 * setAnalysisData binds the views through initAnalyseLayout, runs one private setter per part of
 * the block, then wires the click through turnExplainActivity. The view fields stay null until a
 * subclass binds them, and every setter checks for null, so a subclass may bind only part of the
 * block. Empty counts show as 0, and empty odds or shares show as "--". lotNo decides which bet
 * share block is visible.
 */
package com.ralnerix.instantguess.component.goldlottery.jc;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBaseDataBean;

/**
 * Base of the football match rows: the play code of the row and the analysis block under the
 * match (focus, head-to-head, recent form, average odds and the bet shares). The subclass binds
 * the block's views in initAnalyseLayout and wires the block's click in turnExplainActivity.
 */
public class JcBaseCustomView extends LinearLayout {

    /**
     * Play code of the row. setBetScale compares it with "3014"; while it is null or any other
     * value, the standard bet share block shows.
     */
    protected String lotNo;

    /**
     * The subclass binds these views in initAnalyseLayout; until then they are null and the
     * setters below skip them.
     */
    protected View jczq_analyse_inflate_id;
    protected LinearLayout focusLayout;
    protected TextView focusTv;
    protected View line;
    protected TextView history;
    protected TextView record;
    protected TextView winOdds;
    protected TextView levelOdds;
    protected TextView loseOdds;
    protected TextView betScaleWin;
    protected TextView betScaleLeve;
    protected TextView betScaleLose;
    protected TextView betScaleRqWin;
    protected TextView betScaleRqLeve;
    protected TextView betScaleRqLose;
    protected TextView betScaleRqCount;
    protected TextView jc_negate_per;
    protected TextView jc_sure_per;
    protected RelativeLayout betScaleLayout;
    protected LinearLayout zq_fenxi_average_price;
    protected LinearLayout betScale2x1Layout;

    /**
     * The code-built row stacks its children vertically; the XML constructor below keeps the
     * orientation its attributes give, or LinearLayout's default.
     */
    public JcBaseCustomView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public JcBaseCustomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Inflates and binds the analysis block. */
    protected void initAnalyseLayout() {
    }

    /** Wires the analysis block's click to the detail page. */
    protected void turnExplainActivity() {
    }

    /**
     * Shows the analysis of the match. letPoint is the handicap shown with the handicap bet
     * shares ("2x1" plays show the sure / negate shares instead).
     */
    public void setAnalysisData(JCAnalysisBaseDataBean info, String homeTeam, String letPoint) {
        // A null bean returns before initAnalyseLayout, so whatever the block showed before stays.
        if (info == null) {
            return;
        }
        // initAnalyseLayout must run first so the setters see bound views. Any exception stops the
        // remaining steps, keeping the parts already set, and leaves the click unwired if it was
        // not wired before.
        try {
            initAnalyseLayout();
            setFocus(info);
            setHistory(info, homeTeam);
            setRecord(info);
            setOdds(info);
            setBetScale(info, letPoint);
            turnExplainActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setFocus(JCAnalysisBaseDataBean info) {
        // An empty or null focus hides both the focus layout and the divider line.
        boolean empty = TextUtils.isEmpty(info.getFocus());
        if (focusLayout != null) {
            focusLayout.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (line != null) {
            line.setVisibility(empty ? View.GONE : View.VISIBLE);
        }
        if (!empty && focusTv != null) {
            focusTv.setText(info.getFocus());
        }
    }

    /** "近5次交锋，<home> 2胜 1平 2负"; no meetings gives "暂无交锋记录". */
    private void setHistory(JCAnalysisBaseDataBean info, String homeTeam) {
        if (history == null) {
            return;
        }
        // A meeting count of "0", or no count at all, gives the no-record text instead of a line
        // of zeros.
        if (TextUtils.isEmpty(info.getClashMatchCount()) || "0".equals(info.getClashMatchCount())) {
            history.setText("暂无交锋记录");
            return;
        }
        // Example: count "5", wins "2", draws empty and losses "3" for home team A give 近5次交锋，A 2胜
        // 0平 3负, each result in its font color once Html.fromHtml renders the tags.
        String text = "近" + info.getClashMatchCount() + "次交锋，" + homeTeam + " "
                + colored(count(info.getClashWinCount()) + "胜 ", "red")
                + colored(count(info.getClashLevelCount()) + "平 ", "blue")
                + colored(count(info.getClashLoseCount()) + "负", "green");
        history.setText(Html.fromHtml(text));
    }

    /** Recent form of both teams, home first. */
    private void setRecord(JCAnalysisBaseDataBean info) {
        if (record == null) {
            return;
        }
        // Each missing count shows as 0, so a bean with no form data still gives 主队 0胜 0平 0负，客队 0胜
        // 0平 0负.
        String text = "主队 " + colored(count(info.getHomeWinCount()) + "胜 ", "red")
                + colored(count(info.getHomeLevelCount()) + "平 ", "blue")
                + colored(count(info.getHomeLoseCount()) + "负", "green")
                + "，客队 " + colored(count(info.getGuestWinCount()) + "胜 ", "red")
                + colored(count(info.getGuestLevelCount()) + "平 ", "blue")
                + colored(count(info.getGuestLoseCount()) + "负", "green");
        record.setText(Html.fromHtml(text));
    }

    private void setOdds(JCAnalysisBaseDataBean info) {
        setValue(winOdds, info.getWinOdds());
        setValue(levelOdds, info.getLevelOdds());
        setValue(loseOdds, info.getLoseOdds());
    }

    private void setBetScale(JCAnalysisBaseDataBean info, String letPoint) {
        // Only visibility depends on the play code; all the shares below are written either way,
        // the hidden block included.
        boolean twoOne = "3014".equals(lotNo);
        if (betScaleLayout != null) {
            betScaleLayout.setVisibility(twoOne ? View.GONE : View.VISIBLE);
        }
        if (betScale2x1Layout != null) {
            betScale2x1Layout.setVisibility(twoOne ? View.VISIBLE : View.GONE);
        }
        setPercent(betScaleWin, info.getWinPer());
        setPercent(betScaleLeve, info.getDrawPer());
        setPercent(betScaleLose, info.getLosePer());
        setPercent(betScaleRqWin, info.getWinPerRq());
        setPercent(betScaleRqLeve, info.getDrawPerRq());
        setPercent(betScaleRqLose, info.getLosePerRq());
        if (betScaleRqCount != null) {
            // An empty or null handicap shows as "0".
            betScaleRqCount.setText(TextUtils.isEmpty(letPoint) ? "0" : letPoint);
        }
        setPercent(jc_sure_per, info.getHomeSurePer());
        setPercent(jc_negate_per, info.getHomeNegatePer());
    }

    private static String count(String value) {
        return TextUtils.isEmpty(value) ? "0" : value;
    }

    private static String colored(String text, String color) {
        return "<font color='" + color + "'>" + text + "</font>";
    }

    /**
     * An empty value and the literal text "null" both show as "--"; a null view is skipped.
     */
    private static void setValue(TextView view, String value) {
        if (view != null) {
            view.setText(TextUtils.isEmpty(value) || "null".equals(value) ? "--" : value);
        }
    }

    /**
     * "45" becomes "45%", "45%" stays as it is, and an empty value, null or "null" shows "--".
     */
    private static void setPercent(TextView view, String value) {
        if (view != null) {
            view.setText(TextUtils.isEmpty(value) || "null".equals(value) ? "--"
                    : value.endsWith("%") ? value : value + "%");
        }
    }
}
