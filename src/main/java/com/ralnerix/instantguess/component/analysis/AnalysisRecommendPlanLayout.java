/*
 * Shows expert plans in a RecyclerView and switches to a "no plan" view whenever the adapter holds
 * no items. initView starts the plan adapter on an empty list and wraps it in AnalysisAdapter.
 * setPlanData then replaces the plans or appends a page, and getScroll jumps back to the first
 * row.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.AnalysisAdapter;
import com.ralnerix.instantguess.adapter.analysis.AnalysisPlanAdapter;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 方案页：本场比赛的专家方案列表；加载下一页时追加到列表后，没有方案时显示“暂无方案”。
 */
public class AnalysisRecommendPlanLayout extends BaseAnalysisLayout {

    private AnalysisPlanAdapter planAdapter;
    private RecyclerView planListView;
    private TextView noDataView;

    public AnalysisRecommendPlanLayout(Context context) {
        super(context);
    }

    public AnalysisRecommendPlanLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisRecommendPlanLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.analysis_zq_recommend_content_layout;
    }

    @Override
    protected void initView() {
        planListView = (RecyclerView) findViewById(R.id.planListView);
        noDataView = (TextView) findViewById(R.id.noPlanDataView);
        planAdapter = new AnalysisPlanAdapter(mContext);
        // The adapter starts on an empty list, set with append false, before any page arrives.
        planAdapter.setData(new ArrayList<ExpertRecommendInfoBean>(), false);
        planListView.setLayoutManager(new LinearLayoutManager(mContext));
        planListView.setAdapter(new AnalysisAdapter(planAdapter));
    }

    /**
     * append true adds the page after the plans shown; false replaces them.
     */
    public void setPlanData(AnalysisExpertPlan plan, boolean append) {
        // A null plan or list becomes an empty list. With append false this clears the plans and
        // shows the empty view; with append true it adds nothing.
        List<ExpertRecommendInfoBean> list = plan == null || plan.getList() == null
                ? new ArrayList<ExpertRecommendInfoBean>() : plan.getList();
        // Replacing hands the adapter its own copy of the page, while appending passes the page's
        // list itself.
        planAdapter.setData(append ? list : new ArrayList<>(list), append);
        // The count is checked after the data is set and covers earlier pages too, so appending an
        // empty page to 10 plans keeps the list visible.
        if (planAdapter.getItemCount() == 0) {
            setNoDataView();
        } else {
            noDataView.setVisibility(GONE);
            planListView.setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the list and shows the empty view without clearing the adapter's items.
     */
    public void setNoDataView() {
        noDataView.setVisibility(VISIBLE);
        planListView.setVisibility(GONE);
    }

    @Override
    public void getScroll() {
        planListView.scrollToPosition(0);
    }
}
