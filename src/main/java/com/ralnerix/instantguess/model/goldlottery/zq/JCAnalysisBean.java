/*
 * Groups one match's analysis response. It holds a JCAnalysisDataBean summary and lists of
 * JCAnalysisItemBean for rankings, past meetings, and each side's earlier and later matches. It
 * also holds a single JCAnalysisItemBean for the schedule and a recommendBean list. Every field
 * starts null, and setters keep the caller's reference.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * JC赛事统计
 */

public class JCAnalysisBean extends BaseBean {

	/**
	 * 数据统计
	 */
	private JCAnalysisDataBean result;

	/**
	 * 积分排名
	 */
	private List<JCAnalysisItemBean> rankings;

	/**
	 * 历史交锋
	 */
	private List<JCAnalysisItemBean> preClashSchedules;

	/**
	 * 主队比赛
	 */
	private List<JCAnalysisItemBean> homePreSchedules;
	/**
	 * 客队比赛
	 */
	private List<JCAnalysisItemBean> guestPreSchedules;
	/**
	 * 主队赛程
	 */
	private List<JCAnalysisItemBean> homeAfterSchedules;
	/**
	 * 客队赛程
	 */
	private List<JCAnalysisItemBean> guestAfterSchedules;

	/**
	 * 关注人数 投注人数
	 */
	private JCAnalysisItemBean schedule;

	/**
	 * 竞彩晒单 足球预测
	 */
	private List<recommendBean> recommend;

	/**
	 * Null until setResult runs, so callers must check for null before reading nested data.
	 */
	public JCAnalysisDataBean getResult() {
		return result;
	}

	public void setResult(JCAnalysisDataBean result) {
		this.result = result;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes a caller makes to it show through
	 * this bean.
	 */
	public List<JCAnalysisItemBean> getRankings() {
		return rankings;
	}

	public void setRankings(List<JCAnalysisItemBean> rankings) {
		this.rankings = rankings;
	}

	public List<JCAnalysisItemBean> getPreClashSchedules() {
		return preClashSchedules;
	}

	public void setPreClashSchedules(
			List<JCAnalysisItemBean> preClashSchedules) {
		this.preClashSchedules = preClashSchedules;
	}

	/**
	 * The earlier and later match lists for each side are separate fields; nothing here merges
	 * home and guest entries.
	 */
	public List<JCAnalysisItemBean> getHomePreSchedules() {
		return homePreSchedules;
	}

	public void setHomePreSchedules(List<JCAnalysisItemBean> homePreSchedules) {
		this.homePreSchedules = homePreSchedules;
	}

	public List<JCAnalysisItemBean> getGuestPreSchedules() {
		return guestPreSchedules;
	}

	public void setGuestPreSchedules(List<JCAnalysisItemBean> guestPreSchedules) {
		this.guestPreSchedules = guestPreSchedules;
	}

	public List<JCAnalysisItemBean> getHomeAfterSchedules() {
		return homeAfterSchedules;
	}

	public void setHomeAfterSchedules(
			List<JCAnalysisItemBean> homeAfterSchedules) {
		this.homeAfterSchedules = homeAfterSchedules;
	}

	public List<JCAnalysisItemBean> getGuestAfterSchedules() {
		return guestAfterSchedules;
	}

	public void setGuestAfterSchedules(
			List<JCAnalysisItemBean> guestAfterSchedules) {
		this.guestAfterSchedules = guestAfterSchedules;
	}

	/**
	 * Unlike the list fields, schedule holds a single item, even though it shares the
	 * JCAnalysisItemBean type with them.
	 */
	public JCAnalysisItemBean getSchedule() {
		return schedule;
	}

	public void setSchedule(JCAnalysisItemBean schedule) {
		this.schedule = schedule;
	}

	public List<recommendBean> getRecommend() {
		return recommend;
	}

	public void setRecommend(List<recommendBean> recommend) {
		this.recommend = recommend;
	}

	/**
	 * Returning 0 declares that no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {

	}

	/**
	 * Android reads this static field by name to recreate the bean from a Parcel.
	 */
	public static final Parcelable.Creator<JCAnalysisBean> CREATOR = new JCAnalysisBeanCreator();
}
