/*
 * Butter Knife style binder for LqAnalysisOddsHeader. The constructor looks up each required view
 * by id in the source, casts it into the matching header field and attaches a click listener to
 * the filter area and the three tabs. The listener views are kept so that unbind can detach their
 * listeners and release them after clearing the header fields. unbind can run only once.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class LqAnalysisOddsHeader_ViewBinding implements Unbinder {
  private LqAnalysisOddsHeader target;

  /**
   * Clickable views kept only so unbind can remove their listeners.
   */
  private View filterLayoutView;

  private View tabOuPView;

  private View tabLetView;

  private View tabBigView;

  @UiThread
  public LqAnalysisOddsHeader_ViewBinding(LqAnalysisOddsHeader target) {
    // The header is both the target and the view tree searched for ids.
    this(target, target);
  }

  @UiThread
  public LqAnalysisOddsHeader_ViewBinding(final LqAnalysisOddsHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent from the source, and the description string
    // names the field in that error.
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'galleryView'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.filterLayout, "field 'filterLayout' and method 'onViewClicked'");
    target.filterLayout = Utils.castView(view, R.id.filterLayout, "field 'filterLayout'", RelativeLayout.class);
    filterLayoutView = view;
    // Each clickable view gets its own listener object, built with both this binding and the
    // header.
    view.setOnClickListener(new OddsHeaderFirstClickListener(this, target));
    target.noGalleryView = Utils.findRequiredViewAsType(source, R.id.noGalleryView, "field 'noGalleryView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_op, "field 'tabOuP' and method 'onViewClicked'");
    target.tabOuP = Utils.castView(view, R.id.tab_op, "field 'tabOuP'", RadioButton.class);
    tabOuPView = view;
    view.setOnClickListener(new OddsHeaderSecondClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_let, "field 'tabLetScore' and method 'onViewClicked'");
    target.tabLetScore = Utils.castView(view, R.id.tab_let, "field 'tabLetScore'", RadioButton.class);
    tabLetView = view;
    view.setOnClickListener(new OddsHeaderThirdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_big, "field 'tabLittleBig' and method 'onViewClicked'");
    target.tabLittleBig = Utils.castView(view, R.id.tab_big, "field 'tabLittleBig'", RadioButton.class);
    tabBigView = view;
    view.setOnClickListener(new OddsHeaderFourthClickListener(this, target));
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LqAnalysisOddsHeader target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
    target.filterLayout = null;
    target.noGalleryView = null;
    target.tabOuP = null;
    target.tabLetScore = null;
    target.tabLittleBig = null;
    target.noDataView = null;

    // Listeners are detached before the references are dropped, so the views no longer call back
    // into the header.
    filterLayoutView.setOnClickListener(null);
    filterLayoutView = null;
    tabOuPView.setOnClickListener(null);
    tabOuPView = null;
    tabLetView.setOnClickListener(null);
    tabLetView = null;
    tabBigView.setOnClickListener(null);
    tabBigView = null;
  }
}
