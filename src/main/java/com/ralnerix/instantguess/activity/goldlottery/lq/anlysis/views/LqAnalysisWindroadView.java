/*
 * Builds the basketball wind-road analysis list: a header of chart views above two expandable
 * sections, id 0 titled "历史终盘" and id 1 titled "盘路排行". initView creates and registers the adapter,
 * makes it mCurrentAdapter and attaches a sticky-header helper to the RecyclerView. setData then
 * fills the header and both sections from an LqWindRoadBean, or fills placeholder rows when the
 * bean is null. Expand and collapse events from both the adapter and the sticky helper come back
 * through onSectionStateChanged. setEventKey should run before data arrives so the header gets the
 * combined key, and toMore sends the latest ranking rows to a detail activity.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisWindRoadRankMoreActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisWindroadAdapter;
import com.ralnerix.instantguess.adapter.analysis.AnalysisSectionAdapter;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.AnalysisStickyHeaderHelper;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisListLayout;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindHandlerData;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindRoadBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 篮球风向
 */

public class LqAnalysisWindroadView extends BaseAnalysisListLayout<LqWindRoadBean> implements AnalysisSectionAdapter.SectionStateListener {
    /**
     * Bound to R.id.rl_content by the generated binding and handed to AnalysisStickyHeaderHelper;
     * the helper receives whatever this field holds at the moment initRecyclerAction runs.
     */
    @BindView(R.id.rl_content)
    protected RelativeLayout stickyHeader;

    private BaseAnalysisExpandableRecyclerViewAdapter windRoadAdapter;
    /**
     * The two ranking rows. It stays null until setData gets a bean with a non-null value, and it
     * is replaced only in initPanLRankData: placeholder rows go into a separate list, so a null
     * bean leaves older rows here for toMore.
     */
    private List panLRankDataList;
    /**
     * Holds "lotteryId,eventKey" once setEventKey has run; until then it is empty, and
     * setHeaderData pushes its current value to the header on every call.
     */
    private String eventKey = "";
    private String lottId = "";

    /**
     * Loaded once in initView and shared by the section-1 help icon and the sticky header, so both
     * show the same image.
     */
    private Drawable helpIconDrawable;

    public LqAnalysisWindroadView(@NonNull Context context) {
        super(context);
    }

