/*
 * Holds one selectable option: a casCade string, a passMode string and a selection flag that
 * starts false, with plain getters and setters.
 */
package com.ralnerix.instantguess.model.gunqiu;

import com.ralnerix.instantguess.model.BaseBean;

public class CasCadeBean extends BaseBean {

	private String  casCade;
	
	private boolean isSelect;
	
	private String passMode;

	public String getPassMode() {
		return passMode;
	}

	public void setPassMode(String passMode) {
		this.passMode = passMode;
	}

	public String getCasCade() {
		return casCade;
	}

	public void setCasCade(String casCade) {
		this.casCade = casCade;
	}

	/**
	 * JavaBean-style boolean accessor, so the property is exposed as select.
	 */
	public boolean isSelect() {
		return isSelect;
	}

	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;
	}
	
	
}
