/*
 * Models one jclq basketball match as a list row: the server's odds for four plays, the plays not
 * sold in pass or single mode, and the user's picks in selectedStateMap. Option keys 0-17 are the
 * shared index: lotNoOfKey maps a key and the current play to a play code, and getOddsOfKey,
 * getLabelOfKey and initSelectInfo all go through it. isPlayOpen combines the unsupport string
 * with the presence of odds, and every visibility check builds on it. After the picks change,
 * initSelectInfo rebuilds the selector flags and detailBtnText, while clearSelectedState resets
 * them all.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBaseDataBean;

import java.util.HashMap;
import java.util.Map;

/**
 * One basketball match of the jclq list with its odds and the user's picks.
 * <p>
 * Odds: v0/v3 win-lose (guest/home), letVs_v0/letVs_v3 handicap, g/l over/under (big/small),
 * v01..v06 guest and v11..v16 home score-difference bands. Picks live in selectedStateMap, keyed by
 * option: in the mixed play 0-1 win-lose, 2-3 handicap, 4-5 over/under, 6-17 score difference; in
 * the single plays 0-1 are the two options of that play and 6-17 the score-difference bands.
 * unsupport lists plays the match is not sold in, as "lotNo_01" (single) or "lotNo_02" (pass).
 */
public class LqTeamsInfo extends BaseBean {
    String day;
    String week;
    String weekId;
    String teamId;
    String league;
    String homeTeam;
    String guestTeam;
    String unsupport;
    String endTime;
    String v0;
    String v3;
    String letVs_v0;
    String letVs_v3;
    String letPoint;
    String g;
    String l;
    String basePoint;
    String v01;
    String v02;
    String v03;
    String v04;
    String v05;
    String v06;
    String v11;
    String v12;
    String v13;
    String v14;
    String v15;
    String v16;
    /**
     * onclikNum, big, small, isBig, isSmall, MAX, btnStr and isHunheZQ have no accessors in this
     * class and are used here only by writeToParcel.
     */
    int onclikNum;
    String big;
    String small;
    boolean isBig;
    boolean isSmall;
    int MAX;
    String btnStr;
    boolean isHunheZQ;
    String[] unsupportPlay;
    boolean isExpanded;
    /**
     * initSelectInfo tests only whether a key is present, so a key mapped to false still counts as
     * picked there. The map is public and setSelectedStateMap stores the given map itself, so
     * edits made elsewhere change this match's picks.
     */
    public Map<Integer, Boolean> selectedStateMap = new HashMap<>();
    /**
     * Holds the space-separated labels of the picked score-difference bands. It is rebuilt by
     * initSelectInfo, emptied by clearSelectedState and has no setter.
     */
    public String detailBtnText = "";
    boolean isSelectedSfc;
    boolean isDan;
    public String[] sfcOdds;
    public String[] heOdds;
    public JCAnalysisBaseDataBean analysisInfo;
    public LqAgainstBean lqAnalysisInfo;
    public boolean isShowAnalysisLayout;
    String leagueId;
    String seasonId;
    String supportAwards;
    boolean isDialogShowing;
    /**
     * These per-play flags are derived from selectedStateMap and are not written to a Parcel.
     * initSelectInfo can rebuild them from the map, which is written.
     */
    boolean sfSelector;
    boolean rfSfSelector;
    boolean sfcSelector;
    boolean dxfSelector;
    double maxprize;
    double minPrize;

    /** Labels of the twelve score-difference bands, keys 6-17. */
    public static final String[] SFC_LABELS = {"客胜1-5", "客胜6-10", "客胜11-15", "客胜16-20", "客胜21-25", "客胜26+",
            "主胜1-5", "主胜6-10", "主胜11-15", "主胜16-20", "主胜21-25", "主胜26+"};

    /**
     * Android rebuilds a parcelled match through this field, so LqTeamsInfoCreator is tied to the
     * exact write sequence below.
     */
    public static final Parcelable.Creator<LqTeamsInfo> CREATOR = new LqTeamsInfoCreator();

