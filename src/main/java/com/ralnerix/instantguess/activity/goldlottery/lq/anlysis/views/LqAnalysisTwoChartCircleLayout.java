/*
 * Shows two circular progress charts side by side, away team on the left and home team on the
 * right, with a title, a count label under each chart and a bottom verdict, all taken from a
 * SowingMapBean. Every constructor inflates the layout at once, so setters can be used right after
 * construction. setContentData toggles between the data panel and the no-data panel. Percent
 * strings are turned into a numeric progress value and a display label.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ClickAreaExpand;
import com.ralnerix.instantguess.component.analysis.CircleProgressBar;
import com.ralnerix.instantguess.model.goldlottery.lq.LqChartBaseData;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

/**
 * 篮球分析 - 近期成绩 - 进去两支球队近期表现
 */

public class LqAnalysisTwoChartCircleLayout extends LinearLayout {

    private TextView leftText,rightText,bottomDescribe,topTitle;

    private ClickAreaExpand helpBtn;

    private LinearLayout dataView,noDataView;

    private CircleProgressBar leftProgress,rightProgress;
    Context context;
    private String  titleText = "",helpTitle = "",helpUrl = "";

    private String events = "";

    private String eventKey = "";

    int type = 0;

    public LqAnalysisTwoChartCircleLayout(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
        initView();
    }

    public LqAnalysisTwoChartCircleLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LqAnalysisTwoChartCircleLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.analysis_widget_circle_layout, this);
        dataView = (LinearLayout) findViewById(R.id.dataView);
        noDataView = (LinearLayout) findViewById(R.id.noDataView);
        topTitle = (TextView) findViewById(R.id.topTitle);
        helpBtn = (ClickAreaExpand) findViewById(R.id.helpBtn);
        leftText = (TextView) findViewById(R.id.leftText);
        rightText = (TextView) findViewById(R.id.rightText);
        bottomDescribe = (TextView) findViewById(R.id.bottomDescribe);
        leftProgress = (CircleProgressBar) findViewById(R.id.leftProgress);
        rightProgress = (CircleProgressBar) findViewById(R.id.rightProgress);
        // Default ring colours: blue for away and red for home. setLeftProgressColor and
        // setRightProgressColor override them.
        leftProgress.setOutsideColor(context.getResources().getColor(R.color.transverse_progress_blue));
        rightProgress.setOutsideColor(context.getResources().getColor(R.color.transverse_progress_red));
        // Taps on the help button go to ChartTitleClickListener, which receives this layout.
        helpBtn.setOnClickListener(new ChartTitleClickListener(this));
    }

    public void setLeftProgressColor(int color) {
        leftProgress.setOutsideColor(color);
    }

    public void setRightProgressColor(int color) {
        rightProgress.setOutsideColor(color);
    }

    public void setEventKey(String lottId, String eventId) {
        // The two ids are joined with a comma, for example ("5", "123") gives "5,123".
        this.eventKey = lottId + "," + eventId;
    }

    public void setContentData(LqChartBaseData chartBaseData) {

        if (chartBaseData != null) {
            // Precondition: non-null data must be a SowingMapBean, otherwise this cast throws
            // ClassCastException.
            LqWindRoadBean.ValueBean.SowingMapBean sowingMapBean = (LqWindRoadBean.ValueBean.SowingMapBean) chartBaseData;
            dataView.setVisibility(VISIBLE);
            noDataView.setVisibility(GONE);

            topTitle.setText(sowingMapBean.getTitle());
            leftText.setText("客队近"+sowingMapBean.getAwayNum()+"场");
            rightText.setText("主队近"+sowingMapBean.getHomeNum()+"场");
            // The same string yields both the ring value and its label, for example "62.5" gives
            // 62.5f and "62.5%".
            leftProgress.setProgress(getIntValue(sowingMapBean.getAwayPer()),formatString(sowingMapBean.getAwayPer()));
            rightProgress.setProgress(getIntValue(sowingMapBean.getHomePer()),formatString(sowingMapBean.getHomePer()));
            bottomDescribe.setText(sowingMapBean.getJudgement());

        } else {
            dataView.setVisibility(GONE);
            noDataView.setVisibility(VISIBLE);
        }
    }

    /**
     * Appends "%" when it is missing: "40" becomes "40%", and "40%" stays as it is. An empty
     * string gives "%".
     */
    private String formatString(String per) {
        String s = "";
        if (TextUtils.isEmpty(per) || !per.contains("%")) {
            s = new String(per + "%").toString();
        }else {
            s = per;
        }
        return  s;
    }

    /**
     * Removes every "%" and parses the rest as a float, so "45%" gives 45.0. Null, an empty string
     * or unparsable text such as "abc" gives 0, after the stack trace is printed.
     */
    private float getIntValue(String per) {
        float f = 0;
        try {
            if (!TextUtils.isEmpty(per)) {
                String str = per;
                if (per.contains("%")) {
                    str = str.replace("%", "");
                }
                f = Float.parseFloat(str);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {

        }
        return f;
    }
}
