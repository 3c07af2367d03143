/*
 * Connects an InstantGuessCustomView's five ViewStub fields and its noOddsBeanText to views found
 * by id, and nulls them again on unbind. A second unbind throws, because the first clears the
 * target reference.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class InstantGuessCustomView_ViewBinding implements Unbinder {
  private InstantGuessCustomView target;

  @UiThread
  public InstantGuessCustomView_ViewBinding(InstantGuessCustomView target) {
    this(target, target);
  }

  @UiThread
  public InstantGuessCustomView_ViewBinding(InstantGuessCustomView target, View source) {
    this.target = target;

    // These fields hold the ViewStub objects themselves, not any layout a stub later inflates.
    target.instantGuessDyLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessDyLayout, "field 'instantGuessDyLayout'", ViewStub.class);
    // The field name and the id differ here: instantGuessDetailLayout is bound to
    // R.id.instantGuessAllRqLayout, so renaming either must keep this pairing.
    target.instantGuessDetailLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessAllRqLayout, "field 'instantGuessDetailLayout'", ViewStub.class);
    target.instantGuessSpfLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessSpfLayout, "field 'instantGuessSpfLayout'", ViewStub.class);
    target.instantGuessBfLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessBfLayout, "field 'instantGuessBfLayout'", ViewStub.class);
    target.instantGuessYaPanLayout = Utils.findRequiredViewAsType(source, R.id.instantGuessYaPanLayout, "field 'instantGuessYaPanLayout'", ViewStub.class);
    target.noOddsBeanText = Utils.findRequiredViewAsType(source, R.id.noOddsBeanText, "field 'noOddsBeanText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessCustomView target = this.target;
    // A null target means unbind already ran; throwing here stops the fields from being cleared
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.instantGuessDyLayout = null;
    target.instantGuessDetailLayout = null;
    target.instantGuessSpfLayout = null;
    target.instantGuessBfLayout = null;
    target.instantGuessYaPanLayout = null;
    target.noOddsBeanText = null;
  }
}
