/*
 * Hosts the app's main tab screen. onCreate removes the title bar, inflates the layout and
 * prepares the TabHost, then adds one tab for each entry in MainTabHelper.tabTitles; each tab runs
 * its own activity through the group's local activity manager. Results delivered through onFetched
 * go to a ResultHandler built with this activity as its callback. Only the 'versionUpdate' tag is
 * acted on in errorCode_SUCCESS, and it triggers a silent update when the parsed response carries
 * tag '0'.
 */
package com.ralnerix.instantguess.passpage;

import android.content.Context;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import app.callback.FetchListener;
import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import presenter.LiveDataPresenter;

import util.DensityUtil;
import util.JsonUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.quanmincai.update.UpdateAgent;
import com.quanmincai.update.UpdateResponse;

import java.util.List;

import roboguice.activity.RoboActivityGroup;

public class PassMainActivity extends RoboActivityGroup implements ResultCallback,ErrorCallback, FetchListener {
    /**
     * Being public and static, the host can be reached from any class, and each onCreate replaces
     * it with the new one.
     */
    public static TabHost tabHost = null;
    private TabWidget tabWidget;
    @Inject
    private LiveDataPresenter versionUpdateService;
    private ResultHandler presenter = new ResultHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView, or the
        // framework throws.
        requestWindowFeature(1);
        setContentView(R.layout.activity_main_layout);
        initTabHost();
        initTabs();
    }

    private void initTabHost() {
        tabHost = (TabHost) findViewById(R.id.tabhost);
        // Only the tab bar styling is guarded. If it fails, the default bar is kept and the setup
        // below still runs.
        try {
            tabWidget = (TabWidget) findViewById(android.R.id.tabs);
            // Divider mode 0 turns the dividers between tab indicators off.
            tabWidget.setShowDividers(0);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) tabWidget.getLayoutParams();
            // On screens at least 1440 px wide the bar height is set to 50 dp; narrower screens
            // keep the height from the layout.
            if (DensityUtil.getScreenWidth(this) >= 1440) {
                layoutParams.height = DensityUtil.dip2px(50.0F, this);
            }
            tabWidget.setLayoutParams(layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // setup with the local activity manager must run before any addTab, because the tab
        // contents here are intents that start activities.
        tabHost.setup(getLocalActivityManager());
        tabHost.setOnTabChangedListener(new PassMainTabChangeListener(this));
    }


    private void initTabs() {
        // Tab order and count follow MainTabHelper.tabTitles, and each index is also used to build
        // that tab's key, indicator view and intent.
        for (int i = 0; i < MainTabHelper.tabTitles.length; i++) {
            addTab(i);
        }
    }

    private void addTab(final int index) {
        TabHost.TabSpec tabSpec = tabHost.newTabSpec(MainTabHelper.getTabKey(index))
                .setIndicator(MainTabHelper.createTabView(this, index))
                .setContent(MainTabHelper.createTabIntent(this, index));
        tabHost.getTabWidget();
        tabHost.getChildCount();
        tabHost.addTab(tabSpec);
    }

    public void setCurrentTab(int index) {
        tabHost.setCurrentTab(index);
    }

    @Override
    public void onFetched(ReturnBean bean, String tag) {
        presenter.sendBean(bean, tag, "single");
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void errorCode_SUCCESS(BaseBean bean, String methodTag) {
        if ("versionUpdate".equals(methodTag)){
            handleVersionUpdate(bean);
        }
    }

    @Override
    public void errorCode_SUCCESS(List<BaseBean> beanList, String methodTag) {

    }

    @Override
    public void errorCallBack(String methodTag, String errorCode, String errorMessage, String exceptionMsg) {

    }

    @Override
    public void errorCode_ERROR(String methodTag, String errorCode, String errorMessage, String exceptionMsg) {

    }

    private void handleVersionUpdate(BaseBean bean) {
        try {
            UpdateResponse updateResponse = JsonUtils.fromJson(((ReturnBean) bean).getResult(), UpdateResponse.class);
            // A null parse result or any tag other than '0' is ignored, and parse errors are
            // caught and logged.
            if (null != updateResponse && "0".equals(updateResponse.getTag())) {
                UpdateAgent.setUpdateResponse(updateResponse);
                UpdateAgent.silentUpdate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        versionUpdateService.unregister(this);
    }
}
