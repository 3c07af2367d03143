/*
 * Fills DataRecommendBottomLayout's seven annotated view fields from the inflated layout and
 * clears them again on unbind. The layout view calls ButterKnife.bind after inflating, which
 * creates this binding.
 */
package com.ralnerix.instantguess.component.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class DataRecommendBottomLayout_ViewBinding implements Unbinder {
  private DataRecommendBottomLayout target;

  @UiThread
  public DataRecommendBottomLayout_ViewBinding(DataRecommendBottomLayout target) {
    // Looks views up under the target itself, because the layout is inflated directly into the
    // target.
    this(target, target);
  }

  @UiThread
  public DataRecommendBottomLayout_ViewBinding(DataRecommendBottomLayout target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type, naming the field
    // in the message.
    target.prizeTv = Utils.findRequiredViewAsType(source, R.id.prize_tv, "field 'prizeTv'", TextView.class);
    target.recommendLabel = Utils.findRequiredViewAsType(source, R.id.recommend_label, "field 'recommendLabel'", TextView.class);
    target.payTv = Utils.findRequiredViewAsType(source, R.id.pay_tv, "field 'payTv'", TextView.class);
    target.oldPrizeTv = Utils.findRequiredViewAsType(source, R.id.old_prize_tv, "field 'oldPrizeTv'", TextView.class);
    target.rightBottomLayout = Utils.findRequiredViewAsType(source, R.id.right_bottom_layout, "field 'rightBottomLayout'", RelativeLayout.class);
    target.betInfoLayout = Utils.findRequiredViewAsType(source, R.id.betInfoLayout, "field 'betInfoLayout'", LinearLayout.class);
    target.turnGuessLayout = Utils.findRequiredViewAsType(source, R.id.turnGuessLayout, "field 'turnGuessLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecommendBottomLayout target = this.target;
    // A second unbind call throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so later calls hit the check above, and then every bound
    // field is nulled.
    this.target = null;

    target.prizeTv = null;
    target.recommendLabel = null;
    target.payTv = null;
    target.oldPrizeTv = null;
    target.rightBottomLayout = null;
    target.betInfoLayout = null;
    target.turnGuessLayout = null;
  }
}
