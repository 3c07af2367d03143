/*
 * Shows the first-install guide as a swipeable pager of full images, one page per drawable in
 * guidePics. initViews builds one ImageView per drawable up front and keeps them in pageViews. The
 * inner adapter adds those views to the pager and removes them by position. A GuidePageListener on
 * the pager shows turnButton only on the last page, and that button leads on to the main screen.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity {
	private LinearLayout indicatorLayout;
	private ViewPager viewPager;
	/**
	 * Package-visible so GuidePageListener can compare the selected position with the last index;
	 * its length also sets how many pages are built.
	 */
	int[] guidePics = { R.drawable.guid_first_pic, R.drawable.guid_second_pic, R.drawable.guid_third_pic };
	/**
	 * Hidden or shown by GuidePageListener, which also attaches its click handler when the last
	 * page is selected.
	 */
	TextView turnButton;
	/**
	 * Filled once in initViews and reused by the adapter instead of creating pages on demand, so
	 * page i always shows guidePics[i].
	 */
	private List<View> pageViews = new ArrayList<>();

	@Override
	protected void initConfig() {
		initViews();
	}

	@Override
	protected int getContentView() {
		return R.layout.activity_guide_layout;
	}

	@Override
	protected Context getContext() {
		return this;
	}

	protected void initViews() {
		viewPager = (ViewPager) findViewById(R.id.guideViewPager);
		turnButton = (TextView) findViewById(R.id.turnBtn);

		for (int i = 0; i < guidePics.length; i++) {
			ImageView imageView = new ImageView(this);
			imageView.setBackgroundResource(guidePics[i]);
			pageViews.add(imageView);
		}

		viewPager.setAdapter(new GuidePagerAdapter());
		viewPager.setCurrentItem(0);
		viewPager.addOnPageChangeListener(new GuidePageListener(this));

	}

	private class GuidePagerAdapter extends PagerAdapter {
		@Override
		public boolean isViewFromObject(View view, Object object) {
			// Identity check that matches the object returned by instantiateItem, which is the
			// page view itself.
			return view == object;
		}

		@Override
		public int getCount() {
			return pageViews.size();
		}

		@Override
		public int getItemPosition(Object object) {
			// 页卡位置不变，不需要刷新
			return POSITION_UNCHANGED;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			// Removes the view by position but keeps it in pageViews, so it can be added again
			// when the user swipes back.
			container.removeView(pageViews.get(position));
		}

		@Override
		public CharSequence getPageTitle(int position) {
			return null;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Adds the prebuilt page at child index 0 and returns that same view as the page key.
			container.addView(pageViews.get(position), 0);
			return pageViews.get(position);
		}
	}
}
