/*
 * Butter Knife binding for PushSettingActivity: it looks up fourteen views by resource id under a
 * root view and assigns them to the activity's @BindView fields. The one-argument constructor
 * takes the window's decor view as the root, while the other accepts any view, such as an inflated
 * layout. The bound fields include the six switch views that initSwitchStates later copies into
 * its own array, so every lookup here must succeed before initConfig runs. unbind drops the target
 * and nulls all fourteen fields, and a second call throws.
 */
package com.ralnerix.instantguess.activity.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class PushSettingActivity_ViewBinding implements Unbinder {
  private PushSettingActivity target;

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target) {
    // The decor view contains these ids only once the content layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PushSettingActivity_ViewBinding(PushSettingActivity target, View source) {
    this.target = target;

    // Each required lookup throws if its id is absent or of the wrong class, naming the field in
    // the error text.
    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.guessPushTitleLayout = Utils.findRequiredViewAsType(source, R.id.guessPushTitleLayout, "field 'guessPushTitleLayout'", RelativeLayout.class);
    target.planPushTitleLayout = Utils.findRequiredViewAsType(source, R.id.planPushTitleLayout, "field 'planPushTitleLayout'", RelativeLayout.class);
    target.guessPushLayout = Utils.findRequiredViewAsType(source, R.id.guessPushLayout, "field 'guessPushLayout'", LinearLayout.class);
    target.planPushLayout = Utils.findRequiredViewAsType(source, R.id.planPushLayout, "field 'planPushLayout'", LinearLayout.class);
    target.guessPushImage = Utils.findRequiredViewAsType(source, R.id.guessPushImage, "field 'guessPushImage'", ImageView.class);
    target.planPushImage = Utils.findRequiredViewAsType(source, R.id.planPushImage, "field 'planPushImage'", ImageView.class);
    target.mainSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mainSwitchBtn, "field 'mainSwitchBtn'", TextView.class);
    target.guessPrizeBtn = Utils.findRequiredViewAsType(source, R.id.guessPrizeBtn, "field 'guessPrizeBtn'", TextView.class);
    target.matchBeginBtn = Utils.findRequiredViewAsType(source, R.id.matchBeginBtn, "field 'matchBeginBtn'", TextView.class);
    // The layout id no_disturb_btn is bound to the field noDisturbBtn, so the id and field names
    // differ here.
    target.noDisturbBtn = Utils.findRequiredViewAsType(source, R.id.no_disturb_btn, "field 'noDisturbBtn'", TextView.class);
    target.expertBtn = Utils.findRequiredViewAsType(source, R.id.expertBtn, "field 'expertBtn'", TextView.class);
    target.intelligentBtn = Utils.findRequiredViewAsType(source, R.id.intelligentBtn, "field 'intelligentBtn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PushSettingActivity target = this.target;
    // An already cleared binding throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so code running after unbind cannot use
    // them.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.guessPushTitleLayout = null;
    target.planPushTitleLayout = null;
    target.guessPushLayout = null;
    target.planPushLayout = null;
    target.guessPushImage = null;
    target.planPushImage = null;
    target.mainSwitchBtn = null;
    target.guessPrizeBtn = null;
    target.matchBeginBtn = null;
    target.noDisturbBtn = null;
    target.expertBtn = null;
    target.intelligentBtn = null;
  }
}
