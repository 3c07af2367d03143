/*
 * A password panel with two modes that share one confirm button: a check mode that collects a code
 * and hands it to the listener, and a bind mode that opens the pay-info setup screen. The owner
 * picks the mode by calling setCheckSecretFreeLayout or setBindSecretFreeLayour. The label those
 * calls write on the button is what onClick reads to choose the action. Closing goes through the
 * hosting activity when it is one of two known types, and otherwise through the listener's
 * onCancel. The listener is optional, and every call to it is null-checked.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.activity.personal.BindPayInfoActivity;
import com.ralnerix.instantguess.activity.personal.BindQuestionActivity;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.model.UserManager;

public class InstantGuessSecretFreeView extends LinearLayout implements View.OnClickListener{
    private Context mContext;
    @BindView(R.id.SecretFreeEdit)
    TextView SecretFreeEdit;
    @BindView(R.id.forgetPasswordView)
    TextView forgetPasswordView;
    @BindView(R.id.confirmBtn)
    ShapeTextView confirmBtn;
    @BindView(R.id.checkSecretFreeLayout)
    RelativeLayout checkSecretFreeLayout;
    @BindView(R.id.bindSecretFreeLayout)
    RelativeLayout bindSecretFreeLayout;
    @BindView(R.id.backBtn)
    LinearLayout backBtn;
    @BindView(R.id.checkMessageView)
    TextView checkMessageView;
    @BindView(R.id.mRootView)
    RelativeLayout mRootView;
    @BindView(R.id.closeLayout)
    LinearLayout closeLayout;

    public InstantGuessSecretFreeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        // initView must run before setEditTextScrollListener, because mRootView is only bound
        // inside initView.
        initView();
        setEditTextScrollListener();
    }

    private void setEditTextScrollListener(){
        // The observer is added once per instance and is never removed in this class.
        mRootView.getViewTreeObserver().addOnGlobalLayoutListener(new SecretFreeLayoutListener(this));
    }

    private void initView(){
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.instant_guess_dialog_secret_free_layout, this);
        ButterKnife.bind(this);
        confirmBtn.setOnClickListener(this);
        backBtn.setOnClickListener(this);
        forgetPasswordView.setOnClickListener(this);
        closeLayout.setOnClickListener(this);
    }


    /**
     * The label written here must equal the string onClick compares against. If one changed
     * without the other, confirm taps would fall into the bind branch. The betAmount text becomes
     * the check message.
     */
    public void setCheckSecretFreeLayout(UserManager userUtils, String betAmount) {
        checkMessageView.setText(betAmount);
        confirmBtn.setText("\u786e\u8ba4");
        checkSecretFreeLayout.setVisibility(View.VISIBLE);
        bindSecretFreeLayout.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Writes the other label, so onClick takes the else branch and opens the setup screen.
     */
    public void setBindSecretFreeLayour() {
        confirmBtn.setText("\u53bb\u8bbe\u7f6e");
        checkSecretFreeLayout.setVisibility(View.GONE);
        bindSecretFreeLayout.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirmBtn:
                // the button text tells the check mode from the bind mode
                if ("\u786e\u8ba4".equals(confirmBtn.getText().toString())) {
                    // An empty code shows a warning toast and returns without calling the
                    // listener. Any non-empty text, even spaces alone, is passed on.
                    String secretFreeCode = SecretFreeEdit.getText().toString();
                    if (TextUtils.isEmpty(secretFreeCode)) {
                        ToastUtils.showToast(mContext, R.string.password_warning);
                        return;
                    }
                    if (secretFreeListener != null) {
                        secretFreeListener.onConfirm(secretFreeCode);
                    }
                } else {
                    final Intent intent = new Intent(mContext, BindPayInfoActivity.class);
                    mContext.startActivity(intent);
                    closePopWindow();
                }
                break;
            case R.id.closeLayout:
                closePopWindow();
                break;
            // Back only notifies the listener. Unlike closeLayout, it never asks the activity to
            // dismiss anything.
            case R.id.backBtn:
                if (secretFreeListener != null) {
                    secretFreeListener.onCancel();
                }
                break;
            case R.id.forgetPasswordView:
                forgetPwd();
                break;
        }
    }

    /**
     * The activity checks come before the listener, so inside either activity type onCancel is not
     * called from here.
     */
    private void closePopWindow() {
        if (mContext instanceof InstantGuessCadeBaseActivity) {
            ((InstantGuessCadeBaseActivity) mContext).dismissAnyPopup();
        } else if (mContext instanceof InstantGuessDetailActivity) {
            ((InstantGuessDetailActivity) mContext).dismissPopups();
        } else if (secretFreeListener != null) {
            secretFreeListener.onCancel();
        }
    }

    /**
     * Unlike bind mode, this opens the screen with the isforgetpwd extra set to true and leaves
     * the popup open.
     */
    private void forgetPwd() {
        final Intent intent = new Intent();
        intent.setClass(mContext, BindQuestionActivity.class);
        intent.putExtra("isforgetpwd", true);
        mContext.startActivity(intent);
    }

    public interface InstantGuessSecretFreeListener {
        void onConfirm(String secretFreeCode);

        void onCancel();
    }

    /**
     * Besides clearing the entry, resetting calls onCancel, so the owner's dissmiss also sends a
     * cancel.
     */
    public void setDefault() {
        SecretFreeEdit.setText("");
        if (secretFreeListener != null) {
            secretFreeListener.onCancel();
        }
    }

    /**
     * Null until addSecretFreeListrner is called; a later call replaces the earlier listener.
     */
    private InstantGuessSecretFreeListener secretFreeListener;

    public void addSecretFreeListrner(InstantGuessSecretFreeListener secretFreeListener) {
        this.secretFreeListener = secretFreeListener;
    }

}
