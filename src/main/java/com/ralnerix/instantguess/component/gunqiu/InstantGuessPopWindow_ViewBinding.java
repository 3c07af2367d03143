/*
 * A ButterKnife binding that fills the six panel and layout fields of InstantGuessPopWindow from
 * its inflated children, and clears them again on unbind.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class InstantGuessPopWindow_ViewBinding implements Unbinder {
  private InstantGuessPopWindow target;

  @UiThread
  public InstantGuessPopWindow_ViewBinding(InstantGuessPopWindow target) {
    // Uses the window itself as the search root. This works because the window's constructor
    // inflates the layout into itself before it binds.
    this(target, target);
  }

  @UiThread
  public InstantGuessPopWindow_ViewBinding(InstantGuessPopWindow target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException when the id is missing or the view has another
    // type, so every listed id must exist in the inflated layout.
    target.parentWindowLayout = Utils.findRequiredViewAsType(source, R.id.parentWindowLayout, "field 'parentWindowLayout'", RelativeLayout.class);
    target.instantGuessSingleBetView = Utils.findRequiredViewAsType(source, R.id.instantGuessBetView, "field 'instantGuessSingleBetView'", InstantGuessSingleBetView.class);
    target.instantGuessBetStateView = Utils.findRequiredViewAsType(source, R.id.instantGuessBetStateView, "field 'instantGuessBetStateView'", InstantGuessBetStateView.class);
    target.instantGuessSecretFreeView = Utils.findRequiredViewAsType(source, R.id.instantGuessSecretFreeView, "field 'instantGuessSecretFreeView'", InstantGuessSecretFreeView.class);
    target.instantGuessCasCadeBetView = Utils.findRequiredViewAsType(source, R.id.instantGuessCasCadeBetView, "field 'instantGuessCasCadeBetView'", InstantGuessCasCadeBetView.class);
    target.betMainLayout = Utils.findRequiredViewAsType(source, R.id.betMainLayout, "field 'betMainLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessPopWindow target = this.target;
    // A second unbind fails loudly instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any window method that touches a panel would hit a null field, so
    // no such call may follow unbind.
    target.parentWindowLayout = null;
    target.instantGuessSingleBetView = null;
    target.instantGuessBetStateView = null;
    target.instantGuessSecretFreeView = null;
    target.instantGuessCasCadeBetView = null;
    target.betMainLayout = null;
  }
}
