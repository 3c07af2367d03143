/*
 * Shared base for the match list screens: it shows matches grouped into sections in a
 * pinned-header expandable list, narrowed by a league filter. A subclass supplies requestData,
 * which submits a request through liveDataService, and its errorCode_SUCCESS passes replies with
 * its own business key to handleMatchResult. handleMatchResult parses the reply, keeps the full
 * list in allMatches, filters it through leagueNames and hands the result to the adapter. The
 * setters must supply session, query, date, sportType, context, filter, errorHandler and
 * liveDataService before initViews runs, because initViews, loadPage and the callbacks use them
 * without null checks. When there is no network, an empty result or an error, the list is hidden
 * and commonDefaultPageLayout shows a message instead.
 */
package com.ralnerix.instantguess.fragment.match;

import android.app.ProgressDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.ApiActions;

import app.bet.submit.BetSubmitter;
import app.callbacks.ErrorCallback;
import app.match.adapter.MatchLiveAdapter;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import storage.PreferenceStore;

import fragment.FragmentRefreshListener;
import app.livematch.MatchLiveCallback;

import util.AppUtil;
import util.JsonUtils;
import util.NetworkUtils;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.PinnedHeaderExpandableListView;
import com.ralnerix.instantguess.component.guide.NoviceGuidanceView;
import com.ralnerix.instantguess.fragment.base.BaseFragment;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.match.MatchData;
import com.ralnerix.instantguess.model.match.MatchLiveData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own result, error, live-match and pinned-header callback, so the handler and service
 * objects call back into this fragment.
 */
