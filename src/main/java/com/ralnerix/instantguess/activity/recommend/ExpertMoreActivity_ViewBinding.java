/*
 * Binds ExpertMoreActivity's back button, title, list and empty-page views by id, and nulls them
 * on unbind. The one-argument form searches from the window's decor view, so the content view must
 * already be set. Each lookup fails if the id is absent or the view is of another type.
 */
package com.ralnerix.instantguess.activity.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CommonDefaultPageLayout;

public class ExpertMoreActivity_ViewBinding implements Unbinder {
  private ExpertMoreActivity target;

  @UiThread
  public ExpertMoreActivity_ViewBinding(ExpertMoreActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpertMoreActivity_ViewBinding(ExpertMoreActivity target, View source) {
    this.target = target;

    target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
    target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
    target.expertRecycleView = Utils.findRequiredViewAsType(source, R.id.expertRecycleView, "field 'expertRecycleView'", ListView.class);
    target.noDataOrNetPage = Utils.findRequiredViewAsType(source, R.id.noDataOrNetPage, "field 'noDataOrNetPage'", CommonDefaultPageLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ExpertMoreActivity target = this.target;
    // Clearing target first makes a repeated unbind throw rather than run again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released while the activity lives on.
    target.commonBackBtn = null;
    target.centerTopTitle = null;
    target.expertRecycleView = null;
    target.noDataOrNetPage = null;
  }
}
