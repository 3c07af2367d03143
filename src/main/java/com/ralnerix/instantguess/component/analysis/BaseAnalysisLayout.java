package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

/**
 * Base of the analysis pages: inflates getResContentLayout() into itself, binds the subclass's
 * views and then calls initView(). A page inflated from XML sets itself up in onFinishInflate,
 * after its subclass fields exist; one built in code sets up at once.
 */
public abstract class BaseAnalysisLayout extends FrameLayout {

    /**
     * Receives the tab actions of a page, e.g. "action_against_record".
     */
    public interface TabClickListener {
        void onTabClicked(String action);
    }

    public Context mContext;
    protected TabClickListener tabClickListener;
    protected String clickAction = "";
    private boolean initialized;

    public BaseAnalysisLayout(Context context) {
        super(context);
        mContext = context;
        setup();
    }

    public BaseAnalysisLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BaseAnalysisLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setup();
    }

    private void setup() {
        if (initialized) {
            return;
        }
        initialized = true;
        LayoutInflater.from(mContext).inflate(getResContentLayout(), this, true);
        ButterKnife.bind(this);
        initView();
    }

    protected abstract int getResContentLayout();

    protected void initView() {
    }

    public void setTabClickListener(TabClickListener tabClickListener) {
        this.tabClickListener = tabClickListener;
    }

    /**
     * Returns the page to its top, used when another page is shown.
     */
    public void getScroll() {
        scrollTo(0, 0);
    }
}
