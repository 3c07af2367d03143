/*
 * Holds a selected index and an expanded flag.
 */
package com.ralnerix.instantguess.model;

public class SelectionState {
	private int selectedIndex;
	private boolean expanded;

	public Integer getSelectedIndex() {
		return selectedIndex;
	}

	/**
	 * The Integer is unboxed, so passing null throws NullPointerException.
	 */
	public void setSelectedIndex(Integer integer) {
		this.selectedIndex = integer;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean expanded) {
		this.expanded = expanded;
	}
}
