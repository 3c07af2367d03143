package com.ralnerix.instantguess.component.goldlottery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.component.ConfirmAnimationButton;

/**
 * Pay button of the order confirmation page. After the order is created it turns into a waiting
 * state: a repeating animation whose repeats ask the page to pay (the page's own guard lets only
 * one payment through); stopping it plays the tick of the ConfirmAnimationButton, whose end tells
 * the page the payment went through. clearState and setBetErrorState bring the plain button back.
 */
public class OrderConfirmLayout extends RelativeLayout {

    /** Repeat of the waiting animation. */
    interface AnimationRepeatListener {
        void onRepeat();
    }

    /** What the page does while the button waits. */
    public interface PayCallback {
        void onPaySuccess();

        void onPayRetry();
    }

    PayCallback animationRepeatListener;
    private final TextView confirmText;
    private final ProgressBar waitingView;
    private final ConfirmAnimationButton tickButton;
    private ValueAnimator waitingAnimator;
    private final AnimationRepeatListener repeatListener = new OrderConfirmLayoutListener(this);
    private static final int NORMAL_COLOR = 0xFFF95E52;
    private static final int ERROR_COLOR = 0xFFBBBBBB;

    public OrderConfirmLayout(Context context) {
        this(context, null);
    }

    public OrderConfirmLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(NORMAL_COLOR);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        confirmText = new TextView(context);
        confirmText.setText("确认支付");
        confirmText.setTextColor(Color.WHITE);
        confirmText.setTextSize(17);
        confirmText.setGravity(Gravity.CENTER);
        LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(CENTER_IN_PARENT);
        addView(confirmText, textParams);
        int size = (int) (32 * getResources().getDisplayMetrics().density);
        waitingView = new ProgressBar(context);
        waitingView.setVisibility(View.GONE);
        LayoutParams waitingParams = new LayoutParams(size, size);
        waitingParams.addRule(CENTER_IN_PARENT);
        addView(waitingView, waitingParams);
        tickButton = new ConfirmAnimationButton(context);
        tickButton.setVisibility(View.GONE);
        tickButton.setAnimationStopListener(new ConfirmAnimationButtonListener(this));
        LayoutParams tickParams = new LayoutParams(size, size);
        tickParams.addRule(CENTER_IN_PARENT);
        addView(tickButton, tickParams);
    }

    public void setAnimationRepeatListener(PayCallback listener) {
        this.animationRepeatListener = listener;
    }

    public void setConfirmTextInfo(String text) {
        confirmText.setText(text);
        confirmText.setVisibility(View.VISIBLE);
    }

    public String getConfirmTextInfo() {
        return confirmText.getText().toString();
    }

    /** The waiting state: the text gives way to the repeating animation. */
    public void setConfirmAnimation() {
        cancelWaiting();
        confirmText.setVisibility(View.GONE);
        tickButton.setVisibility(View.GONE);
        waitingView.setVisibility(View.VISIBLE);
        waitingAnimator = ValueAnimator.ofFloat(0f, 1f);
        waitingAnimator.setDuration(600);
        waitingAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waitingAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                repeatListener.onRepeat();
            }
        });
        waitingAnimator.start();
    }

    /** Ends the waiting state with the tick; does nothing when not waiting. */
    public void stopConfirmAnimation() {
        if (waitingAnimator == null) {
            return;
        }
        cancelWaiting();
        confirmText.setVisibility(View.GONE);
        tickButton.setVisibility(View.VISIBLE);
        tickButton.startAnimation();
    }

    /** Back to the plain button. */
    public void clearState() {
        cancelWaiting();
        tickButton.setVisibility(View.GONE);
        confirmText.setVisibility(View.VISIBLE);
        setBackgroundColor(NORMAL_COLOR);
    }

    /** The failed state: grey button, the text as set by the page. */
    public void setBetErrorState() {
        cancelWaiting();
        confirmText.setVisibility(View.VISIBLE);
        setBackgroundColor(ERROR_COLOR);
    }

    public boolean isWaiting() {
        return waitingAnimator != null;
    }

    private void cancelWaiting() {
        if (waitingAnimator != null) {
            ValueAnimator animator = waitingAnimator;
            waitingAnimator = null;
            animator.removeAllListeners();
            animator.cancel();
        }
        waitingView.setVisibility(View.GONE);
    }
}
