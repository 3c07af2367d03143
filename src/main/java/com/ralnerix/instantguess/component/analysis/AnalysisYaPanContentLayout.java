/*
 * Shows a list with a header and footer and switches among four adapters: handicap, Kelly,
 * big-small and Ouya-change. initView creates the adapters and installs the handicap one. setData
 * stores the YaPanData and fills the adapters. onTabClicked, called back by the header, refills
 * the chosen tab from the stored data, swaps mCurrentAdapter into mHeaderFooterAdapter, and shows
 * the footer panel only for the Ouya-change tab. mHeaderView and mFooterView must already hold an
 * AnalysisYaPanHeader and an AnalysisYaPanFooter, and initView must run before setData or a tab
 * click, because those calls use the adapters unguarded.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.adapter.analysis.YaPanBigSmallAdapter;
import com.ralnerix.instantguess.adapter.analysis.YaPanHandicapAdapter;
import com.ralnerix.instantguess.adapter.analysis.YaPanKellyAdapter;
import com.ralnerix.instantguess.adapter.analysis.YaPanOuyaChangeAdapter;
import com.ralnerix.instantguess.model.analysis.YaPanData;

import java.util.List;

/**
 * 析球盘容器
 */

public class AnalysisYaPanContentLayout extends BaseAnalysisListLayout<YaPanData> implements BaseAnalysisLayout.TabClickListener {
    /**
     * These action strings are the tab keys that onTabClicked switches on and that currentAction
     * stores.
     */
    public static final String CLICK_ACTION_HANDICAP = "action_yapan_handicap";
    public static final String CLICK_ACTION_KELLY = "action_yapan_kelly";
    public static final String CLICK_ACTION_BIGSMALL = "action_yapan_bigsmall";
    public static final String CLICK_ACTION_OUYACHANGE = "action_yapan_ouyachange";

    @BindView(R.id.oddsTips)
    protected TextView tipView;

    /**
     * Starts at handicap to match the adapter installed in initView; setData reads it to decide
     * whether to refill the big-small adapter.
     */
    private String currentAction = CLICK_ACTION_HANDICAP;

    /**
     * Typed as AnalysisActionDispatcher so that any of the four can be assigned to mCurrentAdapter
     * and compared with it by reference.
     */
    private AnalysisActionDispatcher yaPanhandicapAdapter;
    private AnalysisActionDispatcher yaPanKellyAdapter;
    private AnalysisActionDispatcher yaPanBigSmallAdapter;
    private AnalysisActionDispatcher yaPanOuyaChangeAdapter;

    /**
     * Holds the last value passed to setData; onTabClicked fills the chosen tab from it, and while
     * it is null a tab click only toggles the header's default view.
     */
    YaPanData mYaPanData;

    String eventId = "";
    String lottId = "";

    /**
     * Built by setEventKey as "eventId,lottId"; for example "123" and "6" give "123,6".
     */
    String eventKey = "";

    public AnalysisYaPanContentLayout(Context context) {
        super(context);
    }

    public AnalysisYaPanContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisYaPanContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    protected int getResContentLayout() {
        // This layout must contain R.id.oddsTips, because the view binding looks tipView up as a
        // required view.
        return R.layout.analysis_zq_ou_pei_content_layout;
    }

    @Override
    protected void initView() {
        super.initView();

        // Each adapter is created once here and reused; setData and onTabClicked only replace
        // their data.
        yaPanhandicapAdapter = new YaPanHandicapAdapter(mContext);
        yaPanKellyAdapter = new YaPanKellyAdapter(mContext);
        yaPanBigSmallAdapter = new YaPanBigSmallAdapter(mContext);
        yaPanOuyaChangeAdapter = new YaPanOuyaChangeAdapter(mContext);
        mCurrentAdapter = yaPanhandicapAdapter;
        setAdapter();
        // Must follow adapter creation, since the listeners are attached to the adapter instances.
        addlistener();
    }

    @Override
    protected void initHeaderView() {
        // Registering this layout lets header tab clicks reach onTabClicked; every later cast of
        // mHeaderView relies on this assignment.
        mHeaderView = AnalysisYaPanHeader.inflater(mContext);

        ((AnalysisYaPanHeader) mHeaderView).setTabClickListener(this);
    }

