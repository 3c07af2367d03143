/*
 * Page-change listener for the guide pager that toggles the enter button: visible with an
 * EnterMainListener on the last page, gone on every other page.
 */
package com.ralnerix.instantguess.activity.welcome;

import android.support.v4.view.ViewPager;
import android.view.View;

class GuidePageListener implements ViewPager.OnPageChangeListener {

	final GuideActivity guideActivity;

	GuidePageListener(GuideActivity guideActivity) {
		this.guideActivity = guideActivity;
	}

	@Override
	public void onPageScrollStateChanged(int position) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

	}

	@Override
	public void onPageSelected(int position) {
		// With three guide pictures, only position 2 counts as the last page.
		if (position == guideActivity.guidePics.length - 1) {
			// 如果切换到最后一屏，则显示按钮
			guideActivity.turnButton.setVisibility(View.VISIBLE);
			// A fresh listener is set each time the last page is selected; it replaces the
			// previous one on the same button.
			guideActivity.turnButton.setOnClickListener(new EnterMainListener(this));
		} else {
			guideActivity.turnButton.setVisibility(View.GONE);
		}
	}
}
