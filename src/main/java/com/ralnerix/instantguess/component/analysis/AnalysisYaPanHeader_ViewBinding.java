/*
 * Wires an AnalysisYaPanHeader to its layout. The constructor looks up the gallery, the no-gallery
 * text, the no-data text and four RadioButton tabs in source and stores them on the target. It
 * gives each tab its own click listener, built with this binding and the target. The binding keeps
 * the four tab views itself, so unbind() can still detach their listeners after it clears the
 * target's fields; unbind() may run only once per binding.
 */
package com.ralnerix.instantguess.component.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

/**
 * Binds the 亚盘 header's views and routes its four tabs to onViewClicked.
 */
public class AnalysisYaPanHeader_ViewBinding implements Unbinder {
  private AnalysisYaPanHeader target;

  private View tabHandicapView;
  private View tabKellyView;
  private View tabBigSmallView;
  private View tabOuYaChangeView;

  @UiThread
  public AnalysisYaPanHeader_ViewBinding(AnalysisYaPanHeader target) {
    // Used when the header is its own root view, so every lookup searches the header's own
    // hierarchy.
    this(target, target);
  }

  @UiThread
  public AnalysisYaPanHeader_ViewBinding(final AnalysisYaPanHeader target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view has another type,
    // so the inflated layout must contain every id used here.
    target.galleryView = Utils.findRequiredViewAsType(source, R.id.galleryView, "field 'galleryView'", LinearLayout.class);
    target.noGalleryView = Utils.findRequiredViewAsType(source, R.id.noGalleryView, "field 'noGalleryView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tab_handicap, "field 'tabHandicap' and method 'onViewClicked'");
    target.tabHandicap = Utils.castView(view, R.id.tab_handicap, "field 'tabHandicap'", RadioButton.class);
    // The raw view is kept here so unbind() can still reach it after target.tabHandicap has been
    // set to null.
    tabHandicapView = view;
    // Each of the four tabs gets a different listener class, and each listener receives this
    // binding and the target.
    view.setOnClickListener(new YaPanHeaderClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_kelly, "field 'tabKelly' and method 'onViewClicked'");
    target.tabKelly = Utils.castView(view, R.id.tab_kelly, "field 'tabKelly'", RadioButton.class);
    tabKellyView = view;
    view.setOnClickListener(new YaPanHeaderPressListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_bigsmall, "field 'tabBigSmall' and method 'onViewClicked'");
    target.tabBigSmall = Utils.castView(view, R.id.tab_bigsmall, "field 'tabBigSmall'", RadioButton.class);
    tabBigSmallView = view;
    view.setOnClickListener(new YaPanHeaderSelectListener(this, target));
    view = Utils.findRequiredView(source, R.id.tab_ouyachange, "field 'tabOuYaChange' and method 'onViewClicked'");
    target.tabOuYaChange = Utils.castView(view, R.id.tab_ouyachange, "field 'tabOuYaChange'", RadioButton.class);
    tabOuYaChangeView = view;
    view.setOnClickListener(new YaPanHeaderTapListener(this, target));
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.noDataView, "field 'noDataView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisYaPanHeader target = this.target;
    // A second unbind() throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.galleryView = null;
    target.noGalleryView = null;
    target.tabHandicap = null;
    target.tabKelly = null;
    target.tabBigSmall = null;
    target.tabOuYaChange = null;
    target.noDataView = null;

    // Removing the listeners drops their reference to the target, which the tab views would
    // otherwise keep alive.
    tabHandicapView.setOnClickListener(null);
    tabHandicapView = null;
    tabKellyView.setOnClickListener(null);
    tabKellyView = null;
    tabBigSmallView.setOnClickListener(null);
    tabBigSmallView = null;
    tabOuYaChangeView.setOnClickListener(null);
    tabOuYaChangeView = null;
  }
}
