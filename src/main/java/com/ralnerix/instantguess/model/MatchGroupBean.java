/*
 * Plain data holder for a labelled group of MatchItemBean entries, with every accessor reading or
 * writing one field.
 */
package com.ralnerix.instantguess.model;

import java.util.List;

public class MatchGroupBean {
	private String code;
	private String label;
	private String note;
	/**
	 * Set separately from items; nothing here keeps it equal to items.size().
	 */
	private int count;
	private int index;
	private List<MatchItemBean> items;

	public String getLabel() {
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public String getNote() {
		return note;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public List<MatchItemBean> getItems() {
		return items;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show up through getItems.
	 */
	public void setItems(List<MatchItemBean> items) {
		this.items = items;
	}
}
