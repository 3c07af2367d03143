/*
 * Holds one 竞彩足球 match as strings taken from the response, plus the user's picks on it, and
 * derives display state from both. Pages fill the odds through setters and record picks as option
 * indexes in selectedStateMap. They then call initSelectInfo to rebuild the odds arrays, the
 * per-play selector flags and detailBtnText, and clearSelectedState undoes the picks. isShowData,
 * isHideHunItem and the isOnly… checks decide visibility by looking for "<lotno>_01" or
 * "<lotno>_02" in unsupport and for non-empty odds. The bean crosses screens as a Parcel whose
 * write and read order are both kept in this file.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.HashMap;
import java.util.Map;

/**
 * 竞彩足球对阵: one match of jc/racedata race/jczq/gold/against3 with its odds, and the user's picks
 * on it. selectedStateMap holds the picked option indexes (play-local for a single play, 0-53 for
 * 混合过关: 0-2 胜平负, 3-5 让球胜平负, 6-14 半全场, 15-22 总进球, 23-53 比分), see SfcOrderHelper.
 */
public class JCAgainstDataBean extends BaseBean implements Parcelable {

    /**
     * Every text field starts as "" rather than null, so a field the response omits still reads as
     * empty: isShowData treats it as missing odds, and isOpen treats an empty unsupport as every
     * play open.
     */
    String day = "";
    String week = "";
    String weekId = "";
    String teamId = "";
    String league = "";
    String leagueColor = "";
    String homeTeam = "";
    String guestTeam = "";
    String homeRank = "";
    String awayRank = "";
    /** "<lotno>_01": that play is closed for 单关, "<lotno>_02": closed for 过关. */
    String unsupport = "";
    String endTime = "";
    String dgEndTime = "";
    String ggEndTime = "";
    String ishot = "0";
    String sortFlag = "";
    String videoLink = "";
    String supportAwards = "";
    String v0 = "";
    String v1 = "";
    String v3 = "";
    String letVs_letPoint = "";
    String letVs_v0 = "";
    String letVs_v1 = "";
    String letVs_v3 = "";
    String half_v33 = "";
    String half_v31 = "";
    String half_v30 = "";
    String half_v13 = "";
    String half_v11 = "";
    String half_v10 = "";
    String half_v03 = "";
    String half_v01 = "";
    String half_v00 = "";
    String goal_v0 = "";
    String goal_v1 = "";
    String goal_v2 = "";
    String goal_v3 = "";
    String goal_v4 = "";
    String goal_v5 = "";
    String goal_v6 = "";
    String goal_v7 = "";
    /** 比分 odds: 13 wins (1:0 .. 5:2, 胜其他), 5 draws (0:0 .. 3:3, 平其他), 13 losses. */
    public String[] bfWinOdds;
    /**
     * The three 比分 arrays are null until a setter assigns them; isShowData reads only bfWinOdds[0]
     * to decide whether 比分 is open.
     */
    public String[] bfLevelOdds;
    public String[] bfFailOdds;
    /** Filled by initSelectInfo: [v3, v1, v0, letVs_v3, letVs_v1, letVs_v0]. */
    public String[] spfOdds;
    /** Filled by initSelectInfo in SfcOrderHelper's 半全场 order (33 .. 00). */
    public String[] bqcOdds;
    /** Filled by initSelectInfo: 总进球 0 .. 7+. */
    public String[] jqsOdds;