    /**
     * Play of an option key: in the mixed play ("3005") 0-1 "3001", 2-3 "3002", 4-5 "3004";
     * 6-17 are always "3003"; in a single play 0-1 are that play.
     */
    public static String lotNoOfKey(int key, String lotNo) {
        // Band keys are checked first, so key 8 maps to 3003 whatever lotNo is.
        if (key >= 6 && key <= 17) {
            return "3003";
        }
        // Outside the mixed play 3005, every other key belongs to the given play itself; for
        // example, key 1 with lotNo 3002 gives 3002.
        if (!"3005".equals(lotNo)) {
            return lotNo;
        }
        // In the mixed play, every key of 1 or less, negatives included, maps to 3001.
        if (key <= 1) {
            return "3001";
        }
        // Keys 2-3 give 3002. Any larger non-band key, such as 4, 5 or 18, gives 3004.
        return key <= 3 ? "3002" : "3004";
    }

    /**
     * Odds text of an option key, as lotNoOfKey maps it.
     */
    public String getOddsOfKey(int key, String lotNo) {
        if (key >= 6 && key <= 17) {
            // The bands run guest v01-v06 then home v11-v16, in step with SFC_LABELS, so key 12
            // reads v11 and key 17 reads v16.
            String[] bands = {v01, v02, v03, v04, v05, v06, v11, v12, v13, v14, v15, v16};
            return bands[key - 6];
        }
        String play = lotNoOfKey(key, lotNo);
        // Even keys pick the first option of a pair and odd keys the second; for example, key 4 in
        // 3005 gives g and key 5 gives l.
        boolean first = (key % 2) == 0;
        if ("3002".equals(play)) {
            return first ? letVs_v0 : letVs_v3;
        } else if ("3004".equals(play)) {
            return first ? g : l;
        }
        // Any other play code, 3001 included, falls back to the win-lose pair v0 and v3.
        return first ? v0 : v3;
    }

    /**
     * Label of an option key, e.g. "主胜", "大" or "客胜6-10".
     */
    public static String getLabelOfKey(int key, String lotNo) {
        if (key >= 6 && key <= 17) {
            return SFC_LABELS[key - 6];
        }
        String play = lotNoOfKey(key, lotNo);
        boolean first = (key % 2) == 0;
        if ("3004".equals(play)) {
            return first ? "大" : "小";
        }
        if ("3002".equals(play)) {
            return first ? "让客胜" : "让主胜";
        }
        return first ? "客胜" : "主胜";
    }

    /**
     * Whether the play has odds and is sold in this mode (mode "_01" single, "_02" pass).
     */
    private boolean isPlayOpen(String play, boolean single) {
        String mode = single ? "_01" : "_02";
        // unsupport is searched as a plain substring for a code such as 3001_02, so a listed play
        // and mode closes the play before its odds are checked. A null or empty unsupport closes
        // nothing.
        if (!TextUtils.isEmpty(unsupport) && unsupport.contains(play + mode)) {
            return false;
        }
        if ("3001".equals(play)) {
            // Both options of a play must be priced; a single empty odd is enough to close it.
            return !TextUtils.isEmpty(v0) && !TextUtils.isEmpty(v3);
        } else if ("3002".equals(play)) {
            return !TextUtils.isEmpty(letVs_v0) && !TextUtils.isEmpty(letVs_v3);
        } else if ("3004".equals(play)) {
            return !TextUtils.isEmpty(g) && !TextUtils.isEmpty(l);
        }
        // Any other play code, 3003 and 3005 included, is judged only by the first guest band v01
        // and the first home band v11.
        return !TextUtils.isEmpty(v01) && !TextUtils.isEmpty(v11);
    }

