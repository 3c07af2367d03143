/*
 * Builds the home tab screen. It binds the page's sections and registers itself as listener with
 * the ticket, config and live-match services, then fires one request per section on each resume
 * while the network is connected. Each request carries a request-code string that comes back as
 * the tag, and errorCode_SUCCESS and errorCode_ERROR route on that tag to a handler. The handler
 * parses the JSON result and fills one section or the preference store. Listener registration in
 * initViews is paired with removal in onDestroy, and a second back press within three seconds
 * exits.
 */
package com.ralnerix.instantguess.activity.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import app.callback.BetResultListener;
import app.callback.LoadListener;

import app.callbacks.ErrorCallback;

import app.bet.submit.BetSubmitter;
import app.livematch.MatchLiveCallback;
import app.lottery.ticket.TicketPresenter;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.ConfigResourceService;

import api.ApiActions;

import storage.PreferenceStore;

import util.DensityUtil;
import util.PopupManager;
import util.JsonUtils;
import util.NetworkUtils;
import util.AppUtil;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.homePage.HomeAdFlipperLayout;
import com.ralnerix.instantguess.component.homePage.HomeBottomLayout;
import com.ralnerix.instantguess.component.homePage.HomeMidLayout;
import com.ralnerix.instantguess.component.homePage.HomeMiddleAdFlipperLayout;
import com.ralnerix.instantguess.component.homePage.HomeNestedScrollView;
import com.ralnerix.instantguess.component.homePage.HomeTopFunctionLayout;
import com.ralnerix.instantguess.component.homePage.HomeTopTitle;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.constants.FormatSettingManager;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.FlipperImgBean;
import com.ralnerix.instantguess.model.FormatIconDataBean;
import com.ralnerix.instantguess.model.PopularPrizesBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.homehotmatch.HotMatchBaseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */

public class TabIndexActivity extends BaseFragmentActivity implements ResultCallback, ErrorCallback, BetResultListener, LoadListener, MatchLiveCallback {
    @BindView(R.id.smoothRefreshLayout)
    SmoothRefreshLayout smoothRefreshLayout;
    @BindView(R.id.homeTopTitle)
    HomeTopTitle homeTopTitle;
    @BindView(R.id.homeNestedScrollView)
    HomeNestedScrollView homeNestedScrollView;
    @BindView(R.id.homeAdFlipperLayout)
    HomeAdFlipperLayout homeAdFlipperLayout;


    @BindView(R.id.homeTopFunctionLayout)
    HomeTopFunctionLayout homeTopFunctionLayout;
    @BindView(R.id.homeMidLayout)
    HomeMidLayout homeMidLayout;
    @BindView(R.id.homeBottomLayout)
    HomeBottomLayout homeBottomLayout;
    @BindView(R.id.parentLayout)
    FrameLayout parentLayout;
    @BindView(R.id.homeMiddleAdFlipperLayout)
    HomeMiddleAdFlipperLayout homeMiddleAdFlipperLayout;

    @Inject
    private TicketPresenter homeHotMatchesService;
    @Inject
    private ConfigResourceService configResourceService;
    @Inject
    private CareEventManager matchLiveDataManager;
    @Inject
    private PreferenceStore shellRw;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;
    @Inject
    private PopupManager qmcPopWindowUtil;
    @Inject
    private AppUtil commonUtil;
    @Inject
    private UserManager userUtils;
    @Inject
    private BetSubmitter matchLiveService;
    @Inject
    private FormatSettingManager formatSettingManager;
    /**
     * The four service listener callbacks at the end of the class all forward their results here.
     * It is built with this activity, which also implements ResultCallback and ErrorCallback.
     */
    protected ResultHandler errorHandlerCallback = new ResultHandler(this);



    /**
     * Aliases of this, passed where a Context or Activity is needed: the exit toast, exitApp and
     * the popup.
     */
    private Context context = this;
    private Activity activity = this;
    /**
     * Time of the last back press that only showed the toast. It starts at 0, so the first press
     * never exits.
     */
    private long lastBackPressTime;
    private boolean hasWindowFocused = false;


    /**
     * Each request code is sent as its request's tag and compared with the tag in
     * errorCode_SUCCESS and errorCode_ERROR, so all of these values must be distinct.
     */
    private String hotMatchesRequestCode = "hotMatchesRequestCode";

    private String popularPrizesRequestCode = "popularPrizesRequestCode";

    private String advertImageRequestCode = "advertImageRequestCode";

    private String scrollMarketRequestCode = "scrollMarketRequestCode";

    private String middleAdverRequestCode = "middleAdverRequestCode";

    /**
     * This string is also the config key used in requestHomeFunctionalZone.
     */
    private String homeFunctionalZoneRequestCode = "HomeFunctionalZone";


    //足球的收藏赛事
    private String updateZqFocusEventsRequestCode = "updateZqFocusEvents";


