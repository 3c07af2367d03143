package com.ralnerix.instantguess.activity.goldlottery;

import android.content.Context;
import android.os.Bundle;

import roboguice.activity.RoboFragmentActivity;

/**
 * Base of the order confirmation screens: the template steps getContentView (0 when the screen
 * sets its layout itself), initConfig and getContext, and the coupon id the coupon page is opened
 * with (OrderConfirmView).
 */
public abstract class BaseOrderConfirmActivity extends RoboFragmentActivity {

    protected Context context;

    protected abstract int getContentView();

    protected abstract void initConfig();

    public abstract Context getContext();

    /** The coupon chosen for the order, "" when none. */
    public abstract String getCouponId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        int layoutId = getContentView();
        if (layoutId != 0) {
            setContentView(layoutId);
        }
        initConfig();
    }
}