    /**
     * Keys are option indexes. initSelectInfo looks only at the key set, so a key mapped to false
     * still counts as picked. The map must stay non-null, because initSelectInfo and
     * clearSelectedState use it without a check, and createFromParcel reads into this initial
     * HashMap.
     */
    public Map<Integer, Boolean> selectedStateMap = new HashMap<>();
    /**
     * Not written to the Parcel, so a restored bean has null here, as it does for
     * userSelectedFlagMap.
     */
    private Map<String, Boolean> resultsFlagMap;
    private Map<String, Boolean> userSelectedFlagMap;
    public JCAnalysisBaseDataBean analysisInfo;
    public String detailBtnText = "";
    public boolean isShowAnalysisLayout = false;
    private boolean isDan = false;
    private boolean isDialogShowing = false;
    private boolean selectedBqc = false;
    /**
     * Derived state: initSelectInfo clears and recomputes all five from selectedStateMap, so
     * values set through the setters last only until its next call.
     */
    private boolean spfSelector, rqSpfSelector, bqcSelector, jqsSelector, bfSelector;
    /**
     * Stored only, and not parcelled, so a restored bean reads 0.0 for both.
     */
    private double maxprize;
    private double minPrize;

    public JCAgainstDataBean() {
    }

    /**
     * Refreshes the odds arrays and the per-play selector flags from selectedStateMap, and the
     * text of the "more plays" button (the picked options, or "" when nothing is picked).
     */
    public void initSelectInfo(String playCode) {
        // Rebuilt on every call so the arrays pick up odds changed through the setters since the
        // last call; they hold the field values of this moment.
        spfOdds = new String[]{v3, v1, v0, letVs_v3, letVs_v1, letVs_v0};
        bqcOdds = new String[]{half_v33, half_v31, half_v30, half_v13, half_v11, half_v10, half_v03, half_v01, half_v00};
        jqsOdds = new String[]{goal_v0, goal_v1, goal_v2, goal_v3, goal_v4, goal_v5, goal_v6, goal_v7};
        // Reset first because the loop only ever sets flags to true; without this, a play unpicked
        // since the last call would stay marked.
        spfSelector = rqSpfSelector = bqcSelector = jqsSelector = bfSelector = false;
        // Only "3011" reads keys in the 0-53 mixed layout; any other code reads them as play-local
        // indexes.
        boolean mixed = "3011".equals(playCode);
        for (Integer key : selectedStateMap.keySet()) {
            int k = key;
            if (!mixed) {
                // For a single play the flag comes from playCode, not the key: under "3007" every
                // key sets bfSelector. Any other code splits at 2, so keys 0-2 set spfSelector and
                // key 4 sets rqSpfSelector.
                if ("3007".equals(playCode)) {
                    bfSelector = true;
                } else if ("3009".equals(playCode)) {
                    bqcSelector = true;
                } else if ("3008".equals(playCode)) {
                    jqsSelector = true;
                } else if (k <= 2) {
                    spfSelector = true;
                } else {
                    rqSpfSelector = true;
                }
            } else if (k <= 2) {
                spfSelector = true;
            } else if (k <= 5) {
                rqSpfSelector = true;
            } else if (k <= 14) {
                bqcSelector = true;
            } else if (k <= 22) {
                jqsSelector = true;
            } else {
                bfSelector = true;
            }
        }
        if (selectedStateMap.isEmpty()) {
            detailBtnText = "";
        } else if (mixed) {
            // Mixed picks span several plays, so the button shows only a count: the keys {1, 7,
            // 30} give 已选3项.
            detailBtnText = "已选" + selectedStateMap.size() + "项";
        } else {
            StringBuilder text = new StringBuilder();
            // The TreeSet sorts the keys because HashMap iteration order is not defined, so the
            // labels appear in ascending index order on every call; trim drops the space after the
            // last label.
            for (Integer key : new java.util.TreeSet<>(selectedStateMap.keySet())) {
                text.append(util.FootballPrizeCalculator.getOptionLabel(key, playCode)).append(" ");
            }
            detailBtnText = text.toString().trim();
        }
    }

