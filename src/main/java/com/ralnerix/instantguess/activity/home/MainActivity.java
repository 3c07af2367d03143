/*
 * Home screen that hosts the app's main tabs as embedded activities. On create it removes the
 * title bar, registers for and requests a version check, builds the tab host with one tab per
 * HomeTabs label, and sends an app activation report. Fetched data goes to onFetched and is handed
 * to ResultHandler. A "versionUpdate" success whose tag is "0" starts a silent update. New intents
 * can switch tabs by an explicit index or by a turn point. The static tabHost lets other classes
 * reach the tab host.
 */
package com.ralnerix.instantguess.activity.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import app.callback.FetchListener;

import presenter.LiveDataPresenter;

import util.AppUtil;
import util.DensityUtil;
import util.JsonUtils;

import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;
import app.tabs.HomeTabs;

import util.RequestSender;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.quanmincai.update.UpdateAgent;
import com.quanmincai.update.UpdateResponse;

import java.util.List;

import roboguice.activity.RoboActivityGroup;

public class MainActivity extends RoboActivityGroup implements ResultCallback, ErrorCallback,
        FetchListener {
    /**
     * Static so other classes can reach it. setupTabs sets it, and onDestroy clears it when it
     * still belongs to the instance being destroyed.
     */
    public static TabHost tabHost = null;
    private TabWidget tabWidget;
    @Inject
    private RequestSender dataCollectTool;
    @Inject
    private LiveDataPresenter versionUpdateService;

    /**
     * Bound to this activity as its callback; handleVersionUpdate runs only when errorCode_SUCCESS
     * gets the message "versionUpdate", the same key passed to loadLiveData.
     */
    private ResultHandler dataLoader = new ResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            this.requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_main_layout);
            // The listener is registered before the request is made, and onDestroy removes it
            // again.
            versionUpdateService.addListener((FetchListener) this);
            versionUpdateService.loadLiveData("versionUpdate");

            // setupTabs must run before addAllTabs, because TabHost requires setup before any tab
            // is added.
            setupTabs();
            addAllTabs();
            // An exception anywhere in this block is printed and swallowed, skipping the remaining
            // steps; for example, a failed layout inflation leaves no tabs and sends no activation
            // report.
            dataCollectTool.sendRequest(dataCollectTool.startAppKey, "app_activate");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // 根据html5跳转到页面
        handleTurnByHtml(intent);
        // 根据turnBean中的point跳转页面
        handleTurnPoint(intent);
    }

    private void setupTabs() {
        tabHost = (TabHost) findViewById(R.id.tabhost);
        try {
            tabWidget = (TabWidget) findViewById(android.R.id.tabs);
            tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabWidget.getLayoutParams();
            // Screens at least 1440 pixels wide get a 50dp tab bar; narrower screens keep the
            // height from the layout file.
            if (DensityUtil.getScreenWidth(this) >= 1440) {
                layoutParams.height = DensityUtil.dip2px(50.0F, this);
            }
            tabWidget.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setup is given the local activity manager because each tab's content is an Intent that
        // starts an embedded activity.
        tabHost.setup(getLocalActivityManager());
        tabHost.setOnTabChangedListener(new MainTabChangeListener(this));
    }

    private void addAllTabs() {
        for (int tabIndex = 0; tabIndex < HomeTabs.tabLabels.length; tabIndex++) {
            addTab(tabIndex);
        }
    }

    private void addTab(int tabIndex) {
        TabHost.TabSpec spec = tabHost.newTabSpec(HomeTabs.getTabKey(tabIndex))
                .setIndicator(HomeTabs.createTabView(this, tabIndex))
                .setContent(HomeTabs.createTabIntent(this, tabIndex));
        TabWidget tabWidget = tabHost.getTabWidget();
        int tabCount = tabHost.getChildCount();
        tabHost.addTab(spec);
    }

    /**
     * Depends on the static tabHost that setupTabs assigned.
     */
    public void selectTab(int tabIndex) {
        tabHost.setCurrentTab(tabIndex);
    }

    @Override
    public void onFetched(ReturnBean returnBean, String requestCode) {
        dataLoader.sendBean(returnBean, requestCode, "single");
    }

    @Override
    public void errorCallBack(String code, String message, String platform, String requestCode) {

    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String message) {

        if ("versionUpdate".equals(message)) {
            handleVersionUpdate(bean);
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> bean, String message) {

    }

    @Override
    public void errorCode_ERROR(String code, String message, String platform, String requestCode) {

    }

    private void handleVersionUpdate(BaseBean bean) {
        try {
            ReturnBean returnBean = (ReturnBean) bean;
            UpdateResponse updateResp = JsonUtils.fromJson(
                    returnBean.getResult(), UpdateResponse.class);
            // Nothing happens when the JSON gives no object or a tag other than "0"; parsing
            // errors and a non-ReturnBean bean are caught below.
            if (null != updateResp && "0".equals(updateResp.getTag())) {
                UpdateAgent.setUpdateResponse(updateResp);
                UpdateAgent.silentUpdate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        versionUpdateService.removeListener(this);
        // The static field is cleared only when it belongs to this activity, because tabHost comes
        // from this activity's layout. A newer MainActivity that has already replaced it keeps its
        // own reference.
        if (tabHost != null && tabHost.getContext() == this) {
            tabHost = null;
        }
    }

    @Override
    public Context getContext() {
        return this;
    }


    /**
     * 根据turnBean中的point跳转页面
     */
    private void handleTurnPoint(Intent intent) {
        try {
            // Points are matched as channel id plus "://" plus a name. "mainActivity" and
            // "expertList" both select tab 0, "moreNews" selects tab 1, and any other point
            // changes nothing.
            String userUniqueMark = AppUtil.getChannelId(this) + "://";
            TurnPageBean turnPageBean = intent.getParcelableExtra("turnBean");
            if (turnPageBean != null) {
                if ((userUniqueMark + "mainActivity").equals(turnPageBean.getPoint())) {
                    tabHost.setCurrentTab(0);
                } else if ((userUniqueMark + "expertList").equals(turnPageBean.getPoint())) {
                    tabHost.setCurrentTab(0);
                } else if ((userUniqueMark + "moreNews").equals(turnPageBean.getPoint())) {
                    tabHost.setCurrentTab(1);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 根据html5跳转到页面
     */
    private void handleTurnByHtml(Intent intent) {
        try {
            if (intent.getBooleanExtra("isTurnByHtml", false)) {
                int mainTabIndex = intent.getIntExtra("mainTabIndex", 0);
                // Only indices 0 to 4 are applied; a missing index defaults to 0, and a negative
                // or larger index leaves the current tab unchanged.
                if (mainTabIndex >= 0 && mainTabIndex <= 4) {
                    tabHost.setCurrentTab(mainTabIndex);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
