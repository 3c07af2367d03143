/*
 * Binds tipView of an AnalysisYaPanContentLayout to the required TextView R.id.oddsTips, on top of
 * the base bindings. unbind nulls the field and then calls the base unbind.
 */
package com.ralnerix.instantguess.component.analysis;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class AnalysisYaPanContentLayout_ViewBinding extends BaseAnalysisListLayout_ViewBinding {
  private AnalysisYaPanContentLayout layout;

  @UiThread
  public AnalysisYaPanContentLayout_ViewBinding(AnalysisYaPanContentLayout layout) {
    this(layout, layout);
  }

  @UiThread
  public AnalysisYaPanContentLayout_ViewBinding(AnalysisYaPanContentLayout layout, View source) {
    super(layout, source);

    this.layout = layout;

    layout.tipView = Utils.findRequiredViewAsType(source, R.id.oddsTips, "field 'tipView'", TextView.class);
  }

  @Override
  public void unbind() {
    AnalysisYaPanContentLayout layout = this.layout;
    // The first unbind sets layout to null, so any second call throws here.
    if (layout == null) throw new IllegalStateException("Bindings already cleared.");
    this.layout = null;

    layout.tipView = null;

    super.unbind();
  }
}
