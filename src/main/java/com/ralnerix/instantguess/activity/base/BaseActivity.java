/*
 * onCreate sets the order for every subclass: it captures the context, sets the layout, binds the
 * views, and then calls initConfig.
 */
package com.ralnerix.instantguess.activity.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.google.inject.Inject;
import com.ralnerix.instantguess.manager.ActivityStackManager;

import roboguice.activity.RoboFragmentActivity;

/**
 * Activity基类：模板方法 getContentView（布局）、initConfig（初始化）、getContext（上下文）。
 * 布局设置后用 ButterKnife 绑定控件，再调用 initConfig。
 */
public abstract class BaseActivity extends RoboFragmentActivity {

    protected Context context;

    @Inject
    protected ActivityStackManager qmActivityManager;

    /** 布局ID */
    protected abstract int getContentView();

    /** 初始化页面，控件已绑定 */
    protected abstract void initConfig();

    protected abstract Context getContext();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getContext runs before any layout exists, so it must not depend on views.
        context = getContext();
        setContentView(getContentView());
        // Binding looks up views in the layout just set, which is why it comes after
        // setContentView and before initConfig.
        ButterKnife.bind(this);
        initConfig();
    }
}
