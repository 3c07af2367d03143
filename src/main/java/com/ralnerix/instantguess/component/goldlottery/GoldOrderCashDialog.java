/*
 * Shows a centred, full-width dialog for paying an order with gold coins, in one of three modes:
 * an exchange-limit notice, exchange payment, or password payment. Each show method toggles which
 * rows and buttons are visible, sets pwdRequired, and formats amounts with the pattern 0.00. Taps
 * on the dialog's buttons go through one CashDialogClickListener, which checks the password when
 * one is required and reports to the PayCallback given to setPayCallback. Without a callback,
 * those taps end in an exception that is printed and ignored.
 */
package com.ralnerix.instantguess.component.goldlottery;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.personal.BindQuestionActivity;
import com.ralnerix.instantguess.component.ToastUtils;

import java.text.DecimalFormat;

public class GoldOrderCashDialog extends Dialog {

    private TextView titleText, orderAmountText, goldAmountText, payAmountText, goldExchangeText;
    private TextView exchangeLimitText, exchangeTipText, okButton, cancelButton, findPwdText, onlyOkButton;
    private RelativeLayout orderAmountLayout, goldAmountLayout, payAmountLayout, exchangeLimitLayout, pwdLayout;
    private LinearLayout okCancelLayout;
    ImageView clearPwdButton;
    EditText pwdEdit;

    private Context context;
    private CashDialogClickListener clickListener;
    /**
     * Set by every show method and true only after showPwdPay, where an empty password stops the
     * confirm callback.
     */
    private boolean pwdRequired;

    private PayCallback callback;

    /**
     * Content is set here rather than in onCreate so the views exist, and the show methods work,
     * before the dialog is first shown. The listener must be created before bindListeners attaches
     * it.
     */
    public GoldOrderCashDialog(@NonNull Context context) {
        super(context);

        this.context = context;
        View view = getLayoutInflater().inflate(R.layout.dialog_gold_order_cash, null);
        clickListener = new CashDialogClickListener();
        setContentView(view);
        bindViews(view);
        bindListeners();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setGravity(Gravity.CENTER);
        Display display = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams wl = getWindow().getAttributes();
        wl.width = display.getWidth();//窗口宽度与屏幕一致
        getWindow().setAttributes(wl);
        // A ColorDrawable with no colour is transparent, so it replaces the default dialog
        // background and only the inflated layout is seen.
        getWindow().setBackgroundDrawable(new ColorDrawable());
    }

    private void bindViews(View view) {
        orderAmountLayout = view.findViewById(R.id.order_amount_layout);
        goldAmountLayout = view.findViewById(R.id.gold_amount_layout);
        payAmountLayout = view.findViewById(R.id.pay_amount_layout);
        exchangeLimitLayout = view.findViewById(R.id.exchange_limit_layout);
        pwdLayout = view.findViewById(R.id.pwd_layout);

        okCancelLayout = view.findViewById(R.id.containOkAndCanclelayout);

        orderAmountText = view.findViewById(R.id.order_amount);
        goldAmountText = view.findViewById(R.id.gold_amount);
        payAmountText = view.findViewById(R.id.pay_amount);
        goldExchangeText = view.findViewById(R.id.gold_exchange_amount);
        exchangeLimitText = view.findViewById(R.id.exchange_limit_amount);

        exchangeTipText = view.findViewById(R.id.exchange_amount_tip);
        titleText = view.findViewById(R.id.tips_title);
        okButton = view.findViewById(R.id.window_ok);
        cancelButton = view.findViewById(R.id.window_cancle);
        clearPwdButton = view.findViewById(R.id.imgClearPwd);
        findPwdText = view.findViewById(R.id.findUserpayPwd);
        pwdEdit = view.findViewById(R.id.payPwdEdit);
        onlyOkButton = view.findViewById(R.id.dialog_only_ok);
    }

    public void setPayCallback(PayCallback payCallback) {
        this.callback = payCallback;
    }

    private void bindListeners() {
        okButton.setOnClickListener(clickListener);
        cancelButton.setOnClickListener(clickListener);
        clearPwdButton.setOnClickListener(clickListener);
        findPwdText.setOnClickListener(clickListener);
        onlyOkButton.setOnClickListener(clickListener);
        pwdEdit.addTextChangedListener(new PasswordTextWatcher(this));
    }

