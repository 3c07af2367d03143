/*
 * Wires the avatar, name and identity tag of a HomeExpertAdapter row into its ViewHolder, and
 * clears them again on unbind. ButterKnife.bind in the holder's constructor leads to this
 * constructor.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;

public class HomeExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Null after the first unbind, which is what makes a second unbind throw.
     */
    private HomeExpertAdapter.ViewHolder holder;

    @UiThread
    public HomeExpertAdapter$ViewHolder_ViewBinding(HomeExpertAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is missing from source or the view has another class, so
        // the home expert layout must keep all three views.
        holder.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field \'exportIconView\'", CutCircleImgUtils.class);
        holder.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field \'exportNameView\'", TextView.class);
        holder.exportlagView = Utils.findRequiredViewAsType(source, R.id.exportlagView, "field \'exportlagView\'", ShapeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeExpertAdapter.ViewHolder holder = this.holder;
        if(holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.holder = null;
            holder.exportIconView = null;
            holder.exportNameView = null;
            holder.exportlagView = null;
        }
    }
}
