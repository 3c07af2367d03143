/*
 * Binds each view field of an ExpertRecommendDetailLayout to the child with the matching resource
 * id under a source view, and unbind() later clears every one of those fields. The layout shows
 * two match blocks that mirror each other: week, league, time, team icons and names, a no-pay
 * state text, an info layout, six OddsBtn buttons, a ShapeTextView and two score texts. A binding
 * instance can be unbound only once, and the target's fields must be reachable from this package
 * because they are assigned directly.
 */
package com.ralnerix.instantguess.component.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;

public class ExpertRecommendDetailLayout_ViewBinding implements Unbinder {
  /**
   * Holds the layout from construction until unbind(); null marks a binding that is already
   * cleared.
   */
  private ExpertRecommendDetailLayout target;

  @UiThread
  public ExpertRecommendDetailLayout_ViewBinding(ExpertRecommendDetailLayout target) {
    // Uses the layout itself as the root for the lookups, so its children must already be inflated
    // into it when this runs.
    this(target, target);
  }

  @UiThread
  public ExpertRecommendDetailLayout_ViewBinding(ExpertRecommendDetailLayout target,
      View source) {
    // Stored first so that unbind() can clear the fields even if the layout is later swapped out;
    // the lookups below do not read it.
    this.target = target;

    // Each findRequiredViewAsType call throws if no view with the id exists under source or if the
    // view is not of the given class. The quoted field text is used in that error message, so a
    // bad id fails at bind time instead of as a later NullPointerException.
    target.seeNumView = Utils.findRequiredViewAsType(source, R.id.seeNumView, "field 'seeNumView'", TextView.class);
    target.seeNumLayout = Utils.findRequiredViewAsType(source, R.id.seeNumLayout, "field 'seeNumLayout'", LinearLayout.class);
    target.firstWeekView = Utils.findRequiredViewAsType(source, R.id.firstWeekView, "field 'firstWeekView'", TextView.class);
    target.firstLeagueNameView = Utils.findRequiredViewAsType(source, R.id.firstLeagueNameView, "field 'firstLeagueNameView'", TextView.class);
    target.firstMatchTimeView = Utils.findRequiredViewAsType(source, R.id.firstMatchTimeView, "field 'firstMatchTimeView'", TextView.class);
    target.firstHomeTeamIconView = Utils.findRequiredViewAsType(source, R.id.firstHomeTeamIconView, "field 'firstHomeTeamIconView'", ImageView.class);
    target.firstGuestTeamIconView = Utils.findRequiredViewAsType(source, R.id.firstGuestTeamIconView, "field 'firstGuestTeamIconView'", ImageView.class);
    target.firstHomeTeamView = Utils.findRequiredViewAsType(source, R.id.firstHomeTeamView, "field 'firstHomeTeamView'", TextView.class);
    target.firstAwayTeamView = Utils.findRequiredViewAsType(source, R.id.firstAwayTeamView, "field 'firstAwayTeamView'", TextView.class);
    target.firstTeamNoPayStateView = Utils.findRequiredViewAsType(source, R.id.firstTeamNoPayStateView, "field 'firstTeamNoPayStateView'", TextView.class);
    target.firtTeamInfoLayout = Utils.findRequiredViewAsType(source, R.id.firtTeamInfoLayout, "field 'firtTeamInfoLayout'", LinearLayout.class);
    // The first block's six OddsBtn fields keep their names as declared on the layout (firtWinBtn,
    // firstPingBtn and so on), and each is looked up by the id of the same name.
    target.firtWinBtn = Utils.findRequiredViewAsType(source, R.id.firtWinBtn, "field 'firtWinBtn'", OddsBtn.class);
    target.firstPingBtn = Utils.findRequiredViewAsType(source, R.id.firstPingBtn, "field 'firstPingBtn'", OddsBtn.class);
    target.firstFuBtn = Utils.findRequiredViewAsType(source, R.id.firstFuBtn, "field 'firstFuBtn'", OddsBtn.class);
    target.firstLetWinBtn = Utils.findRequiredViewAsType(source, R.id.firstLetWinBtn, "field 'firstLetWinBtn'", OddsBtn.class);
    target.firstLetPingBtn = Utils.findRequiredViewAsType(source, R.id.firstLetPingBtn, "field 'firstLetPingBtn'", OddsBtn.class);
    target.firstLetFuBtn = Utils.findRequiredViewAsType(source, R.id.firstLetFuBtn, "field 'firstLetFuBtn'", OddsBtn.class);
    target.firstRightTextView = Utils.findRequiredViewAsType(source, R.id.firstRightTextView, "field 'firstRightTextView'", ShapeTextView.class);
    target.firstLetScoreView = Utils.findRequiredViewAsType(source, R.id.firstLetScoreView, "field 'firstLetScoreView'", TextView.class);
    target.firstScoreView = Utils.findRequiredViewAsType(source, R.id.firstScoreView, "field 'firstScoreView'", TextView.class);
    // The second block repeats the first block's sequence of ids with the second prefix. The one
    // exception is secondTeamLayout, which has no counterpart in the first block.
    target.secondWeekView = Utils.findRequiredViewAsType(source, R.id.secondWeekView, "field 'secondWeekView'", TextView.class);
    target.secondLeagueNameView = Utils.findRequiredViewAsType(source, R.id.secondLeagueNameView, "field 'secondLeagueNameView'", TextView.class);
    target.secondMatchTimeView = Utils.findRequiredViewAsType(source, R.id.secondMatchTimeView, "field 'secondMatchTimeView'", TextView.class);
    target.secondHomeTeamIconView = Utils.findRequiredViewAsType(source, R.id.secondHomeTeamIconView, "field 'secondHomeTeamIconView'", ImageView.class);
    target.secondGuestTeamIconView = Utils.findRequiredViewAsType(source, R.id.secondGuestTeamIconView, "field 'secondGuestTeamIconView'", ImageView.class);
    target.secondHomeTeamView = Utils.findRequiredViewAsType(source, R.id.secondHomeTeamView, "field 'secondHomeTeamView'", TextView.class);
    target.secondAwayTeamView = Utils.findRequiredViewAsType(source, R.id.secondAwayTeamView, "field 'secondAwayTeamView'", TextView.class);
    // The field and the id are both spelled escondTeamNoPayStateView, so a rename must change both
    // the layout field and the XML id together.
    target.escondTeamNoPayStateView = Utils.findRequiredViewAsType(source, R.id.escondTeamNoPayStateView, "field 'escondTeamNoPayStateView'", TextView.class);
    target.secondTeamInfoLayout = Utils.findRequiredViewAsType(source, R.id.secondTeamInfoLayout, "field 'secondTeamInfoLayout'", LinearLayout.class);
    target.secondWinBtn = Utils.findRequiredViewAsType(source, R.id.secondWinBtn, "field 'secondWinBtn'", OddsBtn.class);
    target.secondPingBtn = Utils.findRequiredViewAsType(source, R.id.secondPingBtn, "field 'secondPingBtn'", OddsBtn.class);
    target.secondFuBtn = Utils.findRequiredViewAsType(source, R.id.secondFuBtn, "field 'secondFuBtn'", OddsBtn.class);
    target.secondLetWinBtn = Utils.findRequiredViewAsType(source, R.id.secondLetWinBtn, "field 'secondLetWinBtn'", OddsBtn.class);
    target.secondLetPingBtn = Utils.findRequiredViewAsType(source, R.id.secondLetPingBtn, "field 'secondLetPingBtn'", OddsBtn.class);
    target.seconLetFuBtn = Utils.findRequiredViewAsType(source, R.id.seconLetFuBtn, "field 'seconLetFuBtn'", OddsBtn.class);
    target.secondRightTextView = Utils.findRequiredViewAsType(source, R.id.secondRightTextView, "field 'secondRightTextView'", ShapeTextView.class);
    target.secondLetScoreView = Utils.findRequiredViewAsType(source, R.id.secondLetScoreView, "field 'secondLetScoreView'", TextView.class);
    // A LinearLayout that only the second match block has, bound like the others and also cleared
    // in unbind().
    target.secondTeamLayout = Utils.findRequiredViewAsType(source, R.id.secondTeamLayout, "field 'secondTeamLayout'", LinearLayout.class);
    target.secondScoreView = Utils.findRequiredViewAsType(source, R.id.secondScoreView, "field 'secondScoreView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ExpertRecommendDetailLayout target = this.target;
    // A second call to unbind() reaches this check with a null target and throws
    // IllegalStateException, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the view fields so the binding no longer holds the layout,
    // even while the nulling below is in progress.
    this.target = null;

    // Each view field is nulled so the layout stops referencing its child views after unbind.
    // Reading any of these fields afterwards gives null.
    target.seeNumView = null;
    target.seeNumLayout = null;
    target.firstWeekView = null;
    target.firstLeagueNameView = null;
    target.firstMatchTimeView = null;
    target.firstHomeTeamIconView = null;
    target.firstGuestTeamIconView = null;
    target.firstHomeTeamView = null;
    target.firstAwayTeamView = null;
    target.firstTeamNoPayStateView = null;
    target.firtTeamInfoLayout = null;
    target.firtWinBtn = null;
    target.firstPingBtn = null;
    target.firstFuBtn = null;
    target.firstLetWinBtn = null;
    target.firstLetPingBtn = null;
    target.firstLetFuBtn = null;
    target.firstRightTextView = null;
    target.firstLetScoreView = null;
    target.firstScoreView = null;
    target.secondWeekView = null;
    target.secondLeagueNameView = null;
    target.secondMatchTimeView = null;
    target.secondHomeTeamIconView = null;
    target.secondGuestTeamIconView = null;
    target.secondHomeTeamView = null;
    target.secondAwayTeamView = null;
    target.escondTeamNoPayStateView = null;
    target.secondTeamInfoLayout = null;
    target.secondWinBtn = null;
    target.secondPingBtn = null;
    target.secondFuBtn = null;
    target.secondLetWinBtn = null;
    target.secondLetPingBtn = null;
    target.seconLetFuBtn = null;
    target.secondRightTextView = null;
    target.secondLetScoreView = null;
    target.secondTeamLayout = null;
    target.secondScoreView = null;
  }
}
