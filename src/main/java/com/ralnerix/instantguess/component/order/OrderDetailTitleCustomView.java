/*
 * A custom header view for an order's detail page that shows the amount, state text, description,
 * a coupon title and memo, and an optional prize logo and coupon help icon. Both constructors
 * inflate the same layout into the view itself and cache its child views. setOrderDetailMessage
 * must run first: it stores the bean, the shared CommonPopWindow and the parent view, then fills
 * the views in setData. When the bean has coupon explain text, tapping the help layout builds a
 * CouponExplainListener, which calls back into createTipPopWindow. That method uses the stored
 * popup and parent view.
 */
package com.ralnerix.instantguess.component.order;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.popup.CommonPopWindow;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.constants.AppConfig;
import com.ralnerix.instantguess.model.order.OrderDetailBean;

public class OrderDetailTitleCustomView extends LinearLayout {

	private ImageView prizeLogo;
	private TextView stateText,betGoldsText,decribeText,saleDetailsText,saleDetailsTitle;
	/**
	 * Placeholder written into a text view whenever its source field is null or empty.
	 */
	private String defaultShowStr="--";
	private ImageView saleDetailsHelp;
	/**
	 * The bean, popup and parent view are stored only by setOrderDetailMessage and read again
	 * later when the tip popup is built.
	 */
	private OrderDetailBean orderDetailBean;
	private View parentLayout;
	private CommonPopWindow commonPopWindow;
	@SuppressWarnings("unused")
	private Context mContext;
	private LinearLayout helpLayout;

	/**
	 * Used for creation from code. Both constructors do the same inflation and lookups, so a view
	 * id added to the layout must be looked up in both.
	 */
	public OrderDetailTitleCustomView(Context context) {
		super(context);
		((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.order_detail_title_custom_layout, this);

		prizeLogo=(ImageView) findViewById(R.id.prizeLogo);
		stateText=(TextView) findViewById(R.id.stateText);
		decribeText=(TextView) findViewById(R.id.decribeText);
		betGoldsText=(TextView) findViewById(R.id.betGoldsText);
		saleDetailsText=(TextView) findViewById(R.id.saleDetailsText);
		saleDetailsTitle=(TextView) findViewById(R.id.saleDetailsTitle);
		saleDetailsHelp=(ImageView) findViewById(R.id.saleDetailsHelp);
		helpLayout=(LinearLayout) findViewById(R.id.helpLayout);
		mContext=context;
	}

	public OrderDetailTitleCustomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		((LayoutInflater) getContext().getSystemService(
				Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.order_detail_title_custom_layout, this);

		prizeLogo=(ImageView) findViewById(R.id.prizeLogo);
		stateText=(TextView) findViewById(R.id.stateText);
		decribeText=(TextView) findViewById(R.id.decribeText);
		betGoldsText=(TextView) findViewById(R.id.betGoldsText);
		saleDetailsText=(TextView) findViewById(R.id.saleDetailsText);
		saleDetailsTitle=(TextView) findViewById(R.id.saleDetailsTitle);
		saleDetailsHelp=(ImageView) findViewById(R.id.saleDetailsHelp);
		helpLayout=(LinearLayout) findViewById(R.id.helpLayout);
		mContext=context;

	}


	/**
	 * Any exception here is printed and swallowed. For example, a null bean fails on the first
	 * getter in setData, and views already filled keep their earlier text.
	 */
	public void setOrderDetailMessage(OrderDetailBean orderDetailBean,CommonPopWindow commonPopWindow,View parentLayout){
		try{
			this.orderDetailBean=orderDetailBean;
			this.commonPopWindow=commonPopWindow;
			this.parentLayout=parentLayout;
			setData();
		}catch (Exception e){
			e.printStackTrace();
		}
	}


	/**
	 * Each text view gets its bean field, or "--" when the field is null or empty. The coupon
	 * title instead falls back to the fixed 优惠详情.
	 */
	private void setData() {
		String amount=orderDetailBean.getAmount();
		String couponsTypeMemo=orderDetailBean.getCouponsTypeMemo();//优惠的说明
		String couponsTypeTitle=orderDetailBean.getCouponsTypeTitle();//优惠的标题
		String zhongjiangFlag=orderDetailBean.getShowInfo();
		String mianjiangDescribeFlag=orderDetailBean.getStateMemo();
		String sendFlag=orderDetailBean.getState();
		String couponsExplain=orderDetailBean.getCouponsExplain();
		if(!TextUtils.isEmpty(amount)){
			betGoldsText.setText(amount);
		}else{
			betGoldsText.setText(defaultShowStr);
		}
		if(!TextUtils.isEmpty(couponsTypeTitle)){
			saleDetailsTitle.setText(couponsTypeTitle);
		}else{
			saleDetailsTitle.setText("优惠详情");
		}
		if(!TextUtils.isEmpty(couponsTypeMemo)){
			saleDetailsText.setText(couponsTypeMemo);
		}else{
			saleDetailsText.setText(defaultShowStr);
		}
		if(!TextUtils.isEmpty(zhongjiangFlag)){
			stateText.setText(zhongjiangFlag);
		}else{
			stateText.setText(defaultShowStr);
		}
		if(!TextUtils.isEmpty(mianjiangDescribeFlag)){
			decribeText.setText(mianjiangDescribeFlag);
		}else{
			decribeText.setText(defaultShowStr);
		}
		//根据状态判断是否显示logo
		if(AppConfig.typeTwelve.equals(sendFlag)){
			// The logo shows only when the order state equals AppConfig.typeTwelve. A null state
			// simply hides it.
			prizeLogo.setVisibility(View.VISIBLE);
		}else{
			prizeLogo.setVisibility(View.GONE);
		}
		//是否有优惠展示
		if(TextUtils.isEmpty(couponsExplain)){
			saleDetailsHelp.setVisibility(View.GONE);
		}else{
			saleDetailsHelp.setVisibility(View.VISIBLE);
			// A new listener captures this call's explain text. When the text is empty, the icon
			// is hidden, but any listener set by an earlier call stays on helpLayout.
			helpLayout.setOnClickListener(new CouponExplainListener(this, couponsExplain));
		}
	}


	/**
	 * This needs setOrderDetailMessage to have run, because commonPopWindow and parentLayout are
	 * only set there. If they are still null, the first line throws.
	 */
	public void createTipPopWindow(String title,String textContent,String buttonText,boolean canBackDismiss){
		commonPopWindow.setCanBackDismiss(canBackDismiss);
		commonPopWindow.setTitleAndContent(title, textContent);
		commonPopWindow.setParentView(parentLayout);
		commonPopWindow.showPopWindow();
		commonPopWindow.setButtonText(buttonText);
		// A new callback is attached on each show, and all three of its handlers do nothing.
		commonPopWindow.setActionDialogListener(new PopWindowCallback(this));
	}


}
