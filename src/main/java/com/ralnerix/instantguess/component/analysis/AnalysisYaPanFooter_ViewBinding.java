/*
 * Wires an AnalysisYaPanFooter from a source view: each field is looked up by id as a required
 * view of its type. The screen button also gets a YaPanFooterClickListener built from this binding
 * and the target. unbind reverses this by nulling every field and detaching that listener, and it
 * can run only once.
 */
package com.ralnerix.instantguess.component.analysis;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcListView;

public class AnalysisYaPanFooter_ViewBinding implements Unbinder {
  private AnalysisYaPanFooter footer;
  /**
   * Kept separately so that unbind can detach the listener after target.screenBtn has already been
   * nulled.
   */
  private View screenBtnView;

  @UiThread
  public AnalysisYaPanFooter_ViewBinding(AnalysisYaPanFooter target) {
    this(target, target);
  }

  @UiThread
  public AnalysisYaPanFooter_ViewBinding(AnalysisYaPanFooter target, View source) {
    this.footer = target;

    target.yaPanFooter = Utils.findRequiredViewAsType(source, R.id.yaPanFooterLayout, "field 'yaPanFooter'", LinearLayout.class);
    View view;
    // Looked up once as a plain View, so the same instance is used both for the cast to the field
    // and for the listener.
    view = Utils.findRequiredView(source, R.id.screenBtn, "field 'screenBtn' and method 'onViewClicked'");
    target.screenBtn = Utils.castView(view, R.id.screenBtn, "field 'screenBtn'", RelativeLayout.class);
    screenBtnView = view;
    view.setOnClickListener(new YaPanFooterClickListener(this, target));
    target.winTitle = Utils.findRequiredViewAsType(source, R.id.winTitle, "field 'winTitle'", TextView.class);
    target.drawTitle = Utils.findRequiredViewAsType(source, R.id.drawTitle, "field 'drawTitle'", TextView.class);
    target.lossTitle = Utils.findRequiredViewAsType(source, R.id.lossTitle, "field 'lossTitle'", TextView.class);
    target.winOdds = Utils.findRequiredViewAsType(source, R.id.winOdds, "field 'winOdds'", TextView.class);
    target.drawOdds = Utils.findRequiredViewAsType(source, R.id.drawOdds, "field 'drawOdds'", TextView.class);
    target.lossOdds = Utils.findRequiredViewAsType(source, R.id.lossOdds, "field 'lossOdds'", TextView.class);
    target.pkListView = Utils.findRequiredViewAsType(source, R.id.pkListView, "field 'pkListView'", QmcListView.class);
    target.changePkListView = Utils.findRequiredViewAsType(source, R.id.changePkListView, "field 'changePkListView'", QmcListView.class);
    target.pkName = Utils.findRequiredViewAsType(source, R.id.pkName, "field 'pkName'", TextView.class);
    target.changePkNoDataView = Utils.findRequiredViewAsType(source, R.id.changePkNoDataView, "field 'changePkNoDataView'", TextView.class);
    target.pkNoDataView = Utils.findRequiredViewAsType(source, R.id.pkNoDataView, "field 'pkNoDataView'", TextView.class);
    target.oddsTips = Utils.findRequiredViewAsType(source, R.id.oddsTips, "field 'oddsTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnalysisYaPanFooter target = this.footer;
    // The first unbind sets footer to null, so any second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.footer = null;

    target.yaPanFooter = null;
    target.screenBtn = null;
    target.winTitle = null;
    target.drawTitle = null;
    target.lossTitle = null;
    target.winOdds = null;
    target.drawOdds = null;
    target.lossOdds = null;
    target.pkListView = null;
    target.changePkListView = null;
    target.pkName = null;
    target.changePkNoDataView = null;
    target.pkNoDataView = null;
    target.oddsTips = null;

    // The listener is removed last, through the saved view, because the field is already null by
    // this point.
    this.screenBtnView.setOnClickListener(null);
    this.screenBtnView = null;
  }
}