    /**
     * Whether the match is shown for a play tab. Tabs 0-4 are pass mode and 5-9 single mode, in
     * the order 3001, 3002, 3003, 3004, mixed. For the mixed tabs, row 0, 1 and 2 ask for the
     * win-lose, handicap and over/under rows; row -1 asks for the tab's own play.
     */
    public boolean isShowData(int tabIndex, int row) {
        // For example, tab 7 is single mode (7 >= 5) with play index 2, so it checks 3003 in mode
        // _01.
        boolean single = tabIndex >= 5;
        int play = tabIndex % 5;
        if (play == 4) {
            String[] rows = {"3001", "3002", "3004"};
            // Any row outside 0-2, not only -1, asks whether any of the four plays is open.
            if (row >= 0 && row < rows.length) {
                return isPlayOpen(rows[row], single);
            }
            return isPlayOpen("3001", single) || isPlayOpen("3002", single) || isPlayOpen("3004", single) || isPlayOpen("3003", single);
        }
        return isPlayOpen("300" + (play + 1), single);
    }

    /**
     * A match is hidden on a mixed tab when none of its four plays is open there.
     */
    public boolean isHideHunItem(int tabIndex) {
        // On a tab other than the mixed ones, this is simply whether that tab's own play is
        // closed.
        return !isShowData(tabIndex, -1);
    }

    /**
     * Only the score-difference play is open in pass mode.
     */
    public boolean isOnlyHasSfcPlay() {
        // Tab 4 is the pass-mode mixed tab, so its rows 0-2 test 3001, 3002 and 3004 in mode _02;
        // tab 9 below does the same in mode _01.
        return isPlayOpen("3003", false) && !isShowData(4, 0) && !isShowData(4, 1) && !isShowData(4, 2);
    }

    /**
     * Only the score-difference play is open in single mode.
     */
    public boolean isHDOnlyHasSfcPlay() {
        return isPlayOpen("3003", true) && !isShowData(9, 0) && !isShowData(9, 1) && !isShowData(9, 2);
    }

    /**
     * Whether the play can be bought as a single on this match.
     */
    public boolean isShowDanGuanFlag(String lotNo) {
        // lotNo goes straight to isPlayOpen in single mode. Codes other than 3001, 3002 and 3004
        // are therefore judged by the band odds.
        return isPlayOpen(lotNo, true);
    }

    /**
     * Re-derives the per-play selector flags and the detail button text from selectedStateMap.
     */
    public void initSelectInfo(String lotNo) {
        // The flags are cleared first, so a play whose keys were removed from the map loses its
        // flag.
        sfSelector = false;
        rfSfSelector = false;
        sfcSelector = false;
        dxfSelector = false;
        StringBuilder sfcText = new StringBuilder();
        // Keys are walked in ascending order, so the band labels in detailBtnText follow
        // SFC_LABELS order, not the order they were picked. Keys outside 0-17 are ignored.
        for (int key = 0; key <= 17; key++) {
            // The Boolean stored for a key is never read.
            if (!selectedStateMap.containsKey(key)) {
                continue;
            }
            String play = lotNoOfKey(key, lotNo);
            if ("3001".equals(play)) {
                sfSelector = true;
            } else if ("3002".equals(play)) {
                rfSfSelector = true;
            } else if ("3004".equals(play)) {
                dxfSelector = true;
            } else {
                sfcSelector = true;
                if (sfcText.length() > 0) {
                    sfcText.append(" ");
                }
                // For example, in 3005 with keys 0, 7 and 12, sfSelector and sfcSelector become
                // true and the text becomes 客胜6-10 主胜1-5.
                sfcText.append(SFC_LABELS[key - 6]);
            }
        }
        // isSelectedSfc mirrors sfcSelector, while isDan is left as it was.
        isSelectedSfc = sfcSelector;
        detailBtnText = sfcText.toString();
    }

