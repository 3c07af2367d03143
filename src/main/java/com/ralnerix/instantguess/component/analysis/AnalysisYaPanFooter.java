/*
 * Renders the conversion panel below the list from the transfer bean in a YaPanData. setData fills
 * three title/odds pairs, a full list from getChangeHc() via setPkData, and, when options exist,
 * loads getBnamAndId() into the filter popup and shows the per-option list that currentIndex
 * selects. The screen button opens that popup at currentIndex once options have been loaded, and
 * shows a no-data toast before then.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.YaPanPkAdapter;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.model.analysis.OuYaTransitionBean;
import com.ralnerix.instantguess.model.analysis.YaPanData;

/**
 * 下方对赔详情
 */

public class AnalysisYaPanFooter extends BaseRecyclerViewFooter<YaPanData> {


    @BindView(R.id.yaPanFooterLayout)
    protected LinearLayout yaPanFooter;
    @BindView(R.id.screenBtn)
    protected RelativeLayout screenBtn;

    @BindView(R.id.winTitle)
    protected TextView winTitle;
    @BindView(R.id.drawTitle)
    protected TextView drawTitle;
    @BindView(R.id.lossTitle)
    protected TextView lossTitle;
    @BindView(R.id.winOdds)
    protected TextView winOdds;
    @BindView(R.id.drawOdds)
    protected TextView drawOdds;
    @BindView(R.id.lossOdds)
    protected TextView lossOdds;

    @BindView(R.id.pkListView)
    protected QmcListView pkListView;
    @BindView(R.id.changePkListView)
    protected QmcListView changePkListView;
    @BindView(R.id.pkName)
    protected TextView pkName;
    @BindView(R.id.changePkNoDataView)
    protected TextView changePkNoDataView;
    @BindView(R.id.pkNoDataView)
    protected TextView pkNoDataView;

    @BindView(R.id.oddsTips)
    protected TextView oddsTips;

    /**
     * Holds the bean from the last non-null getTransfer(); setChangePkData reads it again whenever
     * the selected option changes.
     */
    private OuYaTransitionBean transitionBean;

    /**
     * pkAdapter serves the per-option list and transferAdapter the full list; each is created on
     * first use and then reused.
     */
    YaPanPkAdapter pkAdapter;
    YaPanPkAdapter transferAdapter;

    /**
     * Index into both getBnamAndId() and getPerChangeHC(); it starts at 0, the first option.
     */
    int currentIndex = 0;
    /**
     * Set to true by setFilterData; until then the screen button only shows the toast.
     */
    private boolean isCanFilter = false;
    public OptionFilterPopup filterListPopWindow;

    public AnalysisYaPanFooter(Context context) {
        super(context);
        // The popup is created here, so it exists before any click; setFilterData only loads its
        // options and listener.
        filterListPopWindow = new OptionFilterPopup(context);
    }

    public static AnalysisYaPanFooter inflater(Context context) {
        return new AnalysisYaPanFooter(context);
    }

    @Override
    protected void inflater() {
        this.itemView = LayoutInflater.from(this.mContext)
                .inflate(R.layout.analysis_zq_ya_pan_footer, this, true);
    }

