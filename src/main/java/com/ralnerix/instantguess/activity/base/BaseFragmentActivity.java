/*
 * onCreate captures the context and sets and binds the layout only when getLayoutId is nonzero. It
 * then always calls all three init hooks.
 */
package com.ralnerix.instantguess.activity.base;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import com.google.inject.Inject;
import com.ralnerix.instantguess.manager.ActivityStackManager;

import roboguice.activity.RoboFragmentActivity;

/**
 * 带Fragment的Activity基类：getLayoutId 给出布局，绑定控件后依次调用子类覆写的初始化方法
 * （各页面分别覆写 initView / initViews / onInitViews 之一）。
 */
public abstract class BaseFragmentActivity extends RoboFragmentActivity {

    protected Context context;

    @Inject
    protected ActivityStackManager qmActivityManager;

    public abstract Context getContext();

    /** 布局ID，0 表示子类自己设置布局 */
    protected int getLayoutId() {
        return 0;
    }

    protected void initView() {
    }

    protected void initViews() {
    }

    protected void onInitViews() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        int layoutId = getLayoutId();
        // With 0, no layout is set and nothing is bound, so the subclass must set its own layout
        // and look up its views in its hooks.
        if (layoutId != 0) {
            setContentView(layoutId);
            ButterKnife.bind(this);
        }
        // Each hook is empty by default and all three always run in this order, so a subclass that
        // overrides several of them gets each one called.
        initView();
        initViews();
        onInitViews();
    }
}
