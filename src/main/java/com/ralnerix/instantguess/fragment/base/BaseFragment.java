/*
 * Drives subclasses through a fixed lifecycle order. onCreate calls initPresenter. onCreateView
 * stores the host activity, inflates getLayoutId() and binds the annotated views.
 * onActivityCreated calls initViews once those views exist.
 */
package com.ralnerix.instantguess.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import roboguice.fragment.RoboFragment;

/**
 * Fragment基类
 *
 */

public abstract class BaseFragment extends RoboFragment {


    //获得layout ID
    public abstract int getLayoutId();


    /**
     * 初始化视图，可以在该方法中绑定事件
     */
    public abstract void initViews();

    /**
     * Set only in onCreateView, so it is still null when initPresenter runs from onCreate.
     */
    public Context activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initPresenter();
    }

    public abstract void initPresenter();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        activity = getActivity();
        //加载布局文件
        View view = inflater.inflate(getLayoutId(), null);
        ButterKnife.bind(this, view);
        return view;
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound views and the activity field are ready here.
        initViews();
    }




    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