    /**
     * Drops every pick of this match.
     */
    public void clearSelectedState() {
        // Unlike initSelectInfo, this also clears isDan. The map object is kept and emptied, so
        // any other holder of the same map sees it empty too.
        selectedStateMap.clear();
        detailBtnText = "";
        isSelectedSfc = false;
        isDan = false;
        sfSelector = false;
        rfSfSelector = false;
        sfcSelector = false;
        dxfSelector = false;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getWeekId() {
        return weekId;
    }

    public void setWeekId(String weekId) {
        this.weekId = weekId;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getLeague() {
        return league;
    }

    public void setLeague(String league) {
        this.league = league;
    }

    public String getHomeTeam() {
        return homeTeam;
    }

    public void setHomeTeam(String homeTeam) {
        this.homeTeam = homeTeam;
    }

    public String getGuestTeam() {
        return guestTeam;
    }

    public void setGuestTeam(String guestTeam) {
        this.guestTeam = guestTeam;
    }

    public String getUnsupport() {
        // A null unsupport reads back as an empty string here, while the field itself stays null.
        return unsupport == null ? "" : unsupport;
    }

    public void setUnsupport(String unsupport) {
        this.unsupport = unsupport;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getV0() {
        return v0;
    }

    public void setV0(String v0) {
        this.v0 = v0;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getLetVs_v0() {
        return letVs_v0;
    }

    public void setLetVs_v0(String letVs_v0) {
        this.letVs_v0 = letVs_v0;
    }

    public String getLetVs_v3() {
        return letVs_v3;
    }

    public void setLetVs_v3(String letVs_v3) {
        this.letVs_v3 = letVs_v3;
    }

    public String getLetPoint() {
        return letPoint;
    }

    public void setLetPoint(String letPoint) {
        this.letPoint = letPoint;
    }

    public String getG() {
        return g;
    }

    public void setG(String g) {
        this.g = g;
    }

    public String getL() {
        return l;
    }

    public void setL(String l) {
        this.l = l;
    }

    public String getBasePoint() {
        return basePoint;
    }

    public void setBasePoint(String basePoint) {
        this.basePoint = basePoint;
    }

    public String getV01() {
        return v01;
    }

    public void setV01(String v01) {
        this.v01 = v01;
    }

    public String getV02() {
        return v02;
    }

    public void setV02(String v02) {
        this.v02 = v02;
    }

    public String getV03() {
        return v03;
    }

    public void setV03(String v03) {
        this.v03 = v03;
    }

    public String getV04() {
        return v04;
    }

    public void setV04(String v04) {
        this.v04 = v04;
    }

    public String getV05() {
        return v05;
    }

    public void setV05(String v05) {
        this.v05 = v05;
    }

    public String getV06() {
        return v06;
    }

    public void setV06(String v06) {
        this.v06 = v06;
    }

    public String getV11() {
        return v11;
    }

    public void setV11(String v11) {
        this.v11 = v11;
    }

    public String getV12() {
        return v12;
    }

    public void setV12(String v12) {
        this.v12 = v12;
    }

    public String getV13() {
        return v13;
    }

    public void setV13(String v13) {
        this.v13 = v13;
    }

    public String getV14() {
        return v14;
    }

    public void setV14(String v14) {
        this.v14 = v14;
    }

    public String getV15() {
        return v15;
    }

    public void setV15(String v15) {
        this.v15 = v15;
    }

    public String getV16() {
        return v16;
    }

    public void setV16(String v16) {
        this.v16 = v16;
    }

    public Map<Integer, Boolean> getSelectedStateMap() {
        return selectedStateMap;
    }

    public void setSelectedStateMap(Map<Integer, Boolean> selectedStateMap) {
        // The given map replaces the current one without copying, and initSelectInfo and
        // clearSelectedState then work on that map.
        this.selectedStateMap = selectedStateMap;
    }

    public String getDetailBtnText() {
        return detailBtnText;
    }

    public boolean isSelectedSfc() {
        return isSelectedSfc;
    }

    public void setSelectedSfc(boolean selectedSfc) {
        this.isSelectedSfc = selectedSfc;
    }

    public boolean isDan() {
        return isDan;
    }

    public void setDan(boolean dan) {
        this.isDan = dan;
    }

    public String[] getHeOdds() {
        return heOdds;
    }

    public boolean isShowAnalysisLayout() {
        return isShowAnalysisLayout;
    }

    public void setShowAnalysisLayout(boolean showAnalysisLayout) {
        this.isShowAnalysisLayout = showAnalysisLayout;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public String getSupportAwards() {
        return supportAwards;
    }

    public void setSupportAwards(String supportAwards) {
        this.supportAwards = supportAwards;
    }

    public boolean isDialogShowing() {
        return isDialogShowing;
    }

    public void setDialogShowing(boolean dialogShowing) {
        this.isDialogShowing = dialogShowing;
    }

    public boolean isSfSelector() {
        return sfSelector;
    }

    public void setSfSelector(boolean sfSelector) {
        this.sfSelector = sfSelector;
    }

    public boolean isRfSfSelector() {
        return rfSfSelector;
    }

    public void setRfSfSelector(boolean rfSfSelector) {
        this.rfSfSelector = rfSfSelector;
    }

    public boolean isSfcSelector() {
        return sfcSelector;
    }

    public void setSfcSelector(boolean sfcSelector) {
        this.sfcSelector = sfcSelector;
    }

    public boolean isDxfSelector() {
        return dxfSelector;
    }

    public void setDxfSelector(boolean dxfSelector) {
        this.dxfSelector = dxfSelector;
    }

    public double getMaxprize() {
        return maxprize;
    }

    public void setMaxprize(double maxprize) {
        this.maxprize = maxprize;
    }

    public double getMinPrize() {
        return minPrize;
    }

    public void setMinPrize(double minPrize) {
        this.minPrize = minPrize;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order and types as LqTeamsInfoCreator reads.
        dest.writeString(requestCode);
        dest.writeString(day);
        dest.writeString(week);
        dest.writeString(weekId);
        dest.writeString(teamId);
        dest.writeString(league);
        dest.writeString(homeTeam);
        dest.writeString(guestTeam);
        dest.writeString(unsupport);
        dest.writeString(endTime);
        dest.writeString(v0);
        dest.writeString(v3);
        dest.writeString(letVs_v0);
        dest.writeString(letVs_v3);
        dest.writeString(letPoint);
        dest.writeString(g);
        dest.writeString(l);
        dest.writeString(basePoint);
        dest.writeString(v01);
        dest.writeString(v02);
        dest.writeString(v03);
        dest.writeString(v04);
        dest.writeString(v05);
        dest.writeString(v06);
        dest.writeString(v11);
        dest.writeString(v12);
        dest.writeString(v13);
        dest.writeString(v14);
        dest.writeString(v15);
        dest.writeString(v16);
        dest.writeInt(onclikNum);
        dest.writeString(big);
        dest.writeString(small);
        // Booleans go as single bytes, 1 for true and 0 for false, so the reader must use readByte
        // at these slots.
        dest.writeByte((byte) (isBig ? 1 : 0));
        dest.writeByte((byte) (isSmall ? 1 : 0));
        dest.writeInt(MAX);
        dest.writeString(btnStr);
        dest.writeByte((byte) (isHunheZQ ? 1 : 0));
        writeArray(dest, unsupportPlay);
        dest.writeByte((byte) (isExpanded ? 1 : 0));
        // writeMap writes the Integer keys and Boolean values with their types, so the picks
        // survive the Parcel.
        dest.writeMap(selectedStateMap);
        dest.writeString(detailBtnText);
        dest.writeByte((byte) (isSelectedSfc ? 1 : 0));
        dest.writeByte((byte) (isDan ? 1 : 0));
        writeArray(dest, sfcOdds);
        writeArray(dest, heOdds);
        // writeValue tags each value with its type, so a null analysis object is written as well.
        // A non-null object must be of a type that Parcel can write.
        dest.writeValue(analysisInfo);
        dest.writeValue(lqAnalysisInfo);
        dest.writeByte((byte) (isShowAnalysisLayout ? 1 : 0));
        dest.writeString(leagueId);
        dest.writeString(seasonId);
        dest.writeString(supportAwards);
        dest.writeByte((byte) (isDialogShowing ? 1 : 0));
    }

    /**
     * The creator reads a count and, only when it is above 0, the array itself.
     */
    private static void writeArray(Parcel dest, String[] array) {
        // Null and empty arrays both write a count of 0 and nothing else, so they come back alike.
        // An array of three writes 3, followed by writeStringArray, which records its own length
        // too.
        int len = array == null ? 0 : array.length;
        dest.writeInt(len);
        if (len > 0) {
            dest.writeStringArray(array);
        }
    }
}
