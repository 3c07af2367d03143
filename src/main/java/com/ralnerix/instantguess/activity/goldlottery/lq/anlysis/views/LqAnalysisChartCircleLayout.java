/*
 * Compound view that shows a head-to-head record as a circular progress bar, with home wins filled
 * against the total number of meetings, or a no-data panel instead. setContentData casts its
 * argument to the against success bean and treats a record of zero wins and zero losses the same
 * as null. The loss count is shown as the away team's wins.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ClickAreaExpand;
import com.ralnerix.instantguess.component.analysis.CircleProgressBar;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

public class LqAnalysisChartCircleLayout extends LinearLayout {

    private LinearLayout dataView, noDataView;

    private TextView topTitle;
    private ClickAreaExpand helpBtn;
    private TextView guessColorDes, homeColorDes,
            guessTeamDes, homeTeamDes;
    private CircleProgressBar circleProgress;

    public LqAnalysisChartCircleLayout(Context context) {
        // The shorter constructors chain down to the three-argument one with a null AttributeSet
        // and defStyleAttr 0, so inflation happens in one place.
        this(context, null);
    }

    public LqAnalysisChartCircleLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LqAnalysisChartCircleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // The layout is inflated with this view as its root. The field lookups that follow depend
        // on it.
        LayoutInflater.from(context).inflate(R.layout.lq_analysis_widget_circle_layout, this);
        noDataView = (LinearLayout) findViewById(R.id.noDataView);
        dataView = (LinearLayout) findViewById(R.id.dataView);

        topTitle = (TextView) findViewById(R.id.topTitle);

        helpBtn = (ClickAreaExpand) findViewById(R.id.helpBtn);


        // This field is bound to the redDescribe id, even though its name says otherwise.
        guessColorDes = (TextView) findViewById(R.id.redDescribe);
        homeColorDes = (TextView) findViewById(R.id.homeColorDes);
        guessTeamDes = (TextView) findViewById(R.id.guessTeamDes);
        homeTeamDes = (TextView) findViewById(R.id.homeTeamDes);

        circleProgress = (CircleProgressBar) findViewById(R.id.circleProgress);
    }

    /**
     * 设置数据
     *
     * @param data 数据
     * @param type 类型
     */
    public void setContentData(AnalysisChartBean data, int type) {
        if (null != data) {
            // A non-null data must be an LqAgainstBean.AgainstData.SuccessBean, or this cast
            // throws.
            LqAgainstBean.AgainstData.SuccessBean bean = (LqAgainstBean.AgainstData.SuccessBean) data;
            // A 0–0 record would give the bar a maximum of zero. It therefore shows the no-data
            // panel and returns before any text is written.
            if (bean.getWin() == 0 && bean.getLoss() == 0) {
                dataView.setVisibility(View.GONE);
                noDataView.setVisibility(View.VISIBLE);
                return;
            }
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

            // With win 3 and loss 2, the title counts 5 meetings, the away label reads 2 wins and
            // the home label reads 3 wins.
            topTitle.setText("近" + (bean.getLoss() + bean.getWin()) + "场交锋战绩");

            guessTeamDes.setText("客队" + bean.getLoss() + "胜");
            homeTeamDes.setText("主队" + bean.getWin() + "胜");

            // The filled amount is the home win count, for example 3, against a maximum of wins
            // plus losses, for example 5.
            circleProgress.setProgress(bean.getWin(), "");
            circleProgress.setMaxProgress(bean.getLoss() + bean.getWin());

        } else {
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

}
