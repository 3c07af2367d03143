/*
 * Binds the header's views by id and wires a click listener to each of its three tabs. It keeps
 * those tab views so unbind can detach them. The constructor fills the header's fields from the
 * source view; a missing or wrongly typed view makes Butter Knife throw. unbind clears the fields,
 * drops its own references and detaches the listeners. A second unbind throws.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisAgainstHeader_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; set to null by unbind, which marks the bindings as cleared.
   */
  private LqAnalysisAgainstHeader target;

  /**
   * Held only so unbind can remove this tab's listener.
   */
  private View tabRecordView;

  private View tabLineupView;

  private View tabFocusView;

  @UiThread
  public LqAnalysisAgainstHeader_ViewBinding(LqAnalysisAgainstHeader target) {
    // The header is itself a View, so it serves as the source that the ids are looked up in.
    this(target, target);
  }

  @UiThread
  public LqAnalysisAgainstHeader_ViewBinding(final LqAnalysisAgainstHeader target, View source) {
    this.target = target;

    View view;
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'galleryView'", LinearLayout.class);
    target.noGalleryView = Utils.findRequiredViewAsType(source, R.id.noGalleryView, "field 'noGalleryView'", TextView.class);
    // Each tab view is found, cast to RadioButton, stored for unbind, and then given its own
    // listener object built from this binding and the target.
    view = Utils.findRequiredView(source, R.id.tab_record, "field 'tabRecord' and method 'onViewClicked'");
    target.tabRecord = Utils.castView(view, R.id.tab_record, "field 'tabRecord'", RadioButton.class);
    tabRecordView = view;
    view.setOnClickListener(new AgainstHeaderFirstClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tab_lineup, "field 'tabLineup' and method 'onViewClicked'");
    target.tabLineup = Utils.castView(view, R.id.tab_lineup, "field 'tabLineup'", RadioButton.class);
    tabLineupView = view;
    view.setOnClickListener(new AgainstHeaderSecondClickListener(this,target));
    view = Utils.findRequiredView(source, R.id.tab_focus, "field 'tabFocus' and method 'onViewClicked'");
    target.tabFocus = Utils.castView(view, R.id.tab_focus, "field 'tabFocus'", RadioButton.class);
    tabFocusView = view;
    view.setOnClickListener(new AgainstHeaderThirdClickListener(this,target));
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisAgainstHeader target = this.target;
    // Calling unbind again after a successful unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown, so a repeated call fails at the check above.
    this.target = null;

    target.galleryView = null;
    target.noGalleryView = null;
    target.tabRecord = null;
    target.tabLineup = null;
    target.tabFocus = null;

    // Listeners are detached, and the views dropped, so the tab views no longer hold listeners
    // built with the target.
    tabRecordView.setOnClickListener(null);
    tabRecordView = null;
    tabLineupView.setOnClickListener(null);
    tabLineupView = null;
    tabFocusView.setOnClickListener(null);
    tabFocusView = null;
  }
}
