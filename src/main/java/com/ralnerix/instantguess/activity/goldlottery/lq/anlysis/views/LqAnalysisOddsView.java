/*
 * Drives the basketball odds screen: a header with a chart gallery and category tabs, and a list
 * that shows one of three odds categories at a time. setData splits an LqOddsBean into the three
 * category lists and builds the header chart pages. Header tab taps come back through
 * onTabClicked, which swaps in the matching adapter and list, or opens the company picker for the
 * tab on screen. clickAction, mCruTabPosition and types carry the current tab between loads, so
 * new data reappears on the tab the user left. Call setEventKey before setData so the header
 * receives the event id.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.analysis.AnalysisOuPeiCompanyActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.LqAnalysisBaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisLetAdapter;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisLittleBigAdapter;
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter.LqAnalysisOddsAdapter;
import com.ralnerix.instantguess.adapter.analysis.AnalysisActionDispatcher;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisLayout;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisListLayout;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqOddsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 篮球分析 - 赔率
 */

public class LqAnalysisOddsView extends BaseAnalysisListLayout<LqOddsBean> implements BaseAnalysisLayout.TabClickListener {

    /**
     * onTabClicked switches on these four action strings. The first three pick a list tab, and the
     * fourth opens company selection for the tab on screen.
     */
    public static final String CLICK_ACTION_OUP = "action_odds_oup";
    public static final String CLICK_ACTION_LET = "action_odds_let";
    public static final String CLICK_ACTION_BIG = "action_odds_big";
    public static final String CLICK_SELF_COMPANY = "action_odds_company";    //选择赔率公司

    /**
     * oddsType and type follow the shown tab: oddsType is "1", "2" or "3" by tab index, and type
     * is copied from the matching types slot.
     */
    protected String oddsType = "1";
    /**
     * One slot per tab, in index order 0, 1, 2. initListData overwrites a slot with the server
     * type for that category, and a slot stays at its old value when no list of that category
     * arrives.
     */
    protected String[] types = {"1", "1", "1"};
    protected String type = "1";
    private List<OddsKellyBean> companyDatas;

    private LqOddsBean.ValueBean.ProbabilityBean chartProbabilityBean;
    private LqOddsBean.ValueBean.OddsBigSmallBean chartOddsBigSmallBean;
    private LqOddsBean.ValueBean.OddsChangeBean chartOddsChangeBean;

    private storage.PreferenceStore preferenceStore;
    /**
     * Index of the shown tab, from 0 to 2. selectOddsCompany reads it to choose which category
     * list to send.
     */
    private int mCruTabPosition = 0;
    String eventId = "";

    List<OddsKellyBean> datas;
    private List<OddsKellyBean> ouPDatas; //欧赔数据集
    private List<OddsKellyBean> letDatas; //让球数据集
    private List<OddsKellyBean> littleBigDatas; //大小球数据集

    private LqAnalysisOddsAdapter lqAnalysisOddsAdapter;
    private LqAnalysisLetAdapter lqAnalysisLetAdapter;
    private LqAnalysisLittleBigAdapter lqAnalysisLittleBigAdapter;

    private LqOddsBean oddsBean;

    private String lottId = "";


    public LqAnalysisOddsView(@NonNull Context context) {
        super(context);
    }

