/*
 * Football betting screen on JCBaseActivity that chooses single-match (danGuan) or parlay play
 * from launch extras, preselects picks from an incoming bet code and shows filtered matches for
 * the chosen play index. getContentView sets lotNo and reads page and turn extras; initConfig
 * reads guide and data-trade extras, finds layouts and sets the channel; onNewIntent repeats this
 * for a reused instance after clearing selections. loadAgainstPage maps each play index to a
 * cache, a method code and an adapter, binds it to the current tab's list and expands its groups.
 * Success callbacks send award data to the top layout and match rows.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import app.adapter.JcAgainstExpandAdapter;
import app.adapter.JcMatchAdapterB;
import app.adapter.JcMatchAdapterC;
import app.adapter.JcMatchAdapterD;
import app.adapter.JcMatchAdapterE;
import app.adapter.JcMatchAdapterF;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import util.AppUtil;
import util.JsonUtils;
import util.LogUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.football.JCBaseActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.goldlottery.JcAddAwardBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;
import com.ralnerix.instantguess.model.goldlottery.zq.ZqAwardBean;
import com.ralnerix.instantguess.util.lottery.football.AgainstDataMerger;

import java.util.ArrayList;
import java.util.List;

/**
 * Play indexes run from 0 to 10. In loadAgainstPage each index fixes the cache (normal or
 * danGuan), the isDanGuan flag, the adapter class and the method code handed to that adapter.
 */
public class ZqMainActivity extends JCBaseActivity {

    /* 各个玩法对应的method值 */
    private String[] playMethodIds = new String[]{"3010", "3008", "3007", "3009",
        "3010", "3008", "3007", "3009", "3011",
        "3011", "3014"};
    /* 各个玩法的名称 */
    private String[] playMethodNames = new String[]{"混合过关", "全部合买"};

    @Override
    protected int getContentView() {
        // readPageIntent may move playIndex to 9 when the launch asks for single-match play, so
        // the layout opens in that mode.
        lotNo = "jczq";
        readPageIntent(getIntent());

        return R.layout.buy_jczq_main_layout;
    }

    @Override
    protected void initConfig() {
        // Both this call and readShuJuJdIntent can call applyPlayMethod. When both sets of extras
        // are present, the data-trade code is parsed last and its picks replace those of the first
        // code.
        showGuideIfNeeded();
        readShuJuJdIntent(getIntent());

        // getLotNo does not touch lotNo: it only finds the layouts and then sets up the titles,
        // the channel code and lotNos.
        getLotNo();
        initData();
    }

    private void showGuideIfNeeded() {
        String jdBetCode = getIntent().getStringExtra("JdBetCode");
        canAutoRefresh = getIntent().getBooleanExtra("isFromJd", false);
        String playMethod = getIntent().getStringExtra("playMethod");
        // Only a launch with isFromJd true preselects a mode. canAutoRefresh also lets bindAdapter
        // copy the bet code's picks one time.
        if (canAutoRefresh) {
            betAndGift.setIsFromJd(canAutoRefresh);
            LogUtils.debug("TGA", "JdBetCode:" + jdBetCode + " ;isFromJd =" + canAutoRefresh);
            applyPlayMethod(playMethod, jdBetCode);
        }
    }

