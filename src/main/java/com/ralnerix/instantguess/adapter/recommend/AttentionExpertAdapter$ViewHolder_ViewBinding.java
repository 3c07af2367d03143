/*
 * Wires the three views of one expert row into an AttentionExpertAdapter.ViewHolder, and later
 * releases them. ButterKnife.bind in the holder's constructor leads to this constructor, which
 * fills the holder's fields from the row view. unbind then clears those fields, and it can only do
 * so once.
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

public class AttentionExpertAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; after that, null is how a repeated unbind
     * is detected.
     */
    private AttentionExpertAdapter.ViewHolder holder;

    @UiThread
    public AttentionExpertAdapter$ViewHolder_ViewBinding(AttentionExpertAdapter.ViewHolder holder, View source) {
        this.holder = holder;
        // Each lookup throws if the id is absent from source or the view is not of the given
        // class. A layout that drops or retypes one of these views therefore fails when the row is
        // created.
        holder.exportIconView = Utils.findRequiredViewAsType(source, R.id.exportIconView, "field \'exportIconView\'", CutCircleImgUtils.class);
        holder.exportNameView = Utils.findRequiredViewAsType(source, R.id.exportNameView, "field \'exportNameView\'", TextView.class);
        holder.exportlagView = Utils.findRequiredViewAsType(source, R.id.exportlagView, "field \'exportlagView\'", ShapeTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AttentionExpertAdapter.ViewHolder holder = this.holder;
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