    /** Whether the play of this tab (index as in ZqMainActivity, sub 0 胜平负 / 1 让球) is open for this match. */
    public boolean isShowData(int index, int sub) {
        // Tabs 4-7 and 9 check 单关 (suffix _01), all others 过关 (_02), and index % 4 then picks the
        // play, so tabs 0, 4 and 8 share case 0. Example: index 5 gives single = true and case 1,
        // so the tab shows only if unsupport lacks "3008_01" and goal_v0 is non-empty.
        boolean single = index >= 4 && index <= 7 || index == 9;
        String lotno;
        String odds;
        switch (index % 4) {
            case 0:
                // sub is read only here: 1 selects "3006" with letVs_v3, and any other value,
                // including the -1 from isHideHunItem, selects "3010" with v3.
                lotno = sub == 1 ? "3006" : "3010";
                odds = sub == 1 ? letVs_v3 : v3;
                break;
            case 1:
                lotno = "3008";
                odds = goal_v0;
                break;
            case 2:
                lotno = "3007";
                // The first 比分 win odds stand for the whole play; a null or empty array yields "",
                // which closes the tab instead of throwing.
                odds = bfWinOdds == null || bfWinOdds.length == 0 ? "" : bfWinOdds[0];
                break;
            default:
                lotno = "3009";
                odds = half_v33;
                break;
        }
        return isOpen(lotno, single) && !TextUtils.isEmpty(odds);
    }

    /** 混合过关 (index 8 过关, 9 单关): the match is hidden when none of its plays is open. */
    public boolean isHideHunItem(int index) {
        // Maps the mixed tab to the single-play tabs of the same mode (4-7 for index 9, 0-3 for
        // any other index) and tests 胜平负, 让球 and the other three plays. The match is hidden only
        // when all five are closed.
        return !(isShowData(index == 9 ? 4 : 0, 0) || isShowData(index == 9 ? 4 : 0, 1) || isShowData(index == 9 ? 5 : 1, -1)
                || isShowData(index == 9 ? 6 : 2, -1) || isShowData(index == 9 ? 7 : 3, -1));
    }

    /** The play lotno is open for 单关, so the parlay list marks it. */
    public boolean isShowDanGuanFlag(String lotno) {
        // Uses the same unsupport lookup as isShowData but without the odds check, so a play can
        // be flagged while its odds are empty.
        return isOpen(lotno, true);
    }

    /** 混合过关: neither 胜平负 nor 让球 is open for 过关, only the other plays. */
    public boolean isOnlyHasSfcPlay() {
        return !isOpen("3010", false) && !isOpen("3006", false);
    }

    /** Same as isOnlyHasSfcPlay for 单关. */
    public boolean isHDOnlyHasSfcPlay() {
        return !isOpen("3010", true) && !isOpen("3006", true);
    }

    private boolean isOpen(String lotno, boolean single) {
        // A plain substring search: with unsupport containing "3006_02", isOpen("3006", false) is
        // false and isOpen("3006", true) is true. A null or empty unsupport leaves every play
        // open.
        return unsupport == null || !unsupport.contains(lotno + (single ? "_01" : "_02"));
    }

    /** A pick was made in the "more plays" panel (any play other than 胜平负 / 让球). */
    public boolean isUserSelector() {
        // 胜平负 and 让球 picks are left out, so this is false when only those two plays are picked.
        return bqcSelector || jqsSelector || bfSelector;
    }

    /**
     * Resets the picks and their derived state but keeps the odds arrays, isDialogShowing and
     * isShowAnalysisLayout; the next initSelectInfo call rebuilds the arrays anyway.
     */
    public void clearSelectedState() {
        selectedStateMap.clear();
        isDan = false;
        selectedBqc = false;
        detailBtnText = "";
        spfSelector = rqSpfSelector = bqcSelector = jqsSelector = bfSelector = false;
    }

