/*
 * Fills and clears the view fields of a HomeBottomLayout as a ButterKnife Unbinder. The
 * constructor looks up each required view by id in the source view and casts it to the field's
 * type. unbind nulls the same fields and drops the target, so a second call throws.
 */
package com.ralnerix.instantguess.component.homePage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.NoDataOrNetPage;
import com.ralnerix.instantguess.component.QmcGridView;

public class HomeBottomLayout_ViewBinding implements Unbinder {
  private HomeBottomLayout target;

  @UiThread
  public HomeBottomLayout_ViewBinding(HomeBottomLayout target) {
    // With one argument, the layout itself is the source searched for the views.
    this(target, target);
  }

  @UiThread
  public HomeBottomLayout_ViewBinding(HomeBottomLayout target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type. The quoted
    // field name is used in that error message.
    target.hotInfoTitleLayout = Utils.findRequiredViewAsType(source, R.id.hotInfoTitleLayout, "field 'hotInfoTitleLayout'", RelativeLayout.class);
    target.moreBtn = Utils.findRequiredViewAsType(source, R.id.moreBtn, "field 'moreBtn'", TextView.class);
    target.noDataPage = Utils.findRequiredViewAsType(source, R.id.noDataPage, "field 'noDataPage'", NoDataOrNetPage.class);
    target.hotGoodsListView = Utils.findRequiredViewAsType(source, R.id.hotGoodsListView, "field 'hotGoodsListView'", QmcGridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HomeBottomLayout target = this.target;
    // Guards against unbinding twice. target is cleared on the next line, so a repeated call
    // reaches this check with null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.hotInfoTitleLayout = null;
    target.moreBtn = null;
    target.noDataPage = null;
    target.hotGoodsListView = null;
  }
}
