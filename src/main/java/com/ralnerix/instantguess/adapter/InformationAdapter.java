/*
 * Pages a list of news categories as browser views, one QmcBrowser per category URL, each given
 * the services passed to the constructor. Pages are built on demand in instantiateItem and removed
 * in destroyItem. Because getItemPosition returns POSITION_NONE, the pager rebuilds every page
 * after a data change. setPrimaryItem tracks the visible page in currentBrowser, pausing the page
 * that leaves and resuming the one that arrives, and getCurrentBrowser exposes it.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import presenter.ConfigPresenter;

import storage.PreferenceStore;

import util.BetUtils;

import api.RequestApi;

import com.ralnerix.instantguess.component.QmcBrowser;
import com.ralnerix.instantguess.model.NewsCategoryBean;
import com.ralnerix.instantguess.model.UserManager;

import java.util.List;

public class InformationAdapter extends PagerAdapter {

	private BetUtils publicMethod;

	private UserManager userUtils;

	private PreferenceStore shellRW;

	private ConfigPresenter userCenterService;

	private RequestApi httpCommonInterface;

	/**
	 * 当前显示的页面。切换时前一个onPause，新的onResume
	 */
	private QmcBrowser currentBrowser;

	private List<NewsCategoryBean> newsList;

	private Context context;

	public InformationAdapter(Context context, List<NewsCategoryBean> newsList, BetUtils publicMethod,
			UserManager userUtils, PreferenceStore shellRW, RequestApi httpCommonInterface,
			ConfigPresenter userCenterService) {
		this.context = context;
		this.newsList = newsList;
		this.publicMethod = publicMethod;
		this.userUtils = userUtils;
		this.shellRW = shellRW;
		this.httpCommonInterface = httpCommonInterface;
		this.userCenterService = userCenterService;
	}

	@Override
	public int getCount() {
		// A null list yields zero pages instead of failing.
		if (newsList == null) {
			return 0;
		}
		return newsList.size();
	}

	public QmcBrowser getCurrentBrowser() {
		return currentBrowser;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return object == view;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View page = createPageView(position);
		container.addView(page);
		return page;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {

		QmcBrowser view = (QmcBrowser) object;
		// When the user swipes from page A to page B, A is paused here and B is resumed below.
		// Repeated calls with the same page do nothing, because both checks compare identity.
		if (currentBrowser != null && currentBrowser != view) {
			currentBrowser.onPause();
		}
		if (currentBrowser != view) {
			currentBrowser = view;
			// Guards a null page object, so currentBrowser can be cleared without a resume call.
			if (currentBrowser != null) {
				currentBrowser.onResume();
			}
		}

	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((View) object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return newsList.get(position).getTitle();
	}

	protected View createPageView(int position) {
		// The casts throw ClassCastException unless newInstance returns a QmcBrowser;
		// setPrimaryItem casts the page object the same way.
		View view = QmcBrowser.newInstance(context, newsList.get(position).getUrl(), publicMethod, shellRW);
		((QmcBrowser) view).setUserCenterService(userCenterService);
		((QmcBrowser) view).setHttpCommonInterface(httpCommonInterface);
		((QmcBrowser) view).setUserUtils(userUtils);
		return view;
	}

	/**
	 * 返回POSITION_NONE，刷新时重建页面
	 */
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
}