    @Override
    protected void initFooterView() {
        // onTabClicked and the Ouya-change branch cast mFooterView to AnalysisYaPanFooter, so this
        // assignment must come first.
        mFooterView = AnalysisYaPanFooter.inflater(mContext);
    }

    public void setEventKey(String eventId, String lottId) {
        this.eventKey = eventId + "," + lottId;
    }

    @Override
    public void setHeaderData(List<View> data) {
        ((AnalysisYaPanHeader) mHeaderView).setEventKey(eventKey);
        ((AnalysisYaPanHeader) mHeaderView).setData(data);
    }

    /**
     * Handicap and Kelly both show getHandicapOdds(), so they are always filled or cleared
     * together. A null or empty list shows the header's default view. The big-small adapter is
     * refilled here while its tab is current; the Ouya-change adapter only when its tab is clicked.
     */
    @Override
    public void setData(YaPanData data) {

        // Stored before the null check, so a later tab click also sees a null value and only
        // toggles the default view.
        this.mYaPanData = data;

        if (data == null) {
            ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
            // The Ouya-change adapter is not cleared here; its content comes from the footer,
            // which is only filled when that tab is clicked.
            yaPanhandicapAdapter.setData((List) null);
            yaPanKellyAdapter.setData((List) null);
            yaPanBigSmallAdapter.setData((List) null);
        } else {

            if (data.getHandicapOdds() != null && data.getHandicapOdds().size() != 0) {

                ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.GONE);
                yaPanhandicapAdapter.setData(data.getHandicapOdds());
                yaPanKellyAdapter.setData(data.getHandicapOdds());
            } else {
                ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
                yaPanhandicapAdapter.setData((List) null);
                yaPanKellyAdapter.setData((List) null);
            }

            // This block runs after the handicap block, so while big-small is current its result
            // decides the final visibility of the default view.
            if (CLICK_ACTION_BIGSMALL.equals(currentAction)) {
                if (data.getSizeHandicap() != null && data.getSizeHandicap().size() != 0) {
                    ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.GONE);
                    yaPanBigSmallAdapter.setData(data.getSizeHandicap());
                } else {
                    ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
                    yaPanBigSmallAdapter.setData((List) null);
                }
            }
        }
    }

    public void setLottId(String lottId) {

        this.lottId = lottId;

        // Only lottery id "6" offers the odds conversion tab
        if ("6".equals(lottId)) {
            ((AnalysisYaPanHeader) mHeaderView).showOuYaChangeBtn();
        }
    }

    /**
     * Records eventId and lottId, then delegates; unlike setLottId it does not show the header's
     * conversion button.
     */
    public void setData(YaPanData data, String eventId, String lottId) {
        this.eventId = eventId;
        this.lottId = lottId;
        setData(data);
    }

    @Override
    public void onTabClicked(String action) {

        // The outer listener is notified before the same-tab check below, so it also receives
        // repeated clicks on the current tab.
        if (this.tabClickListener != null) {
            this.tabClickListener.onTabClicked(action);
        }

        // The first argument sets the footer panel's visibility, e.g. Ouya-change gives VISIBLE
        // and every other tab gives GONE.
        if (CLICK_ACTION_OUYACHANGE.equals(action)) {
            ((AnalysisYaPanFooter) mFooterView).setFooterVisible(View.VISIBLE, View.GONE);
        } else {
            ((AnalysisYaPanFooter) mFooterView).setFooterVisible(View.GONE, View.VISIBLE);
        }

        // Without data, currentAction, mCurrentAdapter and the inner adapter stay unchanged; the
        // default view is hidden only for Ouya-change.
        if (mYaPanData == null) {
            if (CLICK_ACTION_OUYACHANGE.equals(action)) {
                ((AnalysisYaPanHeader) mHeaderView).setDefaultView((View.GONE));
            } else {
                ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
            }
        } else {
            switch (action) {
                case CLICK_ACTION_HANDICAP:
                    // A click on the tab that is already current returns here, skipping the refill
                    // and the setInnerAdapter call at the end.
                    if (this.mCurrentAdapter == this.yaPanhandicapAdapter) {
                        return;
                    }
                    currentAction = CLICK_ACTION_HANDICAP;
                    // Handicap and Kelly both refill both adapters from getHandicapOdds();
                    // isPlayTxt() decides whether the tip line appears.
                    if (mYaPanData.getHandicapOdds() != null && mYaPanData.getHandicapOdds().size() != 0) {

                        ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.GONE);
                        yaPanhandicapAdapter.setData(mYaPanData.getHandicapOdds());
                        yaPanKellyAdapter.setData(mYaPanData.getHandicapOdds());
                        if (mYaPanData.isPlayTxt()) {
                            tipView.setVisibility(VISIBLE);
                            tipView.setText("注: 标红公司提供最及时的指数变化");
                        } else {
                            tipView.setVisibility(View.GONE);
                        }
                    } else {
                        ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
                        yaPanhandicapAdapter.setData((List) null);
                        yaPanKellyAdapter.setData((List) null);
                        tipView.setVisibility(View.GONE);
                    }


                    this.mCurrentAdapter = this.yaPanhandicapAdapter;
                    break;
                case CLICK_ACTION_KELLY:
                    if (this.mCurrentAdapter == this.yaPanKellyAdapter) {
                        return;
                    }
                    currentAction = CLICK_ACTION_KELLY;
                    if (mYaPanData.getHandicapOdds() != null && mYaPanData.getHandicapOdds().size() != 0) {
                        ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.GONE);
                        yaPanhandicapAdapter.setData(mYaPanData.getHandicapOdds());
                        yaPanKellyAdapter.setData(mYaPanData.getHandicapOdds());
                        if (mYaPanData.isPlayTxt()) {
                            tipView.setVisibility(VISIBLE);
                            tipView.setText("注: 标红公司提供最及时的指数变化");
                        } else {
                            tipView.setVisibility(View.GONE);
                        }
                    } else {
                        ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
                        yaPanhandicapAdapter.setData((List) null);
                        yaPanKellyAdapter.setData((List) null);
                        tipView.setVisibility(View.GONE);
                    }


                    this.mCurrentAdapter = this.yaPanKellyAdapter;
                    break;
                case CLICK_ACTION_BIGSMALL:
                    if (this.mCurrentAdapter == this.yaPanBigSmallAdapter) {
                        return;
                    }
                    currentAction = CLICK_ACTION_BIGSMALL;
                    // Big-small reads getSizeHandicap() and uses isPlayTxtSize() for its tip, not
                    // isPlayTxt().
                    if (mYaPanData.getSizeHandicap() != null && mYaPanData.getSizeHandicap().size() != 0) {
                        ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.GONE);
                        yaPanBigSmallAdapter.setData(mYaPanData.getSizeHandicap());
                        if (mYaPanData.isPlayTxtSize()) {
                            tipView.setVisibility(VISIBLE);
                            tipView.setText("注: 标红公司提供最及时的指数变化");
                        } else {
                            tipView.setVisibility(View.GONE);
                        }
                    } else {
                        ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.VISIBLE);
                        yaPanBigSmallAdapter.setData((List) null);
                        tipView.setVisibility(View.GONE);
                    }
                    this.mCurrentAdapter = this.yaPanBigSmallAdapter;
                    break;
                case CLICK_ACTION_OUYACHANGE:
                    if (this.mCurrentAdapter == this.yaPanOuyaChangeAdapter) {
                        return;
                    }
                    // This tab never shows the default view, even when the data is empty, because
                    // its content is drawn by the footer from the whole YaPanData.
                    currentAction = CLICK_ACTION_OUYACHANGE;
                    ((AnalysisYaPanHeader) mHeaderView).setDefaultView(View.GONE);
                    ((AnalysisYaPanFooter) mFooterView).setData(mYaPanData);
                    tipView.setVisibility(VISIBLE);
                    tipView.setText("注: 此功能暂只支持胜平负玩法,让球指数指数为去抽成后指数");
                    this.mCurrentAdapter = this.yaPanOuyaChangeAdapter;
                    mRecyclerView.scrollToPosition(0);
                    break;
            }

            // Reached by every click that passes the early returns; an action string matching no
            // case skips the switch and reinstalls the current adapter.
            this.mHeaderFooterAdapter.setInnerAdapter(this.mCurrentAdapter);
        }
    }


    private void addlistener() {
        // Only the handicap and big-small adapters get item-click listeners, and each listener is
        // given this layout.
        yaPanhandicapAdapter.setOnItemClickListener(new YaPanHandicapItemClickListener(this));
        yaPanBigSmallAdapter.setOnItemClickListener(new YaPanSizeItemClickListener(this));
    }
}
