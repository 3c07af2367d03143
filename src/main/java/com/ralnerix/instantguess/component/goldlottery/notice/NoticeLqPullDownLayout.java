package com.ralnerix.instantguess.component.goldlottery.notice;

import android.content.Context;
import android.util.AttributeSet;

import com.ralnerix.instantguess.model.goldlottery.notice.MatchResultBean;

import util.JsonUtils;

/**
 * The pull-down under a basketball row of 竞彩篮球历史开奖: the winning option of each play.
 */
public class NoticeLqPullDownLayout extends NoticeZqPullDownLayout {

    public NoticeLqPullDownLayout(Context context) {
        super(context);
    }

    public NoticeLqPullDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fills the rows from the result JSON; letPoint goes with 让分胜负, basePoint with 大小分. */
    public void setMatchResultData(String resultJson, String letPoint, String basePoint) {
        removeAllViews();
        MatchResultBean bean = JsonUtils.parseObject(resultJson, MatchResultBean.class);
        if (bean == null) {
            return;
        }
        addRow("胜负", bean.getWinLoss());
        addRow("让分胜负(" + (letPoint == null ? "" : letPoint) + ")", bean.getLetScore());
        addRow("胜分差", bean.getEarnedDiff());
        addRow("大小分(" + (basePoint == null ? "" : basePoint) + ")", bean.getBigSmall());
    }
}
