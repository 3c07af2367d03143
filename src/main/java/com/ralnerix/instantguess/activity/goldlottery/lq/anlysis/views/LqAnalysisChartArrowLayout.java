/*
 * Compound view that shows a win rate and a loss rate, each with a trend arrow and a judgement
 * line below, or a no-data panel in their place. Every constructor stores the context and then
 * calls initView, so the child view fields are bound before any setter runs. setContentData casts
 * its argument to the odds probability bean, writes the rate text through getRate and then picks
 * the arrow drawables in changeArrow. A null argument only swaps the two panels and leaves earlier
 * text in place.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.ClickAreaExpand;
import com.ralnerix.instantguess.model.goldlottery.lq.LqChartBaseData;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsBean;

public class LqAnalysisChartArrowLayout extends LinearLayout {
    /**
     * After any setContentData call, exactly one of these two panels is visible and the other is
     * GONE.
     */
    private LinearLayout dataView, noDataView;
    private TextView winRate, failRate;
    private ImageView winArrow, failArrow;
    private TextView winDes, lossDes, bottomDescribe;
    private ClickAreaExpand helpBtn;

    Context context;
    /**
     * Built by setEventKey. It starts as an empty string, so it is never null.
     */
    private String eventKey = "";

    public LqAnalysisChartArrowLayout(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public LqAnalysisChartArrowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public LqAnalysisChartArrowLayout(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initView();
    }

    /**
     * Inflates the layout with this view as its root, so the lookups below find the children
     * inside it. They must run after inflation or they return null.
     */
    private void initView() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        inflater.inflate(R.layout.lq_analysis_widget_arrow_layout, this);

        noDataView = (LinearLayout) findViewById(R.id.noDataView);
        dataView = (LinearLayout) findViewById(R.id.dataView);
        winRate = (TextView) findViewById(R.id.winRate);
        failRate = (TextView) findViewById(R.id.failRate);
        winArrow = (ImageView) findViewById(R.id.winArrow);
        failArrow = (ImageView) findViewById(R.id.failArrow);
        winDes = (TextView) findViewById(R.id.winDes);
        lossDes = (TextView) findViewById(R.id.lossDes);
        bottomDescribe = (TextView) findViewById(R.id.bottomDescribe);


        helpBtn = (ClickAreaExpand) findViewById(R.id.helpBtn);
        // Click handling is handed to ChartArrowClickListener, which receives this layout.
        helpBtn.setOnClickListener(new ChartArrowClickListener(this) );
    }

    /**
     * Opens ActionDetailActivity and passes the URL and title as the linkUrl and actionTitle
     * extras.
     */
    private void turnToHelp(String url, String title) {
        Intent intent = new Intent(context, ActionDetailActivity.class);
        intent.putExtra("linkUrl", url);
        intent.putExtra("actionTitle", title);
        context.startActivity(intent);
    }

    public void setEventKey(String matchId, String tabItemId) {
        // For example, matchId "123" and tabItemId "4" give "123,4".
        eventKey = matchId + "," + tabItemId;
    }


    /**
     * A non-null data must be an LqOddsBean.ValueBean.ProbabilityBean, or the cast below throws.
     */
    public void setContentData(LqChartBaseData data) {
        if (data != null) {
            dataView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);

            LqOddsBean.ValueBean.ProbabilityBean vicBean = (LqOddsBean.ValueBean.ProbabilityBean) data;
            winDes.setText("胜");
            lossDes.setText("负");

            // A rate of "55%" is shown as "55", and a null or empty rate is shown as "--".
            winRate.setText(getRate(vicBean.getWinPer()));
            failRate.setText(getRate(vicBean.getLossPer()));

            bottomDescribe.setText(vicBean.getJudgement());
            changeArrow(vicBean);
        } else {
            dataView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both map to the placeholder. The code removes
     * every "%" in the string, not only a trailing one.
     */
    private String getRate(String rate) {
        if (!TextUtils.isEmpty(rate)) {
            return rate.replace("%", "");
        }else {
            return "--";
        }


    }

    /**
     * 据winMark的值改变箭头方向
     * winMark  输赢标志：0无 1上升 2下降
     *
     * @param vicBean 输赢胜负率数据
     */
    private void changeArrow(LqOddsBean.ValueBean.ProbabilityBean vicBean) {
        // The win mark and loss mark are checked separately, so both arrows can point the same
        // way. Any value other than 1 or 2, including 0, falls through to the flat-line icon.
        if (1 == vicBean.getWinMark()) {
            winArrow.setBackgroundResource(R.drawable.chart_arrow_up);//箭头图标向上
        } else if (2 == vicBean.getWinMark()) {
            winArrow.setBackgroundResource(R.drawable.chart_arrow_down);//箭头图标向下
        } else {
            winArrow.setBackgroundResource(R.drawable.level_arrow);//箭头图标为横线
        }
        if (1 == vicBean.getLossMark()) {
            failArrow.setBackgroundResource(R.drawable.chart_arrow_up);//箭头图标向上
        } else if (2 == vicBean.getLossMark()) {
            failArrow.setBackgroundResource(R.drawable.chart_arrow_down);//箭头图标向下
        } else {
            failArrow.setBackgroundResource(R.drawable.level_arrow);//箭头图标为横线
        }
    }



}
