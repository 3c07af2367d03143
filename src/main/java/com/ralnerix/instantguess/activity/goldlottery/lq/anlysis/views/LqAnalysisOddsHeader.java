/*
 * A header for the odds analysis list that shows either a chart gallery or a no-chart message,
 * three odds tabs, a filter area and a no-data message. The view fields are filled by
 * LqAnalysisOddsHeader_ViewBinding, which also routes their clicks. onViewClicked turns the
 * clicked view into an action string and passes it to tabClickListener, which the owning list
 * reacts to. The eventKey stored by setEventKey is handed to the gallery when setData builds it.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.StringUtils;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseRecyclerViewHeader;
import com.ralnerix.instantguess.component.analysis.GalleryViewPager;

import java.util.List;

public class LqAnalysisOddsHeader extends BaseRecyclerViewHeader<List<View>> {

    @BindView(R.id.galleryView)
    LinearLayout galleryView;

    @BindView(R.id.filterLayout)
    RelativeLayout filterLayout;

    @BindView(R.id.noGalleryView)
    TextView noGalleryView;

    @BindView(R.id.tab_op)
    RadioButton tabOuP;
    @BindView(R.id.tab_let)
    RadioButton tabLetScore;
    @BindView(R.id.tab_big)
    RadioButton tabLittleBig;
    @BindView(R.id.noDataView)
    TextView noDataView;

    /**
     * Labels for tab_op, tab_let and tab_big, in that index order, as applied by initTitle.
     */
    public static final String[] TABSTITLES = {"欧指", "让分", "大小分"};

    private String eventKey = "";

    public static LqAnalysisOddsHeader inflater(Context context) {
        return new LqAnalysisOddsHeader(context);
    }

    public LqAnalysisOddsHeader(Context context) {
        super(context);
    }

    @Override
    protected void inflater() {
        // With attachToRoot true, inflate returns this view itself, so itemView is the header with
        // the layout added as its children.
        itemView = LayoutInflater.from(mContext).inflate(R.layout.lq_analysis_odds_header, this, true);
    }

    @Override
    protected void initView() {
        super.initView();
        initTitle();
    }

    private void initTitle(){
        tabOuP.setText(TABSTITLES[0]);
        tabLetScore.setText(TABSTITLES[1]);
        tabLittleBig.setText(TABSTITLES[2]);
    }

    public void setEventKey(String eventKey) {
        this.eventKey = eventKey;
    }

    @Override
    public void setData(List<View> chartData) {
        // A null or empty list hides the gallery and shows the no-chart message; otherwise the
        // gallery pages are built from these views with the current eventKey.
        if (chartData == null || chartData.size() == 0) {
            noGalleryView.setVisibility(VISIBLE);
            galleryView.setVisibility(GONE);
        } else {
            noGalleryView.setVisibility(GONE);
            galleryView.setVisibility(VISIBLE);
            GalleryViewPager.init(mContext, galleryView, chartData, false, 0, 500, "Dz_lbthd", eventKey);
        }
    }

    @OnClick({R.id.filterLayout, R.id.tab_op, R.id.tab_let, R.id.tab_big})
    public void onViewClicked(View view) {
        // A second click on the selected tab is ignored, but the filter area fires again on every
        // click.
        if (currentTabId == view.getId() && currentTabId != R.id.filterLayout) {
            return;
        }
        switch (view.getId()) {
            case R.id.filterLayout:
                clickAction = "action_odds_company";
                break;
            case R.id.tab_op:
                clickAction = "action_odds_oup";
                break;
            case R.id.tab_let:
                clickAction = "action_odds_let";
                break;
            case R.id.tab_big:
                clickAction = "action_odds_big";
                break;
        }
        // The id is recorded before dispatch, so the next click on the same tab is dropped even if
        // no listener is set.
        currentTabId = view.getId();
        if (StringUtils.isNotEmpty(clickAction) && tabClickListener != null) {
            tabClickListener.onTabClicked(clickAction);
        }
    }

    /**
     * Shows the no-data text for true and removes it from the layout (GONE) for false.
     */
    public void showNoDataView(boolean show) {
        if (show) {
            noDataView.setVisibility(VISIBLE);
        } else {
            noDataView.setVisibility(GONE);
        }
    }
}
