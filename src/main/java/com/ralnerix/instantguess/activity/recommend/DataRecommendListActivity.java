/*
 * Shows three recommendation pages in a pager under a tab strip, with one shared tip line above
 * them. initConfig fills the fragments list from the three injected fragments. It then builds an
 * adapter that takes pages from that list and titles from tabTitles, both by the same index. Each
 * fragment gets this activity as its first-free-text listener, so any of them can push text into
 * the tip view through onFirstFreeText and showTip. The back button only finishes the activity.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.messages.ErrorMessageHandler;

import presenter.AiMatchRecommendService;
import presenter.ConfigPresenter;

import storage.PreferenceStore;

import events.MatchEventListener;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;
import com.ralnerix.instantguess.component.viewpager.NoScrollViewPager;
import com.ralnerix.instantguess.fragment.recommend.DataMeiFragment;
import com.ralnerix.instantguess.fragment.recommend.DataOuFragment;
import com.ralnerix.instantguess.fragment.recommend.DataRecommendBaseFragment;
import com.ralnerix.instantguess.fragment.recommend.DataYaFragment;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.recommend.HomeDataRecommendBean;

import java.util.ArrayList;

/**
 * 资料推荐列表页
 */
public class DataRecommendListActivity extends BaseActivity implements View.OnClickListener, MatchEventListener, DataRecommendBaseFragment.FirstFreeTextListener {

    @BindView(R.id.commonBackBtn)
    Button commonBackBtn;
    @BindView(R.id.centerTopTitle)
    TextView centerTopTitle;
    @BindView(R.id.slidingTabLayout)
    SlidingTabLayout slidingTabLayout;
    @BindView(R.id.viewPager)
    NoScrollViewPager viewPager;
    @BindView(R.id.recommendTipView)
    TextView recommendTipView;

    @Inject
    private ConfigPresenter userCenterService;

    @Inject
    private AiMatchRecommendService aiMatchRecommendService;
    @Inject
    protected ErrorMessageHandler qmcErrorHandler;

    @Inject
    private PreferenceStore shellRw;

    @Inject
    private UserManager userUtils;

    /**
     * Filled only by addFragment, and its order is the page order. The adapter reads it live, so
     * it must be filled before the adapter is set.
     */
    private ArrayList<DataRecommendBaseFragment> fragments = new ArrayList<>();

    @Inject
    private DataYaFragment yaFragment;

    @Inject
    private DataOuFragment ouFragment;

    @Inject
    private DataMeiFragment meiFragment;

    private DataRecommendPagerAdapter pagerAdapter;

    /**
     * Indexed by page position in the order the fragments are added: ou, mei, then ya. It holds
     * three titles, so it matches getCount only while fragments holds exactly the three pages from
     * initFragments.
     */
    protected String[] tabTitles = {"激情欧洲", "艺术美洲", "风云亚洲"};

    /**
     * Tab selected when the pager is built; 0 opens the first page, ouFragment.
     */
    private int currentTab = 0;

    private HomeDataRecommendBean recommendBean;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initConfig() {
        try {
            // Fragments go in before the pager is built, so the adapter's count, fragments.size(),
            // is 3 rather than 0 when setAdapter reads it.
            initFragments();
            initViewPager();
            commonBackBtn.setVisibility(View.VISIBLE);
            commonBackBtn.setOnClickListener(this);
            centerTopTitle.setText("智能推荐");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initFragments() {
        addFragment(ouFragment, 0);
        addFragment(meiFragment, 1);
        addFragment(yaFragment, 2);
    }

    /**
     * index is not used; a page's position comes only from the order of the calls.
     */
    protected void addFragment(DataRecommendBaseFragment fragment, int index) {
        // Registers this activity so the fragment can report its tip text through onFirstFreeText.
        fragment.setFirstFreeTextListener(this);
        fragments.add(fragment);
    }

    private void initViewPager() {
        pagerAdapter = new DataRecommendPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The tabs attach after setAdapter, so the pager already has its pages and titles.
        slidingTabLayout.setViewPager(viewPager);
        slidingTabLayout.setOnTabSelectListener(this);
        slidingTabLayout.setCurrentTab(currentTab);
        // With three pages, a limit of 2 keeps every page loaded: from page 0, pages 1 and 2 both
        // stay within reach.
        viewPager.setOffscreenPageLimit(2);
        bindPageChangeListener();
    }

    private void bindPageChangeListener() {
        // Page-change events are routed to DataRecommendListTabListener, which is given this
        // activity.
        slidingTabLayout.addSlidingViewPageChangeListener(new DataRecommendListTabListener(this));
    }




    @Override
    public void onTabSelect(int position) {
    }

    @Override
    public void onTabReselect(int position) {

    }

    /**
     * All fragments share one tip view, so the last fragment to call wins. Exceptions are printed
     * and swallowed.
     */
    @Override
    public void onFirstFreeText(String content) {
        try {
            showTip(content);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // 显示提示信息，内容为空时隐藏
    public void showTip(String content) {
        // isEmpty is true for both null and "", so either one hides the view; GONE also frees its
        // layout space.
        if (TextUtils.isEmpty(content)) {
            recommendTipView.setVisibility(View.GONE);
        } else {
            recommendTipView.setVisibility(View.VISIBLE);
            recommendTipView.setText(content);
        }

    }

    @Override
    protected int getContentView() {
        return R.layout.data_recommend_list_activity_layout;
    }

    @Override
    protected Context getContext() {
        return this;
    }


    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.commonBackBtn:
                    closePage();
                    break;
                default:
                    break;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void closePage() {
        finish();
    }

    /**
     * Serves pages straight from fragments and titles from tabTitles, both looked up by position.
     */
    private class DataRecommendPagerAdapter extends FragmentPagerAdapter {

        public DataRecommendPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Positions 0 to 2 map into tabTitles; a larger position would fall outside the array.
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
