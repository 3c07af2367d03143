/*
 * Binds the nine team-info widgets of InstantGuessTeamInfoView to its fields by id and type, and
 * clears them on unbind. The one-argument constructor searches the target itself. unbind forgets
 * the target first, so a second call throws IllegalStateException.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class InstantGuessTeamInfoView_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the check in unbind relies on it.
   */
  private InstantGuessTeamInfoView target;

  @UiThread
  public InstantGuessTeamInfoView_ViewBinding(InstantGuessTeamInfoView target) {
    this(target, target);
  }

  @UiThread
  public InstantGuessTeamInfoView_ViewBinding(InstantGuessTeamInfoView target, View source) {
    this.target = target;

    // A missing id or wrong class makes the required lookup throw, so the layout must hold all
    // nine views with these types.
    target.animationWebView = Utils.findRequiredViewAsType(source, R.id.animationWebView, "field 'animationWebView'", WebView.class);
    target.teamInfoLayout = Utils.findRequiredViewAsType(source, R.id.teamInfoLayout, "field 'teamInfoLayout'", LinearLayout.class);
    target.homeTeamIconView = Utils.findRequiredViewAsType(source, R.id.homeTeamIconView, "field 'homeTeamIconView'", ImageView.class);
    target.homeTeamNameView = Utils.findRequiredViewAsType(source, R.id.homeTeamNameView, "field 'homeTeamNameView'", TextView.class);
    target.guestTeamIconView = Utils.findRequiredViewAsType(source, R.id.guestTeamIconView, "field 'guestTeamIconView'", ImageView.class);
    target.guestTeamNameView = Utils.findRequiredViewAsType(source, R.id.guestTeamNameView, "field 'guestTeamNameView'", TextView.class);
    target.stateMemoView = Utils.findRequiredViewAsType(source, R.id.stateMemoView, "field 'stateMemoView'", TextView.class);
    target.teamStartTimeView = Utils.findRequiredViewAsType(source, R.id.teamStartTimeView, "field 'teamStartTimeView'", TextView.class);
    target.groupInfoView = Utils.findRequiredViewAsType(source, R.id.groupInfoView, "field 'groupInfoView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessTeamInfoView target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are nulled in the same set as they were bound above; keep both lists in step when
    // adding a view.
    target.animationWebView = null;
    target.teamInfoLayout = null;
    target.homeTeamIconView = null;
    target.homeTeamNameView = null;
    target.guestTeamIconView = null;
    target.guestTeamNameView = null;
    target.stateMemoView = null;
    target.teamStartTimeView = null;
    target.groupInfoView = null;
  }
}
