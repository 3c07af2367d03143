/*
 * Holds the shared logic for the match-list fragments. A subclass sends its request in
 * loadMatches, receives the reply through errorCode_SUCCESS and passes the parsed groups to
 * showMatches. showMatches filters them by league, restores saved odds selections in non-against
 * mode, fills the adapter and swaps the list in for the default page. loadData checks the network
 * first and shows a retry page when offline; failures go to errorCallBack, which forwards them to
 * errorHandler, and to errorCode_ERROR, which may clear the list. Collaborators arrive through
 * setters that must run before the lifecycle uses them.
 */
package com.ralnerix.instantguess.fragment.gunqiu;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import app.popup.CommonPopWindow;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import app.callbacks.ErrorCallback;

import app.callback.BetResultListener;
import app.callback.ProgressListener;
import app.callback.QueryListener;

import presenter.GuessRequestService;

import storage.PreferenceStore;

import util.AppUtil;
import util.BetUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.fragment.base.BaseFragment;
import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import app.jalvedor.adapter.InstantGuessAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class InstantGuessBaseFragment extends BaseFragment implements View.OnClickListener, ResultCallback, ErrorCallback, BetResultListener, QueryListener, ProgressListener, PinnedHeaderExpandableListView.HeaderUpdateListener {
    protected InstantGuessAdapter adapter;
    /**
     * The three request codes are sent as method names with each request and compared in the
     * success and error callbacks to route replies.
     */
    protected String hotRequestCode = "instantGuessHotRequestCode";
    protected String allRequestCode = "instantGuessRequestCode";
    /**
     * Query results and bet results both go through this handler with the "single" tag.
     */
    protected ResultHandler resultHandler = new ResultHandler(this);
    protected GuessRequestService requestManager;
    protected ProgressDialog progressDialog = null;
    /**
     * True until the first showMatches expands every group; clearData sets it back so the next
     * load expands all groups again.
     */
    protected boolean firstLoad = true;
    /**
     * Leagues a match must belong to in order to be shown; an empty list means no filtering.
     */
    protected List<String> leagueList = new ArrayList<>();
    /**
     * Last league string applied, used to skip rebuilding leagueList when the same string arrives
     * again.
     */
    protected String leagueFilter;
    protected LayoutInflater inflater;
    protected LotteryManager manager;
    protected PreferenceStore storage;
    protected BetUtils dateHelper;
    /**
     * Set by showNoNetwork and cleared by hideNoNetwork and by the retry click.
     */
    protected boolean noNetwork = false;
    /**
     * Cleared in onPause; while it is false, errorCallBack passes empty message text for ordinary
     * failures.
     */
    protected boolean visible = true;
    protected String defaultTitle;

    protected InstantGuessBean selectedBean;
    protected String lotType;
    protected String careRequestCode = "instantGuessGuanZhuRequestCode";
    /**
     * Set once a live link has loaded, so later replies do not reload the web view.
     */
    protected boolean playLoaded = false;
    /**
     * Chooses the request mode strings and whether showMatches restores odds selections, and is
     * copied onto each shown bean.
     */
    protected boolean againstMode = true;
    protected ErrorMessageHandler errorHandler;

    @BindView(R.id.instantGuessListView)
    protected PinnedHeaderExpandableListView instantGuessListView;

    @BindView(R.id.commonDefaultPageLayout)
    protected CommonDefaultPageLayout commonDefaultPageLayout;

    /**
     * Preference key for followed matches, passed to the adapter and reset from sportType in
     * resolveCareEvents.
     */
    protected String careEventsKey = "zqCareEvents";

    @BindView(R.id.playWebView)
    protected WebView playWebView;

    protected String sportType = "football";
    /**
     * Unfiltered groups from the last full or hot reply, refiltered by applyLeagues.
     */
    protected List<List<InstantGuessBean>> allMatches;
    protected List<List<InstantGuessBean>> careMatches;
    /**
     * Saved odds selections keyed first by day plus team id and then by an inner key;
     * applyOddsSelection copies them onto freshly parsed beans.
     */
    public Map<String, TreeMap<String, OddsBean>> oddsMap = new TreeMap<>();
    protected String emptyText = "";
    /**
     * When true, errors on the hot and care requests leave the current list in place.
     */
    private boolean reloadOnError = true;

    protected CommonPopWindow controller;
    protected UserManager config;

    @Override
    public void initViews() {
        try {
            // The key must be resolved before the adapter is created, because the adapter receives
            // it in its constructor.
            resolveCareEvents();
            onPreInit();
            adapter = new InstantGuessAdapter(activity, storage, careEventsKey);
            adapter.setDanCadeMode(againstMode);
            adapter.setSportType(sportType);
            adapter.setUserSession(config);
            instantGuessListView.setAdapter(adapter);
            instantGuessListView.setOnHeaderUpdateListener(this);


            // Loading starts only after the adapter is attached, because every successful reply
            // ends in showMatches, which uses the adapter.
            loadData();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //根据球类选择关注赛事的存储键
    protected void resolveCareEvents() {
        // For "football" the key is zqCareEvents; for a sport type that is not a suffix of
        // "football" it is lqCareEvents.
        if ("football".endsWith(sportType)) {
            careEventsKey = "zqCareEvents";
        } else {
            careEventsKey = "lqCareEvents";
        }
    }

    protected void onPreInit() {

    }


    public void onTabChanged(int i) {
        // Every tab index expands all current groups before the reload.
        if (i == 0) {
            expandAllGroups();
        } else if (i == 1) {
            expandAllGroups();
        } else {
            expandAllGroups();
        }

        loadData();

    }


    protected void hideNoNetwork() {
        // Does nothing unless showNoNetwork set the flag, so repeated calls do not start extra
        // loads.
        if (noNetwork == true) {
            noNetwork = false;
            instantGuessListView.setVisibility(View.GONE);
            commonDefaultPageLayout.setVisibility(View.GONE);
            loadData();
        }
    }

    public void loadData() {
        try {
            // When offline, the retry page is shown and no request is sent.
            if (!NetworkUtils.isNetworkConnected(activity)) {
                showNoNetwork();
                return;
            } else {
                loadMatches();
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public abstract void loadMatches();


    protected void showNoNetwork() {
        try {
            noNetwork = true;
            instantGuessListView.setVisibility(View.GONE);
            commonDefaultPageLayout.setVisibility(View.VISIBLE);
            commonDefaultPageLayout.setNoBetDataLayoutShow(R.drawable.no_wifi_img, getResources().getString(R.string.no_net_text_tips));
            commonDefaultPageLayout.setOnClickListener(new RetryClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    protected void showMatches(String lotType, List<List<InstantGuessBean>> beans) {
        adapter.setLotNo(lotType);
        // Against mode shows the filtered beans as they are; otherwise saved odds selections are
        // copied onto them first.
        if (againstMode) {
            adapter.setGroups(filterByLeague(beans));
        } else {
            adapter.setGroups(applyOddsSelection(lotType, filterByLeague(beans)));
        }
        adapter.notifyDataSetChanged();

        // Groups are expanded only on the first load after creation or after clearData.
        expandOnFirstLoad();

        instantGuessListView.setVisibility(View.VISIBLE);
        commonDefaultPageLayout.setVisibility(View.GONE);
    }

    protected void expandOnFirstLoad() {
        if (firstLoad) {
            firstLoad = false;
            expandAllGroups();
        }
    }

    protected void expandAllGroups() {
        try {
            // Uses the adapter's current group count, so it must be called after the groups have
            // been set.
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                instantGuessListView.expandGroup(i);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    protected void setLeagueFilter(String leagues) {
        try {
            // Empty input, or a string equal to the last one, leaves leagueList untouched. For
            // example, "A,B" fills the list with "A" and "B"; receiving "A,B" again keeps any list
            // set since then by applyLeagues.
            if (!TextUtils.isEmpty(leagues)) {
                if (!leagues.equals(leagueFilter)) {
                    leagueFilter = leagues;
                    leagueList.clear();
                    String[] temp = leagueFilter.split(",");
                    for (int i = 0; i < temp.length; i++) {
                        leagueList.add(temp[i]);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    protected boolean matchesLeagueFilter(InstantGuessBean bean) {
        // An empty list lets every match through.
        if (leagueList.size() == 0) {
            return true;
        }
        return leagueList.contains(bean.getLeague());

    }


    protected List<List<InstantGuessBean>> applyOddsSelection(String type, List<List<InstantGuessBean>> groups) {
        for (int i = 0; i < groups.size(); i++) {
            List<InstantGuessBean> children = groups.get(i);
            for (int j = 0; j < children.size(); j++) {
                InstantGuessBean bindBean = children.get(j);
                // The key concatenates day and team id; for example, day "d1" and team id "7" give
                // "d17".
                String oddsKey = bindBean.getDay() + bindBean.getTeamId();
                OddsBean odds = bindBean.getOdds();
                if (oddsMap.containsKey(oddsKey)) {
                    TreeMap<String, OddsBean> oddsMap = this.oddsMap.get(oddsKey);
                    Set<String> keys = oddsMap.keySet();
                    for (String key : keys) {
                        OddsBean value = oddsMap.get(key);
                        // Only stored odds with the same lottery type and the same handicap pass
                        // on their selection state. When several match, the last one in the
                        // TreeMap's key order wins.
                        if (type.equals(value.getLotNo()) && odds.getHandicap().equals(value.getHandicap())) {
                            odds.setSelectedStateMap(value.getSelectedStateMap());
                        }
                    }
                }
            }
        }
        // Beans are changed in place, so the returned list is the input list.
        return groups;


    }


    protected List<List<InstantGuessBean>> filterByLeague(List<List<InstantGuessBean>> beans) {
        List<List<InstantGuessBean>> matches = new ArrayList<>();
        // Null input yields an empty list, and null child lists are skipped.
        if (beans != null) {
            for (int i = 0; i < beans.size(); i++) {
                List<InstantGuessBean> group = new ArrayList<>();
                List<InstantGuessBean> children = beans.get(i);
                if (children != null) {
                    for (int j = 0; j < children.size(); j++) {
                        InstantGuessBean bindBean = children.get(j);
                        if (matchesLeagueFilter(bindBean)) {
                            // Kept beans are stamped with the current sport type and mode for the
                            // adapter.
                            bindBean.setGuessType(sportType);
                            bindBean.setDanCadeType(againstMode);
                            group.add(bindBean);
                        }
                    }
                }
                // Groups left empty by the filter are dropped. For example, [[A in L1, B in L2],
                // [C in L2]] with leagueList [L1] gives [[A]].
                if (group.size() > 0) {
                    matches.add(group);
                }
            }
        }
        return matches;

    }

    @Override
    public void onClick(View view) {
        try {
            int id = view.getId();
            switch (id) {

                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public void applyLeagues(List<String> leagues) {
        // The caller's list is kept by reference, so later clear calls in setLeagueFilter or
        // clearData also empty it.
        leagueList = leagues;
        // Filtering starts again from allMatches, so matches hidden by a previous filter come back
        // when they pass the new one.
        List<List<InstantGuessBean>> matches = filterByLeague(allMatches);
        adapter.setGroups(matches);
        adapter.notifyDataSetChanged();
        expandAllGroups();
    }


    protected void clearData() {
        // Guards against the adapter being null, which happens when initViews failed before
        // creating it.
        if (adapter != null && adapter.getGroups() != null) {
            adapter.getGroups().clear();
            adapter.notifyDataSetChanged();
        }
        // Resets the filter state so the next reply rebuilds leagueList and expands all groups.
        firstLoad = true;
        leagueFilter = "";
        leagueList.clear();
        instantGuessListView.setVisibility(View.GONE);
        showEmptyPage();
        ((InstantGuessCadeBaseActivity) activity).setGuanZhuCount(0);
    }

    @Override
    public void onQueryResult(ReturnBean bean, String methodName) {
        resultHandler.sendBean(bean, methodName, "single");
    }

    @Override
    public void errorCode_SUCCESS(BaseBean baseBean, String methodName) {
        try {
            AppUtil.dismissProgressDialog(progressDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> list, String methodName) {

    }

    @Override
    public void errorCallBack(String i, String s, String s1, String methodName) {
        // errorHandler must be set through setErrorHandler before any request fails.
        errorHandler.setProgressDialog(progressDialog);
        errorHandler.setContext(activity);
        errorHandler.setListener(this);
        // For these two codes and for the care request, the message text is passed empty; other
        // failures keep it unless the fragment has been paused.
        if ("2009".equals(s) || "1001".equals(s) || careRequestCode.equals(methodName)) {
            errorHandler.sendErrorMessage(i, s, "", methodName);
        } else {
            if (!visible) {
                s1 = "";
            }
            errorHandler.sendErrorMessage(i, s, s1, methodName);
        }
    }


    @Override
    public void errorCode_ERROR(String i, String s, String s1, String methodName) {
        try {
            // A failed full load always clears the list; failed hot and care loads clear it only
            // when reloadOnError is false.
            if (allRequestCode.equals(methodName)) {
                clearData();

            } else if (hotRequestCode.equals(methodName)) {
                if (!reloadOnError) {
                    clearData();
                }

            } else if (careRequestCode.equals(methodName)) {
                if (!reloadOnError) {
                    clearData();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    protected void showEmptyPage() {
        commonDefaultPageLayout.setNoBetDataLayoutShow(R.drawable.living_defult, emptyText);
        commonDefaultPageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the activity stored in onCreateView, so it is null before that call.
     */
    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseRequests();
    }

    @Override
    public void onPause() {
        super.onPause();
        visible = false;
    }

    protected void releaseRequests() {
        try {
            requestManager.removeListener(this);
            requestManager.cancelAll();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @Override
    public View createHeaderView() {
        // Inflated without a parent, so the layout params are set explicitly to full width and
        // content height.
        ViewGroup viewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(
                R.layout.buy_instant_guess_group_item_layout, null);
        viewGroup.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return viewGroup;
    }

    @Override
    public void updateHeaderView(View headerView, int groupPosition) {
        try {
            if (instantGuessListView != null) {
                InstantGuessAdapter adapter = (InstantGuessAdapter) instantGuessListView.getExpandableListAdapter();
                if (adapter != null) {
                    List<InstantGuessBean> buyJCZQMatchInfos = (List<InstantGuessBean>) adapter.getGroup(groupPosition);
                    // A null or empty group leaves the header as it was.
                    if (buyJCZQMatchInfos != null && buyJCZQMatchInfos.size() != 0) {

                        TextView mainText = (TextView) headerView
                                .findViewById(R.id.buy_jc_textview);
                        ImageView img = (ImageView) headerView
                                .findViewById(R.id.buy_jczq_title_icon);
                        // The arrow icon follows the group's expanded state.
                        if (instantGuessListView.isGroupExpanded(groupPosition)) {
                            img.setImageResource(R.drawable.buy_jczq_title_up);
                        } else {
                            img.setImageResource(R.drawable.buy_jczq_title_down);
                        }
                        StringBuffer stringBuffer = new StringBuffer();
                        // The text is built from the first match's formatted day and week, then
                        // the group size and a label; for example, a group of 3 matches ends with
                        // "3" followed by that label.
                        stringBuffer.append(BetUtils.formatDate(buyJCZQMatchInfos.get(0).getDay())).append("  ").append(buyJCZQMatchInfos.get(0).getWeek()).append("  ").append(buyJCZQMatchInfos.size()).append(activity.getString(R.string.jc_main_btn_text));
                        mainText.setText(stringBuffer.toString());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onProgress(ReturnBean bean, String requestCode) {
    }


    //只加载第一个有效的直播链接，且只加载一次
    protected void loadLiveLink(List<List<InstantGuessBean>> list) {
        try {
            // Once a link has loaded, later replies skip this block.
            if (!playLoaded) {
                String s = "";
                if (list != null && list.size() > 0) {
                    outer:
                    for (int i = 0; i < list.size(); i++) {
                        List<InstantGuessBean> tempList = list.get(i);
                        for (InstantGuessBean bindBean : tempList) {
                            String liveLink = bindBean.getLiveLink();
                            if (!TextUtils.isEmpty(liveLink)) {
                                s = liveLink;
                                // Stops at the first non-empty link, scanning groups and then
                                // matches in order.
                                break outer;
                            }
                        }
                    }
                }

                if (!TextUtils.isEmpty(s)) {
                    playWebView.getSettings().setJavaScriptEnabled(true);
                    playWebView.setWebViewClient(new CheckBoxClickListener(this));
                    playWebView.loadUrl(s);
                    // Set only when a link was found, so a reply with no links lets the next reply
                    // try again.
                    playLoaded = true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    public List<List<InstantGuessBean>> getMatches() {
        return adapter.getGroups();
    }

    public Map<String, TreeMap<String, OddsBean>> getOddsMap() {
        // Reads the adapter's selection map, not the oddsMap field.
        return adapter.getSelectedStateMap();
    }

    public void setOddsMap(Map<String, TreeMap<String, OddsBean>> oddsMap) {
        this.oddsMap = oddsMap;
        // The same map object is then held by both this fragment and the adapter.
        adapter.setSelectedStateMap(this.oddsMap);
    }

    public void notifyDataChanged() {
        adapter.notifyDataSetChanged();
    }

    public void refreshList() {
        adapter.notifyDataSetChanged();

    }

    public String getLotType() {
        return lotType;
    }

    public InstantGuessBean getMatch(int groupPosition, int childPosition) {
        // Positions index the displayed, league-filtered groups, not allMatches.
        return adapter.getGroups().get(groupPosition).get(childPosition);
    }

    @Override
    public void onBetResult(ReturnBean bean, String methodName) {
        resultHandler.sendBean(bean, methodName, "single");
    }

    /**
     * requestManager must be set before onCreate, because subclasses register with it in
     * initPresenter; storage, config and errorHandler are used from initViews and errorCallBack.
     */
    public void setRequestManager(GuessRequestService requestManager) {
        this.requestManager = requestManager;
    }

    public void setManager(LotteryManager manager) {
        this.manager = manager;
    }

    public void setStorage(PreferenceStore storage) {
        this.storage = storage;
    }

    public void setDateHelper(BetUtils dateHelper) {
        this.dateHelper = dateHelper;
    }

    public void setErrorHandler(ErrorMessageHandler errorHandler) {
        this.errorHandler = errorHandler;
    }

    public void setConfig(UserManager config) {
        this.config = config;
    }

    public void setController(CommonPopWindow controller) {
        this.controller = controller;
    }

    public String getLeagueFilter() {
        return leagueFilter;
    }

    public List<String> getLeagueList() {
        return leagueList;
    }

    public void setSportType(String sportType) {
        this.sportType = sportType;
    }

    public void setAgainstMode(boolean pattern) {
        // Also read when the adapter is built in initViews, so a change made after that does not
        // reach the adapter.
        this.againstMode = pattern;
    }

    public void setReloadOnError(boolean reloadOnError) {
        this.reloadOnError = reloadOnError;
    }
}