    //篮球的收藏赛事
    private String updateLqFocusEventsRequestCode = "updateLqFocusEvents";


    @Override
    protected void initViews() {
        initTopViews();
        // Listeners are attached before requestLiveFocusEvents submits, so the focus results have
        // a callback to arrive at.
        bindDataSources();
        setupRefreshLayout();
        requestLiveFocusEvents();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_index_layout;
    }

    private void initTopViews() {

        // Fills the top icons from formatSettingManager and userUtils before any server config
        // arrives. The same call is the fallback when the functional-zone request fails.
        homeTopFunctionLayout.setTopForthIconData(formatSettingManager, userUtils);
        homeNestedScrollView.setHomeTopTitle(homeTopTitle);
        homeNestedScrollView.setOnScrollChangeListener(new IndexScrollListener(this));

    }


    private void setupRefreshLayout() {
        // Pull-down refresh is on, while load-more and over-scroll are off. The refresh is ended
        // by refreshComplete in errorCode_SUCCESS.
        smoothRefreshLayout.setDisableRefresh(false);
        smoothRefreshLayout.setDisableLoadMore(true);
        smoothRefreshLayout.setEnableOverScroll(false);
        smoothRefreshLayout.setEnableKeepRefreshView(true);
        QmcRefreshHeader header = new QmcRefreshHeader(this);
        // Adds 4 dp of padding above and below the header, converted to pixels for this display.
        header.setPadding(0, DensityUtil.dpToPx(4f, this), 0, DensityUtil.dpToPx(4f, this));
        smoothRefreshLayout.setHeaderView(header);
        smoothRefreshLayout.setDisableWhenAnotherDirectionMove(true);

        smoothRefreshLayout.setOnRefreshListener(new IndexRefreshListener(this));

    }


    private void bindDataSources() {
        // The casts pick the interface each setter takes. addItem, register and
        // registerRefreshListener are mirrored by removeItem and the two unregister calls in
        // onDestroy.
        homeHotMatchesService.addItem((LoadListener) this);
        configResourceService.setBetResultListener((BetResultListener) this);
        matchLiveService.setMatchLiveCallback((MatchLiveCallback) this);

        matchLiveService.registerRefreshListener(this);
        configResourceService.register(this);

    }

    private void handleHotMatches(ReturnBean result) {
        try {
            // One result holds both sports: the "football" and "basketball" objects are parsed
            // from the same JSON string and tagged with their type. The list always gets two
            // entries in that order, and a null parse result is still added.
            List<HotMatchBaseBean> dataList = new ArrayList<>();
            if (result != null) {
                HotMatchBaseBean footballMatches = JsonUtils.parseObject("football", result.getResult(), HotMatchBaseBean.class);
                HotMatchBaseBean bsketBallMatches = JsonUtils.parseObject("basketball", result.getResult(), HotMatchBaseBean.class);

                if (footballMatches != null)
                    footballMatches.setType("football");
                if (bsketBallMatches != null)
                    bsketBallMatches.setType("basketball");

                dataList.add(footballMatches);
                dataList.add(bsketBallMatches);

                homeMidLayout.setDataList(dataList);
            } else {
                homeMidLayout.setDataList(null);
            }
        } catch (Exception e) {
            // Any parse or layout exception ends the same way as a null result: the middle section
            // is given null.
            e.printStackTrace();
            homeMidLayout.setDataList(null);
        }
    }

    private void handlePopularPrizes(ReturnBean result) {
        try {
            if (result != null) {
                // Same pattern as hot matches: a null result or an exception hands the bottom
                // section null.
                List<PopularPrizesBean> popularPrizesBeanList = JsonUtils.parseList(result.getResult(), PopularPrizesBean.class);
                homeBottomLayout.setPrizesBeanList(popularPrizesBeanList);
            } else {
                homeBottomLayout.setPrizesBeanList(null);
            }
        } catch (Exception e) {
            e.printStackTrace();
            homeBottomLayout.setPrizesBeanList(null);
        }
    }


    private void handleAdFlipper(ReturnBean result) {
        // A null result leaves the top flipper's images as they are. No catch is here, so a parse
        // exception falls through to the catch in errorCode_SUCCESS.
        if (result != null) {
            List<FlipperImgBean> ImgBeanList = JsonUtils.parseList(result.getResult(), FlipperImgBean.class);
            homeAdFlipperLayout.setDataList(ImgBeanList, userUtils);
        }
    }


    private void handleMiddleAdFlipper(ReturnBean result) {
        if (result != null) {
            List<FlipperImgBean> ImgBeanList = JsonUtils.parseList(result.getResult(), FlipperImgBean.class);
            homeMiddleAdFlipperLayout.setDataList(ImgBeanList, userUtils);
            // The middle flipper becomes visible only after a successful reply, and
            // errorCode_ERROR hides it with GONE.
            homeMiddleAdFlipperLayout.setVisibility(View.VISIBLE);

        }
    }


