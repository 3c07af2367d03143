/*
 * Looks up the banner view of HomeMiddleAdFlipperLayout by id, assigns it to mzBannerView, and
 * clears it again on unbind. The single-argument constructor searches the layout itself.
 */
package com.ralnerix.instantguess.component.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.mzbanner.MZBannerView;

public class HomeMiddleAdFlipperLayout_ViewBinding implements Unbinder {
  private HomeMiddleAdFlipperLayout target;

  @UiThread
  public HomeMiddleAdFlipperLayout_ViewBinding(HomeMiddleAdFlipperLayout target) {
    this(target, target);
  }

  @UiThread
  public HomeMiddleAdFlipperLayout_ViewBinding(HomeMiddleAdFlipperLayout target, View source) {
    this.target = target;

    // Throws if the id is missing or the view found there is not an MZBannerView.
    target.mzBannerView = Utils.findRequiredViewAsType(source, R.id.mzBannerView, "field 'mzBannerView'", MZBannerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeMiddleAdFlipperLayout target = this.target;
    // Blocks a second unbind, since target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mzBannerView = null;
  }
}
