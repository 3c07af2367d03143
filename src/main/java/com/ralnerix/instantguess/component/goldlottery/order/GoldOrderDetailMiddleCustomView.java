/*
 * Shows the middle part of an order detail screen, with one of two layouts chosen by lottery type.
 * The constructor inflates a shell holding two ViewStubs. initBetMessage must run first: it fixes
 * lotNo and inflates only the number/high-frequency stub or the jc stub. setOrderDetailMessage
 * then fills that branch from an OrderDetailBean. For jc orders, setJcZqCurrestScoreListData can
 * later add a match-score list, and the top-right toggle swaps it with the bet list using a slide
 * animation. Every click goes through onClick, and most actions are forwarded to the host context
 * cast to MoneyDetailCommonActivity.
 */
package com.ralnerix.instantguess.component.goldlottery.order;

import adapter.BetDetailListAdapter;
import adapter.MatchScoreListAdapter;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import storage.PreferenceStore;

import util.JsonUtils;
import util.LotteryTypeUtils;
import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.MoneyDetailCommonActivity;
import com.ralnerix.instantguess.activity.goldlottery.zq.replay.GameReplayActivity;
import com.ralnerix.instantguess.component.QmcListView;
import com.ralnerix.instantguess.component.ShapeBackGroundView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.ralnerix.instantguess.model.order.BetQueryBean;
import com.ralnerix.instantguess.model.order.OrderDetailBean;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;
import com.ralnerix.instantguess.model.order.OrderDetailMatchScoreBean;
import com.ralnerix.instantguess.model.order.OrderTransmitBean;
import com.ralnerix.instantguess.model.order.TrackListDetailBean;

import java.util.ArrayList;
import java.util.List;

