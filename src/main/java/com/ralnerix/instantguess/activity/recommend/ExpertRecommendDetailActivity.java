/*
 * Shows one expert recommendation, chosen by expertId and recommendId from intent extras or from a
 * TurnPageBean deep link. The activity lets the user subscribe to the expert or pay for the plan.
 * Each request carries a request-code string, and services answer through onRefreshed, onProgress
 * and onPrimary into resultHandler, or through errorCallBack. Successful results are routed by
 * that code in errorCode_SUCCESS. initConfig must run handleIntent before bindServices registers
 * the listeners, and onResume reloads the user and the detail each time the page returns to the
 * foreground.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.callback.DualResultListener;
import app.callback.ProgressListener;
import app.callback.RefreshListener;

import app.callbacks.ErrorCallback;

import app.countdown.CountdownPresenter;

import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import app.popup.CommonPopWindow;

import preferences.SharedPreferenceByFilename;

import presenter.BetService;
import presenter.ExportDataService;
import presenter.UserCenterService;

import util.AppUtil;
import util.DensityUtil;
import util.JsonUtils;

import butterknife.BindView;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendBottomLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendDetailTitleLayout;
import com.ralnerix.instantguess.component.recommend.ExpertRecommendReasonLayout;
import com.ralnerix.instantguess.component.recommend.RecommendBetPopWindow;
import com.ralnerix.instantguess.component.refreshlayout.SmoothRefreshLayout;
import com.ralnerix.instantguess.component.refreshlayout.extra.header.QmcRefreshHeader;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserAccountBean;
import com.ralnerix.instantguess.model.UserBean;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendDetail;

import java.util.List;

import org.json.JSONObject;

public class ExpertRecommendDetailActivity extends BaseActivity implements View.OnClickListener,
		ResultCallback, ErrorCallback , DualResultListener , RefreshListener ,
		ProgressListener{
	@Inject
	com.ralnerix.instantguess.model.UserManager userUtils;
	
	private UserBean user;
	
	/**
	 * Keeps its initial value when loadUser returns null, and is sent as-is with the detail query.
	 */
	private String userNo ="";

	/**
	 * exportRequestCode, subscribeRequestCode, buyRequestCode and userInfoRequestCode tag requests
	 * so that errorCode_SUCCESS and errorCode_ERROR can tell the responses apart.
	 */
	private String exportRequestCode ="requestExpertRecommendDetailActivityExportCode";

	private String subscribeRequestCode = "requestExpertRecommendDetailActivitySubscrobeCode";

	/**
	 * Package-private because ExpertRecommendDetailBetListener passes it to payBet.
	 */
	String	buyRequestCode = "requestGoToBuyCode";

	@BindView(R.id.commonBackBtn)
	Button commonBackBtn;

	@Inject
	BetService buyService;

	@BindView(R.id.centerTopTitle)
	TextView centerTopTitle;

	@BindView(R.id.smoothRefreshLayout)
	SmoothRefreshLayout smoothRefreshLayout;

	@BindView(R.id.expertRecommendDetailTitleLayout)
	ExpertRecommendDetailTitleLayout expertRecommendDetailTitleLayout;

	@BindView(R.id.expertRecommendDetailLayout)
	ExpertRecommendDetailLayout expertRecommendDetailLayout;

	@BindView(R.id.recommendReasonLayout)
	ExpertRecommendReasonLayout recommendReasonLayout;

	@BindView(R.id.bottomLayout)
	ExpertRecommendBottomLayout bottomLayout;

	private String expertId;
	String recommendId;
	/**
	 * Set only by onRecommendDetailResult; onSubscribeClick and the bet listener read it, so they
	 * need a detail response to have arrived first.
	 */
	ExpertRecommendDetail recommendDetail;

	@Inject
	protected CommonPopWindow commonPopWindow;

	@Inject
	protected SharedPreferenceByFilename sharedPreferences;

	@Inject
	private UserCenterService userCenterService;

	@BindView(R.id.parentLayout)
	RelativeLayout parentLayout;

	private ProgressDialog progressDialog;

	@BindView(R.id.recommendBetPopWindow)
	RecommendBetPopWindow recommendBetPopWindow;

	/**
	 * onSubscribeClick passes the literal 1000, which equals this value, so both login flows reach
	 * requestUserInfo in onActivityResult.
	 */
	private static final int REQUST_CODE = 1000;

	@Inject
	private ErrorMessageHandler qmcErrorHandler;

	/**
	 * Built with this activity, and receives every service result forwarded by onRefreshed,
	 * onProgress and onPrimary.
	 */
	private ResultHandler resultHandler = new ResultHandler(this);

	private Context activityContext = this;

	@Inject
	private CountdownPresenter commonService;

	@Inject
	private ExportDataService exportDataService;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	protected void initConfig() {
		try {
			// The ids must be read before bindServices runs and before any query uses recommendId;
			// one try block covers all four steps, so a failure skips the steps after it.
			handleIntent(getIntent());
			initViews();
			initRefreshLayout();
			bindServices();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// handleIntent reloads the user, so the new intent's ids and the current user are both in
		// place before the detail query.
		handleIntent(intent);

		loadRecommendDetail();
	}

	@Override
	protected int getContentView() {
		return R.layout.export_recommend_detail_layout;
	}

	private void handleIntent(Intent intent) {
		expertId = intent.getStringExtra("expertId");
		recommendId = intent.getStringExtra("recommendId");

		// Runs after the plain extras, so a matching deep link overrides them.
		readTurnPageIntent(intent);

		loadCurrentUser();
	}

	private void readTurnPageIntent(Intent intent) {
		try {
			String scheme = AppUtil.getChannelId(
					context)
					+ "://";

			TurnPageBean turnBean = intent.getParcelableExtra("turnBean");
			if (turnBean != null) {
				if ((scheme + "expertPlanDetail").equals(turnBean.getPoint())) {
					JSONObject jsonObject = new JSONObject(turnBean.getParams());

					// expertId is assigned before recommendId is read, so if "recommendId" is
					// missing the JSONException leaves expertId from the link and recommendId from
					// the extras.
					expertId = jsonObject.getString("expertId");
					recommendId = jsonObject.getString("recommendId");
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadCurrentUser() {
		user = userUtils.loadUser();

		if (user != null) {
			userNo = user.getUserNo();
		}

		// Without a user, requestUserInfo does nothing.
		requestUserInfo();
	}

	@Override
	protected void onResume() {
		super.onResume();

		loadCurrentUser();
		loadRecommendDetail();
	}

	private void bindServices() {
		// The activity registers itself as the callback for all three services, so the responses
		// below depend on this running.
		exportDataService.setRefreshListener(this);
		exportDataService.setResultCallback(this);

		buyService.setDualResultListener(this);
		buyService.setResultCallback(this);

		recommendReasonLayout.setCommonService(commonService);

		userCenterService.setProgressListener(this);
	}


	private void initViews() {
		centerTopTitle.setText("方案详情");

		commonBackBtn.setOnClickListener(this);
		commonBackBtn.setVisibility(View.VISIBLE);
	}

	private void initRefreshLayout() {
		// Only pull-down refresh is enabled; load-more and over-scroll are off.
		smoothRefreshLayout.setDisableRefresh(false);
		smoothRefreshLayout.setDisableLoadMore(true);
		smoothRefreshLayout.setEnableOverScroll(false);
		smoothRefreshLayout.setEnableKeepRefreshView(true);
		final QmcRefreshHeader header = new QmcRefreshHeader(this);

		// Adds 4 dp of padding above and below the header, converted to pixels for this screen.
		header.setPadding(0, DensityUtil.dip2px(4, this), 0, DensityUtil.dip2px(4, this));
		smoothRefreshLayout.setHeaderView(header);
		smoothRefreshLayout.setDisableWhenAnotherDirectionMove(true);
		smoothRefreshLayout
				.setOnRefreshListener(new ExpertRecommendDetailRefreshListener(this));
	}

	
	public void loadRecommendDetail() {

		// Closes any open bet popup before the detail is fetched again.
		recommendBetPopWindow.dissmiss();

		exportDataService.queryRecommendDetail(exportRequestCode, recommendId,userNo);
	}

	public void onSubscribeClick() {

		// recommendDetail.getFollow() is not guarded here, so it must already be loaded when the
		// user is logged in.
		if (!userUtils.isLoggedIn()){
			startActivityForResult(new Intent(this, UserLoginActivity.class),
					1000);

		} else {
			// The dialog is dismissed in errorCode_SUCCESS or handed to qmcErrorHandler on error.
			progressDialog = AppUtil.showProgressDialog(activityContext, true);
			exportDataService.subscribeExpert(subscribeRequestCode, expertId,  recommendDetail.getFollow());
		}
	}

	private void onRecommendDetailResult(ReturnBean result) {
		recommendDetail = JsonUtils.fromJson(result.getResult(),
				ExpertRecommendDetail.class);
		// Copies the expertId from the intent onto the parsed detail before the four layouts
		// receive it.
		recommendDetail.setExpertId(expertId);

		bottomLayout.setBottomInfo(recommendDetail);

		expertRecommendDetailTitleLayout.setRecommendDetail(recommendDetail);

		expertRecommendDetailLayout.setRecommendDetail(recommendDetail);

		recommendReasonLayout.setRecommendDetail(recommendDetail);
	}


	public void onBuyClick() {
		try {
			if (!userUtils.isLoggedIn()){
				startActivityForResult(new Intent(this, UserLoginActivity.class),
						REQUST_CODE);

			} else {

				// The payment is divided by 100 with whole-number division, so "1550" gives 15; a
				// non-numeric payment or an unloaded detail throws and is caught below.
				showPaymentPopup("付款确认", "您将支付"+Long.valueOf(Long.parseLong(recommendDetail.getPayment())/100L)+"金币购买本场比赛推荐", "确定", true, true, false);

			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private void showPaymentPopup(String title, String message,
								  String confirmBtnName, boolean isNeedCancelBtn,
								  boolean isNeedPassword, boolean isNeedInputNumber) {

		recommendBetPopWindow.setUserUtils(userUtils);
		recommendBetPopWindow.setShellRW(sharedPreferences);
		// Builds the popup for the current payment and then attaches the listener; isNeedPassword
		// becomes the listener's autoPay flag.
		recommendBetPopWindow.createWindow(parentLayout, activityContext, recommendDetail.getPayment());

		recommendBetPopWindow
				.setBetPopWindowListrner(new ExpertRecommendDetailBetListener(this , isNeedPassword));
	}

	private String userInfoRequestCode = "ExpertRecommendDetailActivity";

	private void requestUserInfo() {
		if (user != null){
			// The new dialog replaces the reference in progressDialog.
			progressDialog = AppUtil.showProgressDialog(this, true);
			userCenterService.getUserInfo(user.getUserNo(), userInfoRequestCode);
		}
	}

	private void onUserAccountResult(ReturnBean result) {
		UserAccountBean accountBean = JsonUtils.fromJson(result.getResult(), UserAccountBean.class);

		// The account is attached to the loaded user and saved back through userUtils.
		user.setUserAccountBean(accountBean);

		userUtils.saveUser(user);

	}
	
	/**
	 * Guards against a second payBet while one is pending; the bet listener clears it, and only
	 * the buy branch of errorCode_ERROR sets it back to true.
	 */
	boolean betEnabled = true;

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK from the login request triggers a user-info refresh.
		switch (resultCode) {
	    case Activity.RESULT_OK:
			if (REQUST_CODE == requestCode){
				try {
					requestUserInfo();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
	        break;
        default:
        	break;
	    }
	}
	@Override
	public void errorCode_SUCCESS(BaseBean bean, String requestCode) {
		try {
			// Subscribe and buy successes both refetch the detail so the page shows the new state.
			if (exportRequestCode.equals(requestCode)) {
				onRecommendDetailResult((ReturnBean) bean);
			} else if (subscribeRequestCode.equals(requestCode)){

				loadRecommendDetail();

			} else if (buyRequestCode.equals(requestCode)) {
				
				loadRecommendDetail();
				
			} else if (userInfoRequestCode.equals(requestCode)){
				onUserAccountResult((ReturnBean) bean);
			}

			// Reached for any request code, but skipped if a handler above throws.
			AppUtil.dismissProgressDialog(progressDialog);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	public void errorCode_SUCCESS(List<BaseBean> beanlist, String requestCode) {

	}


	@Override
	public void errorCode_ERROR(String eventType, String errorCode, String errorMsg, String requestCode) {
		try {
			// The last clause already requires buyRequestCode, so only buy errors enter this
			// branch.
			if (!exportRequestCode.equals(requestCode)
					&& !subscribeRequestCode.equals(requestCode)
					&& buyRequestCode.equals(requestCode)) {

				// On error code 8006 the page opens AppConfig.buyGoldUrl and closes the bet popup.
				if ("8006".equals(errorCode)) {
					Intent intent = new Intent();
					intent.setClass(this, ActionDetailActivity.class);
					intent.putExtra("linkUrl", AppConfig.buyGoldUrl);
					startActivity(intent);
					recommendBetPopWindow.dissmiss();
				}

				// Re-enables buying after any buy error so the user can try again.
				betEnabled = true;
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters the callback before release.
		exportDataService.removeResultCallback(this);
		exportDataService.release();
	}

	private void closePage() {

		finish();

	}

	@Override
	public void onClick(View v) {
		try {
			switch (v.getId()) {
				case R.id.commonBackBtn:
					closePage();
					break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onRefreshed(ReturnBean returnBean, String requestCode) {

		// The fourth argument is true only for subscribe responses.
		resultHandler.sendBean(returnBean, requestCode, "single",subscribeRequestCode.equals(requestCode));

	}

	@Override
	public void errorCallBack(String eventType, String errorCode, String errorMsg,
			String enventCode) {
		// The handler is configured with the current dialog, context and listener before the
		// message is sent.
		qmcErrorHandler.setProgressDialog(progressDialog);
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.setListener(this);
		qmcErrorHandler.sendErrorMessage(eventType, errorCode, errorMsg, enventCode);
	}
	@Override
	public void onProgress(ReturnBean returnBean, String requestCode) {
		resultHandler.sendBean(returnBean, requestCode, "single");
	}
	@Override
	public void onPrimary(ReturnBean returnBean, String requestCode) {
		resultHandler.sendBean(returnBean, requestCode,"single");
	}
	
	/**
	 * Secondary results are ignored.
	 */
	@Override
	public void onSecondary(ReturnBean returnBean, String requestCode) {
	}
}
