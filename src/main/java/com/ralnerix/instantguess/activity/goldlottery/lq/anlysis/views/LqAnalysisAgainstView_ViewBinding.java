/*
 * Generated ButterKnife binding for LqAnalysisAgainstView: after the base binding runs, it finds
 * rl_content as a RelativeLayout and stores it in stickyHeader. unbind clears that field before
 * calling the base unbind.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisListLayout_ViewBinding;

public class LqAnalysisAgainstView_ViewBinding extends BaseAnalysisListLayout_ViewBinding {
  private LqAnalysisAgainstView target;

  @UiThread
  public LqAnalysisAgainstView_ViewBinding(LqAnalysisAgainstView target) {
    this(target, target);
  }

  @UiThread
  public LqAnalysisAgainstView_ViewBinding(LqAnalysisAgainstView target, View source) {
    super(target, source);

    this.target = target;

    target.stickyHeader = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'stickyHeader'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    LqAnalysisAgainstView target = this.target;
    // target is set to null on the first unbind, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stickyHeader = null;

    super.unbind();
  }
}