    /**
     * 处理数据交易
     *
     * @param intent
     */
    private void readShuJuJdIntent(Intent intent) {
        try {
            // If the extra is absent, this is false and no picks are applied. While it is true,
            // bindAdapter applies the picks on the next bind of index 8 or 9.
            isLoadingHeMai = intent
                .getBooleanExtra("isFromShuJuJd", false);
            if (isLoadingHeMai) {
                // Cleared so the next bindAdapter call copies this code's picks once and then sets
                // it back to true.
                isOpenedFromBack = false;
                String jdBetCode = intent.getStringExtra("ShuJuJdBetCode");
                String playMethod = intent.getStringExtra("playMethod");
                String channel = intent.getStringExtra("channel");
                betAndGift.setChannelStr(channel);
                applyPlayMethod(playMethod, jdBetCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 预选投注号码
     *
     * @param playMethod 0代表单关 1代表过关
     * @param jdBetCode  方案号码
     */
    private void applyPlayMethod(String playMethod, String jdBetCode) {
        // tabTitlesByMode points at the playMethodNames array itself, so writing index 0 below
        // also changes playMethodNames.
        tabTitlesByMode = playMethodNames;
        // Index 8 goes with the parlay title and the normal cache, index 9 with the single title
        // and the danGuan cache. Any other playMethod value leaves playIndex and isDanGuan
        // unchanged.
        if ("1".equals(playMethod)) {  // 过关
            playIndex = 8;
            isDanGuan = false;
            tabTitlesByMode[0] = "混合过关";
        } else if ("0".equals(playMethod)) {  // 单关
            playIndex = 9;
            isDanGuan = true;
            tabTitlesByMode[0] = "混合单关";
        }
        // The bet code is parsed whatever playMethod was; parsing drops the picks of an earlier
        // code first, so bets from an earlier entry are not mixed into the new code.
        gameBetCopy.restoreBetCode(jdBetCode, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // A reused instance is set up again from the new intent. Earlier selections are cleared
        // first so picks from the previous launch do not carry over.
        super.onNewIntent(intent);
        clearSelectedBets();
        publicMethod.applyCouponFromIntent(betAndGift, intent);
        couponMessage = publicMethod.getCouponMessage(intent);
        lotteryMoneyBuy = publicMethod.hasLotteryMoneyFlag(intent);
        // This extra defaults to true when absent. initBottomLayout picks the channel code from
        // it, so it has to be read before that call.
        goldLottery = intent.getBooleanExtra("goldLottery", true);
        showGuideFlag = intent.getBooleanExtra("isGoldForCash", false);
        preSelected = intent.getBooleanExtra("isPreSelected", false);
        betAndGift.setGoldLottery(goldLottery);
        initBottomLayout();
        // Runs after initBottomLayout, so applyPlayMethod's title for index 0 overrides the one
        // set there.
        readShuJuJdIntent(intent);
        onInitViews();
        // 顶部title显示
        initTopLayout();
        loadAddAwardIcon();
        topLayout.setFirst(true);
        onInitExtra();
        // Runs last, so for a gold-for-cash launch it overrides the mode chosen by the earlier
        // steps.
        initTabIndex();
    }

    private void initTabIndex() {
        try {
            // Only when isGoldForCash is true: it forces parlay index 8 and the parlay title, sets
            // every tabNeedsLoad flag, then switches to tab 1.
            if (showGuideFlag) {
                playIndex = 8;
                isDanGuan = false;
                tabTitlesByMode[0] = "混合过关";
                topLayout.setTitle(tabTitlesByMode[0]);
                topLayout.setGoldLottery(goldLottery, playIndex);
                topLayout.setDanGuan(isDanGuan);
                for (int i = 0; i < tabNeedsLoad.length; i++) {
                    tabNeedsLoad[i] = true;
                }
                switchTab(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 由其他页面跳转进来携带的参数
     *
     * @param intent
     */
    private void readPageIntent(Intent intent) {
        // The isDanGuan value read here can be overwritten by readTurnBean when the turn bean
        // names a point.
        tabIndexParam = intent.getStringExtra("url");
        isDanGuan = intent.getBooleanExtra("isDanGuan", false);
        hasPendingBet = intent.getBooleanExtra("isTurnInApp", false);
        // This reads getIntent() rather than the intent parameter. When called from
        // getContentView, the two are the same object.
        preSelected = getIntent().getBooleanExtra("isPreSelected", false);
        readTurnBean(intent);
        // Only single mode moves playIndex here; otherwise playIndex keeps its earlier value.
        if (isDanGuan) {
            playIndex = 9;
        }
    }

    /**
     * 通过turn动作跳转页面时携带跳转参数
     *
     * @param intent
     */
    private void readTurnBean(Intent intent) {
        try {
            String turnInnerFlag = AppUtil.getChannelId(context)
                + "://";
            TurnPageBean turnBean = intent.getParcelableExtra("turnBean");
            // If turnBean is missing, or its point matches neither suffix, isDanGuan stays as read
            // from the extra.
            if (turnBean != null) {
                // 预选的是单关
                if ((turnInnerFlag + "footballGoldDan").equals(turnBean
                    .getPoint())) {
                    isDanGuan = true;
                }
                // 预选的是串关
                else if ((turnInnerFlag + "footballGoldChuan").equals(turnBean
                    .getPoint())) {
                    isDanGuan = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * 设置lotNo
     */
    private void getLotNo() {
        initLayouts();
        initBottomLayout();
    }

    private void initBottomLayout() {
        tabTitlesByMode = playMethodNames;
        // Index 0 is written only in single mode; otherwise it keeps whatever title the shared
        // array already holds.
        if (isDanGuan) {
            tabTitlesByMode[0] = "混合单关";
        }
        // goldLottery decides which of the two channel paths is used.
        if (goldLottery) {
            channelCode = "race/jczq/gold/against3";
        } else {
            channelCode = "jczq/against?";
        }
        // lotNos shares playMethodIds. Its entry at each play index is the method code that
        // loadAgainstPage passes to that index's adapter: index 2 gives "3007", index 10 gives
        // "3014".
        lotNos = playMethodIds;
    }

    /**
     * 初始化界面
     */
    private void initLayouts() {
        rootLayout = (RelativeLayout) findViewById(R.id.buy_jc_main_framelayout);
        parentLayout = (LinearLayout) findViewById(R.id.buy_jc_main_layout);
        noviceGuidanceView = (NoviceGuidanceView) findViewById(R.id.noviceGuidanceView);
    }

    /**
     * Indexes 0–3, 8 and 10 read normalCache and set isDanGuan to false; 4–7 and 9 read
     * danGuanCache and set it to true. Each case returns before touching any adapter if the cache
     * is empty or updateTabEmptyState reports true. Only the normal-cache cases call
     * showSingleMatchTip.
     */
    @Override
    public void loadAgainstPage(int index, boolean showToast,
                                boolean refreshAllItems) {
        try {
            // Stored before any early return, so playIndex changes even when the page ends up
            // showing no data.
            playIndex = index;
            switch (index) {
                case 0:
                    isDanGuan = false;
                    if (isCacheEmpty()) {
                        return;
                    }
                    List<List<JCAgainstDataBean>> againstList = filterAgainstList(normalCache.get(currentTab),
                                                                                  index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    showSingleMatchTip(againstList, getResources().getString(R.string.jc_onlyonematch_tishi));
                    // One adapter is created per index on first load and reused after that; later
                    // loads only swap in the newly filtered list.
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcAgainstExpandAdapter(activity,
                                                                            againstList, "3010", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 1:
                    isDanGuan = false;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(normalCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    showSingleMatchTip(againstList, getResources().getString(R.string.jc_onlyonematch_tishi));
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterB(activity,
                                                                     againstList, "3008", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 2:
                    isDanGuan = false;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(normalCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    showSingleMatchTip(againstList, getResources().getString(R.string.jc_onlyonematch_tishi));
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterC(activity,
                                                                     againstList, "3007", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 3:
                    isDanGuan = false;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(normalCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    showSingleMatchTip(againstList, getResources().getString(R.string.jc_onlyonematch_tishi));
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterD(activity,
                                                                     againstList, "3009", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 4:
                    isDanGuan = true;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(danGuanCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    // Single-match cases skip showSingleMatchTip.
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcAgainstExpandAdapter(activity,
                                                                            againstList, "3010", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 5:
                    isDanGuan = true;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(danGuanCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterB(activity,
                                                                     againstList, "3008", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 6:
                    isDanGuan = true;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(danGuanCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterC(activity,
                                                                     againstList, "3007", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 7:
                    isDanGuan = true;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(danGuanCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterD(activity,
                                                                     againstList, "3009", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                case 8:
                    isDanGuan = false;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(normalCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    showSingleMatchTip(againstList, getResources().getString(R.string.jc_onlyonematch_tishi));
                    // Indexes 8 and 9 go through bindAdapter, which can also apply the preselected
                    // picks from an incoming bet code.
                    bindAdapter(index, againstList);
                    break;
                case 9:
                    isDanGuan = true;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(danGuanCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    bindAdapter(index, againstList);
                    break;
                case 10:
                    isDanGuan = false;
                    if (isCacheEmpty()) {
                        return;
                    }
                    againstList = filterAgainstList(normalCache.get(currentTab), index, showToast);
                    // 判断筛选之后是否有数据
                    if (updateTabEmptyState(againstList)) {
                        return;
                    }
                    // 2串1比赛少于两场的时候 toast提示
                    showSingleMatchTip(againstList, getResources().getString(R.string.twoselected_onematch_tishi));
                    if (againstAdapters[index] == null) {
                        againstAdapters[index] = new JcMatchAdapterE(activity,
                                                                     againstList, "3014", index, isDanGuan);
                    } else {
                        againstAdapters[index].setAgainstList(againstList);
                    }
                    break;
                // Other indexes reach the shared steps below without any case having chosen an
                // adapter.
                default:
                    break;
            }
            //设置竞猜奖是否显示
            againstAdapters[index].setAwardDisplay(goldLottery, lotteryMoneyBuy);
            boolean hasCreated = false;
            // The adapter is reattached when a full refresh is asked for, or when the tab's list
            // holds a different play's adapter. Otherwise the list is only notified.
            if (refreshAllItems
                || tabExpandableLists[currentTab].getExpandableListAdapter() != againstAdapters[index]) {
                tabExpandableLists[currentTab]
                    .setAdapter(againstAdapters[index]);
                againstAdapters[index].notifyDataSetChanged();
                hasCreated = true;
            } else {
                againstAdapters[index].notifyDataSetChanged();
            }
            // Called after the list is swapped in, so it works on the list now shown and on the
            // adapter's current selections.
            AgainstDataMerger.removeMissing(againstAdapters[index].getAgainstList(), againstAdapters[index].getSelectedMatches());
            // Groups are expanded only after a reattach or a full refresh; a plain notify leaves
            // the expansion as it is.
            if (hasCreated || refreshAllItems) {
                // Every group is expanded; for example, a group count of 3 expands groups 0, 1 and
                // 2.
                for (int i = 0, length = againstAdapters[index].getGroupCount(); i < length; i++) {
                    tabExpandableLists[currentTab].expandGroup(i);
                }
            }
            tabExpandableLists[currentTab].setOnHeaderUpdateListener(this);
            againstAdapters[index].setShellRW(shellRW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 绑定适配器
     *
     * @param index         position
     * @param againstList   bean
     */
    private void bindAdapter(int index, List<List<JCAgainstDataBean>> againstList) {
        if (againstAdapters[index] == null) {
            againstAdapters[index] = new JcMatchAdapterF(activity, againstList, "3011", index, isDanGuan);
        } else {
            againstAdapters[index].setAgainstList(againstList);
        }
        // Picks are applied at most once per launch: isOpenedFromBack is set true right away, so
        // later binds do not apply them again.
        if ((canAutoRefresh && !isOpenedFromBack) || (isLoadingHeMai && !isOpenedFromBack)) {
            isOpenedFromBack = true;
            ArrayList<JCAgainstDataBean> list = new ArrayList<JCAgainstDataBean>();
            for (List<JCAgainstDataBean> group : againstList) {
                for (JCAgainstDataBean bean : group) {
                    // onMatched is called for every bean. The beans whose user-selected map is
                    // non-null afterwards are collected as preselected.
                    gameBetCopy.onMatched(bean);
                    if (bean.getUserSelectedFlagMap() != null) {
                        list.add(bean);
                    }
                }
            }
            // An empty list is passed when no bean got a selection map.
            againstAdapters[index].setPreselectedBeans(list);
        }
    }

    /**
     * 刷新当前玩法的列表
     */
    public void initCacheMaps() {
        // Only repaints the current play's adapter; nothing is reloaded, and a null adapter is
        // skipped.
        if (againstAdapters[playIndex] != null) {
            againstAdapters[playIndex].notifyDataSetChanged();
        }
    }

    /**
     * 更新checkbox的状态
     *
     * @param view
     * @param bean
     * @param method
     */
    public void updateCheckBox(QmcCheckBox view, JCAgainstDataBean bean,
                               String method) {
        try {
            // Only methods 3007 and 3011 are handled, and only when the current adapter is the
            // matching class. Any other pair is ignored.
            if ("3007".equals(method)) {
                if (againstAdapters[playIndex] instanceof JcMatchAdapterC) {
                    JcMatchAdapterC adapter = (JcMatchAdapterC) againstAdapters[playIndex];
                    adapter.updateCheckBox(view, bean);
                }
            } else if ("3011".equals(method)) {
                if (againstAdapters[playIndex] instanceof JcMatchAdapterF) {
                    JcMatchAdapterF adapter = (JcMatchAdapterF) againstAdapters[playIndex];
                    adapter.updateCheckBox(view, bean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 加奖信息
     */
    private void applyAddAward(ReturnBean returnBean) {
        try {
            List<JcAddAwardBean> awardList = JsonUtils.parseList(
                returnBean.getResult(), JcAddAwardBean.class);
            // Only the first parsed award is used; an empty result leaves addAwardBean as it was.
            if (awardList.size() > 0) {
                addAwardBean = awardList.get(0);
                // When topLayout is null, the bean is still kept in addAwardBean.
                if (topLayout != null) {
                    topLayout.setJcAddAwardBean(addAwardBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 竞彩奖
     */
    private void applyZqAward(ReturnBean returnBean) {
        List<ZqAwardBean> awardList = JsonUtils.parseList(
            returnBean.getResult(), ZqAwardBean.class);
        if (awardList != null) {
            //处理竞猜奖功能
            List<List<JCAgainstDataBean>> beanList = againstAdapters[playIndex].getAgainstList();
            if (beanList != null) {
                // Each award is checked against every row of every group, so 2 awards and 10 rows
                // make 20 comparisons. All matching rows get the award's show location.
                for (int i = 0; i < awardList.size(); i++) {
                    ZqAwardBean zqAwardBean = awardList.get(i);
                    if (zqAwardBean != null) {
                        for (int j = 0; j < beanList.size(); j++) {
                            List<JCAgainstDataBean> childList = beanList.get(j);
                            if (childList != null) {
                                for (int k = 0; k < childList.size(); k++) {
                                    JCAgainstDataBean againstBean = childList.get(k);
                                    if (zqAwardBean.getEventId().equals((againstBean.getDay() + againstBean.getTeamId()))) {
                                        againstBean.setSupportAwards(zqAwardBean.getShowLocation());
                                    }
                                }
                            }
                        }
                    }
                }
                // A single notify after all rows are updated, rather than one notify per row.
                againstAdapters[playIndex].notifyDataSetChanged();
            }
        }
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String type) {
        try {
            // The jczq type is accepted but does nothing. addAwardRequestCode goes to the
            // competition-award parser and userConfigKey to the add-award parser.
            if ("jczq".equals(type)) {//足球
            } else if (addAwardRequestCode.equals(type)) {//竞猜奖
                applyZqAward((ReturnBean) bean);
            } else if (userConfigKey.equals(type)) {//加奖
                applyAddAward((ReturnBean) bean);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String type) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCode_ERROR(String type, String errorCode, String msg, String url) {

    }

    @Override
    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 只有一场比赛的时候 toast提示
     *
     * @param tip
     */
    public void showSingleMatchTip(List<List<JCAgainstDataBean>> againstList, String tip) {
        // The tip shows only on tab 1, and only when the list has exactly one group holding
        // exactly one match. For example, [[m1]] shows it, while [[m1],[m2]] and [[m1,m2]] do not.
        if (currentTab == 1) {
            if (againstList != null && againstList.size() == 1) {
                List<JCAgainstDataBean> list = againstList.get(0);
                if (list != null && list.size() == 1) {
                    ToastUtils.show(activity, tip, Toast.LENGTH_SHORT);
                }
            }
        }
    }

    @Override
    public void onDetailFailed(ReturnBean bean, String type) {
        // Failures and bet results are both passed to guideHelper with the "single" tag.
        guideHelper.sendBean(bean, type, "single");
    }

    @Override
    public void onItemSelected(ReturnBean bean, String key) {

    }

    @Override
    public void onItemClicked(ReturnBean bean, String key, int position) {

    }

    @Override
    public void onItemLoaded(ReturnBean bean, String key) {

    }

    @Override
    public void onItemUpdated(ReturnBean bean, String key) {

    }

    @Override
    public void onBetResult(ReturnBean result, String key) {
        guideHelper.sendBean(result, key, "single");
    }
}
