/*
 * Base for a match-list sub-screen: a ViewPager of result, current, schedule and care fragments
 * under a sliding tab bar, plus a league filter popup, a refresh button and a care-count badge.
 * initViews reads intent extras, lets the subclass register fragments, wires the pager and starts
 * a 60-second countdown. Through RefreshHandler, that countdown's updates reload the current tab.
 * currentTabIndex is shared with PageChangeListener, FilterCallback and RefreshHandler and decides
 * which fragment the filter, refresh and badge logic act on. Each pause submits the care matches,
 * and destroy stops the countdown.
 */
package com.ralnerix.instantguess.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.bet.submit.BetSubmitter;
import app.callbacks.CountDownCallback;
import app.callbacks.ErrorCallback;
import app.countdown.CountdownPresenter;
import events.MatchEventListener;
import app.callback.BetResultListener;
import app.callback.ProgressListener;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import storage.PreferenceStore;
import fragment.FragmentRefreshListener;

import api.ApiActions;

import util.NetworkUtils;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;
import com.ralnerix.instantguess.component.gunqiu.LeagueFilterPopWindow;
import com.ralnerix.instantguess.fragment.match.MatchBaseFragment;
import com.ralnerix.instantguess.fragment.match.MatchCareFragment;
import com.ralnerix.instantguess.fragment.match.MatchCurrentFragment;
import com.ralnerix.instantguess.fragment.match.MatchResultFragment;
import com.ralnerix.instantguess.fragment.match.MatchScheduleFragment;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.UserManager;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 比赛列表 - 子菜单基础界面
 */

