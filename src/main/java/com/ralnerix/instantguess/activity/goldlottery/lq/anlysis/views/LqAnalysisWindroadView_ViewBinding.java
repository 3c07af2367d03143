/*
 * Butter Knife binding for LqAnalysisWindroadView: after the base binding runs, the constructor
 * looks up R.id.rl_content in the source view and stores it in the target's stickyHeader. unbind
 * clears that field first and then the base bindings; a second unbind throws
 * IllegalStateException.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisListLayout_ViewBinding;

public class LqAnalysisWindroadView_ViewBinding extends BaseAnalysisListLayout_ViewBinding {
  private LqAnalysisWindroadView target;

  @UiThread
  public LqAnalysisWindroadView_ViewBinding(LqAnalysisWindroadView target) {
    // The one-argument form uses the target view as its own source for the lookups.
    this(target, target);
  }

  @UiThread
  public LqAnalysisWindroadView_ViewBinding(LqAnalysisWindroadView target, View source) {
    super(target, source);

    this.target = target;

    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'stickyHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LqAnalysisWindroadView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickyHeader = null;

    super.unbind();
  }
}