public class GoldOrderDetailMiddleCustomView extends LinearLayout implements
        View.OnClickListener {
	/**
	 * Set once in initBetMessage and read by every branch decision afterwards (which stub, list
	 * headers, adapters, button rules), so it must be set before setOrderDetailMessage runs.
	 */
	private String lotNo; // 彩种id

	private BetUtils publicMethod;

	private RelativeLayout jcDiscountDetailLayout;

	private TextView jcDiscountDetailsView;

	private TextView jcTheoreticalBonusView;
	private TextView jcBetDetailView;

	private QmcListView jcBetOrderDetailList;
	private QmcListView teamEventDetailList;
	private TextView teamEventTipText;

	private RelativeLayout jcTheoreticalBonusLayout;

	private RelativeLayout jcSpecialTipsLayout;
	private TextView jcSpecialTipsContentView;

	private LinearLayout topRightCustomLayout;
	private ImageView changeIcon;
	private TextView changeText;

	private RelativeLayout jcConnectionModeLayout;
	private TextView jcConnectionModeDetailsView; // 串法

	private RelativeLayout jcCancleReasonLayout;
	private TextView jcCancleReasonView;

	private RelativeLayout numberCancleReasonLayout;
	private TextView numberCancleReasonView;

	private RelativeLayout numberDiscountDetailLayout;
	private TextView numberDiscountDetailsView;

	private TextView numberWinCodeView;
	private TextView numberBetMessageView;
	private TextView numberBetDetailView;

	private LinearLayout specialStyleWinCodeLayout;

	private RelativeLayout numberStopChasingLayout;
	private TextView numberStopChasingReasonView;

	private RelativeLayout numSpecialTipsLayout;
	private TextView numSpecialTipsContentView;

	private ImageView jcTheoreticalBonusExplainView;
	private ImageView jcDiscountDescribeView;
	private ImageView stopReasonHelp;
	private ImageView numberDiscountDescribeView;

	private ShapeBackGroundView jcBetListDataView;

	private LinearLayout bdBoundsTipLayout;
	private View jcBetDetailLayoutView;
	private View numberBetDetailLayoutView;
	/**
	 * Only one of these two stubs is inflated per view, so the view fields of the other branch
	 * stay null; only the matching set of methods may be called.
	 */
	private ViewStub jcBetDetailLayout;
	private ViewStub numberBetDetailLayout;
	private TextView jianDanOrFuPanBtn;
	private TextView touzhuxiangqingView;

	/**
	 * Null until setOrderDetailMessage; onClick checks it before acting on the recommend/replay
	 * button.
	 */
	private OrderDetailBean orderDetailBean;
	private OrderTransmitBean orderTransmitBean;
	private ReturnBean returnBean;
	private TextView jcYouhuidetailView;
	private TextView numberYouhuidetailView;

	private GoldOrderDetailListTitleCustomView titleCustomView;// 列表头部

	private PreferenceStore shellRW;

	/**
	 * Only ever set to true, by initJianDanBtn; it picks the recommend action over replay in
	 * onClick and stops the replay button from being set up.
	 */
	private boolean isJianDan = false;
	private Context mContext;
	
	/**
	 * Copied from orderTransmitBean in initBetMessage; a gold order hides the stop-chasing row,
	 * rules out the recommend button and is passed on to the replay screen.
	 */
	private boolean isGoldLottery = false;//是否是金币订单

	/**
	 * Inflates the shared shell directly into this LinearLayout and looks up both stubs here,
	 * because the init methods inflate them later and need the references. mContext is kept for
	 * adapters and host-activity callbacks.
	 */
	public GoldOrderDetailMiddleCustomView(Context context) {
		super(context);
		((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.gold_order_detail_middle_custom_layout, this);
		jcBetDetailLayout = (ViewStub) findViewById(R.id.jcBetDetailLayout);
		numberBetDetailLayout = (ViewStub) findViewById(R.id.numberBetDetailLayout);
		mContext = context;
	}

	/**
	 * Same setup as the single-argument constructor, used when the view is declared in XML.
	 */
	public GoldOrderDetailMiddleCustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.gold_order_detail_middle_custom_layout, this);
		jcBetDetailLayout = (ViewStub) findViewById(R.id.jcBetDetailLayout);
		numberBetDetailLayout = (ViewStub) findViewById(R.id.numberBetDetailLayout);
		mContext = context;
	}

	/**
	 * Resolves lotNo by priority: the bet query's lottery type, else the track-list lotNo, else
	 * the transmit bean's. For example, with both beans null the transmit bean decides. Any
	 * exception is printed and swallowed, so a failure leaves the view uninflated without telling
	 * the caller.
	 */
	public void initBetMessage(BetUtils publicMethod, BetQueryBean betQueryBean,
			ReturnBean returnBean, TrackListDetailBean trackListDetailBean,
			PreferenceStore shellRW, OrderTransmitBean orderTransmitBean) {
		try {
			this.publicMethod = publicMethod;
			this.orderTransmitBean = orderTransmitBean;
			this.shellRW = shellRW;
			this.returnBean = returnBean;
			isGoldLottery = orderTransmitBean.isGoldLottery();//判断是否是金币订单
			if (betQueryBean != null) {
				lotNo = betQueryBean.getLotteryType();
			} else if (trackListDetailBean != null) {
				lotNo = trackListDetailBean.getLotNo();
			} else {
				lotNo = orderTransmitBean.getLotNo();
			}
			// This test must match the one in setOrderDetailMessage, or data would be written to
			// views of the stub that was never inflated.
			if (LotteryTypeUtils.isNumberLottery(lotNo)
					|| LotteryTypeUtils.isHighFrequencyLottery(lotNo)) {
				initNumberBetDetailView();
			} else {
				initJcBetDetailView();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置订单内容
	 * 
	 * @param orderDetailBean
	 */
	public void setOrderDetailMessage(OrderDetailBean orderDetailBean) {
		// Precondition: initBetMessage has already run, since lotNo and the branch's view fields
		// come from it.
		try {
			this.orderDetailBean = orderDetailBean;
			if (LotteryTypeUtils.isNumberLottery(lotNo)
					|| LotteryTypeUtils.isHighFrequencyLottery(lotNo)) {
				// The number branch fills bet code and counts first, then the optional rows:
				// stop-chasing, cancel reason, discount help icon and hint.
				setNumberBetDetailData();
				setStopChasingMessage();
				setCancleReason(numberCancleReasonLayout, numberCancleReasonView);
				setDiscountDescribe(numberDiscountDescribeView);
				setSpecialTipsShow(numSpecialTipsLayout, numSpecialTipsContentView);
			} else {
				// setJianDanOrFuPanStatus reads the bean stored just above and fills the button
				// after the list is built; the hint row is handled last in both branches.
				setJcBetDetailData();
				setJcOrderDetailListData();
				setCancleReason(jcCancleReasonLayout, jcCancleReasonView);
				setDiscountDescribe(jcDiscountDescribeView);
				setTouZhuDetailView();
				setJianDanOrFuPanStatus();
				setSpecialTipsShow(jcSpecialTipsLayout, jcSpecialTipsContentView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The null check makes repeated calls skip the lookups. The getParent test is needed because
	 * an inflated ViewStub removes itself from its parent and a second inflate() would throw.
	 * findViewById on this works because the inflated views take the stub's place in this
	 * hierarchy.
	 */
	private void initJcBetDetailView() {
		try {
			if (jcBetDetailLayoutView == null) {
				if (jcBetDetailLayout.getParent() != null) {
					jcBetDetailLayoutView = jcBetDetailLayout.inflate();
				}
				jcDiscountDetailLayout = (RelativeLayout) findViewById(R.id.jcDiscountDetailLayout);
				jcDiscountDetailsView = (TextView) findViewById(R.id.jcDiscountDetailsView);
				jcTheoreticalBonusView = (TextView) findViewById(R.id.jcTheoreticalBonusView);
				jcBetDetailView = (TextView) findViewById(R.id.jcBetDetailView);
				jcBetOrderDetailList = (QmcListView) findViewById(R.id.jcBetOrderDetailList);
				teamEventDetailList = (QmcListView) findViewById(R.id.teamEventDetailList);
				teamEventTipText = (TextView) findViewById(R.id.teamEventTipText);
				jcTheoreticalBonusLayout = (RelativeLayout) findViewById(R.id.jcTheoreticalBonusLayout);
				jcSpecialTipsLayout = (RelativeLayout) findViewById(R.id.jcSpecialTipsLayout);
				jcSpecialTipsContentView = (TextView) findViewById(R.id.jcSpecialTipsContentView);
				topRightCustomLayout = (LinearLayout) findViewById(R.id.topRightCustomLayout);
				jcConnectionModeLayout = (RelativeLayout) findViewById(R.id.jcConnectionModeLayout);
				jcConnectionModeDetailsView = (TextView) findViewById(R.id.jcConnectionModeDetailsView);
				jcTheoreticalBonusExplainView = (ImageView) findViewById(R.id.jcTheoreticalBonusExplainView);
				jcBetListDataView = (ShapeBackGroundView) findViewById(R.id.jcBetListDataView);
				changeIcon = (ImageView) findViewById(R.id.changeIcon);
				changeText = (TextView) findViewById(R.id.changeText);
				jcCancleReasonLayout = (RelativeLayout) findViewById(R.id.jcCancleReasonLayout);
				jcCancleReasonView = (TextView) findViewById(R.id.jcCancleReasonView);
				jcDiscountDescribeView = (ImageView) findViewById(R.id.jcDiscountDescribeView);
				touzhuxiangqingView = (TextView) findViewById(R.id.touzhuxiangqingView);
				bdBoundsTipLayout = (LinearLayout) findViewById(R.id.bdBoundsTipLayout);
				jianDanOrFuPanBtn = (TextView) findViewById(R.id.jianDanOrFuPanBtn);
				jcYouhuidetailView = (TextView) findViewById(R.id.jcYouhuidetailView);
				// Tag 1 marks the bet list as the shown list; changeTopShowBtn reads and flips
				// this tag.
				changeText.setTag(1);
			}
			// Once a stub is inflated, setting its visibility is applied to the inflated layout;
			// otherwise VISIBLE inflates it.
			jcBetDetailLayout.setVisibility(VISIBLE);
			// Registered on every call; the toggle is only made visible later through
			// showLiveLayout.
			topRightCustomLayout.setOnClickListener(this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
    //数字彩彩种注单详情
	private void initNumberBetDetailView() {
		// Same inflate-once pattern as the jc branch, for number and high-frequency lotteries.
		try {
			if (numberBetDetailLayoutView == null) {
				if (numberBetDetailLayout.getParent() != null) {
					numberBetDetailLayoutView = numberBetDetailLayout.inflate();
				}
				numberDiscountDetailLayout = (RelativeLayout) findViewById(R.id.numberDiscountDetailLayout);
				numberDiscountDetailsView = (TextView) findViewById(R.id.numberDiscountDetailsView);
				numberWinCodeView = (TextView) findViewById(R.id.numberWinCodeView);
				numberBetDetailView = (TextView) findViewById(R.id.numberBetDetailView);
				specialStyleWinCodeLayout = (LinearLayout) findViewById(R.id.specialStyleWinCodeLayout);
				numberBetMessageView = (TextView) findViewById(R.id.numberBetMessageView);
				numberStopChasingLayout = (RelativeLayout) findViewById(R.id.numberStopChasingLayout);
				numberStopChasingReasonView = (TextView) findViewById(R.id.numberStopChasingReasonView);
				numberCancleReasonLayout = (RelativeLayout) findViewById(R.id.numberCancleReasonLayout);
				numberCancleReasonView = (TextView) findViewById(R.id.numberCancleReasonView);
				stopReasonHelp = (ImageView) findViewById(R.id.stopReasonHelp);
				numberDiscountDescribeView = (ImageView) findViewById(R.id.numberDiscountDescribeView);
                numSpecialTipsLayout = (RelativeLayout) findViewById(R.id.numSpecialTipsLayout);
                numSpecialTipsContentView = (TextView) findViewById(R.id.numSpecialTipsContentView);
                numberYouhuidetailView = (TextView) findViewById(R.id.numberYouhuidetailView);
			}
			numberBetDetailLayout.setVisibility(VISIBLE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 展示撤单原因
	 * 
	 * @param numberCancleReasonLayout
	 * @param numberCancleReasonView
	 */
	private void setCancleReason(RelativeLayout numberCancleReasonLayout, TextView numberCancleReasonView) {
		// Only ever makes the row visible; when there is no cancel reason the row keeps the
		// visibility it already had. Both branches pass their own layout and text view in.
		if (!TextUtils.isEmpty(orderDetailBean.getCancelReason())) {
			numberCancleReasonLayout.setVisibility(VISIBLE);
			numberCancleReasonView.setText(orderDetailBean.getCancelReason());
		}
	}

	/**
	 * 设置问号按钮点击监听
	 * 
	 * @param discountDescribeView
	 */
	private void setDiscountDescribe(ImageView discountDescribeView) {
		// Both discount icons lead to the same popup in onClick, which shows getAddMoneyDetail.
		if (!TextUtils.isEmpty(orderDetailBean.getAddMoneyDetail())) {
			discountDescribeView.setOnClickListener(this);
			discountDescribeView.setVisibility(VISIBLE);
		}
	}

	/**
	 * 设置足球竞彩订单详情话标题
	 */
	private void setTouZhuDetailView() {
		// Instant-guess orders get a different section title from other jc orders.
		if (LotteryTypeUtils.isInstantGuess(lotNo)) {
			touzhuxiangqingView.setText("竞猜详情");
		} else {
			touzhuxiangqingView.setText("投注详情");
		}
	}

	/**
	 * 初始化推荐/复盘按钮的状态
	 */
	private void setJianDanOrFuPanStatus() {
		// The button starts hidden; the recommend check runs first and the replay check only when
		// recommend did not claim the button, so both are never set up together in one pass.
		jianDanOrFuPanBtn.setVisibility(View.GONE);
		initJianDanBtn();
		if (!isJianDan) {
			setGameReplayLayoutShowState();
		}
	}

	/**
	 * 展示订单提示
	 * 
	 * @param specialTipsLayout
	 * @param specialTipsView
	 */
	private void setSpecialTipsShow(RelativeLayout specialTipsLayout, TextView specialTipsView) {
		try {
			// A null or empty hint hides the row, so stale hint text never stays visible.
			if (TextUtils.isEmpty(orderDetailBean.getHint())) {
				specialTipsLayout.setVisibility(GONE);
			} else {
				specialTipsLayout.setVisibility(VISIBLE);
				specialTipsView.setText(orderDetailBean.getHint());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 初始化比赛复盘按钮状态
	 */
	private void setGameReplayLayoutShowState() {
		// For lotNo "3014" no replay button is shown; initJianDanBtn skips the same value.
		if ("3014".equals(lotNo)) {
			return;
		}
		// Only jc football orders get the replay button.
		boolean isReplay = LotteryTypeUtils.isJcFootball(lotNo);
		if (isReplay) {
			jianDanOrFuPanBtn.setText("比赛复盘");
			jianDanOrFuPanBtn.setVisibility(View.VISIBLE);
			jianDanOrFuPanBtn.setOnClickListener(this);
		}
	}

	/**
	 * 推荐注单按钮状态控制
	 */
	private void initJianDanBtn() {
		// Without order data the rules below cannot be checked, so the button stays hidden.
		if (orderDetailBean == null) {
			return;
		}
		if ("3014".equals(lotNo)) {
			return;
		}

		// Every condition must hold: jc or jc basketball type, extra type not "ATJDGD", state
		// success or canceled, isOver "0", prize optimize type not "1", not a gold order and not
		// bought with lottery money.
		if ((LotteryTypeUtils.isJcLottery(lotNo) || LotteryTypeUtils.isJcBasketball(lotNo))
				&& !"ATJDGD".equals(orderDetailBean.getExtraType())
				&& (AppConfig.ORDER_STATE_SUCCESS.equals(orderDetailBean.getState()) || AppConfig.ORDER_STATE_CANCELED
						.equals(orderDetailBean.getState()))
				&& "0".equals(orderDetailBean.getIsOver())
				&& !"1".equals(orderDetailBean.getPrizeOptimizeType()) && !isGoldLottery && !orderTransmitBean.isLotteryMoneyBuy()) {
			// With extra type "ATJDFD" the button shows the grey already-recommended label and
			// gets no click listener; otherwise it becomes clickable. Both cases set isJianDan, so
			// replay is not offered either way.
			if ("ATJDFD".equals(orderDetailBean.getExtraType())) {
				jianDanOrFuPanBtn.setText("已荐单");
				jianDanOrFuPanBtn.setTextColor(getResources().getColor(
						R.color.gray_little_color));
				jianDanOrFuPanBtn
						.setBackgroundResource(R.drawable.head_portrait);
			} else {
				jianDanOrFuPanBtn.setText("推荐此单");
				jianDanOrFuPanBtn.setOnClickListener(this);
			}
			jianDanOrFuPanBtn.setVisibility(View.VISIBLE);
			isJianDan = true;
		}
	}

	/**
	 * 设置竞彩订单数据
	 */
	private void setJcBetDetailData() {
		try {
			// The theoretical bonus row and the coupon row are independent; an exception in the
			// first skips the second.
			setJcTheoreticalBonus();
			setCouponShow(jcDiscountDetailLayout, jcDiscountDetailsView, jcYouhuidetailView);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置数字彩数据
	 */
	private void setNumberBetDetailData() {
		try {
			// Html.fromHtml renders the bet code's markup instead of showing raw tags.
			numberBetMessageView.setText(Html.fromHtml(orderDetailBean
					.getBetCode()));
			// For example, zhushu 10 and multiple 2 give "10注 2倍".
			numberBetDetailView.setText(orderDetailBean.getZhushu() + "注 "
					+ orderDetailBean.getMultiple() + "倍");
			setNumberWinCode();
			setCouponShow(numberDiscountDetailLayout, numberDiscountDetailsView, numberYouhuidetailView);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置比分列表显示隐藏
	 * 
	 * @param returnBean
	 */
	public void setJcZqCurrestScoreListData(ReturnBean returnBean) {
		// Needs the jc stub inflated and order data set, since the scores are matched against the
		// order's bet detail list. Unlike most public methods here, it has no try/catch, so
		// exceptions reach the caller.
		setScoreData(returnBean);
		chooseListViewToShow();
	}

	/**
	 * 选择展示那个列表
	 */
	private void chooseListViewToShow() {
		try {
			// Keeps whichever list is currently shown: when the score list is visible, its tip
			// text goes with it and the bet list hides; in every other case the bet list is shown.
			if (teamEventDetailList.getVisibility() != View.VISIBLE) {
				teamEventTipText.setVisibility(View.GONE);
				teamEventDetailList.setVisibility(View.GONE);
				jcBetOrderDetailList.setVisibility(View.VISIBLE);
			} else {
				teamEventTipText.setVisibility(View.VISIBLE);
				teamEventDetailList.setVisibility(View.VISIBLE);
				jcBetOrderDetailList.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 切换列表的显示
	 */
	public void changeListToShow(boolean showOrderList) {
		// Both cases slide the newly shown list in from the right edge: with a display width of
		// 1080 it starts 1080 px to the right and ends in place.
		if (showOrderList) {// 订单
			teamEventTipText.setVisibility(View.GONE);
			teamEventDetailList.setVisibility(View.GONE);
			jcBetOrderDetailList.setVisibility(View.VISIBLE);
			slideview(BetUtils.getCachedDisplayWidth(mContext), 0,
					jcBetOrderDetailList);
		} else {// 直播
			jcBetOrderDetailList.setVisibility(View.GONE);
			teamEventDetailList.setVisibility(View.VISIBLE);
			teamEventTipText.setVisibility(View.VISIBLE);
			slideview(BetUtils.getCachedDisplayWidth(mContext), 0,
					teamEventDetailList);
		}

	}

	/**
	 * 滑动View
	 * 
	 * @param startoffset
	 * @param endoffset
	 * @param view
	 */
	public void slideview(final float startoffset, final float endoffset,
			final View view) {
		// Moves along x only. The overshoot interpolator passes the end point and settles back
		// over 500 ms with no delay.
		TranslateAnimation transAnim = new TranslateAnimation(startoffset,
				endoffset, 0, 0);
		transAnim.setInterpolator(new OvershootInterpolator());
		transAnim.setDuration(500);
		transAnim.setStartOffset(0);
		transAnim.setAnimationListener(new SlideAnimationListener(this));
		view.startAnimation(transAnim);
	}

	/**
	 * Kept so setLivePreSelectedViewStatus can relabel the score list header after it is added.
	 */
	private View liveBroadcastTitleView;

	// 使用列表展示比赛比分
	private void setScoreData(ReturnBean returnBean) {
		// The header-count check adds the title only on the first score load, so refreshes do not
		// stack duplicate headers.
		if (teamEventDetailList.getHeaderViewsCount() == 0) {
			liveBroadcastTitleView = (View) LayoutInflater.from(mContext)
					.inflate(R.layout.order_detail_score_item_title, null);
			teamEventDetailList.addHeaderView(liveBroadcastTitleView);
		}
		// The score rows come as JSON in the ReturnBean result and are parsed into beans before
		// matching.
		List<OrderDetailMatchScoreBean> scoresBeans = JsonUtils
				.parseList(returnBean.getResult(),
						OrderDetailMatchScoreBean.class);
		MatchScoreListAdapter betListAdapter = new MatchScoreListAdapter(
				mContext, checkTeamMatchEvent(scoresBeans),
				lotNo);
		teamEventDetailList.setAdapter(betListAdapter);
		// Clears the scroll listener and turns off focus, click and enabled state so the list only
		// shows rows.
		teamEventDetailList.setOnScrollListener(null);
		teamEventDetailList.setFocusable(false);
		teamEventDetailList.setClickable(false);
		teamEventDetailList.setEnabled(false);

		// The instanceof guard makes the callback happen only when hosted by
		// MoneyDetailCommonActivity.
		if (mContext instanceof MoneyDetailCommonActivity) {
			((MoneyDetailCommonActivity)mContext).checkMatchScoresFinished(scoresBeans);
		}
	}

	/**
	 * 比较比分和比赛是否对应，如果对应就设置进去，
	 * 
	 * @param scoresBeans
	 * @return
	 */
	private List<JcOrderDetatilBean> checkTeamMatchEvent(
			List<OrderDetailMatchScoreBean> scoresBeans) {
		// Pairs each bet row with a score whose event equals the row's day joined to its teamId.
		// If both are strings, day "3" and teamId "001" give "3001". The order's own beans are
		// changed in place and the same list is returned; when several scores match, the last one
		// wins.
		List<JcOrderDetatilBean> matchBeans = orderDetailBean
				.getBetDetailList();
		try {
			for (int i = 0; i < matchBeans.size(); i++) {
				for (int j = 0; j < scoresBeans.size(); j++) {
					if ((matchBeans.get(i).getDay() + matchBeans.get(i)
							.getTeamId()).equals(scoresBeans.get(j).getEvent())) {
						matchBeans.get(i).setOrderDetailMatchScoreBean(
								scoresBeans.get(j));
					}
				}
			}
		} catch (Exception e) {
			// An exception stops the matching part-way, but the list is still returned with the
			// matches made so far.
			e.printStackTrace();
		}
		return matchBeans;
	}

	/**
	 * 进行listview的顶部标题显示
	 */
	private void setJcListViewTitle() {
		try {
			// The title header depends on lotNo and is added only once, so it survives refreshes
			// of the list data.
			if (jcBetOrderDetailList.getHeaderViewsCount() == 0) {
				titleCustomView = new GoldOrderDetailListTitleCustomView(
						mContext);
				titleCustomView.initListViewTitle(lotNo);
				jcBetOrderDetailList.addHeaderView(titleCustomView);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 设置listview的数据
	 */
	private void setJcOrderDetailListData() {
		try {
			setJcListViewTitle();
			BetDetailListAdapter betListAdapter = new BetDetailListAdapter(
					mContext, lotNo);
			// Rows are normalised first, then reused for the bet count line, the play mode row and
			// the adapter.
			List<OrderDetailBetListBean> list = getBetListData(orderDetailBean
					.getOrderDetaiBetList());
			setBetMessage(list);
			setConnectionModeDetails(list);
			betListAdapter.setData(list);
			jcBetOrderDetailList.setAdapter(betListAdapter);
			jcBetOrderDetailList.setOnScrollListener(null);
			jcBetOrderDetailList.setFocusable(false);
			jcBetOrderDetailList.setClickable(false);
			jcBetOrderDetailList.setEnabled(false);
			// Keeps the currently shown list instead of forcing the bet list back after a refresh.
			chooseListViewToShow();
			jcBetListDataView.setVisibility(VISIBLE);
			// Only bd lotteries show the bounds tip; other types keep the layout's own visibility.
			if (LotteryTypeUtils.isBdLottery(lotNo)) {
				bdBoundsTipLayout.setVisibility(VISIBLE);
			}
			// Both host callbacks receive the same normalised rows the adapter shows.
			getMatchEventId(list);
			setInstantQuessCountTime(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Forwards the rows to the host activity, which builds its match id list; other host contexts
	 * are skipped.
	 */
	private void getMatchEventId(List<OrderDetailBetListBean> betLists) {
		try {
			if(mContext instanceof MoneyDetailCommonActivity){
				((MoneyDetailCommonActivity)mContext).buildMatchIds(betLists);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	private void setInstantQuessCountTime(List<OrderDetailBetListBean> betLists) {
		try {
			// Only instant-guess orders forward their rows to the host's match-state check; any
			// exception is printed.
			if(LotteryTypeUtils.isInstantGuess(lotNo)){
				((MoneyDetailCommonActivity)mContext).checkMatchStates(betLists);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 对数据源进行处理
	 * 
	 * @param betLists
	 * @return
	 */
	private List<OrderDetailBetListBean> getBetListData(
			List<OrderDetailBetListBean> betLists) {
		// For lotNo "4001" or "4002" the real rows are JSON in the first element's result. A null
		// or empty input gives an empty list; other types get the input back unchanged, possibly
		// null.
		if ("4001".equals(lotNo)
				|| "4002".equals(lotNo)) {
			if (betLists == null || betLists.size() == 0) {
				return new ArrayList<OrderDetailBetListBean>();
			}
			return JsonUtils.parseList(
					betLists.get(0).getResult(),
					OrderDetailBetListBean.class);
		}
		return betLists;
	}

	/**
	 * 如果追号单状态满足条件显示停止追号内容
	 */
	private void setStopChasingMessage() {
		// Title and detail copy are kept in fields so the help icon's popup can show them later.
		if (!isGoldLottery && !TextUtils.isEmpty(orderDetailBean.getChaseType())) {
			numberStopChasingLayout.setVisibility(VISIBLE);
			chaseHelpTitle = orderDetailBean.getChaseType();
			chaseHelpString = orderDetailBean.getChaseTypeCopy();
			numberStopChasingReasonView.setText(chaseHelpTitle);
			stopReasonHelp.setOnClickListener(this);
		}
	}

	/**
	 * 设置足球理论奖金
	 */
	private void setJcTheoreticalBonus() {
		// Shown only when an expected prize amount exists and the lottery is not bd; the row
		// otherwise keeps its layout visibility.
		if (!TextUtils.isEmpty(orderDetailBean.getExpectPrizeAmt())
				&& !LotteryTypeUtils.isBdLottery(lotNo)) {
			jcTheoreticalBonusLayout.setVisibility(VISIBLE);
			jcTheoreticalBonusView.setText(checkString(orderDetailBean
					.getExpectPrizeAmt()));
			jcTheoreticalBonusExplainView.setOnClickListener(this);
		}
	}

	/**
	 * 设置投注，倍数信息
	 * 
	 * @param orderDetailBetListBeans
	 */
	private void setBetMessage(
			List<OrderDetailBetListBean> orderDetailBetListBeans) {
		if (LotteryTypeUtils.isJcFootball(lotNo)
				|| LotteryTypeUtils.isJcBasketball(lotNo) || LotteryTypeUtils.isBdLottery(lotNo) || LotteryTypeUtils.isGuessLottery(lotNo)) {
			// Prize type "1" adds a marker: zhushu 5 and multiple 3 give "5注  3倍 (奖金优化)" (two
			// spaces after 注). Types outside these four get blank text.
			if ("1".equals(orderDetailBean.getPrizeOptimizeType())) {
				jcBetDetailView.setText(orderDetailBean.getZhushu()
						+ "注  " + orderDetailBean.getMultiple() + "倍 (奖金优化)");
			} else {
				jcBetDetailView.setText(orderDetailBean.getZhushu()
						+ "注  " + orderDetailBean.getMultiple() + "倍");
			}
		} else {
			jcBetDetailView.setText("");
		}
	}

	/**
	 * 设置串法
	 */
	private void setConnectionModeDetails(
			List<OrderDetailBetListBean> orderDetailBetListBeans) {
		// The play mode comes from the first row only; an empty, null or null-first list hides the
		// row.
		if (orderDetailBetListBeans != null
				&& orderDetailBetListBeans.size() > 0
				&& null != orderDetailBetListBeans.get(0)) {
			if (TextUtils.isEmpty(orderDetailBetListBeans.get(0).getPlay())) {
				jcConnectionModeLayout.setVisibility(GONE);
			} else {
				jcConnectionModeLayout.setVisibility(VISIBLE);
				jcConnectionModeDetailsView.setText(orderDetailBetListBeans
						.get(0).getPlay());
			}

		} else {
			jcConnectionModeLayout.setVisibility(GONE);
		}
	}

	/**
	 * 设置中奖号码
	 */
	private void setNumberWinCode() {
	}


	/**
	 * 设置优惠详情
	 */
	private void setCouponShow(RelativeLayout discountDetailLayout,
			TextView discountDetailsView, TextView youhuidetailView) {
		// The coupon memo controls whether the row shows; the label uses the extra title when
		// present, else a default.
		String couponsTypeMemo = orderDetailBean.getCouponsTypeMemo();
		if (TextUtils.isEmpty(couponsTypeMemo)) {
			discountDetailLayout.setVisibility(GONE);
		} else {
			discountDetailLayout.setVisibility(VISIBLE);
			discountDetailsView.setText(couponsTypeMemo);
		}

		if (TextUtils.isEmpty(orderDetailBean.getExtraTitle())) {
			youhuidetailView.setText("优惠详情");
		} else {
			youhuidetailView.setText(orderDetailBean.getExtraTitle());
		}
	}

	/**
	 * 设置直播按钮显示
	 */
	public void showLiveLayout() {
		// Needs the jc stub inflated first, since topRightCustomLayout is found only there.
		topRightCustomLayout.setVisibility(VISIBLE);
	}

	/**
	 * 切换是否直播
	 */
	private void changeTopShowBtn() {
		try {
			// Tag 1 means the bet list is shown. A click switches to the score list, sets tag 0
			// and shows "订单", the name of the list to switch back to; the other branch reverses
			// all three.
			if ((Integer) (changeText.getTag()) == 1) {
				changeText.setText("订单");
				changeText.setTag(0);
				changeIcon
						.setBackgroundResource(R.drawable.money_detail_order_icon);
				changeListToShow(false);
			} else {
				changeText.setText("直播");
				changeText.setTag(1);
				changeIcon
						.setBackgroundResource(R.drawable.money_detail_directer_icon);
				changeListToShow(true);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * 跳转比赛复盘
	 */
	private void toFuPan() {
		// Both beans are passed as intent extras, so they must be Serializable or Parcelable. The
		// request code 10000 lets the host tell this result apart in onActivityResult, and the
		// cast assumes the host is MoneyDetailCommonActivity.
		Intent intent = new Intent();
		intent.setClass(mContext, GameReplayActivity.class);
		intent.putExtra("lotNo", lotNo);
		intent.putExtra("orderDetailBean", orderDetailBean);
		intent.putExtra("orderId", orderTransmitBean.getOrderId());
		intent.putExtra("returnBean", returnBean);
		intent.putExtra("isLotteryMoneyBuy", orderTransmitBean.isLotteryMoneyBuy());
		intent.putExtra("goldLottery", isGoldLottery);
		((MoneyDetailCommonActivity) mContext).startActivityForResult(intent, 10000);
	}

	/**
	 * 设置已荐单按钮状态
	 */
	public void setJianDanBtnBg() {
		// Disabling the button stops further clicks from reaching onClick.
		jianDanOrFuPanBtn.setText("已荐单");
		jianDanOrFuPanBtn.setTextColor(getResources().getColor(
				R.color.gray_little_color));
		jianDanOrFuPanBtn.setBackgroundResource(R.drawable.icon_2);
		jianDanOrFuPanBtn.setEnabled(false);
	}

	/**
	 * Both stay empty until setStopChasingMessage fills them; the help popup shows whatever is
	 * here.
	 */
	private String chaseHelpString = "";// 追号停止单帮助信息
	private String chaseHelpTitle = "";

	/**
	 * 检测String
	 * 
	 * @param stringCheck
	 * @return
	 */
	private String checkString(String stringCheck) {
		// Null or empty input becomes the placeholder "— —"; any other value is returned
		// unchanged.
		return TextUtils.isEmpty(stringCheck) ? "— —" : stringCheck;
	}

	@Override
	public void onClick(View v) {
		// Views from both branches share this handler, told apart by id; each popup case casts
		// mContext to MoneyDetailCommonActivity.
		switch (v.getId()) {
		case R.id.jcDiscountDescribeView:// 竞彩优惠说明
		case R.id.numberDiscountDescribeView:// 优惠说明
			((MoneyDetailCommonActivity) mContext).showPopWindow("温馨提示",
					orderDetailBean.getAddMoneyDetail(), "确认", false);
			break;
		case R.id.topRightCustomLayout:
			changeTopShowBtn();
			break;
		case R.id.jianDanOrFuPanBtn:
			// The button can be tapped before order data arrives; the toast covers that gap.
			if (orderDetailBean != null) {
				// Recommend is the action when initJianDanBtn claimed the button; otherwise the
				// button was set up for replay.
				if (isJianDan) {
					((MoneyDetailCommonActivity) mContext).logStateMemo();
				} else {
					toFuPan();
				}
			} else {
				ToastUtils.showToast(mContext, "数据加载中，请稍后重试");
			}

			break;
		case R.id.jcTheoreticalBonusExplainView:
			((MoneyDetailCommonActivity) mContext)
					.showPopWindow("理论奖金",
							"理论奖金是根据您下单时指数进行计算的，仅供参考。投注过程中官方指数会有上下波动，中奖算奖指数以官方最终开奖指数为准。",
							"我知道了", false);
			break;
		case R.id.stopReasonHelp:
			((MoneyDetailCommonActivity) mContext).showPopWindow(chaseHelpTitle,
					chaseHelpString, "我知道了", false);
			break;
		default:
			break;
		}
	}

	/**
	 * 设置预选比赛，显示预选比赛的内容
	 */
	public void setPreSelectedViewStatus() {
		try {
			// titleCustomView is null until the jc list data has been set, hence the check before
			// relabeling its header.
			jcBetDetailView.setVisibility(GONE);
			touzhuxiangqingView.setVisibility(GONE);
			jianDanOrFuPanBtn.setVisibility(GONE);
			if (titleCustomView != null) {
				((TextView)titleCustomView.findViewById(R.id.teamSelected)).setText("预选内容");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * 设置直播标题
	 */
	public void setLivePreSelectedViewStatus() {
		// The score header exists only after setScoreData, so before any score load this does
		// nothing.
		if(liveBroadcastTitleView != null){
			((TextView)liveBroadcastTitleView.findViewById(R.id.teamSelected)).setText("预选内容");
		}
	}

}