public abstract class MatchCodeBaseActivity extends BaseFragmentActivity implements View.OnClickListener,
        MatchEventListener, ResultCallback, CountDownCallback, ErrorCallback, BetResultListener, ProgressListener, FragmentRefreshListener {

    /**
     * These view fields are assigned by MatchCodeBaseActivity_ViewBinding and are package-visible
     * so the helper classes in this package can reach them.
     */
    @BindView(R.id.childSlidingTabLayout)
    SlidingTabLayout childSlidingTabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.filterlayout)
    LinearLayout filterlayout;
    @BindView(R.id.filterTextView)
    TextView filterTextView;
    @BindView(R.id.filterIconView)
    ImageView filterIconView;
    @BindView(R.id.parentLayout)
    RelativeLayout parentLayout;
    @BindView(R.id.divideLineView)
    ImageView divideLineView;
    @BindView(R.id.zqLiveRefreshBtn)
    ImageView refreshBtn;
    @BindView(R.id.careEventNumbers)
    TextView careEventNumbers;

    /**
     * fetchCurrentFragment refreshes these four injected fragments directly, and subclasses also
     * register them in fragments by tab index.
     */
    @Inject
    protected MatchCurrentFragment currentFragment;

    @Inject
    protected MatchResultFragment resultFragment;

    @Inject
    protected MatchScheduleFragment scheduleFragment;

    @Inject
    protected MatchCareFragment careFragment;


    /**
     * Package-visible so RefreshHandler can restart the countdown.
     */
    @Inject
    CountdownPresenter countdownPresenter;

    @Inject
    private BetSubmitter betSubmitter;

    @Inject
    private PreferenceStore userInfoStore;

    @Inject
    private ErrorMessageHandler errorMessageHandler;

    @Inject
    private UserManager userManager;

    private FragmentsPagerAdapter pagerAdapter;

    private UserBean currentUser;

    private long lastBackTime;// 用来记录上次返回的时间点
    Context context = this;

    /**
     * FragmentsPagerAdapter reads titles by page position, so this order must match the tab
     * indices passed to addFragment.
     */
    protected String[] tabTitles = {"赛果", "即时", "赛程", "关注"};
    /**
     * List position equals tab index, as long as addFragments adds in tab order; toggleFilter
     * relies on this when it indexes by currentTabIndex.
     */
    private ArrayList<MatchBaseFragment> fragments = new ArrayList<MatchBaseFragment>();

    /**
     * Starts on tab 1; PageChangeListener overwrites it on every page selection.
     */
    int currentTabIndex = 1;

    private String userInfoTag = "InstantUserInfo";
    private ResultHandler resultHandler = new ResultHandler(this);

    private String tabTag = "InstantGuessTabActivity";
    /**
     * Request code that ties countdown callbacks to this screen; onUpdateDownCountTime ignores
     * other codes, and onDestroy stops this one.
     */
    protected String countTimeRequestCodeKey = "countTimeRequestCode";

    protected String requestTag = ApiActions.scoreListFocus;

    protected LeagueFilterPopWindow filterPopup = new LeagueFilterPopWindow();
    /**
     * Countdown length in seconds, used both at startup and on every restart in RefreshHandler.
     */
    protected int countTimeSeconds = 60;

    /**
     * The defaults of commandString, shellKey and playType are replaced by readIntentExtras before
     * any fragment sees them.
     */
    protected String commandString = ApiActions.analysisZqDash;
    private String shellKey = "zqCareEvents";
    private String playType = "zq";

    /**
     * Created during construction, so it is bound to the looper of the thread that built the
     * activity.
     */
    protected Handler handler = new RefreshHandler(this);

    private void readIntentExtras() {
        Intent intent = getIntent();
        // getStringExtra yields null for an absent key, so a missing extra replaces the default
        // with null.
        commandString = intent.getStringExtra("commansStr");
        shellKey = intent.getStringExtra("shellRwKey");
        playType = intent.getStringExtra("playType");

        currentUser = userManager.loadUser();
    }


    @Override
    protected void initViews() {
        // Do this first.
        readIntentExtras();

        // readIntentExtras must already have run, because addFragment hands commandString,
        // shellKey and playType to each fragment; the pager is wired afterwards because its
        // adapter counts the registered fragments.
        addFragments();

        initViewPager();
        initListeners();
    }

    private void initListeners() {
        // The callback is set before startCountdown so the very first updates reach this activity.
        countdownPresenter.setCallback(this);
        filterlayout.setOnClickListener(this);
        refreshBtn.setOnClickListener(this);
        startCountdown();
    }

    private void initViewPager() {
        pagerAdapter = new FragmentsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        childSlidingTabLayout.setViewPager(viewPager);
        childSlidingTabLayout.setOnTabSelectListener(this);

        // Opens on the tab at currentTabIndex, 1 unless changed.
        childSlidingTabLayout.setCurrentTab(currentTabIndex);
        // With four pages a limit of 3 keeps every page alive, since up to three pages on each
        // side of the current one are retained.
        viewPager.setOffscreenPageLimit(3);

        addPageListener();
    }

    private void addPageListener() {
        childSlidingTabLayout.addSlidingViewPageChangeListener(new PageChangeListener(this));
    }

    public abstract void addFragments();

    /**
     * Gives the fragment its tab index, the shared injected services and the intent values, then
     * appends it; the append order therefore fixes its list position.
     */
    protected void addFragment(MatchBaseFragment fragment, int tabIndex) {
        fragment.setTabType(tabIndex);
        fragment.setLiveDataService(betSubmitter);
        fragment.setSession(userInfoStore);
        fragment.setMatchId(commandString);
        fragment.setDate(shellKey);
        fragment.setSportType(playType);
        fragment.setErrorHandler(errorMessageHandler);
        fragment.setQuery(userManager);
        fragment.setFilter(this);
        // getParent returns the hosting group activity when this screen runs as a
        // MatchBaseActivity tab.
        fragment.setContext(getParent());

        fragments.add(fragment);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.match_zq_main_layout;

    }

    protected void startCountdown() {
        // Any running countdowns are stopped first, so repeated calls do not stack timers.
        countdownPresenter.stopAll();
        countdownPresenter.setTickEnabled(true);
        countdownPresenter.startCountdown(countTimeSeconds, countTimeRequestCodeKey);
    }


    /**
     * A showing popup is closed. Otherwise it opens only when the current fragment has non-empty
     * filter text and a non-null league list; if not, nothing happens. While open, the bar is
     * disabled and highlighted until FilterCallback undoes both on dismiss.
     */
    public void toggleFilter() {
        if (null != filterPopup) {
            if (filterPopup.isShowing()) {
                filterPopup.dismiss();
            } else {
                MatchBaseFragment fragment = fragments.get(currentTabIndex);
                if (!TextUtils.isEmpty(fragment.getLeagueFilterText()) && fragment.getLeagueNames() != null) {
                    filterPopup.setLeagueText(fragment.getLeagueFilterText());
                    filterPopup.setSelectedLeagues(fragment.getLeagueNames());
                    filterPopup.showFilter(getParent(), divideLineView);
                    // Re-enabled only by EnableFilterTask after the popup is dismissed.
                    filterlayout.setEnabled(false);
                    filterPopup.setOutsideTouchable(true);
                    filterPopup.setListener(new FilterCallback(this, fragment));
                    filterTextView.setTextColor(context.getResources().getColor(
                            R.color.app_common_blue_text));
                    filterIconView.setBackgroundResource(R.drawable.instant_selector_click_icon);
                }

            }
        }
    }

    final void delayEnableFilter() {
        // The Handler uses the calling thread's looper; it is reached from
        // FilterCallback.onDismissed.
        Handler handler = new Handler();
        handler.postDelayed(new EnableFilterTask(this), 200);
    }


    protected void hideFilter() {
        try {
            if (null != filterPopup && filterPopup.isShowing()) {
                filterPopup.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when the popup was showing and has been dismissed; a thrown exception
     * yields false.
     */
    protected boolean hideFilterIfShown() {
        try {
            if (null != filterPopup && filterPopup.isShowing()) {
                filterPopup.dismiss();
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes the popup if open; the method then returns false for every key, reporting it
        // as unhandled.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                try {
                    hideFilterIfShown();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                break;
        }
        return false;
    }


    @Override
    public void errorCode_SUCCESS(BaseBean data, String requestTag) {
        try {
            tabTag.equals(requestTag);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> data, String requestTag) {

    }

    @Override
    public void errorCode_ERROR(String errorTag, String errorCode, String message, String detailMessage) {

    }


    @Override
    public Context getContext() {

        return this;
    }

    @Override
    public void onTabSelect(int tabType) {

    }

    @Override
    public void onTabReselect(int tabType) {

    }

    @Override
    public void onCareCountChanged() {
        refreshCareCount();
    }

    // 刷新关注数量
    public void refreshCareCount() {
        // 关注数据
        int careCounts = CareEventManager.countCareMatches(userInfoStore, shellKey);

        // Example: 5 care matches with a logged-in user shows "5". A count of 0, or any count
        // while logged out, hides the badge, and on the care tab (index 3) also clears that
        // fragment's matches.
        if (careCounts == 0 || !userManager.isLoggedIn()) {
            careEventNumbers.setVisibility(View.GONE);

            if (currentTabIndex == 3) {
                careFragment.clearMatches();
            }

        } else {
            careEventNumbers.setText(String.valueOf(careCounts));
            careEventNumbers.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onProgress(ReturnBean returnBean, String mCommand) {

    }

    @Override
    public void errorCallBack(String code, String responseId, String message, String errorDetail) {

    }

    @Override
    protected void onResume() {
        super.onResume();

        //刷新关注数量
        refreshCareCount();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Runs on every pause, so the care matches are submitted each time the screen leaves the
        // foreground.
        saveUserState();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        countdownPresenter.stopByThreadId(countTimeRequestCodeKey);
        countdownPresenter.removeItem(this);
    }

    private void saveUserState() {
        // Reads the care matches stored under shellKey and submits them with requestTag and
        // commandString.
        String careMatches = CareEventManager.getCareMatches(userInfoStore, shellKey);

        betSubmitter.submit(requestTag, commandString, requestTag, careMatches, true);
    }

    @Override
    public void onBetResult(ReturnBean returnBean, String requestID) {
        resultHandler.sendBean(returnBean, requestID, "single");
    }


    @Override
    public void onUpdateDownCountTime(long millis, String requestCode) {
        // Only updates for this screen's request code post an empty message; RefreshHandler then
        // restarts the countdown and reloads the tab on its own thread.
        if (countTimeRequestCodeKey.equals(requestCode)) {
            handler.obtainMessage().sendToTarget();
        }
    }


    /**
     * Count comes from fragments and titles from tabTitles by position, so fragments must not
     * outnumber the titles.
     */
    private class FragmentsPagerAdapter extends FragmentPagerAdapter {

        public FragmentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }


    @Override
    public void onClick(View v) {
        try {
            // Dispatches by view id to refresh or filter; exceptions from either are printed and
            // swallowed.
            switch (v.getId()) {
                case R.id.zqLiveRefreshBtn:
                    onRefreshClick();
                    break;
                case R.id.filterlayout:
                    toggleFilter();
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onRefreshClick() {
        Animation rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate_btn);
        // The spin plays on every click, even when offline; the reload happens only with a network
        // connection.
        refreshBtn.startAnimation(rotateAnimation);
        if (!NetworkUtils.isNetworkAvailable(this)) {
            ToastUtils.showToast(this, "网络断开链接");
        } else {
            fetchCurrentFragment();
        }
    }

    final void fetchCurrentFragment() {
        // Maps the index to the injected fragment fields rather than the fragments list; indices
        // outside 0–3 do nothing, and each fragment is asked to changeTab with its own index.
        if (currentTabIndex == 0) {
            resultFragment.changeTab(currentTabIndex);
        } else if (currentTabIndex == 1) {
            currentFragment.changeTab(currentTabIndex);
        } else if (currentTabIndex == 2) {
            scheduleFragment.changeTab(currentTabIndex);
        } else if (currentTabIndex == 3) {
            careFragment.changeTab(currentTabIndex);
        }
    }


    // 重写回退方法
    @Override
    public void onBackPressed() {
        try {
            // 判断两次返回时间差
            if (lastBackTime + 3000L > System.currentTimeMillis()) {
                qmActivityManager.clearWebViewDatabases(context);
                super.onBackPressed();
            } else {
                ToastUtils.showToast(this, R.string.exit_app);
                lastBackTime = System.currentTimeMillis();
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
