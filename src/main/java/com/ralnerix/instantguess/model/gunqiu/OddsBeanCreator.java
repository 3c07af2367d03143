/*
 * Fills the bean's package-access fields straight from the parcel, one read per value, so the
 * sequence of reads is the format. One missing, extra or swapped read shifts every later value
 * into the wrong field. Lists and the map use OddsBean's class loader so their elements can be
 * resolved, and the result is returned typed as BaseBean.
 */
package com.ralnerix.instantguess.model.gunqiu;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * Rebuilds an OddsBean from its parcel, reading the values in the order OddsBean.writeToParcel
 * writes them.
 */
final class OddsBeanCreator implements Parcelable.Creator<BaseBean> {

    @Override
    public BaseBean createFromParcel(Parcel parcel) {
        OddsBean bean = new OddsBean();
        // Fetched once and reused for every list and map read below.
        ClassLoader loader = OddsBean.class.getClassLoader();
        // requestCode from BaseBean comes first, ahead of all the odds strings.
        bean.requestCode = parcel.readString();
        bean.lotNo = parcel.readString();
        bean.handicap = parcel.readString();
        bean.homeOdds = parcel.readString();
        bean.awayOdds = parcel.readString();
        bean.hud = parcel.readString();
        bean.aud = parcel.readString();
        bean.dodds = parcel.readString();
        bean.dud = parcel.readString();
        bean.xodds = parcel.readString();
        bean.xud = parcel.readString();
        bean.s = parcel.readString();
        bean.sud = parcel.readString();
        bean.p = parcel.readString();
        bean.pud = parcel.readString();
        bean.f = parcel.readString();
        bean.fud = parcel.readString();
        bean.rs = parcel.readString();
        bean.rsud = parcel.readString();
        bean.rp = parcel.readString();
        bean.rpud = parcel.readString();
        bean.rf = parcel.readString();
        bean.rfud = parcel.readString();
        bean.sp = parcel.readString();
        bean.spud = parcel.readString();
        bean.sf = parcel.readString();
        bean.sfud = parcel.readString();
        bean.pf = parcel.readString();
        bean.pfud = parcel.readString();
        bean.homeQuota = parcel.readString();
        bean.awayQuota = parcel.readString();
        bean.dQuota = parcel.readString();
        bean.xQuota = parcel.readString();
        bean.sQuota = parcel.readString();
        bean.pQuota = parcel.readString();
        bean.fQuota = parcel.readString();
        bean.rsQuota = parcel.readString();
        bean.rpQuota = parcel.readString();
        bean.rfQuota = parcel.readString();
        bean.spQuota = parcel.readString();
        bean.sfQuota = parcel.readString();
        bean.pfQuota = parcel.readString();
        bean.odds = parcel.readString();
        bean.ud = parcel.readString();
        bean.score = parcel.readString();
        bean.quota = parcel.readString();
        bean.d = parcel.readString();
        bean.y = parcel.readString();
        bean.yud = parcel.readString();
        bean.n = parcel.readString();
        bean.nud = parcel.readString();
        bean.yQuota = parcel.readString();
        bean.nQuota = parcel.readString();
        // readArrayList returns a new ArrayList, or null when null was written, so these list
        // fields may be null afterwards.
        bean.bs = parcel.readArrayList(loader);
        bean.bp = parcel.readArrayList(loader);
        bean.bf = parcel.readArrayList(loader);
        bean.playState = parcel.readString();
        // readMap adds entries into the existing selectedStateMap rather than assigning a new one,
        // so the map must already be non-null after construction, and entries already in it stay.
        parcel.readMap(bean.selectedStateMap, loader);
        // These three ints must line up with three writeInt calls at the same point on the writing
        // side.
        bean.groupPosition = parcel.readInt();
        bean.childPosition = parcel.readInt();
        bean.oddsBeanPosition = parcel.readInt();
        bean.away = parcel.readString();
        bean.home = parcel.readString();
        bean.big = parcel.readString();
        bean.small = parcel.readString();
        bean.preset_score = parcel.readString();
        bean.hmOdds = parcel.readArrayList(loader);
        bean.awOdds = parcel.readArrayList(loader);
        bean.title = parcel.readString();
bean.ud0 = parcel.readString();
bean.ud1 = parcel.readString();
bean.ud3 = parcel.readString();
bean.v0 = parcel.readString();
bean.v1 = parcel.readString();
bean.v3 = parcel.readString();
        // jqs and bqc are the last values read; anything written after them would be left unread.
        bean.jqs = parcel.readArrayList(loader);
        bean.bqc = parcel.readArrayList(loader);
        return bean;
    }

    @Override
    public BaseBean[] newArray(int size) {
        // Returns an OddsBean array typed as BaseBean[]; Java array covariance allows this, and
        // storing another BaseBean subtype in it would throw ArrayStoreException.
        return new OddsBean[size];
    }
}
