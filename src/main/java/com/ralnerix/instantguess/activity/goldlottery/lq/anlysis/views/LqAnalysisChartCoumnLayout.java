/*
 * Compound view that draws two side-by-side column charts with a title, colour legends and a
 * bottom judgement line, or shows a no-data panel. setContentData dispatches on type 1 to 5 to an
 * init method. Each init method casts data to its matching bean, sets the texts and legend
 * colours, refills leftBars and rightBars, and hands them to the two ColumnViews. Bar heights are
 * fractions produced by the getProgress variants. Any type outside 1 to 5 changes nothing, so the
 * view keeps its previous content.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.ColumnView;
import com.ralnerix.instantguess.model.analysis.ColumnBar;
import com.ralnerix.instantguess.model.goldlottery.lq.LqChartBaseData;
import com.ralnerix.instantguess.model.goldlottery.lq.LqMatchBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

import java.util.ArrayList;

import util.AppUtils;

public class LqAnalysisChartCoumnLayout extends LinearLayout {
    private LinearLayout dataView, noDataView, twoColorLayout, midSignLayout;
    private TextView topTitle;
    private TextView leftViewColor, rightViewColor,
            blueDescribe, greenDescribe, redDescribe;
    private TextView helpBtn;
    private ColumnView leftColumnView, rightColumnView;
    private TextView leftText, rightText;
    private TextView bottomDescribe;

    private Context context;
    private String eventKey = "";

    /**
     * Filled in initView in a fixed order: index 0 is the red progress colour, 1 is the blue, and
     * 2 is the circle-progress colour. The init methods pick colours by these positions.
     */
    private int[] colors;

    /**
     * Both lists are created in the constructor before initView, so they are never null. They are
     * reused and refilled on every setContentData call.
     */
    private ArrayList<ColumnBar> leftBars, rightBars;

    public LqAnalysisChartCoumnLayout(Context context) {
        this(context, null);
    }

    public LqAnalysisChartCoumnLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LqAnalysisChartCoumnLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.leftBars = new ArrayList<>();
        this.rightBars = new ArrayList<>();

        this.context = context;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.lq_analysis_widget_column_layout, this);

        noDataView = (LinearLayout) findViewById(R.id.noDataView);
        dataView = (LinearLayout) findViewById(R.id.dataView);
        twoColorLayout = (LinearLayout) findViewById(R.id.twoColorDesLayout);

        topTitle = (TextView) findViewById(R.id.topTitle);
        leftViewColor = (TextView) findViewById(R.id.leftViewColor);
        rightViewColor = (TextView) findViewById(R.id.rightViewColor);
        redDescribe = (TextView) findViewById(R.id.redDescribe);
        blueDescribe = (TextView) findViewById(R.id.blueDescribe);
        greenDescribe = (TextView) findViewById(R.id.greenDescribe);

        leftColumnView = (ColumnView) findViewById(R.id.leftColumnView);
        rightColumnView = (ColumnView) findViewById(R.id.rightColumnView);

        leftText = (TextView) findViewById(R.id.leftText);
        rightText = (TextView) findViewById(R.id.rightText);

        bottomDescribe = (TextView) findViewById(R.id.bottomDescribe);
        helpBtn = (TextView) findViewById(R.id.helpBtn);

        // The order of this array fixes the meaning of colors[0], colors[1] and colors[2]
        // everywhere below.
        int[] tmp = {
                context.getResources().getColor(R.color.lq_transverse_progress_red),
                context.getResources().getColor(R.color.lq_transverse_progress_blue),
                context.getResources().getColor(R.color.lq_circle_progress_color)
        };
        colors = tmp;
        // Click handling is handed to ChartColumnClickListener, which receives this layout and the
        // context.
        helpBtn.setOnClickListener(new ChartColumnClickListener(this, context) );

    }

    public void setEventKey(String matchId, String tabItemId) {
        // For example, matchId "123" and tabItemId "4" give "123,4".
        eventKey = matchId + "," + tabItemId;
    }

    /**
     * 根据代码中的常量显示不同UI
     *
     * @param data
     * @param type 1.篮球场均得分   2.篮球胜负统计     3.篮球连续让分赢球情况  4 欧指变化 5 大小分指数变化
     */
    public void setContentData(LqChartBaseData data, int type) {

        mType = type;
        // Each case changes only the visibility it needs. helpBtn and bottomDescribe are made
        // visible by types 4 and 5, and leftText and rightText are hidden by type 4. No other case
        // resets these, so they stay that way if the same view later shows another type.
        switch (type) {
            case 1:
                initNBAPerscore(data);
                break;
            case 2:
                initNBAVictoryAndDefeatStatis(data);
                break;
            case 3:
                initContinueLetScore(data);
                break;
            case 4:
                initOupeiOddsChange(data);
                break;
            case 5:
                initLittleBigOddsChange(data);
                break;

        }

    }
    int mType;
    //"篮球场均得分";
    private void initNBAPerscore(LqChartBaseData data) {
        if(null == data){
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

            // A non-null data must be an LqMatchBean.ValueBean.LqScoreBean for this cast.
            LqMatchBean.ValueBean.LqScoreBean scoreBean = (LqMatchBean.ValueBean.LqScoreBean) data;
            topTitle.setText(scoreBean.getLeagueName() + "场均得分");
            redDescribe.setText(scoreBean.getSeason());
            blueDescribe.setText(scoreBean.getSeasonl());

            leftText.setText(scoreBean.getMemo());
            rightText.setText(scoreBean.getLMemo());

            // Both lists are cleared before they are filled. Without this, bars from an earlier
            // call would pile up on the same charts.
            leftBars.clear();
            rightBars.clear();
            leftBars.add(new ColumnBar(1, getProgress(scoreBean.getScoreAvg(),240.0f), colors[1], "场均", scoreBean.getScoreAvg()));
            leftBars.add(new ColumnBar(2, getProgress(scoreBean.getScoreHomeAvg(),240.0f), colors[1], "主场", scoreBean.getScoreHomeAvg()));
            leftBars.add(new ColumnBar(3, getProgress(scoreBean.getScoreAwayAvg(),240.0f), colors[1], "客场", scoreBean.getScoreAwayAvg()));


            rightBars.add(new ColumnBar(1, getProgress(scoreBean.getLScoreAvg(),240.0f), colors[0], "场均", scoreBean.getLScoreAvg()));
            rightBars.add(new ColumnBar(2, getProgress(scoreBean.getLScoreHomeAvg(),240.0f), colors[0], "主场", scoreBean.getLScoreHomeAvg()));
            rightBars.add(new ColumnBar(3, getProgress(scoreBean.getLScoreAwayAvg(),240.0f), colors[0], "客场", scoreBean.getLScoreAwayAvg()));

            leftColumnView.setBarLists(leftBars);
            rightColumnView.setBarLists(rightBars);
        }
    }
    //"篮球胜负统计";
    private void initNBAVictoryAndDefeatStatis(LqChartBaseData data) {
        if(null == data){
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            LqMatchBean.ValueBean.LqsfBean scoreBean = (LqMatchBean.ValueBean.LqsfBean) data;
            topTitle.setText(scoreBean.getLeagueName() + "胜负统计");
            redDescribe.setText(scoreBean.getSeason());
            blueDescribe.setText(scoreBean.getSeasonl());

            leftText.setText(scoreBean.getMemo());
            rightText.setText(scoreBean.getLMemo());

            leftBars.clear();
            rightBars.clear();
            leftBars.add(new ColumnBar(1, getProgress(scoreBean.getHomeWinPct()), colors[1], "胜", scoreBean.getHomeWinPct()));
            leftBars.add(new ColumnBar(2, getProgress(scoreBean.getAwayWinPct()), colors[1], "负", scoreBean.getAwayWinPct()));

            rightBars.add(new ColumnBar(1, getProgress(scoreBean.getHomeWinPctL()), colors[0], "胜", scoreBean.getHomeWinPctL()));
            rightBars.add(new ColumnBar(2, getProgress(scoreBean.getAwayWinPctL()), colors[0], "负", scoreBean.getAwayWinPctL()));

            leftColumnView.setBarLists(leftBars);
            rightColumnView.setBarLists(rightBars);
        }
    }
    //"篮球连续让分赢球情况";
    private void initContinueLetScore(LqChartBaseData data) {
        if(null == data){
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            LqWindRoadBean.ValueBean.SowingMapBean mData = (LqWindRoadBean.ValueBean.SowingMapBean) data;
            // The legend swatches use the same colours as the bars below: colors[2] for the left
            // (away) side and colors[0] for the right (home) side.
            leftViewColor.setBackgroundColor(colors[2]);
            rightViewColor.setBackgroundColor(colors[0]);
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            topTitle.setText("连续让分赢球情况");
            redDescribe.setText("客队");
            blueDescribe.setText("主队");

            leftText.setText("");
            rightText.setText("");

            leftBars.clear();
            rightBars.clear();
            leftBars.add(new ColumnBar(1, getProgressOfMax(mData.getAwayNow(),10f), colors[2], "当前连续", mData.getAwayNow() + "场"));
            leftBars.add(new ColumnBar(2, getProgressOfMax(mData.getAwayHistory(),10f), colors[2], "历史最长", mData.getAwayHistory() + "场"));

            rightBars.add(new ColumnBar(1, getProgressOfMax(mData.getHomeNow(),10f), colors[0], "当前连续", mData.getHomeNow() + "场"));
            rightBars.add(new ColumnBar(2, getProgressOfMax(mData.getHomeHistory(),10f), colors[0], "历史最长", mData.getHomeHistory() + "场"));


            leftColumnView.setBarLists(leftBars);
            rightColumnView.setBarLists(rightBars);
        }
    }
    //"欧指变化";
    private void initOupeiOddsChange(LqChartBaseData data) {
        if(null == data){
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            helpBtn.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

            LqOddsBean.ValueBean.OddsChangeBean ouZhiBean = (LqOddsBean.ValueBean.OddsChangeBean) data;

            topTitle.setText("欧指变化");
            redDescribe.setText("胜");
            blueDescribe.setText("负");

            leftViewColor.setBackgroundResource(R.color.lq_transverse_progress_red);
            rightViewColor.setBackgroundResource(R.color.lq_transverse_progress_blue);

            leftText.setText("");
            rightText.setText("");

            leftText.setVisibility(View.GONE);
            rightText.setVisibility(View.GONE);

            bottomDescribe.setVisibility(View.VISIBLE);
            bottomDescribe.setText(ouZhiBean.getJudgement());


            leftBars.clear();
            rightBars.clear();
            // Only the first bar of each side is given the extra rise or fall label. The second
            // bar has id 3 here, while type 5 uses id 2.
            leftBars.add(new ColumnBar(1, getProgressOfMax(ouZhiBean.getHomeUp(),30.0f), colors[0], "", ouZhiBean.getHomeUp() + "家", "上升"));
            leftBars.add(new ColumnBar(3, getProgressOfMax(ouZhiBean.getAwayUp(),30.0f), colors[1], "", ouZhiBean.getAwayUp() + "家"));

            rightBars.add(new ColumnBar(1, getProgressOfMax(ouZhiBean.getHomeDown(),30.0f), colors[0], "", ouZhiBean.getHomeDown() + "家", "下降"));
            rightBars.add(new ColumnBar(3, getProgressOfMax(ouZhiBean.getAwayDown(),30.0f), colors[1], "", ouZhiBean.getAwayDown() + "家"));


            leftColumnView.setBarLists(leftBars);
            rightColumnView.setBarLists(rightBars);

        }
    }
    //"大小分指数变化";
    private void initLittleBigOddsChange(LqChartBaseData data) {
        if(null == data){
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        } else {
            helpBtn.setVisibility(View.VISIBLE);
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

            LqOddsBean.ValueBean.OddsBigSmallBean mData = (LqOddsBean.ValueBean.OddsBigSmallBean) data;

            topTitle.setText("大小分指数变化");
            redDescribe.setText("大分");
            blueDescribe.setText("小分");

            leftText.setText("");
            rightText.setText("");

            bottomDescribe.setVisibility(View.VISIBLE);
            bottomDescribe.setText(mData.getJudgement());


            leftBars.clear();
            rightBars.clear();
            leftBars.add(new ColumnBar(1, getProgressOfMax(mData.getBigUp(),30.0f), colors[0], "", mData.getBigUp() + "家", "上升"));
            leftBars.add(new ColumnBar(2, getProgressOfMax(mData.getSmallUp(),30.0f), colors[1], "", mData.getSmallUp() + "家"));


            rightBars.add(new ColumnBar(1, getProgressOfMax(mData.getBigDown(),30.0f), colors[0], "", mData.getBigDown() + "家", "下降"));
            rightBars.add(new ColumnBar(2, getProgressOfMax(mData.getSmallDown(),30.0f), colors[1], "", mData.getSmallDown() + "家"));

            leftColumnView.setBarLists(leftBars);
            rightColumnView.setBarLists(rightBars);

        }
    }


    /**
     * Returns "--" for null or empty input and the input unchanged otherwise.
     */
    private String getTextOrDeafault(String str) {
        if (TextUtils.isEmpty(str)) {
            return "--";
        } else {
            return str;
        }
    }

    /**
     * 大于0且小于100的值按100计算
     *
     * @param letBall 数值
     * @param max     满值
     * @return 进度值，最大为1
     */
    private float getProgress(String letBall,float max) {
        // Text that Float.parseFloat cannot read, such as "--", is caught and gives 0.
        float waterLevel = 0;
        try {
            if (AppUtils.isEmpty(letBall)) {
                waterLevel = 0f;
            } else {
                waterLevel = Float.parseFloat(letBall);
            }
            // Only values strictly between 0 and 100 are lifted. 0 stays 0, and a negative value
            // stays negative because only the upper bound is capped at 1.
            if (waterLevel > 0 && waterLevel < 100) {
                waterLevel = 100f;
            }
            waterLevel = waterLevel / max;
            if (waterLevel > 1) {
                waterLevel = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            waterLevel = 0;
        }
        return waterLevel;
    }
    /**
     * Like the two-argument getProgress but without the lift to 100. For example, "5" against 30
     * gives about 0.167, and a parse failure gives 0.
     */
    private float getProgressOfMax(String letBall,float max) {
        float waterLevel = 0;
        try {
            if (AppUtils.isEmpty(letBall)) {
                waterLevel = 0f;
            } else {
                waterLevel = Float.parseFloat(letBall);
            }
            waterLevel = waterLevel / max;
            if (waterLevel > 1) {
                waterLevel = 1;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            waterLevel = 0;
        }
        return waterLevel;
    }

    /**
     * Removes "%" and divides by 100, so "45%" and "45" both give 0.45. There is no cap at 1, and
     * text that is still not a number makes Float.parseFloat throw to the caller.
     */
    private float getProgress(String percent) {
        if (!TextUtils.isEmpty(percent)) {
            if (percent.contains("%")){
                percent = percent.replace("%", "");
            }
            return Float.parseFloat(percent) / 100;
        } else {
            return 0f;
        }
    }
}
