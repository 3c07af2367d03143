/*
 * Binds the fragment's annotated view fields for ButterKnife. The constructor looks up each id in
 * the inflated layout and assigns the matching package-private field, and
 * Utils.findRequiredViewAsType throws if a view is missing or has the wrong type. unbind nulls the
 * same thirteen fields and releases the target, so a second unbind throws.
 */
package com.ralnerix.instantguess.fragment.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcGridView;

public class DataRecommendBaseFragment_ViewBinding implements Unbinder {
  private DataRecommendBaseFragment target;

  @UiThread
  public DataRecommendBaseFragment_ViewBinding(DataRecommendBaseFragment target, View source) {
    this.target = target;

    target.recommendListMainLayout = Utils.findRequiredViewAsType(source, R.id.recommendListMainLayout, "field 'recommendListMainLayout'", LinearLayout.class);
    target.recommendChannelIconView = Utils.findRequiredViewAsType(source, R.id.recommendChannelIconView, "field 'recommendChannelIconView'", ImageView.class);
    target.recommendChannelView = Utils.findRequiredViewAsType(source, R.id.recommendChannelView, "field 'recommendChannelView'", TextView.class);
    target.hitRateRecycleView = Utils.findRequiredViewAsType(source, R.id.hitRateRecycleView, "field 'hitRateRecycleView'", QmcGridView.class);
    target.channelDescribeView = Utils.findRequiredViewAsType(source, R.id.channelDescribeView, "field 'channelDescribeView'", TextView.class);
    target.hitRightView = Utils.findRequiredViewAsType(source, R.id.hitRightView, "field 'hitRightView'", TextView.class);
    target.hitTotalView = Utils.findRequiredViewAsType(source, R.id.hitTotalView, "field 'hitTotalView'", TextView.class);
    target.maximumReddishView = Utils.findRequiredViewAsType(source, R.id.maximumReddishView, "field 'maximumReddishView'", TextView.class);
    target.hitRateView = Utils.findRequiredViewAsType(source, R.id.hitRateView, "field 'hitRateView'", TextView.class);
    target.recentAchievementsView = Utils.findRequiredViewAsType(source, R.id.recentAchievementsView, "field 'recentAchievementsView'", TextView.class);
    target.hitParameterDetailLayout = Utils.findRequiredViewAsType(source, R.id.hitParameterDetailLayout, "field 'hitParameterDetailLayout'", LinearLayout.class);
    target.subscribeLayout = Utils.findRequiredViewAsType(source, R.id.subscribeLayout, "field 'subscribeLayout'", LinearLayout.class);
    target.subcribeBtn = Utils.findRequiredViewAsType(source, R.id.subcribeBtn, "field 'subcribeBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DataRecommendBaseFragment target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recommendListMainLayout = null;
    target.recommendChannelIconView = null;
    target.recommendChannelView = null;
    target.hitRateRecycleView = null;
    target.channelDescribeView = null;
    target.hitRightView = null;
    target.hitTotalView = null;
    target.maximumReddishView = null;
    target.hitRateView = null;
    target.recentAchievementsView = null;
    target.hitParameterDetailLayout = null;
    target.subscribeLayout = null;
    target.subcribeBtn = null;
  }
}
