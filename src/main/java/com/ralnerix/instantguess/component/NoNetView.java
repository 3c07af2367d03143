/*
 * Builds the network-error page view and turns a tap anywhere on it into a RetryListener.onRetry
 * call through RetryClickListener. Set the listener before the view can be tapped, since the
 * forwarder calls it without a null check.
 */
package com.ralnerix.instantguess.component;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.ralnerix.instantguess.R;

/**
 * Description : 网络异常页面
 */
public class NoNetView {

    RetryListener listener;
    private Context context;

    public void setListener(RetryListener listener) {
        this.listener = listener;
    }

    public NoNetView(Context context) {
        this.context = context;
    }

    /**
     * Overwrites the constructor's context; each call inflates a fresh view with no parent.
     */
    public View createView(Context context) {
        this.context = context;
        View v = LayoutInflater.from(this.context).inflate(R.layout.no_net_layout, null);

        v.setOnClickListener(new RetryClickListener(this));

        return v;
    }

    public interface RetryListener {
        public void onRetry();
    }
}