    private void handleFormatIcons(ReturnBean result) {
        if (result != null) {
            List<FormatIconDataBean> iconDataBeanList = JsonUtils.parseList(result.getResult(), FormatIconDataBean.class);
            // A null or empty icon list keeps the current icons and skips caching, so the last
            // stored JSON stays in place.
            if (iconDataBeanList == null || iconDataBeanList.size() == 0)
                return;
            homeTopFunctionLayout.notifyData(iconDataBeanList);
            // The raw result JSON is cached, not the parsed list, under store "formatSetting" and
            // key "formatSettingTopIcon". errorCode_ERROR overwrites it with "".
            shellRw.putString("formatSetting", "formatSettingTopIcon", result.getResult());
        }
    }


    @Override
    public void errorCode_SUCCESS(BaseBean result, String tag) {
        try {
            // Runs for every tag before routing, so any successful reply ends the pull-to-refresh,
            // whatever section it belongs to. errorCode_ERROR never calls it.
            smoothRefreshLayout.refreshComplete();
            if (hotMatchesRequestCode.equals(tag)) {
                handleHotMatches((ReturnBean) result);
            } else if (popularPrizesRequestCode.equals(tag)) {

                handlePopularPrizes((ReturnBean) result);
            } else if (advertImageRequestCode.equals(tag)) {
                handleAdFlipper((ReturnBean) result);
            } else if (scrollMarketRequestCode.equals(tag)) {
                // The flag is true here and false in errorCode_ERROR. setScrollData receives the
                // uncast BaseBean.
                setScrollViewGone(true);
                homeTopFunctionLayout.setScrollData(result);
            } else if (updateZqFocusEventsRequestCode.equals(tag)) {
                // The football and basketball focus lists are saved under "zqCareEvents" and
                // "lqCareEvents".
                handleCareEvents((ReturnBean) result, "zqCareEvents");
            } else if (updateLqFocusEventsRequestCode.equals(tag)) {
                handleCareEvents((ReturnBean) result, "lqCareEvents");
            } else if (middleAdverRequestCode.equals(tag)) {
                handleMiddleAdFlipper((ReturnBean) result);
            } else if (homeFunctionalZoneRequestCode.equals(tag)) {
                handleFormatIcons((ReturnBean) result);
            }
        } catch (Exception e) {
            // Exceptions are printed and dropped, including a ClassCastException when a result is
            // not a ReturnBean.
            e.printStackTrace();
        }
    }


    private void handleCareEvents(ReturnBean result, String sportType) {
        // A null result stores "" for that sport. Otherwise only the "events" field of the result
        // JSON is stored.
        if (result == null) {
            matchLiveDataManager.saveCareMatches(shellRw, "", sportType);
        } else {
            String careEventStr = JsonUtils.getString("events", result.getResult());
            matchLiveDataManager.saveCareMatches(shellRw, careEventStr, sportType);
        }
    }

    /**
     * List results are ignored, since every request here is handled as a single bean.
     */
    @Override
    public void errorCode_SUCCESS(List<BaseBean> resultList, String tag) {
    }

