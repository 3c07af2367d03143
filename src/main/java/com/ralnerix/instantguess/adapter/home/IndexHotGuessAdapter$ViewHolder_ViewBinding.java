/*
 * Butter Knife binding for IndexHotGuessAdapter.ViewHolder: the constructor looks up eleven views
 * in the inflated hot-guess item by id, casts each to its declared type, and stores them in the
 * holder's fields. unbind clears every one of those fields and drops the target, so the binding
 * can be released only once.
 */
package com.ralnerix.instantguess.adapter.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class IndexHotGuessAdapter$ViewHolder_ViewBinding implements Unbinder {
  private IndexHotGuessAdapter.ViewHolder target;

  @UiThread
  public IndexHotGuessAdapter$ViewHolder_ViewBinding(IndexHotGuessAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of another type makes construction fail,
    // with the quoted field name in the message.
    target.essionDataLayout = Utils.findRequiredViewAsType(source, R.id.essionDataLayout, "field 'essionDataLayout'", RelativeLayout.class);
    target.totalNumberContent = Utils.findRequiredViewAsType(source, R.id.totalNumberContent, "field 'totalNumberContent'", TextView.class);
    target.matchGgainstLayout = Utils.findRequiredViewAsType(source, R.id.matchGgainstLayout, "field 'matchGgainstLayout'", LinearLayout.class);
    target.homeName = Utils.findRequiredViewAsType(source, R.id.homeName, "field 'homeName'", TextView.class);
    target.homeIcon = Utils.findRequiredViewAsType(source, R.id.homeIcon, "field 'homeIcon'", ImageView.class);
    target.guestName = Utils.findRequiredViewAsType(source, R.id.guestName, "field 'guestName'", TextView.class);
    target.guestIcon = Utils.findRequiredViewAsType(source, R.id.guestIcon, "field 'guestIcon'", ImageView.class);
    target.matchStateVS = Utils.findRequiredViewAsType(source, R.id.matchStateVS, "field 'matchStateVS'", TextView.class);
    target.matchStating = Utils.findRequiredViewAsType(source, R.id.matchStating, "field 'matchStating'", TextView.class);
    target.matchDate = Utils.findRequiredViewAsType(source, R.id.matchDate, "field 'matchDate'", TextView.class);
    target.bgView = Utils.findRequiredViewAsType(source, R.id.bgView, "field 'bgView'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    IndexHotGuessAdapter.ViewHolder target = this.target;
    // Calling unbind twice throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // This list mirrors the constructor, so no view reference outlives the binding.
    target.essionDataLayout = null;
    target.totalNumberContent = null;
    target.matchGgainstLayout = null;
    target.homeName = null;
    target.homeIcon = null;
    target.guestName = null;
    target.guestIcon = null;
    target.matchStateVS = null;
    target.matchStating = null;
    target.matchDate = null;
    target.bgView = null;
  }
}
