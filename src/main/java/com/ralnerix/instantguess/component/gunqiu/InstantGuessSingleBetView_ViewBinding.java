/*
 * Binds the single-bet view's layout widgets to its fields and clears them again. The two-argument
 * constructor looks up each widget by id in the source view, checks its type, and stores it on the
 * target. The one-argument form uses the target itself as the source. unbind nulls every field it
 * set and forgets the target. Because of that it can run only once, and a second call throws
 * IllegalStateException.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CustomKeyboard;
import com.ralnerix.instantguess.component.CustomQuickSelectBtnView;
import com.ralnerix.instantguess.component.ShapeBackGroundRelationView;
import com.ralnerix.instantguess.component.ShapeTextView;

public class InstantGuessSingleBetView_ViewBinding implements Unbinder {
  /**
   * Bound view, set by the constructor and cleared by unbind, which uses null to detect a repeated
   * call.
   */
  private InstantGuessSingleBetView target;

  @UiThread
  public InstantGuessSingleBetView_ViewBinding(InstantGuessSingleBetView target) {
    // Searches the target's own children, for a view that inflated its own layout.
    this(target, target);
  }

  @UiThread
  public InstantGuessSingleBetView_ViewBinding(InstantGuessSingleBetView target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a widget of another class makes
    // findRequiredViewAsType throw, naming the field in the message.
    target.betAmountEdit = Utils.findRequiredViewAsType(source, R.id.betAmountEdit, "field 'betAmountEdit'", TextView.class);
    target.canGetMoney = Utils.findRequiredViewAsType(source, R.id.canGetMoney, "field 'canGetMoney'", TextView.class);
    target.acceptBtn = Utils.findRequiredViewAsType(source, R.id.acceptBtn, "field 'acceptBtn'", CheckBox.class);
    target.userServicrLayout = Utils.findRequiredViewAsType(source, R.id.userServicrLayout, "field 'userServicrLayout'", LinearLayout.class);
    target.prizeLayout = Utils.findRequiredViewAsType(source, R.id.prizeLayout, "field 'prizeLayout'", RelativeLayout.class);
    target.betMoneyView = Utils.findRequiredViewAsType(source, R.id.betMoneyView, "field 'betMoneyView'", TextView.class);
    target.confirmBtn = Utils.findRequiredViewAsType(source, R.id.confirmBtn, "field 'confirmBtn'", TextView.class);
    // Field and id names differ here (the homeTeamName id feeds homeTeamNameView), so a rename
    // must change the layout id and this line together.
    target.homeTeamNameView = Utils.findRequiredViewAsType(source, R.id.homeTeamName, "field 'homeTeamNameView'", TextView.class);
    target.guestTeamNameView = Utils.findRequiredViewAsType(source, R.id.guestTeamName, "field 'guestTeamNameView'", TextView.class);
    target.matchTimeView = Utils.findRequiredViewAsType(source, R.id.matchTime, "field 'matchTimeView'", TextView.class);
    target.stateMemoView = Utils.findRequiredViewAsType(source, R.id.stateMemo, "field 'stateMemoView'", TextView.class);
    target.teamInfoView = Utils.findRequiredViewAsType(source, R.id.teamInfoView, "field 'teamInfoView'", TextView.class);
    // teamOddsView and countTimeView are bound as ShapeTextView, so the layout must use that class
    // at these ids.
    target.teamOddsView = Utils.findRequiredViewAsType(source, R.id.teamOddsView, "field 'teamOddsView'", ShapeTextView.class);
    target.countTimeView = Utils.findRequiredViewAsType(source, R.id.countTimeView, "field 'countTimeView'", ShapeTextView.class);
    target.playLiftFlagView = Utils.findRequiredViewAsType(source, R.id.playLiftFlagView, "field 'playLiftFlagView'", ImageView.class);
    target.betDialogLayout = Utils.findRequiredViewAsType(source, R.id.betDialogLayout, "field 'betDialogLayout'", ShapeBackGroundRelationView.class);
    target.teamScoreView = Utils.findRequiredViewAsType(source, R.id.teamScoreView, "field 'teamScoreView'", TextView.class);
    // The keyboard and quick-select fields need the custom widget classes in the layout; a plain
    // view at these ids fails the type check.
    target.customMultipleKeyboard = Utils.findRequiredViewAsType(source, R.id.customMultipleKeyboard, "field 'customMultipleKeyboard'", CustomKeyboard.class);
    target.keyBoardLayout = Utils.findRequiredViewAsType(source, R.id.keyBoardLayout, "field 'keyBoardLayout'", LinearLayout.class);
    target.betMainLayout = Utils.findRequiredViewAsType(source, R.id.betMainLayout, "field 'betMainLayout'", RelativeLayout.class);
    target.customQuickSelectBtnView = Utils.findRequiredViewAsType(source, R.id.customQuickSelectBtnView, "field 'customQuickSelectBtnView'", CustomQuickSelectBtnView.class);
    target.balanceView = Utils.findRequiredViewAsType(source, R.id.balanceView, "field 'balanceView'", TextView.class);
    target.closeLayout = Utils.findRequiredViewAsType(source, R.id.closeLayout, "field 'closeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InstantGuessSingleBetView target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any later call fail at the check above.
    this.target = null;

    // Every field bound in the constructor is nulled so the view drops its widget references; a
    // field added there must be added here too.
    target.betAmountEdit = null;
    target.canGetMoney = null;
    target.acceptBtn = null;
    target.userServicrLayout = null;
    target.prizeLayout = null;
    target.betMoneyView = null;
    target.confirmBtn = null;
    target.homeTeamNameView = null;
    target.guestTeamNameView = null;
    target.matchTimeView = null;
    target.stateMemoView = null;
    target.teamInfoView = null;
    target.teamOddsView = null;
    target.countTimeView = null;
    target.playLiftFlagView = null;
    target.betDialogLayout = null;
    target.teamScoreView = null;
    target.customMultipleKeyboard = null;
    target.keyBoardLayout = null;
    target.betMainLayout = null;
    target.customQuickSelectBtnView = null;
    target.balanceView = null;
    target.closeLayout = null;
  }
}
