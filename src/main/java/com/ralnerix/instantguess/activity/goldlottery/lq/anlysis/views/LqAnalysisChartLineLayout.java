/*
 * Shows a basketball head-to-head trend chart. A caller passes an analysis bean and a type to
 * setContentData, which sends type 1 to the total-score chart and type 2 to the score-difference
 * chart. Both paths parse a comma-separated list of integers from the bean into one MatchItemBean
 * per game. They attach that list, together with the current index value, to a MatchGroupBean and
 * hand it to the line chart, using the game count as the number of x-axis units. Cast and parse
 * failures are caught: the total-score path then switches to the no-data panel, while the
 * difference path only prints the trace.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QMCEqualLineChartView;
import com.ralnerix.instantguess.model.MatchGroupBean;
import com.ralnerix.instantguess.model.MatchItemBean;
import com.ralnerix.instantguess.model.analysis.AnalysisChartBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

import java.util.ArrayList;
import java.util.List;

public class LqAnalysisChartLineLayout extends LinearLayout {
    private TextView redDescribe, blueDescribe, greenDescribe, leftText, rightText, topTitle, bottomDescribe, helpBtn, noDataViewDes;
    private QMCEqualLineChartView lineChartView;
    private Context context;
    /**
     * Palette filled in initView; initScore uses index 0 for positive differences and index 2 for
     * zero or negative ones.
     */
    private int[] colors;
    private LinearLayout twoColorLayout, midSignLayout, noDataView, dataView;

    /**
     * Last chart type passed to setContentData, stored even when the type matches neither case.
     */
    private int mType;
    private String eventKey = "";

    public LqAnalysisChartLineLayout(Context context) {
        this(context, null);
    }

    public LqAnalysisChartLineLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LqAnalysisChartLineLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Inflates the layout with this view as parent so the findViewById lookups below resolve
     * inside it; every view field stays null until this runs, and all three constructors reach it.
     */
    private void initView(Context context) {
        LayoutInflater mInflater = LayoutInflater.from(context);
        mInflater.inflate(R.layout.lq_analysis_linechart_layout, this);
        noDataView = (LinearLayout) findViewById(R.id.noDataView);
        noDataViewDes = (TextView) findViewById(R.id.noDataViewDes);
        dataView = (LinearLayout) findViewById(R.id.dataView);
        twoColorLayout = (LinearLayout) findViewById(R.id.twoColorDesLayout);
        topTitle = (TextView) findViewById(R.id.topTitle);
        redDescribe = (TextView) findViewById(R.id.redDescribe);
        blueDescribe = (TextView) findViewById(R.id.blueDescribe);
        greenDescribe = (TextView) findViewById(R.id.greenDescribe);
        lineChartView = (QMCEqualLineChartView) findViewById(R.id.lineChartView);
        leftText = (TextView) findViewById(R.id.leftText);
        rightText = (TextView) findViewById(R.id.rightText);
        bottomDescribe = (TextView) findViewById(R.id.bottomDescribe);
        helpBtn = (TextView) findViewById(R.id.helpBtn);
        colors = new int[4];
        colors[0] = context.getResources().getColor(R.color.lq_transverse_progress_red);
        colors[1] = context.getResources().getColor(R.color.lq_transverse_progress_blue);
        colors[2] = context.getResources().getColor(R.color.lq_circle_progress_color);
        colors[3] = context.getResources().getColor(R.color.lq_gold_color);
        helpBtn.setOnClickListener(new ChartLineClickListener(this));

    }

    /**
     * Joins both ids with a comma, so "12" and "34" give "12,34".
     */
    public void setEventKey(String matchId, String againstId) {
        this.eventKey = matchId + "," + againstId;
    }

    /**
     * Types other than 1 and 2 draw nothing and leave the current panels as they are.
     */
    public void setContentData(AnalysisChartBean bean, int type) {
        this.mType = type;
        switch (type) {
            case 1://总分
                initTotalScore(bean);
                break;
            case 2://分差
                initScore(bean);
                break;
        }
    }

    //分差
    private void initScore(AnalysisChartBean bean) {
        // A bean of another class throws ClassCastException here, and a malformed number throws
        // NumberFormatException below; both land in the catch, which only prints the trace and
        // keeps whatever panel visibility was set before.
        try {
            LqAgainstBean.AgainstData.DifferBean differBean = (LqAgainstBean.AgainstData.DifferBean) bean;
            if (differBean != null) {
                helpBtn.setVisibility(View.VISIBLE);
                dataView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
                twoColorLayout.setVisibility(View.VISIBLE);
                String avgTP = differBean.getScore();
                float fAvgTP = Float.parseFloat(avgTP);
                redDescribe.setText("客胜");
                blueDescribe.setText("主胜");
                MatchGroupBean nbaGroupBean = new MatchGroupBean();
                nbaGroupBean.setCode("(当前指数)");
                // The note holds the float form, so a score of "3" is shown as "3.0".
                nbaGroupBean.setNote(fAvgTP + "");
                nbaGroupBean.setLabel("分差");
                String strData = differBean.getDiffer();//数据格式：正数为客胜，负数为主胜
                // String.split never returns null; an empty string yields one empty element, which
                // then fails parseInt and goes to the catch, so only comma-only input such as ",,"
                // reaches the no-data branch.
                String[] strArr = strData.split(",");
                if (strArr != null && strArr.length != 0) {
                    int[] intData = new int[strArr.length];
                    List<MatchItemBean> itemList = new ArrayList<>();
                    topTitle.setText("近" + intData.length + "场交锋分差走势");
                    int max = 0, min = 0;
                    for (int i = 0; i < strArr.length; i++) {
                        intData[i] = Integer.parseInt(strArr[i]);
                        if (i == 0) {
                            max = intData[0];
                            min = intData[0];
                        }
                        if (max < intData[i]) {
                            max = intData[i];
                        }
                        if (min > intData[i]) {
                            min = intData[i];
                        }
                        // The sign picks the colour and the magnitude goes to the chart: "5,-3,0"
                        // gives totals 5, 3 and 0 with colors[0], colors[2] and colors[2].
                        int yaxies = intData[i];
                        MatchItemBean itemBean = new MatchItemBean();
                        // The index value is also drawn as its magnitude, to match the absolute
                        // totals.
                        itemBean.setScore(Math.abs(fAvgTP));
                        itemBean.setTotal(Math.abs(yaxies));
                        itemBean.setRank(2);
                        itemBean.setPosition(yaxies > 0 ? colors[0] : colors[2]);
                        itemList.add(itemBean);
                    }
                    nbaGroupBean.setItems(itemList);
                    // One x-axis unit per parsed game, so the axis length equals the item count.
                    lineChartView.setXunit(strArr.length);
                    lineChartView.setData(nbaGroupBean);
                } else {
                    dataView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    noDataViewDes.setText("数据不足...");
                }

            } else {
                // A null bean keeps the data panel visible without loading new chart data.
                dataView.setVisibility(View.VISIBLE);
                noDataView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Unlike initScore, keeps the raw values without Math.abs and hides the legend while keeping
     * its space; on any exception it replaces the chart with the "数据不足..." panel, and a null bean
     * changes nothing.
     */
    private void initTotalScore(AnalysisChartBean bean) {
        try {
            LqAgainstBean.AgainstData.TPBean TPBean = (LqAgainstBean.AgainstData.TPBean) bean;
            if (TPBean != null) {
                twoColorLayout.setVisibility(View.INVISIBLE);
                String avgTP = TPBean.getScore();
                float fAvgTP = Float.parseFloat(avgTP);
                MatchGroupBean nbaGroupBean = new MatchGroupBean();
                nbaGroupBean.setCode("(当前指数)");
                nbaGroupBean.setNote(fAvgTP + "");
                nbaGroupBean.setLabel("总分");
                String strData = TPBean.getTP();
                String[] strArr = strData.split(",");
                // Only comma-only input gets here; an empty string fails in parseInt and goes to
                // the catch below.
                if (strArr == null || strArr.length == 0) {
                    dataView.setVisibility(View.GONE);
                    noDataView.setVisibility(View.VISIBLE);
                    noDataViewDes.setText("数据不足...");

                } else {
                    int[] intData = new int[strArr.length];
                    List<MatchItemBean> itemList = new ArrayList<>();
                    topTitle.setText("近" + intData.length + "场交锋总分走势");
                    int max = 0, min = 0;
                    for (int i = 0; i < strArr.length; i++) {
                        intData[i] = Integer.parseInt(strArr[i]);
                        if (i == 0) {
                            max = intData[0];
                            min = intData[0];
                        }
                        if (max < intData[i]) {
                            max = intData[i];
                        }
                        if (min > intData[i]) {
                            min = intData[i];
                        }
                        MatchItemBean itemBean = new MatchItemBean();
                        itemBean.setScore(fAvgTP);
                        itemBean.setTotal(intData[i]);
                        itemBean.setRank(2);
                        // Every total-score point gets the same fixed orange, whatever its value.
                        itemBean.setPosition(Color.parseColor("#ff7600"));
                        itemList.add(itemBean);
                    }
                    nbaGroupBean.setItems(itemList);
                    lineChartView.setXunit(strArr.length);
                    lineChartView.setData(nbaGroupBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
            noDataViewDes.setText("数据不足...");
        }
    }
}
