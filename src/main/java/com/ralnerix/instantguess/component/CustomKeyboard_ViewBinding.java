/*
 * Binds the pad's thirteen key views for ButterKnife. ButterKnife.bind(target, source) finds this
 * class by the target's class name plus _ViewBinding, and its constructor assigns each @BindView
 * field of CustomKeyboard from the source view. unbind() clears those fields and detaches the
 * target.
 */
package com.ralnerix.instantguess.component;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class CustomKeyboard_ViewBinding implements Unbinder {
    private CustomKeyboard target;

    @UiThread
    public CustomKeyboard_ViewBinding(CustomKeyboard target) {
        // A CustomKeyboard is itself a View, so it can serve as its own source for the lookups.
        this(target, target);
    }

    @UiThread
    public CustomKeyboard_ViewBinding(CustomKeyboard target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, quoting the field description, when
        // the id is absent from source or the view has a different type. A layout change that
        // drops a key therefore fails at bind time.
        target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.deleteBtn, "field 'deleteBtn'", LinearLayout.class);
        target.oneBtn = Utils.findRequiredViewAsType(source, R.id.oneBtn, "field 'oneBtn'", TextView.class);
        target.twoBtn = Utils.findRequiredViewAsType(source, R.id.twoBtn, "field 'twoBtn'", TextView.class);
        target.threeBtn = Utils.findRequiredViewAsType(source, R.id.threeBtn, "field 'threeBtn'", TextView.class);
        target.fourBtn = Utils.findRequiredViewAsType(source, R.id.fourBtn, "field 'fourBtn'", TextView.class);
        target.fiveBtn = Utils.findRequiredViewAsType(source, R.id.fiveBtn, "field 'fiveBtn'", TextView.class);
        target.sixBtn = Utils.findRequiredViewAsType(source, R.id.sixBtn, "field 'sixBtn'", TextView.class);
        target.seventBtn = Utils.findRequiredViewAsType(source, R.id.seventBtn, "field 'seventBtn'", TextView.class);
        target.eightBtn = Utils.findRequiredViewAsType(source, R.id.eightBtn, "field 'eightBtn'", TextView.class);
        target.nineBtn = Utils.findRequiredViewAsType(source, R.id.nineBtn, "field 'nineBtn'", TextView.class);
        target.zeroBtn = Utils.findRequiredViewAsType(source, R.id.zeroBtn, "field 'zeroBtn'", LinearLayout.class);
        target.sureBtn = Utils.findRequiredViewAsType(source, R.id.sureBtn, "field 'sureBtn'", TextView.class);
        target.backBtn = Utils.findRequiredViewAsType(source, R.id.backBtn, "field 'backBtn'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // A second unbind finds target already null and throws. Subclasses that override unbind
        // must call super, as @CallSuper requires.
        CustomKeyboard target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the view references the keyboard holds.
        target.deleteBtn = null;
        target.oneBtn = null;
        target.twoBtn = null;
        target.threeBtn = null;
        target.fourBtn = null;
        target.fiveBtn = null;
        target.sixBtn = null;
        target.seventBtn = null;
        target.eightBtn = null;
        target.nineBtn = null;
        target.zeroBtn = null;
        target.sureBtn = null;
        target.backBtn = null;
    }
}
