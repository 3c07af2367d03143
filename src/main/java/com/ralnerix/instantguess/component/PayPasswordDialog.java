/*
 * Shows a full-width payment password dialog with no title and reports the outcome to a
 * PayPasswordListener. The confirm button passes on the trimmed password when it is not empty. The
 * cancel button, the top and bottom layout views, and cancel() clear the field and report a
 * cancel. All three constructors inflate the same layout and attach one shared click handler.
 * setListener must be called before any confirm or cancel path runs. The setters fill the title,
 * amount and label texts, and dismiss hides the soft keyboard before closing.
 */
package com.ralnerix.instantguess.component;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.personal.BindQuestionActivity;

public class PayPasswordDialog extends Dialog {
	private TextView titleText;
	private TextView topLayoutButton;
	private TextView bottomLayoutButton;

	private RelativeLayout orderDetailLayout;
	private TextView cancelButton;
	private TextView okButton;
	/**
	 * Set only through setListener; each confirm and cancel path calls it without a null check, so
	 * cancel() throws uncaught if it was never set.
	 */
	private PayPasswordListener listener;
	private TextView orderAmountText;
	private TextView tempText;
	private TextView findPwdText;
	EditText payPwdEdit;
	ImageView clearPwdImage;
	private LinearLayout confirmLayout;
	/**
	 * Used by the click handler to start the recovery screen and to show the empty-password toast.
	 */
	private Context context;
	private String amountText;

	public PayPasswordDialog(final Context context) {
		super(context);
		// requestWindowFeature must come before setContentView below, or Android throws when the
		// feature is requested.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// With a null parent, the root's layout_ size attributes do not size the window; the width
		// is set on the window below instead.
		View view = inflater.inflate(R.layout.confirm_pay_pwd_window_layout,
				null);
		this.orderDetailLayout = (RelativeLayout) view
				.findViewById(R.id.orderDetailBtn);
		this.orderAmountText = (TextView) view.findViewById(R.id.orderAmount);
		this.findPwdText = (TextView) view.findViewById(R.id.findUserpayPwd);
		this.payPwdEdit = (EditText) view.findViewById(R.id.payPwdEdit);
		this.tempText = (TextView) view.findViewById(R.id.tempView);
		this.topLayoutButton = (TextView) view.findViewById(R.id.topViewLayout);
		this.bottomLayoutButton = (TextView) view
				.findViewById(R.id.bottomViewLayout);
		this.titleText = (TextView) view.findViewById(R.id.tips_title);
		this.okButton = (TextView) view.findViewById(R.id.window_ok);
		this.cancelButton = (TextView) view.findViewById(R.id.window_cancle);
		this.clearPwdImage = (ImageView) view.findViewById(R.id.imgClearPwd);
		this.confirmLayout = (LinearLayout) view
				.findViewById(R.id.confirmPayPwdLayout);
		// One handler serves all seven clickable views and branches on the view id.
		PayPasswordClickHandler payPasswordClickHandler = new PayPasswordClickHandler();
		this.findPwdText.setOnClickListener(payPasswordClickHandler);
		this.okButton.setOnClickListener(payPasswordClickHandler);
		this.cancelButton.setOnClickListener(payPasswordClickHandler);
		this.clearPwdImage.setOnClickListener(payPasswordClickHandler);
		this.topLayoutButton.setOnClickListener(payPasswordClickHandler);
		this.bottomLayoutButton.setOnClickListener(payPasswordClickHandler);
		// Registered so that taps on the content area land in a branch of the handler that does
		// nothing.
		this.confirmLayout.setOnClickListener(payPasswordClickHandler);
		this.setContentView(view);
		Display display = this.getWindow().getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams layoutParams = this.getWindow()
				.getAttributes();
		// The attributes are read, widened to the display's full pixel width and written back;
		// changing the returned params alone would not resize the window.
		layoutParams.width = display.getWidth();
		this.getWindow().setAttributes(layoutParams);
		// A ColorDrawable made with no arguments is transparent, so only the inflated layout
		// shows, without the default dialog background.
		this.getWindow().setBackgroundDrawable(new ColorDrawable());
		// PlayDetailDialog is added as a TextWatcher, so it runs on every edit, including the
		// clears done by clearPayPwd and by the clear icon.
		this.payPwdEdit.addTextChangedListener(new PlayDetailDialog(this));
		this.context = context;
	}

