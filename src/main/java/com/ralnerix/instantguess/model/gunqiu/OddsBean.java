/*
 * Holds a large set of odds values as strings, nested OddsBean lists for grouped plays, a map of
 * which options are selected, and three position ints. Values arrive through the setters,
 * selection changes go into selectedStateMap and are wiped by clearSelectedState, and
 * writeToParcel flattens every field, with the inherited requestCode first, into a Parcel in a
 * fixed order. The static CREATOR, built from OddsBeanCreator, is the object Android uses to
 * rebuild instances, so it and writeToParcel must agree field for field.
 */
package com.ralnerix.instantguess.model.gunqiu;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * 赔率bean
 * 
 */
public class OddsBean extends BaseBean {



    /**
     * 彩种编码  的 赔率bean
     */
    String lotNo = "";
    /**
     * 相对应赔率 的 状态
     */
    String playState = "";

    /**
     * " 盘口 "
     */
    String handicap = "";

    /**
     * All String fields from lotNo down to preset_score start as empty strings, so their getters
     * return an empty string rather than null until a setter runs; title and the ud0 to v3 fields
     * further down have no initialiser and start as null.
     */
    String homeOdds = "";
    String awayOdds = "";
    String hud = "";
    String aud = "";


    /**
     * dodds, dud and dQuota share the d stem, as xodds, xud and xQuota share x; the value and ud
     * members of each stem are written to the Parcel in one block and the Quota members in a later
     * one.
     */
    String dodds = "";
    String dud = "";
    String xodds = "";
    String xud = "";


    /**
     * s, p and f each have a matching ud field right after them and a Quota field further down,
     * the same layout the r-prefixed and two-letter groups follow.
     */
    String s = "";
    String sud = "";
    String p = "";
    String pud = "";
    String f = "";
    String fud = "";

//    让分胜平负


    String rs = "";
    String rsud = "";
    String rp = "";
    String rpud = "";
    String rf = "";
    String rfud = "";

    //胜平 胜负 平负


    String sp = "";
    String spud = "";
    String sf = "";
    String sfud = "";
    String pf = "";
    String pfud = "";


    /**
     * Quota fields are kept apart from their value and ud fields and are written to the Parcel
     * after all of them, in the same group order: home and away, d and x, s/p/f, rs/rp/rf,
     * sp/sf/pf.
     */
    String homeQuota = "";
    String awayQuota = "";
    String dQuota = "";
    String xQuota = "";


    String sQuota = "";
    String pQuota = "";
    String fQuota = "";


    String rsQuota = "";
    String rpQuota = "";
    String rfQuota = "";


    String spQuota = "";
    String sfQuota = "";
    String pfQuota = "";


    /**
     * 半场全场用到的keys
     */
    String odds = "";
    String ud = "";
    String score = "";
    String quota = "";
    /**
     * 单关用到的keys
     */
    String d = "";
    String y = "";
    String yud = "";
    String n = "";
    String nud = "";
    String yQuota = "";
    String nQuota = "";

    /**
     * 客队
     */
    String away = "";

    /**
     * 主队
     */
    String home = "";
    /**
     * 大
     */
    String big = "";

    /**
     * 小
     */
    String small = "";
    /**
     * 预设分值
     */
    String preset_score = "";

    //   存放投注数据
    public Map<String, Boolean> selectedStateMap = new TreeMap<String, Boolean>();

    //    预存的三个位置，用于投注
    int groupPosition;

    /**
     * Like groupPosition above and oddsBeanPosition below, this int has no initialiser and starts
     * at 0; all three are written to the Parcel back to back.
     */
    int childPosition;

    int oddsBeanPosition;


    /**
     * Nested lists of this same type; they and the other OddsBean lists start null and are written
     * with Parcel.writeList, which flattens each element through its own writeToParcel.
     */
    List<OddsBean> hmOdds;
    List<OddsBean> awOdds;
    /**
     * 分类标题
     */
    String title;
    /**
     * ud0, ud1, ud3 and v0, v1, v3 have no initialiser, so unlike the fields above their getters
     * return null until set.
     */
    String ud0;
    String ud1;
    String ud3;
    String v0;
    String v1;
    String v3;
    /**
     * 总进球赔率
     */
    List<OddsBean> jqs;
    List<OddsBean> bqc;

    public List<OddsBean> getJqs() {
        return jqs;
    }

    public void setJqs(List<OddsBean> jqs) {
        this.jqs = jqs;
    }

    public List<OddsBean> getBqc() {
        return bqc;
    }