    public String getDay() { return day; }
    public void setDay(String day) { this.day = day; }
    public String getWeek() { return week; }
    public void setWeek(String week) { this.week = week; }
    public String getWeekId() { return weekId; }
    public void setWeekId(String weekId) { this.weekId = weekId; }
    public String getTeamId() { return teamId; }
    public void setTeamId(String teamId) { this.teamId = teamId; }
    public String getLeague() { return league; }
    public void setLeague(String league) { this.league = league; }
    public String getLeagueColor() { return leagueColor; }
    public void setLeagueColor(String leagueColor) { this.leagueColor = leagueColor; }
    public String getHomeTeam() { return homeTeam; }
    public void setHomeTeam(String homeTeam) { this.homeTeam = homeTeam; }
    public String getGuestTeam() { return guestTeam; }
    public void setGuestTeam(String guestTeam) { this.guestTeam = guestTeam; }
    public String getHomeRank() { return homeRank; }
    public void setHomeRank(String homeRank) { this.homeRank = homeRank; }
    public String getAwayRank() { return awayRank; }
    public void setAwayRank(String awayRank) { this.awayRank = awayRank; }
    public String getUnsupport() { return unsupport; }
    public void setUnsupport(String unsupport) { this.unsupport = unsupport; }
    public String getEndTime() { return endTime; }
    public void setEndTime(String endTime) { this.endTime = endTime; }
    public String getDgEndTime() { return dgEndTime; }
    public void setDgEndTime(String dgEndTime) { this.dgEndTime = dgEndTime; }
    public String getGgEndTime() { return ggEndTime; }
    public void setGgEndTime(String ggEndTime) { this.ggEndTime = ggEndTime; }
    public String getIshot() { return ishot; }
    public void setIshot(String ishot) { this.ishot = ishot; }
    public String getSortFlag() { return sortFlag; }
    public void setSortFlag(String sortFlag) { this.sortFlag = sortFlag; }
    public String getVideoLink() { return videoLink; }
    public void setVideoLink(String videoLink) { this.videoLink = videoLink; }
    public String getSupportAwards() { return supportAwards; }
    public void setSupportAwards(String supportAwards) { this.supportAwards = supportAwards; }
    public String getV0() { return v0; }
    public void setV0(String v0) { this.v0 = v0; }
    public String getV1() { return v1; }
    public void setV1(String v1) { this.v1 = v1; }
    public String getV3() { return v3; }
    public void setV3(String v3) { this.v3 = v3; }
    public String getLetVs_letPoint() { return letVs_letPoint; }
    public void setLetVs_letPoint(String letVs_letPoint) { this.letVs_letPoint = letVs_letPoint; }
    public String getLetVs_v0() { return letVs_v0; }
    public void setLetVs_v0(String letVs_v0) { this.letVs_v0 = letVs_v0; }
    public String getLetVs_v1() { return letVs_v1; }
    public void setLetVs_v1(String letVs_v1) { this.letVs_v1 = letVs_v1; }
    public String getLetVs_v3() { return letVs_v3; }
    public void setLetVs_v3(String letVs_v3) { this.letVs_v3 = letVs_v3; }
    public String getHalf_v33() { return half_v33; }
    public void setHalf_v33(String v) { this.half_v33 = v; }
    public String getHalf_v31() { return half_v31; }
    public void setHalf_v31(String v) { this.half_v31 = v; }
    public String getHalf_v30() { return half_v30; }
    public void setHalf_v30(String v) { this.half_v30 = v; }
    public String getHalf_v13() { return half_v13; }
    public void setHalf_v13(String v) { this.half_v13 = v; }
    public String getHalf_v11() { return half_v11; }
    public void setHalf_v11(String v) { this.half_v11 = v; }
    public String getHalf_v10() { return half_v10; }
    public void setHalf_v10(String v) { this.half_v10 = v; }
    public String getHalf_v03() { return half_v03; }
    public void setHalf_v03(String v) { this.half_v03 = v; }
    public String getHalf_v01() { return half_v01; }
    public void setHalf_v01(String v) { this.half_v01 = v; }
    public String getHalf_v00() { return half_v00; }
    public void setHalf_v00(String v) { this.half_v00 = v; }
    public String getGoal_v0() { return goal_v0; }
    public void setGoal_v0(String v) { this.goal_v0 = v; }
    public String getGoal_v1() { return goal_v1; }
    public void setGoal_v1(String v) { this.goal_v1 = v; }
    public String getGoal_v2() { return goal_v2; }
    public void setGoal_v2(String v) { this.goal_v2 = v; }
    public String getGoal_v3() { return goal_v3; }
    public void setGoal_v3(String v) { this.goal_v3 = v; }
    public String getGoal_v4() { return goal_v4; }
    public void setGoal_v4(String v) { this.goal_v4 = v; }
    public String getGoal_v5() { return goal_v5; }
    public void setGoal_v5(String v) { this.goal_v5 = v; }
    public String getGoal_v6() { return goal_v6; }
    public void setGoal_v6(String v) { this.goal_v6 = v; }
    public String getGoal_v7() { return goal_v7; }
    public void setGoal_v7(String v) { this.goal_v7 = v; }
    public String[] getBfWinOdds() { return bfWinOdds; }
    public void setBfWinOdds(String[] bfWinOdds) { this.bfWinOdds = bfWinOdds; }
    public String[] getBfLevelOdds() { return bfLevelOdds; }
    public void setBfLevelOdds(String[] bfLevelOdds) { this.bfLevelOdds = bfLevelOdds; }
    public String[] getBfFailOdds() { return bfFailOdds; }
    public void setBfFailOdds(String[] bfFailOdds) { this.bfFailOdds = bfFailOdds; }

