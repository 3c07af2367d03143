/*
 * Builds a tabbed news screen. Categories are read from a bundled JSON asset, sorted by their move
 * value and given to an InformationAdapter, whose pages sit in a ViewPager tied to a
 * SmartTabLayout strip. A TabPickView lets the user jump to or edit tabs through TabPickerAdapter
 * and TabPickingListener, which read and write the package-visible categories, pagerAdapter,
 * mViewPager and currentPage fields. onResume and onPause refresh the current page's browser and
 * pass it, through appSetJs, a state JSON built with code "2" on resume or "1" on pause. Back must
 * be pressed twice within three seconds to exit.
 */
package com.ralnerix.instantguess.activity.information;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import presenter.ConfigPresenter;

import storage.PreferenceStore;

import util.AssetUtils;
import util.BetUtils;

import api.RequestApi;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.adapter.InformationAdapter;
import com.ralnerix.instantguess.component.TabPickView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.tablayout.SmartTabLayout;
import com.ralnerix.instantguess.model.NewsCategoryBean;
import com.ralnerix.instantguess.model.UserManager;
import com.umeng.analytics.MobclickAgent;

import java.util.Collections;
import java.util.List;

/**
 * 资讯Activity
 */
public class InformationActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Package-visible so TabPickingListener can call notifyDataSetChanged after an edit.
     */
    InformationAdapter pagerAdapter;
    /**
     * Categories in tab order; TabPickerAdapter returns this list as the selected tabs, and
     * TabPickingListener replaces it after an edit.
     */
    List<NewsCategoryBean> categories;
    /**
     * Index of the page on screen, updated by swipes and by PageSwitchTask.
     */
    int currentPage = 0;
    @BindView(R.id.centerTopTitle)
    TextView topCenterTitle;
    @BindView(R.id.commonBackBtn)
    Button backFinishBtn;
    @BindView(R.id.tab_layout)
    SmartTabLayout mTabLayout;
    @BindView(R.id.viewpager)
    ViewPager mViewPager;
    @BindView(R.id.tab_picker)
    TabPickView mTabPicker;
    @BindView(R.id.main_layout)
    LinearLayout mMainLayout;
    /**
     * Index 0 holds the unselected tab text colour and index 1 the selected one; both are filled
     * in onCreate.
     */
    private int[] tabTextColors = new int[2];
    private View rootView;
    private boolean paused = false;
    private int defaultDividerColor;
    private TabPickView.TabPickerManager tabPickerManager;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; 0 until the first
     * press.
     */
    private long lastBackPressTime;
    @Inject
    private RequestApi httpCommonInterface;
    @Inject
    private BetUtils publicMethod;
    @Inject
    private UserManager userUtils;
    @Inject
    private ConfigPresenter userCenterService;
    @Inject
    PreferenceStore rwSharedPreferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initTitleBar and initTabs use them.
        ButterKnife.bind(this);
        tabTextColors[0] = getResources().getColor(R.color.text_gray);
        tabTextColors[1] = getResources().getColor(R.color.app_common_blue_bg);
        initTitleBar();
        initTabs();
    }

    @Override
    protected int getContentView() {
        return R.layout.information;
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    protected void initConfig() {

    }

    private void initTitleBar() {
        // The back button is hidden on this screen; leaving goes through onBackPressed.
        backFinishBtn.setVisibility(View.GONE);
        topCenterTitle.setVisibility(View.VISIBLE);
        backFinishBtn.setOnClickListener(this);
        topCenterTitle.setText("资讯");
    }

    private void initTabs() {
        // The colour is looked up only once and kept in the field.
        if (defaultDividerColor == 0) {
            defaultDividerColor = ContextCompat.getColor(this, R.color.information_sliding_common_divider_color);
        }
        // The asset holds a JSON array that is parsed into NewsCategoryBean items.
        String jsonArray = AssetUtils.readText("lottery_news_category.txt", this);
        categories = JSON.parseArray(jsonArray, NewsCategoryBean.class);
        // Ascending by move, so lower move values become earlier tabs; Collections.sort is stable,
        // so equal values keep their order from the file.
        Collections.sort(categories, new MoveComparator(this));
        pagerAdapter = new InformationAdapter(getBaseContext(), categories
                , publicMethod, userUtils, rwSharedPreferences, httpCommonInterface
                , userCenterService);
        mTabLayout.setIndicatorWithoutPadding(true);
        mTabLayout.setDefaultTabTextColor(tabTextColors[0]);
        mTabLayout.setSelectTabTextColor(tabTextColors[1]);
        mTabLayout.setTabTextSize(14);
        // false selects transparent dividers; the default colour is used only when themed is true.
        updateDividerColor(false, defaultDividerColor);
        mViewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        mViewPager.setAdapter(pagerAdapter);
        // Attached after the adapter is set, so the strip can build its tabs from the adapter's
        // pages.
        mTabLayout.setViewPager(mViewPager);
        mViewPager.setCurrentItem(0);
        mTabPicker.setTabPickerManager(getTabPickerManager());
        mTabPicker.setOnTabPickingListener(new TabPickingListener(this));
    }

    private void updateDividerColor(boolean themed, int defaultDividerColor) {
        if (themed) {
            mTabLayout.setDividerColors(defaultDividerColor);
        } else {
            mTabLayout.setDividerColors(ContextCompat.getColor(this, R.color.transparent));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        paused = false;
        MobclickAgent.onResume(this);
        // Acts only once a page browser exists; the page is refreshed, then given the JavaScript
        // call carrying the state JSON.
        if (pagerAdapter != null && pagerAdapter.getCurrentBrowser() != null) {
            pagerAdapter.getCurrentBrowser().h5Refresh();
            pagerAdapter.getCurrentBrowser().appSetJs("javascript:appSetJs('"
                    + publicMethod.buildNetStateJson("2", null) + "')");
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        paused = true;
        MobclickAgent.onPause(this);
        if (pagerAdapter != null && pagerAdapter.getCurrentBrowser() != null) {
            pagerAdapter.getCurrentBrowser().h5Refresh();
            pagerAdapter.getCurrentBrowser().appSetJs("javascript:appSetJs('"
                    + publicMethod.buildNetStateJson("1", null) + "')");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.commonBackBtn:
                finish();
                break;
        }
    }

    private TabPickView.TabPickerManager getTabPickerManager() {
        if (tabPickerManager == null) {
            tabPickerManager = new TabPickerAdapter(this);
        }
        return tabPickerManager;
    }

    @Override
    public void onBackPressed() {
        try {
            //双击退出
            if (lastBackPressTime + 3000L > System.currentTimeMillis()) {
                // finishAll closes the other activities before super finishes this one.
                qmActivityManager.finishAll(context);
                super.onBackPressed();
            } else {
                ToastUtils.show(this, R.string.exit_app);
                lastBackPressTime = System.currentTimeMillis();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only onPageSelected acts, keeping currentPage in step with swipes.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private Handler handler = new Handler();

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            currentPage = i;
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    }
}
