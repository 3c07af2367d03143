/*
 * Holds per-item numbers for a match entry; apart from isScoreBelowTotal, every method just reads
 * or writes one field.
 */
package com.ralnerix.instantguess.model;

public class MatchItemBean {
	private float score;
	private float scale;
	private float offset;
	private int total;
	private int position;
	private boolean selected;
	private int rank;

	public float getScale() {
		return scale;
	}

	public void setScale(float scale) {
		this.scale = scale;
	}

	public float getOffset() {
		return offset;
	}

	public void setOffset(float offset) {
		this.offset = offset;
	}

	public int getTotal() {
		return total;
	}

	public void setTotal(int total) {
		this.total = total;
	}

	public int getPosition() {
		return position;
	}

	public void setPosition(int position) {
		this.position = position;
	}

	/**
	 * total is widened to float before comparing; for example score 2.5 with total 3 gives true,
	 * and score 3.0 with total 3 gives false.
	 */
	public boolean isScoreBelowTotal() {
		return score < total;
	}

	public void setSelected(boolean selected) {
		this.selected = selected;
	}

	public int getRank() {
		return rank;
	}

	public void setRank(int rank) {
		this.rank = rank;
	}

	public float getScore() {
		return score;
	}

	public void setScore(float score) {
		this.score = score;
	}

}
