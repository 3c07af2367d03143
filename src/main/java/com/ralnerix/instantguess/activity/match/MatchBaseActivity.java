/*
 * Top-level screen that hosts each match sub-screen as a child activity inside a TabHost, one tab
 * per entry in MatchTabs.tabTitles. onCreate inflates the layout, sets up the tab host with this
 * group's local activity manager, then adds every tab. The static tabHost lets TabChangeListener
 * find the current child and refresh its care count. Back must be pressed twice within three
 * seconds to leave.
 */
package com.ralnerix.instantguess.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;

import butterknife.ButterKnife;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.ActivityStackManager;

import roboguice.activity.RoboActivityGroup;

import app.tabs.MatchTabs;

import util.DensityUtil;

/**
 * @description： 比赛列表 - 标签导航主界面
 */
public class MatchBaseActivity extends RoboActivityGroup {

    @Inject
    protected ActivityStackManager qmActivityManager;

    private TabWidget tabWidget = null;
    /**
     * Static so TabChangeListener can read the current tab tag through the class; it holds the
     * TabHost of the most recently created instance until that instance is destroyed.
     */
    public static TabHost tabHost = null;
    private Context context = this;
    private long lastBackTime;// 用来记录上次返回的时间点

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any failure during setup is printed and swallowed, leaving the screen with whatever tabs
        // were added before it.
        try {
            setContentView(R.layout.match_main_tab_layout);
            ButterKnife.bind(this);

            initIntent();
            initTabs();
            addAllTabs();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initIntent() {
        getIntent();
    }


    private void initTabs() {
        tabHost = (TabHost) findViewById(R.id.tabhost);
        tabWidget = (TabWidget) findViewById(android.R.id.tabs);
        tabWidget.setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        RelativeLayout.LayoutParams tabLp = (RelativeLayout.LayoutParams) tabWidget.getLayoutParams();
        // On screens at least 1440 px wide the tab bar is fixed at 50 dp high; narrower screens
        // keep the layout's height.
        if (DensityUtil.getScreenWidth(this) >= 1440) {
            tabLp.height = DensityUtil.dp2px(50f, this);
        }
        tabWidget.setLayoutParams(tabLp);
        // Setting up with the local activity manager is what lets tab contents be Intents that
        // start child activities, so this must come before addAllTabs.
        tabHost.setup(getLocalActivityManager());

        tabHost.setOnTabChangedListener(new TabChangeListener(this));
    }


    private void addAllTabs() {
        for (int i = 0; i < MatchTabs.tabTitles.length; i++) {
            addTab(i);
        }
    }

    private void addTab(int tabIndex) {
        String tabKey = MatchTabs.getTabKey(tabIndex);
        View tabView = MatchTabs.createTabView(this, tabIndex);
        Intent tabIntent = MatchTabs.createTabIntent(this, tabIndex);

        // The tab's tag is the key from MatchTabs; TabChangeListener later passes it to the
        // activity manager to look up the child.
        TabHost.TabSpec tabSpec =
                tabHost.newTabSpec(tabKey).setIndicator(tabView).setContent(tabIntent);
        TabWidget tabWidget = tabHost.getTabWidget();
        int tabCount = tabHost.getChildCount();
        tabHost.addTab(tabSpec);
    }


    public void selectTab(int tabIndex) {
        tabHost.setCurrentTab(tabIndex);
    }

    @Override
    protected void onDestroy() {
        // Clears the static reference only while it still points at this instance's view, so a
        // newer instance's tab host is left in place.
        if (tabHost == findViewById(R.id.tabhost)) {
            tabHost = null;
        }
        super.onDestroy();
    }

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
