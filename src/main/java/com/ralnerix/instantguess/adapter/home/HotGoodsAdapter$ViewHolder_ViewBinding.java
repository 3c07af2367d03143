/*
 * Butter Knife view binding for HotGoodsAdapter.ViewHolder: the constructor looks up the image,
 * name and price views in the inflated item and stores them in the holder's fields. unbind clears
 * those fields and drops the target, so it can run only once.
 */
package com.ralnerix.instantguess.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class HotGoodsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotGoodsAdapter.ViewHolder target;

  @UiThread
  public HotGoodsAdapter$ViewHolder_ViewBinding(HotGoodsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.goodsImg = Utils.findRequiredViewAsType(source, R.id.goodsImg, "field 'goodsImg'", ImageView.class);
    target.goodsName = Utils.findRequiredViewAsType(source, R.id.goodsName, "field 'goodsName'", TextView.class);
    // The price field is bound from the layout id goodsPrize, the same id the holder's @BindView
    // annotation names.
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goodsPrize, "field 'goodsPrice'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    HotGoodsAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws rather than returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.goodsImg = null;
    target.goodsName = null;
    target.goodsPrice = null;
  }
}
