/*
 * Holds one company's odds detail as returned and adds no logic beyond field access. It keeps
 * three lists of OddsDetailBean rows for the odds, handicap and size views, a list of changes, two
 * SameOddsBean summaries and two ColdHotExponent values. The summary and heat fields come in
 * opening/current pairs: firstSameOdds with sameOdds, and firstOddsHeat with nowOddsHeat. Every
 * getter returns the stored reference, so a caller that edits a returned list also changes this
 * bean.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 某公司的赔率详情（analysis-zq oddsDetail / handicapDetail / sizeDetail）：明细、变化、同赔与冷热指数。
 */
public class OuYaDetailBean extends BaseBean {
    /**
     * Stays null until a setter runs, and nothing here replaces null with an empty list, so
     * readers must check before iterating.
     */
    private List<OddsDetailBean> oddsDetails;
    private List<OddsDetailBean> handicapDetails;
    private List<OddsDetailBean> sizeHandicapDetails;
    /**
     * Uses the same row type as the three detail lists, so code written for one of those lists can
     * also read these rows.
     */
    private List<OddsDetailBean> changes;
    private SameOddsBean firstSameOdds;
    private SameOddsBean sameOdds;
    /**
     * Holds the opening-side heat, and nowOddsHeat holds the current side; either may be set
     * without the other, so both can be null independently.
     */
    private ColdHotExponent firstOddsHeat;
    private ColdHotExponent nowOddsHeat;

    public List<OddsDetailBean> getOddsDetails() {
        return oddsDetails;
    }

    public void setOddsDetails(List<OddsDetailBean> oddsDetails) {
        this.oddsDetails = oddsDetails;
    }

    public List<OddsDetailBean> getHandicapDetails() {
        return handicapDetails;
    }

    public void setHandicapDetails(List<OddsDetailBean> handicapDetails) {
        this.handicapDetails = handicapDetails;
    }

    public List<OddsDetailBean> getSizeHandicapDetails() {
        return sizeHandicapDetails;
    }

    public void setSizeHandicapDetails(List<OddsDetailBean> sizeHandicapDetails) {
        this.sizeHandicapDetails = sizeHandicapDetails;
    }

    public List<OddsDetailBean> getChanges() {
        return changes;
    }

    public void setChanges(List<OddsDetailBean> changes) {
        this.changes = changes;
    }

    public SameOddsBean getFirstSameOdds() {
        return firstSameOdds;
    }

    public void setFirstSameOdds(SameOddsBean firstSameOdds) {
        this.firstSameOdds = firstSameOdds;
    }

    public SameOddsBean getSameOdds() {
        return sameOdds;
    }

    public void setSameOdds(SameOddsBean sameOdds) {
        this.sameOdds = sameOdds;
    }

    public ColdHotExponent getFirstOddsHeat() {
        return firstOddsHeat;
    }

    public void setFirstOddsHeat(ColdHotExponent firstOddsHeat) {
        this.firstOddsHeat = firstOddsHeat;
    }

    public ColdHotExponent getNowOddsHeat() {
        return nowOddsHeat;
    }

    public void setNowOddsHeat(ColdHotExponent nowOddsHeat) {
        this.nowOddsHeat = nowOddsHeat;
    }
}
