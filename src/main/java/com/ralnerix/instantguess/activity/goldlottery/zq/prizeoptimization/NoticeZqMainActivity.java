/*
 * Shows a pull-to-refresh list of past football or basketball lottery notices, chosen by the
 * "lotNo" extra, with a date picker, a league filter and a bet button. Startup reads the intent,
 * builds the views, registers this activity with the injected NoticePresenter and requests the
 * list. The presenter's reply comes back through errorCode_SUCCESS, which resets the filters,
 * parses the date options, labels the current date and fills the adapter. The league selection
 * lives in static lists shared with the filter screens, so loadNotices can rebuild the list from
 * the last reply without a new request.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.AppUtil;
import util.BetUtils;
import util.JsonUtils;
import util.LogUtils;
import util.LotteryTypeUtils;
import util.NetworkUtils;

import adapters.BasketNoticeAdapter;
import adapters.FootballNoticeAdapter;
import app.against.NoticeListener;
import app.callbacks.ErrorCallback;
import app.lottery.presenter.NoticePresenter;
import app.messages.ErrorMessageHandler;
import app.messages.ResultCallback;
import app.messages.ResultHandler;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.base.BaseActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.football.BdGGEventFilterActivity;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;
import com.ralnerix.instantguess.component.SelectorButton;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.component.refeshlistview.PullRefreshLoadListView;
import com.ralnerix.instantguess.manager.ActivityStackManager;
import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;
import com.ralnerix.instantguess.model.goldlottery.zq.DateFilterPopup;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import roboguice.inject.InjectView;

/**
 * Acts as click listener, result and error callback, and NoticeListener for per-match detail
 * replies.
 */
public class NoticeZqMainActivity extends BaseActivity implements View.OnClickListener,ResultCallback,ErrorCallback,NoticeListener{
	/**
	 * Static, so selections outlive this activity instance and are read by the filter screens and
	 * by matchesFilter; resetFilters clears it on every reply.
	 */
	public static List<String> selectedLeagues = new ArrayList<String>();
	public static List<String> selectedMatchTypes = new ArrayList<String>();
	/**
	 * Reset to true for "5006" on each reply, then set from whether selectedMatchTypes is empty
	 * after the filter screen returns.
	 */
	public static boolean filterEnabled = true;

	private DateFilterPopup datePicker;
	private FootballNoticeAdapter jczqAdapter;
	private BasketNoticeAdapter jclqAdapter;
	private List<NoticeJcBean> noticeList;
	/**
	 * Set only for "jczq" and "jclq"; goBet opens this class.
	 */
	private Class targetActivityClass;

	@InjectView(R.id.container_all_kind)
	private RelativeLayout containerAll;
	@InjectView(R.id.topCenterLayout)
	private RelativeLayout topCenterLayout;
	@InjectView(R.id.topCenterTitle)
	private TextView topCenterTitle;
	@InjectView(R.id.backFinishBtn)
	private Button backFinishBtn;
	@InjectView(R.id.topSelectBtn)
	private TextView topSelectBtn;
	@InjectView(R.id.topSelectImg)
	private ImageView topSelectImg;
	@InjectView(R.id.helpBtn)
	private ImageView helpBtn;
	@Inject
	private NoticePresenter jcNoticeNewService;
	@InjectView(R.id.parentView)
	private RelativeLayout parentView;
	@InjectView(R.id.currentDateLayout)
	private LinearLayout currentDateLayout;
	@InjectView(R.id.currentData)
	private TextView currentDate;
	@InjectView(R.id.currentWeek)
	private TextView currentWeek;
	@InjectView(R.id.noticeDetailList)
	private PullRefreshLoadListView noticeDetailList;
	@InjectView(R.id.noListDataLayout)
	private CommonDefaultPageLayout noListDataLayout;
	@Inject
	private BetUtils publicMethod;
	@InjectView(R.id.goBet)
	private TextView goBet;
	@Inject
	private ActivityStackManager qmcActivityManager;
	@Inject
	protected ErrorMessageHandler qmcErrorHandler;
	@InjectView(R.id.bottomBetLayout)
	private RelativeLayout bottomBetLayout;
	private ProgressDialog progressDialog;
	/**
	 * Receives failed detail replies from onNoticeFailed, tagged "single".
	 */
	private ResultHandler singleBetHandler = new ResultHandler(this);
	