    public Map<Integer, Boolean> getSelectedStateMap() { return selectedStateMap; }
    /**
     * Stores the given map itself, so later changes by the caller show in this bean; it must be
     * non-null for initSelectInfo.
     */
    public void setSelectedStateMap(Map<Integer, Boolean> selectedStateMap) { this.selectedStateMap = selectedStateMap; }
    public Map<String, Boolean> getResultsFlagMap() { return resultsFlagMap; }
    public void setResultsFlagMap(Map<String, Boolean> resultsFlagMap) { this.resultsFlagMap = resultsFlagMap; }
    public Map<String, Boolean> getUserSelectedFlagMap() { return userSelectedFlagMap; }
    public void setUserSelectedFlagMap(Map<String, Boolean> userSelectedFlagMap) { this.userSelectedFlagMap = userSelectedFlagMap; }
    public String getDetailBtnText() { return detailBtnText; }
    public boolean isShowAnalysisLayout() { return isShowAnalysisLayout; }
    public void setShowAnalysisLayout(boolean showAnalysisLayout) { this.isShowAnalysisLayout = showAnalysisLayout; }
    public boolean isDan() { return isDan; }
    public void setDan(boolean dan) { this.isDan = dan; }
    public boolean isDialogShowing() { return isDialogShowing; }
    public void setDialogShowing(boolean dialogShowing) { this.isDialogShowing = dialogShowing; }
    public boolean isSelectedBqc() { return selectedBqc; }
    public void setSelectedBqc(boolean selectedBqc) { this.selectedBqc = selectedBqc; }
    public boolean isSpfSelector() { return spfSelector; }
    public void setSpfSelector(boolean v) { this.spfSelector = v; }
    public boolean isRqSpfSelector() { return rqSpfSelector; }
    public void setRqSpfSelector(boolean v) { this.rqSpfSelector = v; }
    public boolean isBqcSelector() { return bqcSelector; }
    public void setBqcSelector(boolean v) { this.bqcSelector = v; }
    public boolean isJqsSelector() { return jqsSelector; }
    public void setJqsSelector(boolean v) { this.jqsSelector = v; }
    public boolean isBfSelector() { return bfSelector; }
    public void setBfSelector(boolean v) { this.bfSelector = v; }
    public double getMaxprize() { return maxprize; }
    public void setMaxprize(double maxprize) { this.maxprize = maxprize; }
    public double getMinPrize() { return minPrize; }
    public void setMinPrize(double minPrize) { this.minPrize = minPrize; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The 43 strings go as one array in a fixed order, with detailBtnText last.
        // createFromParcel reads them back by position, so a field added here must be inserted at
        // the same place there, or every later field shifts.
        dest.writeStringArray(new String[]{day, week, weekId, teamId, league, leagueColor, homeTeam, guestTeam, homeRank,
                awayRank, unsupport, endTime, dgEndTime, ggEndTime, ishot, sortFlag, videoLink, supportAwards, v0, v1, v3,
                letVs_letPoint, letVs_v0, letVs_v1, letVs_v3, half_v33, half_v31, half_v30, half_v13, half_v11, half_v10,
                half_v03, half_v01, half_v00, goal_v0, goal_v1, goal_v2, goal_v3, goal_v4, goal_v5, goal_v6, goal_v7, detailBtnText});
        // writeValue tags each value with its type, which lets a null 比分 array come back as null.
        dest.writeValue(bfWinOdds);
        dest.writeValue(bfLevelOdds);
        dest.writeValue(bfFailOdds);
        // The values travel with the keys, and the reader puts them into the new bean's own
        // HashMap.
        dest.writeMap(selectedStateMap);
        dest.writeValue(analysisInfo);
        // Four flags in a fixed order; the reader allocates an array of length 4, so the count
        // here and there must change together.
        dest.writeBooleanArray(new boolean[]{isShowAnalysisLayout, isDan, isDialogShowing, selectedBqc});
    }