public abstract class MatchBaseFragment extends BaseFragment implements ResultCallback, ErrorCallback,
        MatchLiveCallback,
        PinnedHeaderExpandableListView.HeaderUpdateListener
{
    @BindView(R.id.noviceGuidanceView)      protected NoviceGuidanceView noviceGuidanceView;
    @BindView(R.id.parentLayout)            protected RelativeLayout parentLayout;
    @BindView(R.id.playWebView)             protected WebView playWebView;
    @BindView(R.id.instantGuessListView)    PinnedHeaderExpandableListView  instantGuessListView;
    @BindView(R.id.commonDefaultPageLayout) CommonDefaultPageLayout         commonDefaultPageLayout;

    protected FragmentRefreshListener                           filter;
    /**
     * Built at field initialisation with this fragment as its callback; onDataReceived forwards
     * every reply to it.
     */
    protected ResultHandler dataHandler         = new ResultHandler(this);
    protected ErrorMessageHandler errorHandler;
    /**
     * Opened by loadPage, dismissed in errorCode_SUCCESS, and handed to errorHandler when an error
     * arrives.
     */
    protected ProgressDialog                                          loadingDialog = null;
    protected String                                                  date;
    protected String                                                  sportType;
    /**
     * Tab code passed to requestData: 3 selects the care empty message in showEmptyView, and 0
     * enables the one-time scroll in scrollToBottom.
     */
    protected int                                                     tabType       = 1;
    protected MatchLiveAdapter    adapter;
    /**
     * Unfiltered groups from the last reply; setLeagueNames refilters from here, and before the
     * first reply that produces an empty list.
     */
    protected List<List<MatchLiveData>>                               allMatches;
    /**
     * An empty list means no league filter, because isLeagueSelected then accepts every match.
     */
    protected List<String>                                            leagueNames   = new ArrayList<>();
    protected String                                                  leagueFilterText;
    protected UserManager                                             query;
    protected Context                                                 context;
    protected PreferenceStore                                         session;
    protected BetSubmitter                                            liveDataService;
    protected String                                                  matchId       = "";
    protected boolean                                                 careMode      = false;
    /**
     * One-shot flag, so scrollToBottom moves the list at most once per fragment instance.
     */
    private   boolean                                                 needScroll    = true;
    /**
     * True only while errorCode_ERROR runs clearMatches, so showEmptyView does not reset the saved
     * care list after a failed load.
     */
    private   boolean                                                 loadFailed    = false;
    /**
     * Business keys that each subclass submits and compares against the business of a reply before
     * handling it.
     */
    protected String resultTypeKey  = ApiActions.scoreListFinish;
    protected String currentTypeKey = ApiActions.scoreListCurrent;
    protected String scheduleTypeKey = ApiActions.scoreListSchedule;
    protected String careTypeKey = ApiActions.scoreListFocus;

    @Override
    public void initViews() {
        // The adapter is built from the injected fields, so the setters must run first; if
        // anything throws, the trace is printed and the first loadPage is skipped.
        try {
            adapter = new MatchLiveAdapter(activity, session, careMode, query, date, sportType);
            adapter.setEventListener(filter);
            instantGuessListView.setAdapter(adapter);
            instantGuessListView.setOnHeaderUpdateListener(this);
            loadPage(tabType);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public abstract void requestData(int type);

    /**
     * Without network it shows the retry page and sends nothing; otherwise it opens a loading
     * dialog on the context field and calls the subclass's requestData.
     */
    public void loadPage(int type) {
        try {
            if (!NetworkUtils.isNetworkAvailable(activity)) {
                showNetError();
            } else {
                loadingDialog = AppUtil.showProgressDialog(context, false);
                requestData(type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list with the default page showing the no-network image and text; tapping that
     * page reloads the current tabType through RetryClickListener.
     */
    protected void showNetError() {
        try {
            instantGuessListView.setVisibility(View.GONE);
            commonDefaultPageLayout.setVisibility(View.VISIBLE);
            commonDefaultPageLayout.setNoBetDataLayoutShow(R.drawable.no_wifi_img,
                    getResources().getString(R.string.no_net_text_tips));
            commonDefaultPageLayout.setOnClickListener(new RetryClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expands the groups already in the adapter, then switches tab and reloads; handleMatchResult
     * expands again once the new data arrives.
     */
    public void changeTab(int tabType) {
        expandAllGroups();
        this.tabType = tabType;
        loadPage(tabType);
    }

    /**
     * Expands every group so all children are visible, then installs GroupClickBlocker so a tap on
     * a group cannot collapse it; each data change in this class ends with a call here.
     */
    public void expandAllGroups() {
        for (int i = 0; i < adapter.getGroupCount(); i++)instantGuessListView.expandGroup(i);
        instantGuessListView.setOnGroupClickListener(new GroupClickBlocker(this));
    }

    @Override
    public View     createGroupView()                    {
        // Inflating with a null root drops the layout's root layout params, so full-width params
        // are set by hand on the next line.
        View groupView = LayoutInflater.from(activity).inflate(R.layout.match_live_data_group_item, null);
        groupView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return groupView;
    }

    @Override
    public void bindGroupView(View groupView, int groupPosition){
        try {
            List<MatchLiveData> objDatas = (List<MatchLiveData>) adapter.getGroup(groupPosition);
            if (objDatas != null && objDatas.size() != 0) {
                TextView groupTitle = (TextView) groupView.findViewById(R.id.groupTitle);
                groupTitle.setText(objDatas.get(0).getDate() + " " + objDatas.get(0).getWeek());
            }
            groupView.setOnClickListener(new EmptyClickListener(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empties the adapter when it has data, resets league filter state, hides the list and shows
     * the empty page for the current tab; errorCode_ERROR also comes here with loadFailed set.
     */
    public void clearMatches() {
        if (adapter == null || adapter.getGroups() == null) {
            // 不操作
        } else {
            adapter.getGroups().clear();
            adapter.notifyDataSetChanged();
        }
        leagueFilterText = "";
        // With the names cleared, the next reply shows every league until parseLeagueFilter fills
        // the list again.
        leagueNames.clear();
        instantGuessListView.setVisibility(View.GONE);
        showEmptyView(tabType);
    }

    protected void showEmptyView(int type) {
        // Only tab 3 resets the stored care list, under the key for sportType "zq" or "lq"; any
        // other sportType leaves storage untouched.
        if (type == 3) {
            if (!loadFailed && "zq".equals(sportType)) {
                CareEventManager.saveCareMatches(session, "", "zqCareEvents");
            } else if (!loadFailed && "lq".equals(sportType)) {
                CareEventManager.saveCareMatches(session, "", "lqCareEvents");
            }
            commonDefaultPageLayout.setNoBetDataLayoutShow(R.drawable.living_defult, activity.getResources().getString(
                    R.string.instant_guess__no_guanzhu_data_this));
        } else {
            commonDefaultPageLayout.setNoBetDataLayoutShow(R.drawable.living_defult, activity.getResources().getString(
                    R.string.no_match));
        }
        commonDefaultPageLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Example: with groups [[A in league X, B in Y], [C in Y]] and leagueNames [X], the adapter
     * gets one group [A]; the second group is dropped because nothing in it is left after
     * filtering.
     */
    public void handleMatchResult(ReturnBean result, String business) {
        MatchData matchData = JsonUtils.parseObject(result.getResult(), MatchData.class);
        List<List<MatchLiveData>> groups = new ArrayList<List<MatchLiveData>>();
        // The freshly created list is discarded at once; groups is whatever getMatchList returns,
        // possibly null.
        groups = matchData.getMatchList();
        allMatches = groups;
        // Care replies keep the league names this fragment already holds instead of replacing
        // them.
        if (!careTypeKey.equals(business)) {
            parseLeagueFilter(matchData.getLeagues());
        }
        // The check is on the unfiltered list, so a reply whose matches are all filtered out shows
        // the list with no groups rather than the empty page.
        if (groups != null && groups.size() != 0) {
            instantGuessListView.setVisibility(View.VISIBLE);
            commonDefaultPageLayout.setVisibility(View.GONE);
            adapter.setGroups(filterByLeague(groups));
            // filterByLeague runs again here, giving scrollToBottom its own list, separate from
            // the one given to the adapter.
            scrollToBottom(filterByLeague(groups));
            adapter.notifyDataSetChanged();
            expandAllGroups();
        } else {
            clearMatches();
        }
    }

    /**
     * Splits a comma-separated league string into leagueNames; a null or empty string keeps the
     * previous text and names. Example: "A,B" gives [A, B], and so does "A,B," because split drops
     * trailing empty strings.
     */
    protected void parseLeagueFilter(String leagueList) {
        try {
            if (!TextUtils.isEmpty(leagueList)) {
                leagueFilterText = leagueList;
                leagueNames.clear();
                String[] arr = leagueFilterText.split(",");
                for (int i = 0; i < arr.length; i++) {
                    leagueNames.add(arr[i]);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adopts the caller's list itself rather than a copy, so later changes the caller makes to it
     * change the filter too; an empty list shows every match.
     */
    public void setLeagueNames(List<String> leagues) {
        leagueNames = leagues;
        List<List<MatchLiveData>> groups = new ArrayList<List<MatchLiveData>>();
        groups = filterByLeague(allMatches);
        adapter.setGroups(groups);
        expandAllGroups();
    }

    /**
     * Builds new lists and leaves the input untouched; a null input gives an empty list, null
     * groups are skipped, and a group with no selected match is dropped, so group positions can
     * differ from allMatches.
     */
    protected List<List<MatchLiveData>> filterByLeague(List<List<MatchLiveData>> groups) {
        List<List<MatchLiveData>> filteredGroups = new ArrayList<List<MatchLiveData>>();
        if (groups != null) {
            for (int i = 0; i < groups.size(); i++) {
                List<MatchLiveData> children = new ArrayList<MatchLiveData>();
                List<MatchLiveData> group = groups.get(i);
                if (null != group) {
                    for (int j = 0; j < group.size(); j++) {
                        MatchLiveData data = group.get(j);
                        if (isLeagueSelected(data)) children.add(data);
                    }
                }
                if (children.size() > 0) filteredGroups.add(children);
            }
        }
        return filteredGroups;
    }

    protected boolean isLeagueSelected(MatchLiveData data) {
        return leagueNames.size() == 0 || leagueNames.contains(data.getLeagueName());
    }

    /**
     * Runs only on tab 0 and only once per instance. It counts all children across groups and
     * scrolls to count + 1; for example, groups of 3 and 2 matches scroll to position 6.
     */
    private void scrollToBottom(List<List<MatchLiveData>> groups) {
        if (tabType == 0 && needScroll) {
            int count = 0;
            for (int i = 0; i < groups.size(); i++) {
                List<MatchLiveData> group = groups.get(i);
                if (null != group) for (int j = 0; j < group.size(); j++)count++;
            }
            instantGuessListView.smoothScrollToPosition(count + 1);
            needScroll = false;
        }
    }

    @Override
    public void errorCallBack(String head, String code, String errorMsg, String business) {
        errorHandler.setProgressDialog(loadingDialog);
        errorHandler.setContext(activity);
        errorHandler.setListener(this);
        errorHandler.sendErrorMessage(head, code, "", business);
    }

    @Override
    public void errorCode_SUCCESS(BaseBean result, String business) {
        try {
            AppUtil.dismissProgressDialog(loadingDialog);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> result, String business) {

    }

    @Override
    public void errorCode_ERROR(String head, String code, String errorMsg, String business) {
        try {
            loadFailed = true;
            clearMatches();
        } catch (Exception e) {
            e.printStackTrace();
        }
        loadFailed = false;
    }

    @Override
    public void onDataReceived(ReturnBean result, String business) {
        dataHandler.sendBean(result, business, "single");
    }

    @Override
    public Context getContext() {
        return activity;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseResources();
    }

    /**
     * Detaches this fragment from the service and releases it; liveDataService must have been set
     * or onDestroy throws.
     */
    protected void releaseResources() {
        liveDataService.unregister(this);
        liveDataService.release();
    }

    public void setSession(PreferenceStore session) {
        this.session = session;
    }
    public void setTabType(int tabType) {
        this.tabType = tabType;
    }
    public void setLiveDataService(BetSubmitter btService) {
        this.liveDataService = btService;
    }
    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }
    public void setDate(String date) {
        this.date = date;
    }
    public void setSportType(String sportType) {
        this.sportType = sportType;
    }
    public String getLeagueFilterText() {
        return leagueFilterText;
    }
    public List<String> getLeagueNames() {
        return leagueNames;
    }
    public void setErrorHandler(ErrorMessageHandler errorHandler) {
        this.errorHandler = errorHandler;
    }
    public void setQuery(UserManager query) {
        this.query = query;
    }
    public void setFilter(FragmentRefreshListener eventListener) {
        filter = eventListener;
    }
    public void setContext(Context context) {
        this.context = context;
    }
}
