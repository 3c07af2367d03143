/*
 * Hosts two tabs in a TabHost backed by this group's local activity manager, and each tab runs
 * TabScoreListActivity with its title hidden. onCreate sets the content, wires the back and
 * batch-code buttons, prepares the TabHost, adds both tabs and then selects the tab given by the
 * "index" extra. The batch-code button only warns when the network is down.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseFragmentActivity;

import roboguice.activity.RoboActivityGroup;
import roboguice.inject.InjectView;

import util.AppUtil;
import util.BetUtils;
import util.NetworkUtils;

/**
 * 赛事页面容器
 */
public class TabMatchActivity extends RoboActivityGroup implements View.OnClickListener {
	/**
	 * 主框架整体视图
	 */
	@InjectView(R.id.mainParentView)
	private RelativeLayout mainParentView;

	@InjectView(R.id.tabhost)
	private TabHost tabHost;

	private TabHost.TabSpec firstTabSpec = null;
	private TabHost.TabSpec secondTabSpec = null;
	/**
	 * Tags given to the two tab specs; resolveCurrentTab looks up the running tab activity by the
	 * current tag.
	 */
	private String tabTags[] = new String[] { "first", "second" };

	private View headerView;

	/**
	 * 返回按钮
	 */
	@InjectView(R.id.backFinishBtn)
	private Button backButton;

	@InjectView(R.id.batchCodeLayout)
	RelativeLayout batchCodeLayout;

	@InjectView(R.id.batchCodeSelector)
	ImageView batchCodeSelector;

	/**
	 * 上下文
	 */
	@Inject
	private Context mContext;

	@Inject
	private BetUtils publicMethod;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.match_scores_activity);
		// setupListeners must run before addTabs, because it calls tabHost.setup with the local
		// activity manager, which tabs with Intent content need before addTab.
		setupListeners();
		addTabs();
		// Falls back to tab 0 when the extra is absent; 1 selects the second tab.
		int index = getIntent().getIntExtra("index", 0);
		tabHost.setCurrentTab(index);
	}

	private void setupListeners() {
		backButton.setOnClickListener(this);
		batchCodeLayout.setOnClickListener(this);
		tabHost.setup(getLocalActivityManager());
		tabHost.setOnTabChangedListener(new MatchTabChangeListener(this));
	}

	public void setBottomBarHidden(boolean hidden) {
		// The layout and its selector icon are always shown or hidden together.
		if (hidden) {

			batchCodeLayout.setVisibility(View.GONE);
			batchCodeSelector.setVisibility(View.GONE);
		} else {

			batchCodeLayout.setVisibility(View.VISIBLE);
			batchCodeSelector.setVisibility(View.VISIBLE);
		}

	}

	private void addTabs() {
		// add widget type to the header title,and add the firTabItem
		View widgetView = LayoutInflater.from(this).inflate(
				R.layout.match_scores_tab_host_item, null);
		TextView fristTabText = (TextView) widgetView
				.findViewById(R.id.footBallScore);
		// Each inflated indicator makes one of its two text views visible: the first tab's copy
		// shows this one, the second tab's copy shows the other.
		fristTabText.setVisibility(View.VISIBLE);
		firstTabSpec = tabHost
				.newTabSpec(tabTags[0])
				.setIndicator(widgetView)
				.setContent(createFirstTabIntent());
		// Removes the divider drawn between tab indicators.
		tabHost.getTabWidget().setDividerDrawable(null);
		int childCount = tabHost.getChildCount();
		tabHost.addTab(firstTabSpec);
		//add widget type to the header title,and add the secondTabItem
		widgetView = LayoutInflater.from(this).inflate(
				R.layout.match_scores_tab_host_item, null);
		TextView secondTabText = (TextView) widgetView
				.findViewById(R.id.basketBallScore);
		secondTabText.setVisibility(View.VISIBLE);
		secondTabSpec = tabHost
				.newTabSpec(tabTags[1])
				.setIndicator(widgetView)
				.setContent(createSecondTabIntent());
		tabHost.addTab(secondTabSpec);
	}

	private Intent createFirstTabIntent() {
		Intent intent = new Intent();
		// Both tabs start the same activity with the same hideTitle extra.
		intent.setClass(this, TabScoreListActivity.class);
		intent.putExtra("hideTitle", true);
		return intent;
	}

	private Intent createSecondTabIntent() {
		Intent intent = new Intent();
		intent.setClass(this, TabScoreListActivity.class);
		intent.putExtra("hideTitle", true);
		return intent;
	}

	@Override
	public void onClick(View v) {

		switch (v.getId()) {

		case R.id.backFinishBtn:
			this.finish();
			break;

		case R.id.batchCodeLayout:
			try {
				// Only an offline tap gives feedback; online, the tap does nothing more.
				if (!NetworkUtils.isNetworkAvailable(mContext)) {
					AppUtil.showMessage(this, "网络已断开，请检查网络设置");
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			break;

		}
	}

	/**
	 * 获取当前Tab对应的Activity，固定返回 0
	 */
	final int resolveCurrentTab() {
		BaseFragmentActivity activity = null;
		int result = 0;
		try {
			// Looks up the activity running under the current tab's tag; a failing lookup or cast
			// is caught and printed.
			activity = (BaseFragmentActivity) getLocalActivityManager()
					.getActivity(tabHost.getCurrentTabTag());
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			activity = null;
		}
		return result;
	}

}