    @Override
    public void errorCode_ERROR(String requestCode, String errorCode, String errorMsg, String tag) {
        try {
            // The ad image tag has no branch, so a failed top-ad request leaves the flipper
            // showing its last images.
            if (hotMatchesRequestCode.equals(tag)) {
                homeMidLayout.setDataList(null);
            } else if (popularPrizesRequestCode.equals(tag)) {
                homeBottomLayout.setPrizesBeanList(null);
            } else if (scrollMarketRequestCode.equals(tag)) {
                setScrollViewGone(false);
            } else if (updateZqFocusEventsRequestCode.equals(tag)) {
                // Only error code "1001" stores "" for the focus list. Any other code keeps the
                // events saved before.
                if ("1001".equals(errorCode)) {
                    handleCareEvents(null, "zqCareEvents");
                }
            } else if (updateLqFocusEventsRequestCode.equals(tag)) {
                if ("1001".equals(errorCode)) {
                    handleCareEvents(null, "lqCareEvents");
                }
            } else if (middleAdverRequestCode.equals(tag)) {
                homeMiddleAdFlipperLayout.setVisibility(View.GONE);
            } else if (homeFunctionalZoneRequestCode.equals(tag)) {
                // Clears the cached icon JSON, then reapplies the icons from formatSettingManager
                // and userUtils, as in initTopViews.
                shellRw.putString("formatSetting", "formatSettingTopIcon", "");
                homeTopFunctionLayout.setTopForthIconData(formatSettingManager, userUtils);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void errorCallBack(String requestCode, String errorCode, String errorMsg, String tag) {
        qmcErrorHandler.setContext(this);
        qmcErrorHandler.setListener(this);
        // The handler is pointed at this activity before each send. The error message is replaced
        // by "", so only the request code, error code and tag are passed on.
        qmcErrorHandler.sendErrorMessage(requestCode, errorCode, "", tag);
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onBackPressed() {

        try {
            //3秒内再次按返回键退出应用
            long curTime = System.currentTimeMillis();
            // Example: a first press at 10000 ms stores 10000. A second press at 12500 exits
            // because 13000 > 12500. A press at 13500 instead shows the toast again and restarts
            // the window from 13500.
            if (lastBackPressTime + 3000 > curTime) {
                qmActivityManager.exitApp(activity);
                super.onBackPressed();
            } else {
                ToastUtils.showResource(context, R.string.exit_app);
                lastBackPressTime = curTime;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onResume() {

        super.onResume();
        // When offline, only the middle and bottom sections are cleared. The ads, icons and scroll
        // bar keep what they showed.
        if (!NetworkUtils.isNetworkConnected(this)) {
            ToastUtils.showMessage(this, "网络断开链接");
            homeMidLayout.setDataList(null);
            homeBottomLayout.setPrizesBeanList(null);
        } else {
            // All six section requests run on every connected resume, while the focus lists are
            // requested only once, from initViews.
            requestHomeFunctionalZone();
            requestHotMatches();
            requestPopularPrizes();
            requestAdvertImage();
            requestScrollMarket();
            requestMiddleAdvert();
            // The first popup comes from onWindowFocusChanged, so this check shows it only on
            // resumes after that.
            if (hasWindowFocused)
                showPopWindow();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Set on the first focus gain so later resumes show the popup directly.
        if (hasFocus && !hasWindowFocused) {
            hasWindowFocused = true;
            showPopWindow();
        }
    }

    private void showPopWindow() {
        qmcPopWindowUtil.showAlert(activity, parentLayout, "homePage");
    }


    @Override
    protected void onPause() {
        super.onPause();

        //停止所有的视图滚动
        homeTopFunctionLayout.stopRolling(false);

    }


    private void setScrollViewGone(boolean flag) {
        // Passes the flag straight to setCrollViewGone: true after a scroll-bar success, false
        // after a failure.
        homeTopFunctionLayout.setCrollViewGone(flag);
    }


    final void requestHomeFunctionalZone() {
        // Each config request pairs a server key with the tag its reply is routed by.
        configResourceService.requestConfig("HomeFunctionalZone", homeFunctionalZoneRequestCode);
    }

    final void requestHotMatches() {
        // Hot matches and popular prizes both come from homeHotMatchesService, using different
        // load methods and tags.
        homeHotMatchesService.loadTicketList(hotMatchesRequestCode);
    }

    final void requestPopularPrizes() {
        homeHotMatchesService.loadTicketStatus(popularPrizesRequestCode);
    }

    final void requestAdvertImage() {
        configResourceService.requestConfig("AppHomePicture", advertImageRequestCode);
    }


    private void requestScrollMarket() {
        configResourceService.requestConfig("AppHomeScrollbar", scrollMarketRequestCode);
    }


    private void requestLiveFocusEvents() {

        // Focus lists are fetched only for a logged-in user. Otherwise the stored lists are left
        // untouched.
        if (userUtils.isLoggedIn()) {

            /********************足球************************/
            matchLiveService.submit(updateZqFocusEventsRequestCode, ApiActions.analysisZqDash, ApiActions.getFocus, "", false);

            /********************篮球************************/
            matchLiveService.submit(updateLqFocusEventsRequestCode, ApiActions.analysisLqDash, ApiActions.getFocus, "", false);
        }
    }


    final void requestMiddleAdvert() {
        configResourceService.requestConfig("HomeMiddlePicture", middleAdverRequestCode);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registrations made in bindDataSources, and calls release only after
        // matchLiveService is unregistered.
        homeHotMatchesService.removeItem(this);
        configResourceService.unregister(this);
        matchLiveService.unregister(this);
        matchLiveService.release();
    }


    @Override
    public void onLoaded(ReturnBean model, String requestCode) {
        // All four callbacks forward the same way, with the request code as tag and "single",
        // whether the load succeeded or failed.
        errorHandlerCallback.sendBean(model, requestCode, "single");
    }

    @Override
    public void onLoadFailed(ReturnBean model, String requestCode) {
        errorHandlerCallback.sendBean(model, requestCode, "single");
    }

    @Override
    public void onBetResult(ReturnBean model, String requestCode) {
        errorHandlerCallback.sendBean(model, requestCode, "single");
    }

    @Override
    public void onMatchLiveResult(ReturnBean model, String requestCode) {
        errorHandlerCallback.sendBean(model, requestCode, "single");
    }



}
