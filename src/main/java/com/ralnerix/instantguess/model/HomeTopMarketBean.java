/*
 * Holds a drawable resource id and a title for one top-market entry, with plain accessors.
 */
package com.ralnerix.instantguess.model;

public class HomeTopMarketBean extends BaseBean {

	private int drawable;
	private String marketTitle;

	public int getDrawable() {
		return drawable;
	}

	public void setDrawable(int drawable) {
		this.drawable = drawable;
	}

	public String getMarketTitle() {
		return marketTitle;
	}

	public void setMarketTitle(String marketTitle) {
		this.marketTitle = marketTitle;
	}
}