	private boolean notFromNotice = false;
	private boolean turnInApp = false;
	private boolean goldLottery = false;
	private int selectedEventIndex = 0;
	/**
	 * Lets parseDefaultIndex take the server's default index only from the first reply, so later
	 * refreshes keep the date the user chose.
	 */
	private boolean firstLoad = true;
	String pendingText = "";
	private Context context = this;
	private String type = "";
	private String requestGroup = "";
	/**
	 * Passed to the presenter as the request key for the list request.
	 */
	private String noticeRequestKey = "noticeRequest";
	/**
	 * Passed as the detail request key; onNoticeRendered ignores replies whose key differs.
	 */
	private String noticeDetailRequestKey = "noticeDetailRequest";
	/**
	 * Raw league string from the last reply, handed on to the filter screen or selector by
	 * showFilter.
	 */
	private String leagues;
	String lotNo = "";
	int defaultIndex = 0;
	/**
	 * Empty until parseDates splits a reply; showDate indexes it with defaultIndex.
	 */
	String[] dateOptions = new String[]{};
	private String betButtonText = "立即投注";
	private String titleText = "";
	private boolean lotteryMoneyBuy = false;
	
	@Override
	public Context getContext() {
		return context;
	}

	@Override
	protected void initConfig() {
		// readIntent must run before initViews because it sets titleText and builds the selector;
		// the presenter callbacks are registered before requestNotices so the first reply reaches
		// this activity. Any exception is only printed.
		try {
			readIntent();
			initViews();
			jcNoticeNewService.addItem((NoticeListener) this);
			jcNoticeNewService.setCallback(this);
			requestNotices("",true);
			qmcActivityManager.pushActivity(this);
			initHook();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化view
	 */
	private void initViews() {
		containerAll.setVisibility(View.GONE);
		topSelectBtn.setVisibility(View.GONE);
		helpBtn.setVisibility(View.VISIBLE);
		topSelectImg.setVisibility(View.VISIBLE);
		topCenterLayout.setVisibility(View.VISIBLE);
		helpBtn.setBackgroundResource(R.drawable.jc_event_filter);
		topSelectImg.setImageResource(R.drawable.jc_date_select);
		goBet.setText(betButtonText);
		topCenterTitle.setText(titleText);
		initListView();
		bindClicks();
	}

	/**
	 * 初始化listview
	 */
	private void initListView() {
		noticeDetailList.setPullRefreshEnable(true);
		// Only pull-to-refresh is used; the list has no paging.
		noticeDetailList.setPullLoadEnable(false);
		noticeDetailList.setXListViewListener(new NoticeZqRefreshListener(this));
		noticeDetailList.setRefreshTime(AppUtil.formatDateTime(new Date(System
				.currentTimeMillis())));
	}

	/**
	 * 读取intent参数
	 */
	private void readIntent() {
		// Missing booleans default to false; a missing "lotNo" leaves lotNo null, which falls into
		// the last branch of setupByLotNo and builds the selector.
		Intent intent = getIntent();
		lotNo = intent.getStringExtra("lotNo");
		notFromNotice = intent.getBooleanExtra("isNotFromNotice", false);
		turnInApp = getIntent().getBooleanExtra("isTurnInApp", false);
		goldLottery = getIntent().getBooleanExtra("goldLottery", false);
		lotteryMoneyBuy = getIntent().getBooleanExtra("isLotteryMoneyBuy", false);
		LogUtils.debug("notice", "lotno == " + lotNo);
		setupByLotNo();
		initExtras();
	}

	

	/**
	 * Only "jczq" and "jclq" set type, requestGroup and the bet target class. For any other lotNo
	 * these keep their defaults. Every lotNo except "5006" builds the selector.
	 */
	private void setupByLotNo() {
		if ("jczq".equals(lotNo)) {
			titleText = "竞彩足球历史开奖";
			type = "jczq";
			requestGroup = "jczq";
			targetActivityClass = ZqMainActivity.class;
			initSelector();
		} else if ("jclq".equals(lotNo)) {
			titleText = "竞彩篮球历史开奖";
			type = "jclq";
			requestGroup = "jclq";
			targetActivityClass = BasketBallActivity.class;
			initSelector();
		} else if (!"5006".equals(lotNo)) {
			initSelector();
		}
	}

	private void initExtras() {
		
	}

	private void bindClicks() {
		backFinishBtn.setOnClickListener(this);
		helpBtn.setOnClickListener(this);
		topSelectImg.setOnClickListener(this);
		goBet.setOnClickListener(this);
	}

	/**
	 * helpBtn赛事过滤
	 */
	SelectorButton selectorButton;

	/**
	 * The selector shares the static selectedLeagues list and dims parentView while open; its
	 * clicks go to NoticeZqFilterListener.
	 */
	private void initSelector() {
		selectorButton = new SelectorButton(this);
		selectorButton.setLotNo(lotNo);
		selectorButton.setBigBgLayout(true, parentView);
		selectorButton.setEventFilterList(NoticeZqMainActivity.selectedLeagues);
		selectorButton.SetOnButtonClickListener(new NoticeZqFilterListener(this));
	}

	/**
	 * 加载noticelist
	 */
	final void loadNotices(boolean init) {
		try {
			// Rebuilds the list from the last reply using the current league selection; an empty
			// result leaves the adapter showing what it had.
			List<NoticeJcBean> tempNotices = filterNotices(init);
			if (tempNotices != null && tempNotices.size() != 0) {
				if ("jclq".equals(lotNo)) {
					// The first match is shown expanded only when it already has a result; for
					// non-"jclq" codes "5006" never expands it.
					if(!TextUtils.isEmpty(tempNotices.get(0).getMatchResult())){
						tempNotices.get(0).setIsExpand(true);
					}
					// Each adapter is created once and then reused through setList.
					if (jclqAdapter == null) {
						jclqAdapter = new BasketNoticeAdapter(context, tempNotices);
						jclqAdapter.setLotNo(lotNo);
						noticeDetailList.setAdapter(jclqAdapter);
					} else {
						jclqAdapter.setList(tempNotices);
					}
				} else {
					if(!TextUtils.isEmpty(tempNotices.get(0).getMatchResult()) && !"5006".equals(lotNo)){
						tempNotices.get(0).setIsExpand(true);
					}
					if (jczqAdapter == null) {
						jczqAdapter = new FootballNoticeAdapter(context,tempNotices);
						jczqAdapter.setLotNo(lotNo);
						noticeDetailList.setAdapter(jczqAdapter);
					} else {
						jczqAdapter.setList(tempNotices);
					}
				}
			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private List<NoticeJcBean> filterNotices(boolean init) {
		// With no reply yet, noticeList is null and the result is an empty list.
		List<NoticeJcBean> tempNotices = new ArrayList<NoticeJcBean>();
		if (noticeList != null) {
			for (int i = 0; i < noticeList.size(); i++) {
				NoticeJcBean tempBean = noticeList.get(i);
				if (matchesFilter(tempBean,init)) {
					tempNotices.add(tempBean);
					
				}
			}
		}
		return tempNotices;
	}

	private boolean matchesFilter(NoticeJcBean bean,boolean init) {
		// For "5006" a bean with an empty match type name is always excluded.
		if ("5006".equals(lotNo)) {
			// 5006时也匹配"联赛(玩法首字)"形式的联赛名
			if (!TextUtils.isEmpty(bean.getMatchTypeName())){
				// Accepts either the bare league or the league plus the first letter of the match
				// type in parentheses, so league "L" with type "Xyz" matches "L" or "L(X)".
				if (NoticeZqMainActivity.selectedLeagues.contains(bean
						.getLeague())||NoticeZqMainActivity.selectedLeagues.contains(bean
						.getLeague()+"("+bean.getMatchTypeName().substring(0,1)+")")) {
					return true;
				} else {
					return false;
				}
			} else {
				return false;
			}
		} else {
			// Other codes keep a match only when its exact league is selected, so an empty
			// selection hides every match.
			if (NoticeZqMainActivity.selectedLeagues.contains(bean.getLeague())) {
				return true;
			} else {
				return false;
			}
		}
	}

	@Override
	public void onClick(View v) {
		try {

			switch (v.getId()) {
			// 返回
			case R.id.backFinishBtn:
				// When opened from outside the app, the main screen is opened first so finishing
				// does not leave the user with nothing behind.
				if (turnInApp) {
					BetUtils.openMainActivity(this);
				}
					finish();
				break;
			// 弹出日历
			case R.id.topSelectImg:
				showDatePicker();
				break;
			// 弹出赛事列表
			case R.id.helpBtn:
				showFilter();
				break;
			case R.id.goBet:
				// When this screen was not opened from the notice list, the bet button just closes
				// it.
				if (notFromNotice) {
					finish();
				} else {
					goBet();
				}
				break;
			default:
				break;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 显示赛事过滤列表
	 */
	public void showFilter() {
		// "5006" uses a separate filter activity whose result returns through onActivityResult
		// with request code 1005; other codes use the in-page selector.
		if ("5006".equals(lotNo)) {
			Intent intent = new Intent(context,BdGGEventFilterActivity.class);
			intent.putExtra("leagues", leagues);
			intent.putExtra("lotNo", lotNo);
			intent.putExtra("type", "notice");
			startActivityForResult(intent, 1005);
		} else {
			selectorButton.setLeagues(leagues);
			selectorButton.setMiddleBigLayout();
		}
	}

	private void goBet() {
		Intent intent = new Intent(this,targetActivityClass);
		// For "5006" the flag is added, though targetActivityClass is only set for "jczq" and
		// "jclq".
		if ("5006".equals(lotNo)) {
			intent.putExtra("isSFGGPlay", true);
		}
		intent.putExtra("goldLottery", goldLottery);
		startActivity(intent);
	}

	/**
	 * 将开奖日期选择器显示出来
	 */
	private void showDatePicker() {
		try {
			datePicker = new DateFilterPopup();
			// Offers the dateOptions from the last reply; the picked entry is handled by
			// NoticeZqTabListener.
			datePicker.showWithOffset(context, topSelectImg, dateOptions, false, false);
			datePicker.setListener(new NoticeZqTabListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	final void requestNotices(String batchCode,boolean init) {
		// Offline, no request is sent and the placeholder page is shown at once.
		if (!NetworkUtils.isNetworkAvailable(context)) {
			showNoData();
		} else {
			// The blocking dialog appears only for an initial load; pull-to-refresh relies on the
			// list's own indicator.
			if(init){
				progressDialog = AppUtil.showProgressDialog(context, true);
			}
			// The reply arrives asynchronously in errorCode_SUCCESS or the error callbacks.
			jcNoticeNewService.loadNoticeList(noticeRequestKey, requestGroup, batchCode, type);
		}
	}
	
	private void showNoData(){
		// Only the placeholder picture depends on the sport; the text is the same.
		if (LotteryTypeUtils.isBasketball(lotNo)) {
			noListDataLayout
					.setNoBetDataLayoutShow(
							R.drawable.basketball_defult,
							context.getResources().getString(
									R.string.no_data_show_notice_info));
		} else {
			noListDataLayout
					.setNoBetDataLayoutShow(
							R.drawable.football_defult,
							context.getResources().getString(
									R.string.no_data_show_notice_info));
		}
		noListDataLayout.setVisibility(View.VISIBLE);
		noticeDetailList.setVisibility(View.GONE);
	}

	@Override
	public void errorCode_SUCCESS(BaseBean baseBean, String time) {
		try{
			// "0000" leads to handleResult, "1001" to the empty state with the server message; any
			// other code leaves the dialog and refresh indicator as they are.
			if ("0000".equals(((ReturnBean)baseBean).getErrorCode())) {
				noticeDetailList.stopAll();
				handleResult((ReturnBean)baseBean);
			} else if ("1001".equals(((ReturnBean)baseBean).getErrorCode())) {
				AppUtil.dismissProgressDialog(progressDialog);
				noticeDetailList.stopAll();
				resetFilters((ReturnBean)baseBean);
				showDate(defaultIndex);
				showNoData();
				ToastUtils.show(context, ((ReturnBean)baseBean).getMessage());
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void handleResult(ReturnBean baseBean) {
		try {
			// Dismissed first so it closes even if parsing below throws.
			AppUtil.dismissProgressDialog(progressDialog);
			if (baseBean != null) {
				// Filters and date options are reset before parsing, so an earlier league
				// selection never carries into new data.
				resetFilters(baseBean);
				showDate(defaultIndex);
				// Replaces the whole list from the reply's JSON result.
				noticeList = JsonUtils.parseList(baseBean.getResult(), NoticeJcBean.class);
				if (noticeList != null && noticeList.size() != 0) {
					noListDataLayout.setVisibility(View.GONE);
					noticeDetailList.setVisibility(View.VISIBLE);
				}else{
					showNoData();
				}
				if(!TextUtils.isEmpty(noticeList.get(0).getWeek())){
					currentWeek.setVisibility(View.VISIBLE);
					currentWeek.setText(noticeList.get(0).getWeek());
				}else{
					currentWeek.setVisibility(View.GONE);
				}
				// Same expand-first-item and adapter reuse as loadNotices, but with the unfiltered
				// list.
				if ("jclq".equals(lotNo)) {
					if(!TextUtils.isEmpty(noticeList.get(0).getMatchResult())){
						noticeList.get(0).setIsExpand(true);
					}
					if (jclqAdapter == null) {
						jclqAdapter = new BasketNoticeAdapter(context,noticeList);
						jclqAdapter.setLotNo(lotNo);
						noticeDetailList.setAdapter(jclqAdapter);
					} else {
						jclqAdapter.setList(noticeList);
					}
				} else {
					if(!TextUtils.isEmpty(noticeList.get(0).getMatchResult()) && !"5006".equals(lotNo)){
						noticeList.get(0).setIsExpand(true);
					}
					if (jczqAdapter == null) {
						jczqAdapter = new FootballNoticeAdapter(context,noticeList);
						jczqAdapter.setLotNo(lotNo);
						noticeDetailList.setAdapter(jczqAdapter);
					} else {
						jczqAdapter.setList(noticeList);
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void resetFilters(ReturnBean baseBean){
		if("5006".equals(lotNo)){
			// "5006" keeps its selection only in the static lists; other codes also push the
			// cleared selection into the selector.
			selectedLeagues.clear();
			selectedMatchTypes.clear();
			filterEnabled = true;
		}else{
			selectedEventIndex = 0;
			selectedLeagues.clear();
			selectorButton.setSelectedEventIndex(selectedEventIndex);
			selectorButton.setEventFilterList(selectedLeagues);
		}
		// parseDefaultIndex also parses the date options, so both are ready before showDate runs.
		parseDefaultIndex(baseBean);
		leagues = baseBean.getLeagues();
	}
	
	private void parseDefaultIndex(ReturnBean baseBean){
		if(firstLoad){
			firstLoad = false;
			// The server index is one-based, so "1" becomes 0; a non-numeric value throws and the
			// caller's catch ends the update.
			defaultIndex = Integer.valueOf(baseBean.getDefaultIndex()) - 1;
		}
		parseDates(baseBean);
	}

	private void parseDates(ReturnBean baseBean){
		// "5001" and "5006" read semicolon-separated batch codes; other codes read dates. An empty
		// field keeps the previous options.
		if("5001".equals(lotNo)||"5006".equals(lotNo)){
			String batchCodeSelect = baseBean.getBatchCodeSelect();
			if(!TextUtils.isEmpty(batchCodeSelect)){
				dateOptions = batchCodeSelect.split(";");
			}
		}else{
			String dateSelect = baseBean.getDateSelect();
			if(!TextUtils.isEmpty(dateSelect)){
				// Dashes are stripped so each date is eight digits in the YYYYMMDD form that
				// showDate splits.
				dateSelect = dateSelect.replaceAll("-", "");
				dateOptions = dateSelect.split(";");
			}
		}
	}
	
	private void showDate(int index){
		// Batch codes get "期" appended; dates are split into year, month and day.
		if(LotteryTypeUtils.usesBatchCode(lotNo)){
			currentDate.setText(dateOptions[index]+"期");
		}else{
			// Each insert lengthens the string by one, so the offsets 4, 7 and 10 fall after the
			// year, month and day: "YYYYMMDD" becomes "YYYY年MM月DD日".
			currentDate.setText(new StringBuffer(dateOptions[index]).insert(4, "年").insert(7, "月").insert(10, "日"));
		}
	}

	public void requestDetail(NoticeJcBean bean, LinearLayout detailLayout,ImageView expandImg){
		// The dialog stays open until onNoticeRendered gets a non-empty value or the error handler
		// takes it.
		progressDialog = AppUtil.showProgressDialog(context, true);
		// The layout and arrow image travel with the request so the reply can update that row.
		jcNoticeNewService.loadNoticeDetail(noticeDetailRequestKey, lotNo,bean, type, detailLayout,expandImg);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			// The filter screen's choice is read from the static lists, not from the returned
			// Intent.
			if (requestCode == 1005) {// 过滤界面回来
				// With nothing selected the list is left as it was.
				if (selectedLeagues.size() > 0) {
					loadNotices(true);
				}
				if (requestCode == 1005 && selectedMatchTypes.size()==0) {
					filterEnabled = false;
				}else if (requestCode == 1005 && selectedMatchTypes.size()!=0){
					filterEnabled = true;
				}
			}
		}
	}
	@Override
	public void errorCode_SUCCESS(List<BaseBean> baseBeans, String time) {
		
	}

	@Override
	public void errorCode_ERROR(String url, String errorCode,String status,String errorMsg) {
		// Any failed request ends in the placeholder page.
		showNoData();
	}

	@Override
	public void errorCallBack(String url, String errorCode, String msg,String time) {
		// The handler is given the current dialog so it can close it when it reports the error.
		qmcErrorHandler.setProgressDialog(progressDialog);
		qmcErrorHandler.setContext(this);
		qmcErrorHandler.sendErrorMessage(url, errorCode, msg, time);
	}


	@Override
	protected int getContentView() {
		return R.layout.notice_zq_main_layout;
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onNoticeFailed(ReturnBean bean, String requestTime) {
		singleBetHandler.sendBean(bean, requestTime,"single");
	}
	
	@Override
	public void onNoticeRendered(NoticeJcBean jcNoticeBean,
			ReturnBean baseBean, String requestTime,
			LinearLayout detailLayout,ImageView expandImg) {
		// Only replies to requestDetail are handled here.
		if(noticeDetailRequestKey.equals(requestTime)){
			// The value is stored on the bean as its match result before the row is expanded on
			// the UI thread.
			if(!TextUtils.isEmpty(baseBean.getValue())){
				AppUtil.dismissProgressDialog(progressDialog);
				jcNoticeBean.setMatchResult(baseBean.getValue());
				runOnUiThread(new ExpandMatchRunnable(this, jcNoticeBean,detailLayout,baseBean,expandImg));
			}
		}
	}

	private void initHook() {
	
	}

}
