package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

/**
 * Footer row of an analysis list. The subclass inflates its layout into itself in inflater();
 * its views are then bound.
 */
public abstract class BaseRecyclerViewFooter<T> extends LinearLayout {

    protected Context mContext;
    protected View itemView;

    public BaseRecyclerViewFooter(Context context) {
        super(context);
        mContext = context;
        setOrientation(VERTICAL);
        inflater();
        ButterKnife.bind(this, itemView != null ? itemView : this);
    }

    protected abstract void inflater();

    public abstract void setData(T data);
}
