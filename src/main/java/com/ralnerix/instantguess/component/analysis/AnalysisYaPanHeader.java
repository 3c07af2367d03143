/*
 * Header for the handicap page: ButterKnife binds the gallery, the empty views and four tab
 * buttons from the inflated layout, and each tab click becomes one of AnalysisYaPanContentLayout's
 * action constants. The handicap tab starts checked and currentTabId follows the selected tab, so
 * clicking the selected tab again does nothing. setData either fills the gallery through
 * GalleryViewPager with the chart views and the event key, or shows noGalleryView. setEventKey has
 * to be called before setData, because the key is read when the gallery is set up.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnerix.instantguess.R;

import java.util.List;

/**
 * 亚盘页头部：图表画廊与 亚盘 / 凯利 / 大小球 / 欧亚转换 四个标签；标签动作交给 tabClickListener。
 */
public class AnalysisYaPanHeader extends BaseRecyclerViewHeader<List<View>> {

    @BindView(R.id.galleryView)
    LinearLayout galleryView;
    @BindView(R.id.noGalleryView)
    TextView noGalleryView;
    @BindView(R.id.tab_handicap)
    RadioButton tabHandicap;
    @BindView(R.id.tab_kelly)
    RadioButton tabKelly;
    @BindView(R.id.tab_bigsmall)
    RadioButton tabBigSmall;
    @BindView(R.id.tab_ouyachange)
    RadioButton tabOuYaChange;
    @BindView(R.id.noDataView)
    TextView noDataView;

    /**
     * Empty until setEventKey runs, and read only when setData fills the gallery.
     */
    private String eventKey = "";

    public AnalysisYaPanHeader(Context context) {
        super(context);
    }

    public static AnalysisYaPanHeader inflater(Context context) {
        return new AnalysisYaPanHeader(context);
    }

    @Override
    protected void inflater() {
        // With attachToRoot true, inflate adds the layout to this header and returns the header
        // itself, so itemView is this view.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.analysis_zq_ya_pan_header, this, true);
    }

    @Override
    protected void initView() {
        super.initView();
        // The starting tab id matches the checked button, so the first click on the handicap tab
        // is ignored.
        currentTabId = R.id.tab_handicap;
        tabHandicap.setChecked(true);
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    /**
     * A null or empty list shows noGalleryView instead of the charts.
     */
    @Override
    public void setData(List<View> charts) {
        if (charts == null || charts.size() == 0) {
            noGalleryView.setVisibility(VISIBLE);
            galleryView.setVisibility(GONE);
        } else {
            noGalleryView.setVisibility(GONE);
            galleryView.setVisibility(VISIBLE);
            // The current eventKey is passed at this call, so changing it later does not affect
            // charts that are already set up.
            GalleryViewPager.init(mContext, galleryView, charts, false, 0, 500, "Dz_lbthd", eventKey);
        }
    }

    /**
     * Shows or hides the "暂无数据" row under the tabs.
     */
    public void setDefaultView(int visibility) {
        // Takes a View visibility constant such as VISIBLE or GONE.
        noDataView.setVisibility(visibility);
    }

    /**
     * The 欧亚转换 tab is hidden until the lottery offers it.
     */
    public void showOuYaChangeBtn() {
        tabOuYaChange.setVisibility(VISIBLE);
    }

    @OnClick({R.id.tab_handicap, R.id.tab_kelly, R.id.tab_bigsmall, R.id.tab_ouyachange})
    public void onViewClicked(View view) {
        // A click on the tab that is already selected neither changes the action nor calls the
        // listener.
        if (currentTabId == view.getId()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tab_handicap:
                clickAction = AnalysisYaPanContentLayout.CLICK_ACTION_HANDICAP;
                break;
            case R.id.tab_kelly:
                clickAction = AnalysisYaPanContentLayout.CLICK_ACTION_KELLY;
                break;
            case R.id.tab_bigsmall:
                clickAction = AnalysisYaPanContentLayout.CLICK_ACTION_BIGSMALL;
                break;
            case R.id.tab_ouyachange:
                clickAction = AnalysisYaPanContentLayout.CLICK_ACTION_OUYACHANGE;
                break;
        }
        // The new tab is recorded before the listener runs, so a repeat click on it is ignored
        // from then on.
        currentTabId = view.getId();
        if (tabClickListener != null) {
            tabClickListener.onTabClicked(clickAction);
        }
    }
}
