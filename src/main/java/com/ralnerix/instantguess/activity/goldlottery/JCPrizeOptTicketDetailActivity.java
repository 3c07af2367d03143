/*
 * Shows the ticket-issuing details of one order. initConfig reads the order id and the
 * "goldLottery" flag from the intent, registers this activity with the injected loader, shows a
 * progress dialog and requests the ticket list, using the gold endpoint when the flag is set.
 * onStop forwards each finished request carrying requestTag to a ResultHandler built on this
 * activity. errorCode_SUCCESS parses the result into order details, turns each order into one list
 * row and binds the rows to the expandable list. The dialog is dismissed on the success and error
 * paths, and onDestroy unregisters from the loader and the activity stack.
 */
package com.ralnerix.instantguess.activity.goldlottery;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import adapter.OptimizationAdapter;

import app.analysis.StartStopListener;
import app.analysis2.CodeLoader;
import app.callbacks.ErrorCallback;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import api.ApiActions;

import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationDetailBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * 出票详情页面
 */
public class JCPrizeOptTicketDetailActivity extends BaseActivity implements View.OnClickListener, ResultCallback, ErrorCallback,
		StartStopListener {
	@InjectView(R.id.topImageViewUp)
	private ImageView topUpImageView;// 向上的指向箭头
	@InjectView(R.id.backFinishBtn)
	private Button backFinishButton;// 窗口关闭按钮
	@InjectView(R.id.topSelectBtn)
	private TextView topSelectView;
	@InjectView(R.id.topTitleText)
	private TextView topTitleView;

	@InjectView(R.id.topCenterLayout)
	private RelativeLayout topCenterLayout;// 显示top中间区域
	@InjectView(R.id.topCenterTitle)
	private TextView topCenterTitleView;// 竞彩的top布局的中间文本

	@InjectView(R.id.prizeOptDetailListView)
	private ExpandableListView prizeOptDetailListView;// 出票详情列表
	private OptimizationAdapter optimizationAdapter;// 适配器

	@Inject
	private CodeLoader lotteryService;
	@Inject
	protected BetUtils publicMethod;

	@Inject
	private ActivityStackManager qmcActivityManager;
	private ResultHandler ticketPresenter = new ResultHandler(this);

	protected ProgressDialog progressDialog = null;// loading进度条
	/**
	 * Must equal the methodName passed to onStop; results from requests carrying any other tag are
	 * not forwarded to ticketPresenter.
	 */
	private String requestTag = "JCPrizeOptDetailActivity";

	private boolean isGoldLottery = false;

	@Override
	protected int getContentView() {
		return R.layout.jc_prize_opt_ticket_detail;
	}

	@Override
	protected void initConfig() {
		try {
			initViews();

			String orderId = getIntent().getStringExtra("orderId");
			// getBooleanExtra falls back to false, so an intent without this extra requests the
			// regular ticketList endpoint.
			isGoldLottery = getIntent().getBooleanExtra("goldLottery", false);

			// The activity registers as item and callback before the request is issued; onDestroy
			// removes the same item.
			lotteryService.addItem(this);
			lotteryService.setCallback(this);

			// The dialog stays up until errorCode_SUCCESS finishes rendering or errorCode_ERROR
			// runs.
			progressDialog = AppUtil.showProgressDialog(this, true);
			if (isGoldLottery) {
				lotteryService.loadCodes(orderId, requestTag, ApiActions.goldTicketList);
			} else {
				lotteryService.loadCodes(orderId, requestTag, ApiActions.ticketList);
			}

			// Paired with removeActivity in onDestroy.
			qmcActivityManager.pushActivity(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化界面
	 */
	private void initViews() {
		topSelectView.setVisibility(View.GONE);
		topUpImageView.setVisibility(View.GONE);
		topTitleView.setVisibility(View.GONE);
		topCenterLayout.setVisibility(View.VISIBLE);
		topCenterTitleView.setText("出票详情");

		backFinishButton.setOnClickListener(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		lotteryService.removeItem(this);
		qmcActivityManager.removeActivity(this);
	}

	@Override
	public void errorCallBack(String methodType, String errorCode, String status, String error) {
	}

	/**
	 * 业务逻辑成功
	 */
	@Override
	public void errorCode_SUCCESS(BaseBean baseBean, String methodType) {
		try {
			// The cast requires a ReturnBean; a failed cast or a parse failure is caught and
			// printed, and the list is not bound.
			ReturnBean returnBean = (ReturnBean) baseBean;
			List<OrderDetailBean> orderDetailBeans = JsonUtils.parseList(returnBean.getResult(), OrderDetailBean.class);

			showOrderDetails(orderDetailBeans);
			AppUtil.dismissProgressDialog(progressDialog);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 处理出票详情
	 * 
	 * @param orderDetailBeans
	 */
	private void showOrderDetails(List<OrderDetailBean> orderDetailBeans) {
		List<JCPrizeOptimizationDetailBean> optimizationDetailBeans = new ArrayList<JCPrizeOptimizationDetailBean>();
		for (int i = 0; i < orderDetailBeans.size(); i++) {
			// Each order's bet-code JSON holds a "result" field whose value is the JSON array of
			// its matches.
			String resultJson = JsonUtils.getJsonField("result", orderDetailBeans.get(i).getBetCodeJson());
			List<JcOrderDetatilBean> jcOrderDetatilBeans = JsonUtils.parseList(resultJson, JcOrderDetatilBean.class);

			// Builds one line per match as home team, a space, then bet content, joined by <br>,
			// e.g. matches A/"3" and B/"1" give "A 3<br>B 1<br>".
			StringBuffer teamNameBuffer = new StringBuffer();
			for (int j = 0; j < jcOrderDetatilBeans.size(); j++) {
				JcOrderDetatilBean data = jcOrderDetatilBeans.get(j);

				teamNameBuffer.append(data.getHomeTeam());
				teamNameBuffer.append(" ");
				teamNameBuffer.append(data.getBetContent());
				teamNameBuffer.append("<br>");
			}
			// Strips the last 4-character "<br>", so the example becomes "A 3<br>B 1". With no
			// matches the length is 0, substring(0, -4) throws, and the exception is caught in
			// errorCode_SUCCESS.
			String teamName = teamNameBuffer.substring(0, teamNameBuffer.length() - "<br>".length());

			JCPrizeOptimizationDetailBean optimizationDetailBean = new JCPrizeOptimizationDetailBean();
			optimizationDetailBean.setTeamName(teamName);
			// Only the first match's play value is used for the whole row, which also requires at
			// least one match.
			optimizationDetailBean.setStringOff(jcOrderDetatilBeans.get(0).getPlay());
			optimizationDetailBean.setLotName(orderDetailBeans.get(i).getLotName());
			optimizationDetailBean.setMultiple(orderDetailBeans.get(i).getMultiple());
			optimizationDetailBeans.add(optimizationDetailBean);
		}
		optimizationAdapter = new OptimizationAdapter(this, optimizationDetailBeans);
		prizeOptDetailListView.setAdapter(optimizationAdapter);// 将出票详情列表绑定在适配器上
		// Only group 0 is expanded when the list is first shown; the other groups stay collapsed.
		prizeOptDetailListView.expandGroup(0);// 展开第一组
	}

	/**
	 * 业务逻辑成功
	 */
	@Override
	public void errorCode_SUCCESS(List<BaseBean> baseBeans, String methodType) {

	}

	/**
	 * 业务逻辑错误
	 */
	@Override
	public void errorCode_ERROR(String methodType, String errorCode, String status, String error) {
		// Only closes the dialog; nothing is shown in the list.
		AppUtil.dismissProgressDialog(progressDialog);
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
			case R.id.backFinishBtn:
				// Finishing leads to onDestroy, which unregisters this activity from the loader
				// and the stack.
				finish();
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 请求回调事件开始
	 */
	@Override
	public void onStart(ReturnBean returnBean, String methodName) {

	}

	/**
	 * 请求回调事件完成
	 */
	@Override
	public void onStop(ReturnBean returnBean, String methodName) {
		// Filters on methodName so that only this activity's request reaches ticketPresenter; the
		// empty string and "single" are passed to sendBean unchanged.
		if (requestTag.equals(methodName)) {
			ticketPresenter.sendBean(returnBean, "", "single");
		}
	}

}
