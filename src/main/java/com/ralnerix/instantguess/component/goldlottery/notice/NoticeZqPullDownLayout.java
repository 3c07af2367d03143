package com.ralnerix.instantguess.component.goldlottery.notice;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.model.goldlottery.notice.MatchResultBean;
import com.ralnerix.instantguess.model.goldlottery.notice.MatchResultOdds;

import util.JsonUtils;

/**
 * The pull-down under a football row of 竞彩足球历史开奖: one line per play with the winning option and
 * its odds, from the race/jczq/matchResult answer.
 */
public class NoticeZqPullDownLayout extends LinearLayout {

    public NoticeZqPullDownLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public NoticeZqPullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Fills the rows from the result JSON; letPoint is shown with 让球胜平负. */
    public void setMatchResultData(String resultJson, String letPoint, String lotNo) {
        removeAllViews();
        MatchResultBean bean = JsonUtils.parseObject(resultJson, MatchResultBean.class);
        if (bean == null) {
            return;
        }
        addRow("胜平负", bean.getWinLevelDraw());
        addRow("让球胜平负(" + (letPoint == null ? "" : letPoint) + ")", bean.getLetBall());
        addRow("比分", bean.getScore());
        addRow("总进球", bean.getAllBall());
        addRow("半全场", bean.getHalfMatch());
        addRow("两选一", bean.getTwoSelectOne());
    }

    protected void addRow(String play, MatchResultOdds odds) {
        if (odds == null) {
            return;
        }
        TextView row = new TextView(getContext());
        row.setPadding(20, 8, 20, 8);
        row.setText(play + "  " + (odds.getResult() == null ? "--" : odds.getResult()) + "  "
                + (odds.getOdds() == null ? "" : odds.getOdds()));
        addView(row);
    }
}