    public void setBqc(List<OddsBean> bqc) {
        this.bqc = bqc;
    }

    public String getUd0() {
        return ud0;
    }

    public void setUd0(String ud0) {
        this.ud0 = ud0;
    }

    public String getUd1() {
        return ud1;
    }

    public void setUd1(String ud1) {
        this.ud1 = ud1;
    }

    public String getUd3() {
        return ud3;
    }

    public void setUd3(String ud3) {
        this.ud3 = ud3;
    }

    public String getV0() {
        return v0;
    }

    public void setV0(String v0) {
        this.v0 = v0;
    }

    public String getV1() {
        return v1;
    }

    public void setV1(String v1) {
        this.v1 = v1;
    }

    public String getV3() {
        return v3;
    }

    public void setV3(String v3) {
        this.v3 = v3;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<OddsBean> getHmOdds() {
        return hmOdds;
    }

    public void setHmOdds(List<OddsBean> hmOdds) {
        this.hmOdds = hmOdds;
    }

    public List<OddsBean> getAwOdds() {
        return awOdds;
    }

    public void setAwOdds(List<OddsBean> awOdds) {
        this.awOdds = awOdds;
    }

    public String getBig() {
        return big;
    }

    public void setBig(String big) {
        this.big = big;
    }

    public String getSmall() {
        return small;
    }

    public void setSmall(String small) {
        this.small = small;
    }

    public String getPreset_score() {
        return preset_score;
    }

    public void setPreset_score(String preset_score) {
        this.preset_score = preset_score;
    }

    public String getAway() {
        return away;
    }

    public void setAway(String away) {
        this.away = away;
    }

    public String getHome() {
        return home;
    }

    public void setHome(String home) {
        this.home = home;
    }

    /**
     * Positions are plain ints with no range check; negative or out-of-range values are stored as
     * given.
     */
    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    public int getOddsBeanPosition() {
        return oddsBeanPosition;
    }

    public void setOddsBeanPosition(int oddsBeanPosition) {
        this.oddsBeanPosition = oddsBeanPosition;
    }

    /**
     * 竞足 混合过关
     */
    List<OddsBean> bs;
    /**
     * bs, bp and bf are written to the Parcel right after nQuota and before playState.
     */
    List<OddsBean> bp;
    List<OddsBean> bf;

    /**
     * 清除已选的赔率信息
     * */
    public void clearSelectedState(){
        // Empties the current map in place instead of replacing it, so any other holder of the
        // same map reference, such as a caller that got it from getSelectedStateMap, sees the
        // selections vanish too; positions and odds fields are left as they were.
        selectedStateMap.clear();
    }

    public String getPlayState() {
        return playState;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public List<OddsBean> getBs() {
        return bs;
    }

    public void setBs(List<OddsBean> bs) {
        this.bs = bs;
    }

    public List<OddsBean> getBp() {
        return bp;
    }

    public void setBp(List<OddsBean> bp) {
        this.bp = bp;
    }

    public List<OddsBean> getBf() {
        return bf;
    }

    public void setBf(List<OddsBean> bf) {
        this.bf = bf;
    }


    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public String getUd() {
        return ud;
    }

    public void setUd(String ud) {
        this.ud = ud;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getQuota() {
        return quota;
    }

    public void setQuota(String quota) {
        this.quota = quota;
    }

    public String getD() {
        return d;
    }

    public void setD(String d) {
        this.d = d;
    }

    public String getY() {
        return y;
    }

    public void setY(String y) {
        this.y = y;
    }

    public String getYud() {
        return yud;
    }

    public void setYud(String yud) {
        this.yud = yud;
    }

    public String getN() {
        return n;
    }

    public void setN(String n) {
        this.n = n;
    }

    public String getNud() {
        return nud;
    }

    public void setNud(String nud) {
        this.nud = nud;
    }

    public String getyQuota() {
        return yQuota;
    }

    public void setyQuota(String yQuota) {
        this.yQuota = yQuota;
    }

    public String getnQuota() {
        return nQuota;
    }

    public void setnQuota(String nQuota) {
        this.nQuota = nQuota;
    }


    public String getLotNo() {
        return lotNo;
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public String getDodds() {
        return dodds;
    }

    public void setDodds(String dodds) {
        this.dodds = dodds;
    }

    public String getDud() {
        return dud;
    }

    public void setDud(String dud) {
        this.dud = dud;
    }

    public String getXodds() {
        return xodds;
    }

    public void setXodds(String xodds) {
        this.xodds = xodds;
    }

    public String getXud() {
        return xud;
    }

    public void setXud(String xud) {
        this.xud = xud;
    }

    public String getS() {
        return s;
    }

    public void setS(String s) {
        this.s = s;
    }

    public String getSud() {
        return sud;
    }

    public void setSud(String sud) {
        this.sud = sud;
    }

    public String getP() {
        return p;
    }

    public void setP(String p) {
        this.p = p;
    }

    public String getPud() {
        return pud;
    }

    public void setPud(String pud) {
        this.pud = pud;
    }

    public String getF() {
        return f;
    }

    public void setF(String f) {
        this.f = f;
    }

    public String getFud() {
        return fud;
    }

    public void setFud(String fud) {
        this.fud = fud;
    }

    public String getRs() {
        return rs;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public String getRsud() {
        return rsud;
    }

    public void setRsud(String rsud) {
        this.rsud = rsud;
    }

    public String getRp() {
        return rp;
    }

    public void setRp(String rp) {
        this.rp = rp;
    }

    public String getRpud() {
        return rpud;
    }

    public void setRpud(String rpud) {
        this.rpud = rpud;
    }

    public String getRf() {
        return rf;
    }

    public void setRf(String rf) {
        this.rf = rf;
    }

    public String getRfud() {
        return rfud;
    }

    public void setRfud(String rfud) {
        this.rfud = rfud;
    }

    public String getSp() {
        return sp;
    }

    public void setSp(String sp) {
        this.sp = sp;
    }

    public String getSpud() {
        return spud;
    }

    public void setSpud(String spud) {
        this.spud = spud;
    }

    public String getSf() {
        return sf;
    }

    public void setSf(String sf) {
        this.sf = sf;
    }

    public String getSfud() {
        return sfud;
    }

    public void setSfud(String sfud) {
        this.sfud = sfud;
    }

    public String getPf() {
        return pf;
    }

    public void setPf(String pf) {
        this.pf = pf;
    }

    public String getPfud() {
        return pfud;
    }

    public void setPfud(String pfud) {
        this.pfud = pfud;
    }


    public String getHandicap() {
        return handicap;
    }

    public void setHandicap(String handicap) {
        this.handicap = handicap;
    }

    public String getHomeOdds() {
        return homeOdds;
    }

    public void setHomeOdds(String homeOdds) {
        this.homeOdds = homeOdds;
    }

    public String getAwayOdds() {
        return awayOdds;
    }

    public void setAwayOdds(String awayOdds) {
        this.awayOdds = awayOdds;
    }

    public String getHud() {
        return hud;
    }

    public void setHud(String hud) {
        this.hud = hud;
    }

    public String getAud() {
        return aud;
    }

    public void setAud(String aud) {
        this.aud = aud;
    }

    public String getHomeQuota() {
        return homeQuota;
    }

    public void setHomeQuota(String homeQuota) {
        this.homeQuota = homeQuota;
    }

    public String getAwayQuota() {
        return awayQuota;
    }

    public void setAwayQuota(String awayQuota) {
        this.awayQuota = awayQuota;
    }

    public String getdQuota() {
        return dQuota;
    }

    public void setdQuota(String dQuota) {
        this.dQuota = dQuota;
    }

    public String getxQuota() {
        return xQuota;
    }

    public void setxQuota(String xQuota) {
        this.xQuota = xQuota;
    }

    public String getsQuota() {
        return sQuota;
    }

    public void setsQuota(String sQuota) {
        this.sQuota = sQuota;
    }

    public String getpQuota() {
        return pQuota;
    }

    public void setpQuota(String pQuota) {
        this.pQuota = pQuota;
    }

    public String getfQuota() {
        return fQuota;
    }

    public void setfQuota(String fQuota) {
        this.fQuota = fQuota;
    }

    public String getRsQuota() {
        return rsQuota;
    }

    public void setRsQuota(String rsQuota) {
        this.rsQuota = rsQuota;
    }

    public String getRpQuota() {
        return rpQuota;
    }

    public void setRpQuota(String rpQuota) {
        this.rpQuota = rpQuota;
    }

    public String getRfQuota() {
        return rfQuota;
    }

    public void setRfQuota(String rfQuota) {
        this.rfQuota = rfQuota;
    }

    public String getSpQuota() {
        return spQuota;
    }

    public void setSpQuota(String spQuota) {
        this.spQuota = spQuota;
    }

    public String getSfQuota() {
        return sfQuota;
    }

    public void setSfQuota(String sfQuota) {
        this.sfQuota = sfQuota;
    }

    public String getPfQuota() {
        return pfQuota;
    }

    public void setPfQuota(String pfQuota) {
        this.pfQuota = pfQuota;
    }

    /**
     * Returns the live map, not a copy, so changes a caller makes to it are changes to this bean's
     * selection state and are what writeToParcel will write.
     */
    public Map<String, Boolean> getSelectedStateMap() {
        return selectedStateMap;
    }

    /**
     * Replaces the map outright; the key ordering of the initial TreeMap holds only if the caller
     * passes a sorted map, and storing null here would make clearSelectedState throw.
     */
    public void setSelectedStateMap(Map<String, Boolean> selectedStateMap) {
        this.selectedStateMap = selectedStateMap;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so the parcel needs no special content
     * flags.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the inherited requestCode, then every field of this class in a fixed order that
     * differs from declaration order, since playState comes after the three nested lists; reading
     * back must follow this exact sequence, and adding a field means adding it at the matching
     * point on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // requestCode comes from BaseBean and leads the stream, so it is the first value a reader
        // takes.
        dest.writeString(requestCode);
        dest.writeString(lotNo);
        dest.writeString(handicap);
        dest.writeString(homeOdds);
        dest.writeString(awayOdds);
        dest.writeString(hud);
        dest.writeString(aud);

        dest.writeString(dodds);
        dest.writeString(dud);
        dest.writeString(xodds);
        dest.writeString(xud);


        dest.writeString(s);
        dest.writeString(sud);
        dest.writeString(p);
        dest.writeString(pud);
        dest.writeString(f);
        dest.writeString(fud);

        dest.writeString(rs);
        dest.writeString(rsud);
        dest.writeString(rp);
        dest.writeString(rpud);
        dest.writeString(rf);
        dest.writeString(rfud);

        dest.writeString(sp);
        dest.writeString(spud);
        dest.writeString(sf);
        dest.writeString(sfud);
        dest.writeString(pf);
        dest.writeString(pfud);

        // All Quota strings follow the value and ud blocks as one run, in the same group order as
        // their fields above.
        dest.writeString(homeQuota);
        dest.writeString(awayQuota);
        dest.writeString(dQuota);
        dest.writeString(xQuota);

        dest.writeString(sQuota);
        dest.writeString(pQuota);
        dest.writeString(fQuota);

        dest.writeString(rsQuota);
        dest.writeString(rpQuota);
        dest.writeString(rfQuota);

        dest.writeString(spQuota);
        dest.writeString(sfQuota);
        dest.writeString(pfQuota);


        // odds through nQuota go out in declaration order.
        dest.writeString(odds);
        dest.writeString(ud);
        dest.writeString(score);
        dest.writeString(quota);
        dest.writeString(d);
        dest.writeString(y);
        dest.writeString(yud);
        dest.writeString(n);
        dest.writeString(nud);
        dest.writeString(yQuota);
        dest.writeString(nQuota);

        // Nested lists go through writeList, so each OddsBean inside is flattened by this same
        // method, and the parcel grows with every level of nesting.
        dest.writeList(bs);
        dest.writeList(bp);
        dest.writeList(bf);
        dest.writeString(playState);
        // writeMap writes the selection map's entries in the map's iteration order, which for the
        // default TreeMap is sorted by key.
        dest.writeMap(selectedStateMap);
        // The three position ints are written together, between the selection map and the away and
        // home strings.
        dest.writeInt(groupPosition);
        dest.writeInt(childPosition);
        dest.writeInt(oddsBeanPosition);
        dest.writeString(away);
        dest.writeString(home);
        dest.writeString(big);
        dest.writeString(small);
        dest.writeString(preset_score);
        // hmOdds and awOdds follow the string block, then title and the ud and v fields, with jqs
        // and bqc last; writeString accepts the null that those uninitialised strings may hold.
        dest.writeList(hmOdds);
        dest.writeList(awOdds);
        dest.writeString(title);
        dest.writeString(ud0);
        dest.writeString(ud1);
        dest.writeString(ud3);
        dest.writeString(v0);
        dest.writeString(v1);
        dest.writeString(v3);
        dest.writeList(jqs);
        dest.writeList(bqc);
    }

    /**
     * Android looks up this static field by name to rebuild instances from a Parcel; it is typed
     * as a Creator of BaseBean, so what it returns is seen as a BaseBean.
     */
    public static final Parcelable.Creator<BaseBean> CREATOR = new OddsBeanCreator();

}
