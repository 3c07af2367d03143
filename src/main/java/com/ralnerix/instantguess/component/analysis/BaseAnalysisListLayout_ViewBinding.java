/*
 * Binds the analysisRecyclerView of a BaseAnalysisListLayout page to its mRecyclerView field and
 * clears that field again in unbind().
 */
package com.ralnerix.instantguess.component.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

/**
 * Binds the list of a BaseAnalysisListLayout page (analysisRecyclerView).
 */
public class BaseAnalysisListLayout_ViewBinding implements Unbinder {
  private BaseAnalysisListLayout target;

  @UiThread
  public BaseAnalysisListLayout_ViewBinding(BaseAnalysisListLayout target) {
    this(target, target);
  }

  @UiThread
  public BaseAnalysisListLayout_ViewBinding(BaseAnalysisListLayout target, View source) {
    this.target = target;

    // Throws if the page's layout lacks analysisRecyclerView or if that view is not a
    // RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.analysisRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAnalysisListLayout target = this.target;
    // A second unbind() throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