    /**
     * Notice mode with a single OK button. exchangeAmountValue is treated as cents and shown both
     * in yuan and as a coin count, while limitValue is printed as given, with no conversion. For
     * example, 250.4 and 3 show 2.51元, (可兑251.00金币) and 3.00元.
     */
    public void showExchangeLimit(double exchangeAmountValue, double limitValue) {
        pwdRequired = false;
        orderAmountLayout.setVisibility(View.GONE);
        goldAmountLayout.setVisibility(View.GONE);
        pwdLayout.setVisibility(View.GONE);

        exchangeTipText.setVisibility(View.VISIBLE);
        findPwdText.setVisibility(View.GONE);
        exchangeLimitLayout.setVisibility(View.VISIBLE);
        onlyOkButton.setVisibility(View.VISIBLE);
        okCancelLayout.setVisibility(View.GONE);

        DecimalFormat format = new DecimalFormat("0.00");
        payAmountText.setText(format.format(centsToYuan(exchangeAmountValue)) + "元");
        goldExchangeText.setText("(可兑" + format.format(Math.ceil(exchangeAmountValue)) + "金币)");
        exchangeLimitText.setText(format.format(limitValue) + "元");
        titleText.setText("温馨提示");
    }

    /**
     * Same rows as showPwdPay but without the password row or the find-password link. Confirming
     * passes whatever the hidden field holds, with pwdRequired false.
     */
    public void showExchangePay(double orderAmountValue, double goldAmountValue, double payAmountValue) {
        pwdRequired = false;
        pwdLayout.setVisibility(View.GONE);
        exchangeTipText.setVisibility(View.GONE);
        exchangeLimitLayout.setVisibility(View.GONE);
        findPwdText.setVisibility(View.GONE);

        orderAmountLayout.setVisibility(View.VISIBLE);
        goldAmountLayout.setVisibility(View.VISIBLE);
        onlyOkButton.setVisibility(View.GONE);
        okCancelLayout.setVisibility(View.VISIBLE);

        DecimalFormat format = new DecimalFormat("0.00");
        orderAmountText.setText(format.format(orderAmountValue) + "金币");
        goldAmountText.setText(format.format(goldAmountValue) + "金币");
        payAmountText.setText(format.format(centsToYuan(payAmountValue)) + "元");
        goldExchangeText.setText("(可兑" + format.format(Math.ceil(payAmountValue)) + "金币)");
        titleText.setText("兑换支付");
    }

    /**
     * Order and gold amounts are printed as given, in coins; only payAmountValue goes through
     * centsToYuan.
     */
    public void showPwdPay(double orderAmountValue, double goldAmountValue, double payAmountValue) {
        pwdRequired = true;
        pwdLayout.setVisibility(View.VISIBLE);

        exchangeTipText.setVisibility(View.GONE);
        exchangeLimitLayout.setVisibility(View.GONE);
        findPwdText.setVisibility(View.VISIBLE);

        orderAmountLayout.setVisibility(View.VISIBLE);
        goldAmountLayout.setVisibility(View.VISIBLE);
        onlyOkButton.setVisibility(View.GONE);
        okCancelLayout.setVisibility(View.VISIBLE);

        DecimalFormat format = new DecimalFormat("0.00");
        orderAmountText.setText(format.format(orderAmountValue) + "金币");
        goldAmountText.setText(format.format(goldAmountValue) + "金币");
        payAmountText.setText(format.format(centsToYuan(payAmountValue)) + "元");
        goldExchangeText.setText("(可兑" + format.format(Math.ceil(payAmountValue)) + "金币)");
        titleText.setText("兑换支付");
    }

    /**
     * Also called on every cancel-type tap, so a typed password does not carry over to the next
     * showing.
     */
    public void clearPwdInput() {
        pwdEdit.setText("");
    }

    /**
     * A fractional cent is rounded up before dividing, so 1234.2 gives 1235 / 100 = 12.35.
     */
    private double centsToYuan(double cent) {
        return Math.ceil(cent) / 100;
    }

    /**
     * One instance serves every clickable view and matches ids in a switch. Any exception from the
     * callback or the activity launch is printed and swallowed.
     */
    class CashDialogClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            try {
                switch (v.getId()) {
                    case R.id.window_ok:
                        // The text is trimmed before both the emptiness check and the callback, so
                        // input of only spaces counts as empty in password mode.
                        if (pwdRequired && TextUtils.isEmpty(pwdEdit.getText().toString().trim())) {
                            ToastUtils.showToast(context, "请输入支付密码");
                        } else {
                            callback.onConfirm(pwdEdit.getText().toString().trim(), pwdRequired);
                        }
                        break;

                    // Every dismiss-type id clears the password first and then hands over to
                    // onCancel; the dialog itself never calls dismiss here.
                    case R.id.dialog_only_ok:
                    case R.id.window_cancle:
                    case R.id.topViewLayout:
                    case R.id.bottomViewLayout:
                        clearPwdInput();
                        callback.onCancel();
                        break;

                    case R.id.imgClearPwd:
                        pwdEdit.setText("");
                        break;

                    case R.id.findUserpayPwd:
                        Intent intent = new Intent();
                        intent.setClass(context, BindQuestionActivity.class);
                        intent.putExtra("isforgetpwd", true);
                        context.startActivity(intent);
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * onConfirm receives the trimmed password together with whether it was required, so an
     * implementer can ignore the password when requirePwd is false.
     */
    public interface PayCallback {
        void onConfirm(String password, boolean requirePwd);

        void onCancel();
    }
}