    public LqAnalysisOddsView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LqAnalysisOddsView(@NonNull Context context, @Nullable AttributeSet attrs, @android.support.annotation.AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setRwSharePreference(storage.PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    @Override
    protected int getResContentLayout() {
        return R.layout.analysis_zq_against_content_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // With this default, the first setData shows the CLICK_ACTION_OUP tab, because
        // initListData replays clickAction.
        clickAction = CLICK_ACTION_OUP;
        initMatchAdapter();
        setAdapter();
    }

    private void initMatchAdapter() {
        lqAnalysisOddsAdapter = new LqAnalysisOddsAdapter(mContext);
        lqAnalysisLetAdapter = new LqAnalysisLetAdapter(mContext);
        lqAnalysisLittleBigAdapter = new LqAnalysisLittleBigAdapter(mContext);
        // This is the starting adapter and the only one that gets the listener here. The other two
        // receive it when initAdapterData first selects them.
        mCurrentAdapter = lqAnalysisOddsAdapter;
        lqAnalysisOddsAdapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void onTabClicked(String action) {
        // An unknown action matches no case and changes nothing.
        switch (action) {
            case CLICK_ACTION_OUP:
                this.clickAction = action;
                // Each list tab passes its stored server type, its fixed oddsType, its tab index
                // and its category list.
                initAdapterData(types[0], "1", 0, getFilterList(ouPDatas));
                break;
            case CLICK_ACTION_LET:
                this.clickAction = action;
                initAdapterData(types[1], "2", 1, getFilterList(letDatas));
                break;
            case CLICK_ACTION_BIG:
                this.clickAction = action;
                initAdapterData(types[2], "3", 2, getFilterList(littleBigDatas));
                break;
            // This branch leaves clickAction unchanged, so refreshData and later loads stay on the
            // list tab.
            case CLICK_SELF_COMPANY:
                selectOddsCompany(mCruTabPosition);
                break;
        }
    }

    /**
     * The order of steps matters: mCruTabPosition is set before the switch picks the adapter, and
     * the adapter is filled and given the listener before it is attached to the header/footer
     * wrapper. A position outside 0 to 2 leaves the previous adapter in use, and that adapter gets
     * the new list.
     */
    private void initAdapterData(String type, String oddsType, int position, List<OddsKellyBean> datas) {
        this.type = type;
        this.oddsType = oddsType;
        this.mCruTabPosition = position;
        this.datas = datas;
        switch (mCruTabPosition) {
            case 0:
                mCurrentAdapter = lqAnalysisOddsAdapter;
                break;
            case 1:
                mCurrentAdapter = lqAnalysisLetAdapter;
                break;
            case 2:
                mCurrentAdapter = lqAnalysisLittleBigAdapter;
                break;
        }

        mCurrentAdapter.setData(datas);
        mCurrentAdapter.setOnItemClickListener(onItemClickListener);
        mHeaderFooterAdapter.setAdapter(mCurrentAdapter);
        // An empty list only shows the no-data view for the tab on screen; the other tab lists
        // and the header gallery are kept.
        ((LqAnalysisOddsHeader) mHeaderView).showNoDataView(datas == null || datas.size() == 0);
    }

    /**
     * Only stores the ids. eventId reaches the header on the next setHeaderData call.
     */
    public  void setEventKey(String lottId, String eventId) {
            this.lottId = lottId;
            this.eventId = eventId;
    }

    /**
     * position picks the list to send. For example, 1 sends the list that the CLICK_ACTION_LET tab
     * shows.
     */
    private void selectOddsCompany(int position) {
        switch (position) {
            case 0:
                companyDatas = ouPDatas;
                break;
            case 1:
                companyDatas = letDatas;
                break;
            case 2:
                companyDatas = littleBigDatas;
                break;
        }

        // Before any setData, companyDatas can be null, and this branch runs. With no records, the
        // toast reports a missing connection when offline and no records otherwise, and no
        // activity starts.
        if (companyDatas == null || companyDatas.size() == 0) {
            if(!util.NetworkUtils.isConnected(mContext)){
                ToastUtils.show(mContext,"网络未连接",Toast.LENGTH_SHORT);
            }else{
                ToastUtils.show(mContext,"无记录",Toast.LENGTH_SHORT);
            }
        } else {
            // mContext must be an LqAnalysisBaseActivity. The picker's result returns to that
            // activity under request code 101.
            Intent intent = new Intent(mContext, AnalysisOuPeiCompanyActivity.class);
            // The cast holds because every list assigned to the three category fields is created
            // as an ArrayList, in initListData or showNoDataView.
            intent.putParcelableArrayListExtra("oddsData", (ArrayList<? extends Parcelable>) companyDatas);
            ((LqAnalysisBaseActivity) mContext).startActivityForResult(intent, 101);
        }
    }

    @Override
    protected void initHeaderView() {
        // The header is registered as the tab listener, so its tab taps arrive in onTabClicked.
        mHeaderView = LqAnalysisOddsHeader.inflater(mContext);
        ((LqAnalysisOddsHeader) mHeaderView).setTabClickListener(this);
    }

    @Override
    public void setHeaderData(List<View> list) {
        ((LqAnalysisOddsHeader) mHeaderView).setEventKey(eventId);
        ((LqAnalysisOddsHeader) mHeaderView).setData(list);
    }

    @Override
    public void setData(LqOddsBean data) {
        // Non-null data rebuilds both the header charts and the three lists. Null clears
        // everything.
        if (data != null) {
            oddsBean = data;
            initBanner(data);
            initListData(data);
        } else {
            showNoDataView(null);
        }
    }

    /**
     * setData only calls this with null, so the first branch runs: the header gets no pages, all
     * three lists become empty, the adapter is emptied and the no-data view shows.
     */
    private void showNoDataView(List<OddsKellyBean> backData) {
        if (backData == null || backData.size() == 0) {
            setHeaderData(null);
            ouPDatas = new ArrayList<>();
            letDatas = new ArrayList<>();
            littleBigDatas = new ArrayList<>();
            mCurrentAdapter.setData((List) null);
            ((LqAnalysisOddsHeader) mHeaderView).showNoDataView(true);
        } else {
            ((LqAnalysisOddsHeader) mHeaderView).showNoDataView(false);
        }
    }

    private void initBanner(LqOddsBean data) {
        // Without a value part, the header and the lists keep their previous content.
        if (data.getValue() != null) {

            chartProbabilityBean = data.getValue().getProbability();

            chartOddsBigSmallBean = data.getValue().getOddsBigSmall();

            chartOddsChangeBean = data.getValue().getOddsChange();
            initOddsViewHeader(chartProbabilityBean, chartOddsChangeBean, chartOddsBigSmallBean);
        }
    }

    private void initOddsViewHeader(LqOddsBean.ValueBean.ProbabilityBean chartProbabilityBean,
                                    LqOddsBean.ValueBean.OddsChangeBean chartOddsChangeBean,
                                    LqOddsBean.ValueBean.OddsBigSmallBean oddsBigSmall) {
        // Holds zero to two pages, the probability chart first and the odds change chart second,
        // each added only when its bean exists. An empty list reaches setHeaderData when both
        // beans are null.
        List<View> mViewPagerList = new ArrayList<>();
        if (chartProbabilityBean != null) {
            LqAnalysisChartArrowLayout chartHeaderBannerView = new LqAnalysisChartArrowLayout(mContext);
            chartHeaderBannerView.setContentData(chartProbabilityBean);
            mViewPagerList.add(chartHeaderBannerView);
        }

        if (chartOddsChangeBean != null) {
            LqAnalysisChartCoumnLayout chartOddsLayout = new LqAnalysisChartCoumnLayout(mContext);
            int titleType = 4;
            chartOddsLayout.setContentData(chartOddsChangeBean, titleType);
            mViewPagerList.add(chartOddsLayout);
        }

        setHeaderData(mViewPagerList);
    }

    /**
     * 赔率分类
     */
    private void initListData(LqOddsBean data) {
        // The lists are rebuilt from scratch on each load, so entries from the previous load do
        // not carry over.
        if (data.getValue() != null) {
            ouPDatas = new ArrayList<>();
            letDatas = new ArrayList<>();
            littleBigDatas = new ArrayList<>();

            // Several entries with the same oddsType merge into one list, and that category's
            // types slot keeps the last entry's type. Entries with any other oddsType are skipped.
            // For example, entries of types 1 and 3 leave the let list empty, so its tab shows the
            // no-data view.
            for (LqOddsBean.ValueBean.OddsListBean odds_list : data.getValue().getOddsList()) {
                switch (odds_list.getOddsType()) {
                    case 1:
                        ouPDatas.addAll(odds_list.getOddsSimple());
                        types[0] = odds_list.getType() + "";
                        break;
                    case 2:
                        letDatas.addAll(odds_list.getOddsSimple());
                        types[1] = odds_list.getType() + "";
                        break;
                    case 3:
                        littleBigDatas.addAll(odds_list.getOddsSimple());
                        types[2] = odds_list.getType() + "";
                        break;
                }
            }

            // Replays the last list tab so the new lists appear without resetting the user's
            // choice.
            onTabClicked(clickAction);
        }
    }

    @Override
    protected void initFooterView() {

    }

    /**
     * Reapplies the current tab's list to its adapter.
     */
    public void refreshData() {
        onTabClicked(clickAction);
    }

    /**
     * Returns the given list unchanged, as the same object.
     */
    private List<OddsKellyBean> getFilterList(List<OddsKellyBean> ouPDatas) {
        return ouPDatas;
    }

    /**
     * One listener, bound to this view, is shared by all three adapters.
     */
    private AnalysisActionDispatcher.ItemClickListener onItemClickListener = new OddsItemClickListener(this);
}