    public LqAnalysisWindroadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LqAnalysisWindroadView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        super.initView();
        // Must be loaded before initWindRoadView, which passes it to addSectionWithHelpIcon;
        // moving this line later would pass null there.
        helpIconDrawable = mContext.getResources().getDrawable(R.drawable.gold_recharge_help);
        initWindRoadView();
        // Assigned before setAdapter, and before any section event can arrive, because
        // onSectionStateChanged acts only when mCurrentAdapter is an AnalysisSectionAdapter.
        mCurrentAdapter = windRoadAdapter;
        setAdapter();
        initRecyclerAction();
    }

    @Override
    protected int getResContentLayout() {
        // Reuses the against view's layout, which must contain R.id.rl_content, or the binding's
        // findRequiredViewAsType throws.
        return R.layout.lq_analysis_against_view;
    }

    @Override
    protected void initHeaderView() {
        mHeaderView = LqAnalysisWindRoadHeader.inflater(mContext);
    }

    @Override
    protected void initFooterView() {

    }

    private void initWindRoadView() {
        // The section ids 0 and 1 registered below are the keys later used by setSectionData in
        // initHisEndData, initPanLRankData and initNoDataView; all of them must stay in step.
        windRoadAdapter = new LqAnalysisWindroadAdapter(mContext, this);
        windRoadAdapter.setActionListener(new WindroadRankListener(this));
        windRoadAdapter.setSectionStateListener((AnalysisSectionAdapter.SectionStateListener) this);
        windRoadAdapter.addSection(0, "历史终盘", null);
        windRoadAdapter.addSectionWithHelpIcon(1, "盘路排行", null, true, helpIconDrawable);
        windRoadAdapter.refreshSections();
    }

    /**
     * 初始化
     * 滑动header
     */
    private void initRecyclerAction() {
        // Both the adapter and this helper report expand and collapse to onSectionStateChanged, so
        // taps on the sticky copy and taps in the list update the same section state.
        AnalysisStickyHeaderHelper helper = new AnalysisStickyHeaderHelper(mRecyclerView, stickyHeader);
        helper.setStickyType(R.layout.analysis_expand_view_group_title_item);
        helper.setSectionStateListener(this);
        helper.setActionListener(new WindroadRankFilterListener(this));
        // The helper is held by no field here; the scroll listener keeps the only reference that
        // this class creates.
        mRecyclerView.addOnScrollListener(new WindroadScrollListener(this, helper));
        helper.setHelpIcon(helpIconDrawable);
    }

    @Override
    public void onSectionStateChanged(AnalysisSectionAdapter.HeaderItem sectionHeader, boolean expanded) {
        // While RecyclerView is computing layout, notifying its adapter throws
        // IllegalStateException, so the event is dropped rather than deferred, and the header
        // keeps its old expanded flag.
        if (!mRecyclerView.isComputingLayout()) {
            if (mCurrentAdapter instanceof AnalysisSectionAdapter) {
                sectionHeader.expanded = expanded;
                ((AnalysisSectionAdapter) mCurrentAdapter).refreshSections();
                // After the section rows are rebuilt, the wrapping header/footer adapter is told
                // that everything changed, so it re-reads every row.
                mHeaderFooterAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void setHeaderData(List<View> viewList) {
        ((LqAnalysisWindRoadHeader) mHeaderView).setEventKey(eventKey);
        ((LqAnalysisWindRoadHeader) mHeaderView).setData(viewList);
    }


    @Override
    public void setData(LqWindRoadBean data) {
        // A null bean shows placeholders. A bean whose getValue() is null passes through all three
        // init methods without changing anything, so earlier content stays on screen.
        if (data != null) {
            // header数据
            initBannerData(data);
            // 终盘数据
            initHisEndData(data);

            // 盘路排行
            initPanLRankData(data);
        } else {
            initNoDataView();
        }
    }

    /**
     * 无数据时的view
     */
    private void initNoDataView() {
        //header view
        setHeaderData(null);

        //历史终盘
        List<Object> groupDataList = new ArrayList<>();
        // One null child keeps section 0 present with a single row even when there is no data.
        groupDataList.add(null);
        windRoadAdapter.setSectionData(0, "", groupDataList);

        //盘路排行
        List<Object> concisionList = new ArrayList<>();
        // The placeholder rows carry the same titles and section types, 0 and 1, as
        // initPanLRankData, but no datas.
        LqWindHandlerData dataBean = new LqWindHandlerData();
        dataBean.setTitleName("大小分率");
        dataBean.setSectionOfType(0);
        concisionList.add(dataBean);

        dataBean = new LqWindHandlerData();
        dataBean.setTitleName("让分胜率");
        dataBean.setSectionOfType(1);
        concisionList.add(dataBean);
        windRoadAdapter.setSectionData(1, "", concisionList);
        windRoadAdapter.refreshSections();
    }

    /**
     * 设置 headerView数据
     */
    private void initBannerData(LqWindRoadBean data) {
        if (data != null && data.getValue() != null) {
            // The arguments go in parameter order: rf-win map, big map, then con-rf-win map.
            initWindRoadViewHeader(data.getValue().getSowingMapRfWin(), data.getValue().getSowingMapBig(), data.getValue().getSowingMapConRfWin());
        }
    }

    /**
     * 得到历史终盘数据
     */
    private void initHisEndData(LqWindRoadBean data) {
        if (data != null && data.getValue() != null) {
            // Section 0 always holds one LqWindHandlerData wrapping the whole history list.
            List<Object> groupDataList = new ArrayList<>();
            LqWindHandlerData dataBean = new LqWindHandlerData();
            dataBean.setDatas(data.getValue().getHistoryEndPlates());
            groupDataList.add(dataBean);
            // No refreshSections here; setData relies on initPanLRankData, which runs next, to
            // refresh both sections. That refresh is skipped when getValue() is null, but this
            // method also does nothing then.
            windRoadAdapter.setSectionData(0, "", groupDataList);
        }
    }

    /**
     * 盘路排行
     */
    private void initPanLRankData(LqWindRoadBean data) {
        if (data != null && data.getValue() != null) {
            // A new list on each call, so toMore only ever sees rows from the latest bean.
            panLRankDataList = new ArrayList<>();

            LqWindHandlerData dataBean = new LqWindHandlerData();
            dataBean.setSectionOfType(0);
            dataBean.setTitleName("大小分率");
            dataBean.setDatas(data.getValue().getDxHandicapRank());
            panLRankDataList.add(dataBean);


            dataBean = new LqWindHandlerData();
            dataBean.setSectionOfType(1);
            dataBean.setTitleName("让分胜率");
            dataBean.setDatas(data.getValue().getRfHandicapRank());
            // The "让分胜率" row also carries the dx ranking list as temp data alongside its own rf
            // ranking list.
            dataBean.setTempDatas(data.getValue().getDxHandicapRank());
            panLRankDataList.add(dataBean);


            windRoadAdapter.setSectionData(1, "", panLRankDataList);
            // The sections are rebuilt first, then the inner adapter is notified so the rebuilt
            // rows are drawn.
            windRoadAdapter.refreshSections();
            windRoadAdapter.notifyDataSetChanged();
        }
    }

    /**
     * header走势界面展示
     */
    private void initWindRoadViewHeader(LqWindRoadBean.ValueBean.SowingMapBean sowingMaRtw,
                                        LqWindRoadBean.ValueBean.SowingMapBean sowingMapBig,
                                        LqWindRoadBean.ValueBean.SowingMapBean getSowingMapConRfWin) {

        // Views are added in a fixed order and null maps are skipped, so the list holds zero to
        // three views; if every map is null, an empty list (not null) reaches setHeaderData.
        List<View> viewList = new ArrayList<>();
        // 让分赢球率
        if (sowingMaRtw != null) {
            // The second argument is 0 for the rf-win chart and 1 for the big-score chart;
            // setTitle writes the title onto the bean itself.
            LqAnalysisTwoChartCircleLayout twoChartCircleLayout = new LqAnalysisTwoChartCircleLayout(mContext, 0);
            sowingMaRtw.setTitle("让分赢球率");
            twoChartCircleLayout.setContentData(sowingMaRtw);
            viewList.add(twoChartCircleLayout);
        }

        // 大分率
        if (sowingMapBig != null) {
            LqAnalysisTwoChartCircleLayout twoChartCircleLayout = new LqAnalysisTwoChartCircleLayout(mContext, 1);
            sowingMapBig.setTitle("大分率");
            twoChartCircleLayout.setContentData(sowingMapBig);
            viewList.add(twoChartCircleLayout);
        }


        if (getSowingMapConRfWin != null) {
            LqAnalysisChartCoumnLayout chartCoumnLayout = new LqAnalysisChartCoumnLayout(mContext);
            // The column chart receives type 3 together with its data.
            chartCoumnLayout.setContentData(getSowingMapConRfWin, 3);
            viewList.add(chartCoumnLayout);
        }
        setHeaderData(viewList);

    }

    public void setEventKey(String lotteryId, String eventKey) {
        this.lottId = lotteryId;
        // For example, setEventKey("73", "9001") sets lottId to "73" and eventKey to "73,9001".
        this.eventKey = lotteryId + "," + eventKey;
    }

    public void toMore() {
        Intent intent = new Intent();
        intent.setClass(mContext, LqAnalysisWindRoadRankMoreActivity.class);
        // Passes null before any successful setData. Every element must be Parcelable for the
        // intent to carry it.
        intent.putParcelableArrayListExtra("datas", (ArrayList) panLRankDataList);
        mContext.startActivity(intent);

    }
}