	/**
	 * Same setup as the one-argument constructor, with a theme resource for the dialog.
	 */
	public PayPasswordDialog(final Context context, final int theme) {
		super(context, theme);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.confirm_pay_pwd_window_layout,
				null);
		this.orderDetailLayout = (RelativeLayout) view
				.findViewById(R.id.orderDetailBtn);
		this.orderAmountText = (TextView) view.findViewById(R.id.orderAmount);
		this.findPwdText = (TextView) view.findViewById(R.id.findUserpayPwd);
		this.payPwdEdit = (EditText) view.findViewById(R.id.payPwdEdit);
		this.tempText = (TextView) view.findViewById(R.id.tempView);
		this.topLayoutButton = (TextView) view.findViewById(R.id.topViewLayout);
		this.bottomLayoutButton = (TextView) view
				.findViewById(R.id.bottomViewLayout);
		this.titleText = (TextView) view.findViewById(R.id.tips_title);
		this.okButton = (TextView) view.findViewById(R.id.window_ok);
		this.cancelButton = (TextView) view.findViewById(R.id.window_cancle);
		this.clearPwdImage = (ImageView) view.findViewById(R.id.imgClearPwd);
		this.confirmLayout = (LinearLayout) view
				.findViewById(R.id.confirmPayPwdLayout);
		PayPasswordClickHandler payPasswordClickHandler = new PayPasswordClickHandler();
		this.findPwdText.setOnClickListener(payPasswordClickHandler);
		this.okButton.setOnClickListener(payPasswordClickHandler);
		this.cancelButton.setOnClickListener(payPasswordClickHandler);
		this.clearPwdImage.setOnClickListener(payPasswordClickHandler);
		this.topLayoutButton.setOnClickListener(payPasswordClickHandler);
		this.bottomLayoutButton.setOnClickListener(payPasswordClickHandler);
		this.confirmLayout.setOnClickListener(payPasswordClickHandler);
		this.setContentView(view);
		Display display = this.getWindow().getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams layoutParams = this.getWindow()
				.getAttributes();
		layoutParams.width = display.getWidth();
		this.getWindow().setAttributes(layoutParams);
		this.getWindow().setBackgroundDrawable(new ColorDrawable());
		this.payPwdEdit.addTextChangedListener(new PlayDetailDialog(this));
		this.context = context;
	}

	/**
	 * Same setup again; cancelable decides whether a back press reaches cancel() below, and Dialog
	 * also notifies cancelListener.
	 */
	protected PayPasswordDialog(final Context context,
			final boolean cancelable,
			final DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		LayoutInflater inflater = (LayoutInflater) this.getContext()
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.confirm_pay_pwd_window_layout,
				null);
		this.orderDetailLayout = (RelativeLayout) view
				.findViewById(R.id.orderDetailBtn);
		this.orderAmountText = (TextView) view.findViewById(R.id.orderAmount);
		this.findPwdText = (TextView) view.findViewById(R.id.findUserpayPwd);
		this.payPwdEdit = (EditText) view.findViewById(R.id.payPwdEdit);
		this.tempText = (TextView) view.findViewById(R.id.tempView);
		this.topLayoutButton = (TextView) view.findViewById(R.id.topViewLayout);
		this.bottomLayoutButton = (TextView) view
				.findViewById(R.id.bottomViewLayout);
		this.titleText = (TextView) view.findViewById(R.id.tips_title);
		this.okButton = (TextView) view.findViewById(R.id.window_ok);
		this.cancelButton = (TextView) view.findViewById(R.id.window_cancle);
		this.clearPwdImage = (ImageView) view.findViewById(R.id.imgClearPwd);
		this.confirmLayout = (LinearLayout) view
				.findViewById(R.id.confirmPayPwdLayout);
		PayPasswordClickHandler payPasswordClickHandler = new PayPasswordClickHandler();
		this.findPwdText.setOnClickListener(payPasswordClickHandler);
		this.okButton.setOnClickListener(payPasswordClickHandler);
		this.cancelButton.setOnClickListener(payPasswordClickHandler);
		this.clearPwdImage.setOnClickListener(payPasswordClickHandler);
		this.topLayoutButton.setOnClickListener(payPasswordClickHandler);
		this.bottomLayoutButton.setOnClickListener(payPasswordClickHandler);
		this.confirmLayout.setOnClickListener(payPasswordClickHandler);
		this.setContentView(view);
		Display display = this.getWindow().getWindowManager()
				.getDefaultDisplay();
		WindowManager.LayoutParams layoutParams = this.getWindow()
				.getAttributes();
		layoutParams.width = display.getWidth();
		this.getWindow().setAttributes(layoutParams);
		this.getWindow().setBackgroundDrawable(new ColorDrawable());
		this.payPwdEdit.addTextChangedListener(new PlayDetailDialog(this));
		this.context = context;
	}

	public void setListener(final PayPasswordListener listener) {
		this.listener = listener;
	}

	public void setAmountText(final String oplPrice, final String value,
			final String num, final String zjValue) {
		this.orderAmountText.setText(oplPrice);

	}

	public void setPayHint(String hintMessage) {
	}

	/**
	 * Stores secretMoney in amountText and relabels the label view; the amount view keeps whatever
	 * setAmountText last wrote.
	 */
	public void showSecretAmount(String secretMoney) {
		this.amountText = secretMoney;
		this.tempText.setText("免密金额");
	}

	/**
	 * Hides the amount view and writes str into the label view; nothing in this class makes the
	 * amount view visible again, so later setAmountText text stays hidden.
	 */
	public void showAmount(String str) {
		this.orderAmountText.setVisibility(View.GONE);
		this.tempText.setText(str);
	}

	public void setTitle(String validTime, String timeTitle) {
		this.titleText.setText(validTime);
	}

	public void showPayPrompt() {
		this.titleText.setText("请输入支付密码");
		this.tempText.setText("提款金额");
	}

	public void setMaxLength(int length) {

	}

	/**
	 * Setting empty text also fires the attached text watcher.
	 */
	public void clearPayPwd() {
		this.payPwdEdit.setText("");
	}

	/**
	 * Dialog's own cancel dismisses through the overridden dismiss below, which hides the
	 * keyboard; after that the field is cleared and the listener told. A back press on a
	 * cancelable dialog also comes through here.
	 */
	@Override
	public void cancel() {
		super.cancel();
		this.clearPayPwd();
		this.listener.onCancel();
	}

	@Override
	public void dismiss() {
		// Hides the keyboard through the password field before the window closes.
		if (this.payPwdEdit != null) {
			util.AppUtil.hideKeyboard(this.payPwdEdit);
		}
		super.dismiss();
	}

	class PayPasswordClickHandler implements View.OnClickListener {

		@Override
		public void onClick(final View view) {
			try {
				int id = view.getId();
				if (id == R.id.findUserpayPwd) {
					Intent bindQuestion = new Intent();
					bindQuestion.setClass(context, BindQuestionActivity.class);
					bindQuestion.putExtra("isforgetpwd", true);
					// If context is not an Activity, starting an activity without
					// FLAG_ACTIVITY_NEW_TASK throws, and the catch below logs it.
					context.startActivity(bindQuestion);
				} else if (id == R.id.window_ok) {
					// 判断密码的合法性,不为空
					boolean isEmpty = TextUtils.isEmpty(payPwdEdit.getText()
							.toString().trim());
					// Because of trim, input of only whitespace counts as empty, and onConfirm
					// gets the trimmed text, so "  1234 " is passed as "1234"; the dialog stays
					// open after confirm.
					if (isEmpty) {
						ToastUtils.showToast(context, "请输入支付密码");
					} else {
						listener.onConfirm(payPwdEdit.getText().toString()
								.trim());
					}
				} else if (id == R.id.window_cancle
						|| id == R.id.bottomViewLayout
						|| id == R.id.topViewLayout) {
					// Unlike cancel(), this branch does not dismiss the dialog; it only clears the
					// field and tells the listener, which has to close the dialog itself.
					PayPasswordDialog.this.clearPayPwd();
					PayPasswordDialog.this.listener.onCancel();
				} else if (id == R.id.confirmPayPwdLayout) {
					// 点击内容区域不做处理
				} else if (id == R.id.imgClearPwd) {
					// Same effect as clearPayPwd, without telling the listener.
					PayPasswordDialog.this.payPwdEdit.setText("");
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}

	/**
	 * onCancel can fire more than once while one dialog is showing, for example a cancel-button
	 * click, which leaves the dialog open, followed by a back press.
	 */
	public interface PayPasswordListener {
		/**
		 * 取消支付
		 */
		public void onCancel();

		/**
		 * 确认支付
		 *
		 * @param password 输入的支付密码
		 */
		public void onConfirm(String password);

	}
}