    public static final Parcelable.Creator<JCAgainstDataBean> CREATOR = new Parcelable.Creator<JCAgainstDataBean>() {
        @Override
        public JCAgainstDataBean createFromParcel(Parcel in) {
            JCAgainstDataBean b = new JCAgainstDataBean();
            // Reads the array written first; i walks it in write order and ends at index 42 for
            // detailBtnText.
            String[] s = in.createStringArray();
            int i = 0;
            b.day = s[i++]; b.week = s[i++]; b.weekId = s[i++]; b.teamId = s[i++]; b.league = s[i++];
            b.leagueColor = s[i++]; b.homeTeam = s[i++]; b.guestTeam = s[i++]; b.homeRank = s[i++]; b.awayRank = s[i++];
            b.unsupport = s[i++]; b.endTime = s[i++]; b.dgEndTime = s[i++]; b.ggEndTime = s[i++]; b.ishot = s[i++];
            b.sortFlag = s[i++]; b.videoLink = s[i++]; b.supportAwards = s[i++]; b.v0 = s[i++]; b.v1 = s[i++];
            b.v3 = s[i++]; b.letVs_letPoint = s[i++]; b.letVs_v0 = s[i++]; b.letVs_v1 = s[i++]; b.letVs_v3 = s[i++];
            b.half_v33 = s[i++]; b.half_v31 = s[i++]; b.half_v30 = s[i++]; b.half_v13 = s[i++]; b.half_v11 = s[i++];
            b.half_v10 = s[i++]; b.half_v03 = s[i++]; b.half_v01 = s[i++]; b.half_v00 = s[i++]; b.goal_v0 = s[i++];
            b.goal_v1 = s[i++]; b.goal_v2 = s[i++]; b.goal_v3 = s[i++]; b.goal_v4 = s[i++]; b.goal_v5 = s[i++];
            b.goal_v6 = s[i++]; b.goal_v7 = s[i++]; b.detailBtnText = s[i];
            // This class's loader lets readValue resolve the class of analysisInfo.
            ClassLoader loader = JCAgainstDataBean.class.getClassLoader();
            b.bfWinOdds = (String[]) in.readValue(loader);
            b.bfLevelOdds = (String[]) in.readValue(loader);
            b.bfFailOdds = (String[]) in.readValue(loader);
            in.readMap(b.selectedStateMap, loader);
            b.analysisInfo = (JCAnalysisBaseDataBean) in.readValue(loader);
            boolean[] flags = new boolean[4];
            in.readBooleanArray(flags);
            b.isShowAnalysisLayout = flags[0];
            b.isDan = flags[1];
            b.isDialogShowing = flags[2];
            b.selectedBqc = flags[3];
            // The selector flags, odds arrays, result maps, maxprize and minPrize are not in the
            // Parcel; they keep their defaults until initSelectInfo or the setters run.
            return b;
        }

        @Override
        public JCAgainstDataBean[] newArray(int size) {
            return new JCAgainstDataBean[size];
        }
    };
}
