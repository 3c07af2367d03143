/*
 * Reuses the handicap page unchanged and adds only a held PreferenceStore and a way to redraw the
 * current list. reFreshOuPeiAdapter rebinds the rows of the current adapter with their existing
 * data and does nothing when no adapter is current.
 */
package com.ralnerix.instantguess.component.analysis;

import android.content.Context;
import android.util.AttributeSet;

import storage.PreferenceStore;

/**
 * 即时竞猜详情的“指数”页：亚盘 / 凯利 / 大小球 / 欧亚转换，内容与亚盘分析页相同；点亚盘或大小球公司打开
 * 该公司的赔率详情。
 */
public class AnalysisOddsContentLayout extends AnalysisYaPanContentLayout {

    private PreferenceStore shellRw;

    public AnalysisOddsContentLayout(Context context) {
        super(context);
    }

    public AnalysisOddsContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnalysisOddsContentLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setShellRw(PreferenceStore shellRw) {
        this.shellRw = shellRw;
    }

    /**
     * Shows the current tab's companies again, e.g. after the user logged in.
     */
    public void reFreshOuPeiAdapter() {
        // No adapter is current before the list is set up, so the call is skipped then.
        if (mCurrentAdapter != null) {
            mCurrentAdapter.notifyDataSetChanged();
        }
    }
}
