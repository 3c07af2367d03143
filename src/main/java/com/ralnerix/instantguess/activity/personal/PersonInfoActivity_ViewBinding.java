/*
 * Binds PersonInfoActivity's @BindView fields in the form ButterKnife's Unbinder uses, looking
 * each id up in a view tree and casting it to the field's type. The one-argument constructor uses
 * the activity window's decor view as that tree. Each findRequiredViewAsType call throws if the id
 * is missing or of another type, with the quoted field name in the message. unbind clears the
 * target reference, then nulls every field.
 */
package com.ralnerix.instantguess.activity.personal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralnerix.instantguess.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
	/**
	 * Held until unbind; null means the bindings were already cleared.
	 */
	private PersonInfoActivity target;

	@UiThread
	public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
		this.target = target;

		target.userHeadLayout = Utils.findRequiredViewAsType(source, R.id.relateive_user_headimg, "field 'userHeadLayout'", RelativeLayout.class);
		target.nickNameLayout = Utils.findRequiredViewAsType(source, R.id.btn_nickname, "field 'nickNameLayout'", RelativeLayout.class);
		target.updateNickName = Utils.findRequiredViewAsType(source, R.id.updateNickName, "field 'updateNickName'", TextView.class);
		target.passWordLayout = Utils.findRequiredViewAsType(source, R.id.btn_password, "field 'passWordLayout'", RelativeLayout.class);
		target.updatePwdBtn = Utils.findRequiredViewAsType(source, R.id.updatePwdBtn, "field 'updatePwdBtn'", TextView.class);
		target.phoneLayout = Utils.findRequiredViewAsType(source, R.id.btn_phone, "field 'phoneLayout'", RelativeLayout.class);
		target.updateTeleBtn = Utils.findRequiredViewAsType(source, R.id.updateTeleBtn, "field 'updateTeleBtn'", TextView.class);
		target.safeLayout = Utils.findRequiredViewAsType(source, R.id.btn_safe, "field 'safeLayout'", RelativeLayout.class);
		target.updateSafeBtn = Utils.findRequiredViewAsType(source, R.id.updateSafeBtn, "field 'updateSafeBtn'", TextView.class);
		target.addressLayout = Utils.findRequiredViewAsType(source, R.id.btn_address, "field 'addressLayout'", RelativeLayout.class);
		target.btnFreeSecret = Utils.findRequiredViewAsType(source, R.id.btn_free_secret, "field 'btnFreeSecret'", RelativeLayout.class);
		target.updateAddressBtn = Utils.findRequiredViewAsType(source, R.id.updateAddressBtn, "field 'updateAddressBtn'", TextView.class);
		target.commonBackBtn = Utils.findRequiredViewAsType(source, R.id.commonBackBtn, "field 'commonBackBtn'", Button.class);
		target.centerTopTitle = Utils.findRequiredViewAsType(source, R.id.centerTopTitle, "field 'centerTopTitle'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The null target is what makes a second unbind call throw.
		PersonInfoActivity target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.target = null;
		target.userHeadLayout = null;
		target.nickNameLayout = null;
		target.updateNickName = null;
		target.passWordLayout = null;
		target.updatePwdBtn = null;
		target.phoneLayout = null;
		target.updateTeleBtn = null;
		target.safeLayout = null;
		target.updateSafeBtn = null;
		target.addressLayout = null;
		target.btnFreeSecret = null;
		target.updateAddressBtn = null;
		target.commonBackBtn = null;
		target.centerTopTitle = null;
	}
}