    @OnClick({
            R.id.screenBtn
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.screenBtn:
                if (isCanFilter) {
                    // Preselects the current option before the popup shows.
                    filterListPopWindow.setSelectedIndex(currentIndex);
                    filterListPopWindow.show();
                } else {
                    Toast.makeText(this.mContext, "暂无数据", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }


    public void setFooterVisible(int footerShow, int changeFooterShow) {
        this.yaPanFooter.setVisibility(footerShow);
    }

    @Override
    public void setData(YaPanData data) {

        // Null data hides both lists behind their no-data views and keeps the existing titles and
        // odds.
        if (data == null) {
            setNoDataView();
        } else {
            // A null transfer bean leaves every view exactly as the previous call left it.
            if (data.getTransfer() != null) {
                this.transitionBean = data.getTransfer();
                // Empty fixed odds leave the titles as they were; each empty odds value becomes
                // "--".
                if (!TextUtils.isEmpty(transitionBean.getFixedodds())) {
                    this.winTitle.setText("胜(" + transitionBean.getFixedodds() + ")");
                    this.drawTitle.setText("平(" + transitionBean.getFixedodds() + ")");
                    this.lossTitle.setText("负 (" + transitionBean.getFixedodds() + ")");
                }
                this.winOdds.setText(TextUtils.isEmpty(transitionBean.getJcWinNow()) ? "--" : transitionBean.getJcWinNow());
                this.drawOdds.setText(TextUtils.isEmpty(transitionBean.getJcDrawNow()) ? "--" : transitionBean.getJcDrawNow());
                this.lossOdds.setText(TextUtils.isEmpty(transitionBean.getJcLossNow()) ? "--" : transitionBean.getJcLossNow());

                // The full list is filled whether or not any options exist.
                setPkData();

                // With no options, setFilterData is skipped, so the popup keeps any options it
                // already held.
                if (this.transitionBean.getBnamAndId() == null || this.transitionBean.getBnamAndId().size() == 0) {
                    this.pkNoDataView.setVisibility(View.VISIBLE);
                    pkListView.setVisibility(View.GONE);
                } else {

                    setFilterData();
                    setChangePkData();
                }
            }
        }


    }

    private void setNoDataView() {
        this.changePkNoDataView.setVisibility(View.VISIBLE);
        this.changePkListView.setVisibility(View.GONE);
        this.pkNoDataView.setVisibility(View.VISIBLE);
        pkListView.setVisibility(View.GONE);
    }

    private void setFilterData() {
        filterListPopWindow.setOptions(this.transitionBean.getBnamAndId());
        // The screen button's popup works only after this point.
        isCanFilter = true;
        filterListPopWindow.setListener(new YaPanFilterChangeListener(AnalysisYaPanFooter.this));
    }

    private void setPkData() {

        if (this.transitionBean.getChangeHc() == null || this.transitionBean.getChangeHc().size() == 0) {

            this.changePkNoDataView.setVisibility(View.VISIBLE);
            this.changePkListView.setVisibility(View.GONE);
        } else {
            this.changePkNoDataView.setVisibility(View.GONE);
            this.changePkListView.setVisibility(View.VISIBLE);
            // The adapter is built with the first list; later calls pass the new list through
            // setData.
            if (this.transferAdapter == null) {
                this.transferAdapter = new YaPanPkAdapter(this.mContext, this.transitionBean.getChangeHc());
            } else {
                this.transferAdapter.setData(this.transitionBean.getChangeHc());
            }
            // The same adapter instance is set again on each call.
            this.changePkListView.setAdapter(this.transferAdapter);
        }
    }

    /**
     * Both getPerChangeHC() and getBnamAndId() are indexed by currentIndex. Any exception, such as
     * a null list or an index out of range, is caught and printed, and the per-option list is
     * replaced by its no-data view.
     */
    final void setChangePkData() {
        try {
            if (this.transitionBean.getPerChangeHC().get(currentIndex) == null
                    || this.transitionBean.getPerChangeHC().get(currentIndex).size() == 0) {
                this.pkNoDataView.setVisibility(View.VISIBLE);
                pkListView.setVisibility(View.GONE);
            } else {
                // The label takes the part of the option before the first "-", e.g. "A-12" gives
                // "A"; without a "-" the whole string is used.
                this.pkName.setText(this.transitionBean.getBnamAndId().get(currentIndex).split("-")[0] + "让球指数");
                this.pkNoDataView.setVisibility(View.GONE);
                pkListView.setVisibility(View.VISIBLE);
                if (this.pkAdapter == null) {
                    this.pkAdapter = new YaPanPkAdapter(this.mContext, this.transitionBean.getPerChangeHC().get(currentIndex));
                } else {
                    this.pkAdapter.setData(this.transitionBean.getPerChangeHC().get(currentIndex));
                }
                pkListView.setAdapter(this.pkAdapter);
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.pkNoDataView.setVisibility(View.VISIBLE);
            pkListView.setVisibility(View.GONE);
        }
    }

}
