/*
 * Hosts two tabs in a TabHost whose content activities run under this group's
 * LocalActivityManager. The first tab embeds MoneyDetailActivity and passes along the lottery
 * flags and lot number from the launching intent. The second tab is given an intent with no target
 * set. Header buttons are forwarded to the current tab's activity when it is a
 * MoneyDetailActivity, entering or leaving its edit mode. showEditBar and hideEditBar fade the
 * header tip in and out and track listVisible.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;

import android.app.Activity;
import roboguice.activity.RoboActivityGroup;
import roboguice.inject.InjectView;

public class OrderQueryActivity extends RoboActivityGroup implements View.OnClickListener {

	@Inject
	Context mContext;
	@InjectView(R.id.tabhost)
	private TabHost tabHost;
	/**
	 * Both specs are built in setupTabs with their tags taken from tabNames, so the first tab's
	 * tag is "first".
	 */
	private TabHost.TabSpec normalTabSpec = null;
	private TabHost.TabSpec zhuihaoTabSpec = null;
	private String[] tabNames = new String[] { "first", "second" };

	@InjectView(R.id.backFinishBtn)
	private Button 	backFinishBtn;
	private boolean goldLottery;
	private boolean isGoldSsq;
	private String lotNo;
	@InjectView(R.id.header_tip)
	FrameLayout headerTip;
	@InjectView(R.id.del_count)
	private TextView delCount;
	@InjectView(R.id.edit_finish)
	private TextView editFinish;
	@InjectView(R.id.delete_order_layout)
	RelativeLayout deleteOrderLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		try {
			setContentView(R.layout.order_qurey_main_layout);
			// readIntent must run before setupTabs because the first tab's intent copies the
			// fields it sets. bindListeners must also come first, since TabHost.setup is needed
			// before any tab is added.
			readIntent();
			bindListeners();
			setupTabs();
			// The "index" extra picks the opening tab: the default 0 opens the normal tab and 1
			// opens the second tab.
			int index = getIntent().getIntExtra("index", 0);
			tabHost.setCurrentTab(index);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void readIntent() {
		Intent intent = getIntent();
		goldLottery = intent.getBooleanExtra("goldLottery", false);
		isGoldSsq = intent.getBooleanExtra("isGoldSsq", false);
		lotNo = intent.getStringExtra("lotNo");
	}

	/**
	 * Cleared by showEditBar when the edit header appears, and exposed through isListShown.
	 */
	boolean listVisible = true;

	public boolean isListShown() {
		return listVisible;
	}

	private void bindListeners() {
		// 绑定点击事件与标签切换监听
		editFinish.setOnClickListener(this);
		deleteOrderLayout.setOnClickListener(this);
		backFinishBtn.setOnClickListener(this);
		// Tab content given as intents needs the local activity manager, so setup receives it
		// here.
		tabHost.setup(this.getLocalActivityManager());
		tabHost.setOnTabChangedListener(new OrderQueryTabListener(this));
	}

	private void setupTabs() {
		View views = LayoutInflater.from(this).inflate(
				R.layout.match_scores_tab_host_item, null);
		TextView footBallScore = (TextView) views.findViewById(R.id.footBallScore);

		footBallScore.setText("普通");
		footBallScore.setVisibility(View.VISIBLE);
		normalTabSpec = tabHost.newTabSpec(tabNames[0])
				.setIndicator(views).setContent(createNormalIntent());

		tabHost.getTabWidget().setDividerDrawable(null);

		tabHost.getChildCount();

		tabHost.addTab(normalTabSpec);

		View viewsZhuihao = LayoutInflater.from(this).inflate(
				R.layout.match_scores_tab_host_item, null);
		TextView basketBallScore = (TextView) viewsZhuihao
				.findViewById(R.id.basketBallScore);

		basketBallScore.setText("追号");
		basketBallScore.setVisibility(View.VISIBLE);

		zhuihaoTabSpec = tabHost
				.newTabSpec(tabNames[1])
				.setIndicator(viewsZhuihao)
				.setContent(createZhuihaoIntent());
		tabHost.addTab(zhuihaoTabSpec);

	}

	private Intent createNormalIntent() {
		Intent intent = new Intent();
		intent.setClass(mContext, MoneyDetailActivity.class);
		// The embedded activity receives hideTitle plus the three values read from the launching
		// intent.
		intent.putExtra("hideTitle", true);
		intent.putExtra("goldLottery", goldLottery);
		intent.putExtra("isGoldSsq", isGoldSsq);
		intent.putExtra("lotNo", lotNo);
		return intent;
	}

	private Intent createZhuihaoIntent() {
		Intent intent = new Intent();
		ToastUtils.showDebugMessage(this, "setZhuihaoQueryIntent");
		return intent;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key, reporting it as not handled here.
		return false;
	}

	public void showEditBar() {
		// Setting alpha to 0 before making the header visible lets the 200 ms animation fade it in
		// instead of flashing. The selection counter is then reset to 0 items.
		headerTip.setAlpha(0F);
		headerTip.setVisibility(View.VISIBLE);
		deleteOrderLayout.setVisibility(View.GONE);
		listVisible = false;
		headerTip
				.animate()
				.alpha(1F)
				.setDuration(200)
				.setListener(
						new OrderQueryShowAnimatorListener(
								OrderQueryActivity.this));
		updateSelectedCount(0);
	}

	public void hideEditBar() {
		// Fades the header out over 150 ms, and the attached listener receives the animation's
		// callbacks.
		headerTip
				.animate()
				.alpha(0F)
				.setDuration(150)
				.setListener(
						new OrderQueryHideAnimatorListener(OrderQueryActivity.this));
	}

	public void updateSelectedCount(int enableCount) {
		// For example, a count of 3 shows "已选择3项".
		delCount.setText("已选择" + enableCount + "项");
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.backFinishBtn:
				OrderQueryActivity.this.finish();
				break;
			case R.id.edit_finish:
				// The current tab's tag, such as "first", looks up its running activity. The cast
				// happens only when that activity is a MoneyDetailActivity.
				Activity currentActivity = getLocalActivityManager()
						.getActivity(tabHost.getCurrentTabTag());
				if (null != currentActivity
						&& currentActivity instanceof MoneyDetailActivity) {
					MoneyDetailActivity moneyDetailActivity = (MoneyDetailActivity) currentActivity;
					moneyDetailActivity.exitEditMode();
				}
				break;
			case R.id.delete_order_layout:
				Activity currentActivity1 = getLocalActivityManager()
						.getActivity(tabHost.getCurrentTabTag());
				if (null != currentActivity1
						&& currentActivity1 instanceof MoneyDetailActivity) {
					MoneyDetailActivity moneyDetailActivity = (MoneyDetailActivity) currentActivity1;
					moneyDetailActivity.enterEditMode();
				}
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
