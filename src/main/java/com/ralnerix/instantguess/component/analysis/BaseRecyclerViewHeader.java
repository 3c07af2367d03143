package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Header row of an analysis list (chart gallery and tabs). The subclass inflates its layout into
 * itself in inflater(); initView() then binds its views. Tabs report their action to
 * tabClickListener.
 */
public abstract class BaseRecyclerViewHeader<T> extends LinearLayout {

    protected Context mContext;
    protected View itemView;
    protected BaseAnalysisLayout.TabClickListener tabClickListener;
    protected String clickAction = "";
    protected int currentTabId;

    public BaseRecyclerViewHeader(Context context) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
        inflater();
        initView();
    }

    protected abstract void inflater();

    protected void initView() {
        ButterKnife.bind(this, itemView != null ? itemView : this);
    }

    public abstract void setData(T data);

    public void setTabClickListener(BaseAnalysisLayout.TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }
}
