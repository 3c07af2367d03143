/*
 * Plain holder for one odds detail record: identifying strings, two int type codes and a list of
 * LqOddsDetailItemBean rows. It applies no defaults or conversion, so null strings and lists pass
 * straight through, and the ints read 0 when never set.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

public class LqOddsDetailBean extends BaseBean {
    private String bid;
    private String matchId;
    private String id;
    private String expect;
    private int type;
    private int peilvType;
    private List<LqOddsDetailItemBean> oddsDetail;

    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    /**
     * Returns the stored list itself, or null if setOddsDetail was never called.
     */
    public List<LqOddsDetailItemBean> getOddsDetail() {
        return oddsDetail;
    }

    public void setOddsDetail(List<LqOddsDetailItemBean> oddsDetail) {
        this.oddsDetail = oddsDetail;
    }

    public String getMatchId() {
        return matchId;
    }

    public void setMatchId(String matchId) {
        this.matchId = matchId;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getExpect() {
        return expect;
    }

    public void setExpect(String expect) {
        this.expect = expect;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * peilvType is independent of type, and nothing here checks either value.
     */
    public int getPeilvType() {
        return peilvType;
    }

    public void setPeilvType(int peilvType) {
        this.peilvType = peilvType;
    }
}
