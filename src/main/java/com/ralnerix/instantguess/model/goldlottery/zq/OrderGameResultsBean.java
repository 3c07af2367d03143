/*
 * Stores, for one match event, the result code of each of five plays as text, with only accessors.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

/**
 * Winning codes of one finished match per play (spf 胜平负, rqSpf 让球, bqc 半全场, jqs 总进球, bf 比分).
 */
public class OrderGameResultsBean {
    /**
     * Identifies the match these codes belong to. Any of the five codes may be null if never set,
     * so check each one before comparing it with a pick.
     */
    String event;
    String spf;
    String rqSpf;
    String bqc;
    String jqs;
    String bf;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getSpf() {
        return spf;
    }

    public void setSpf(String spf) {
        this.spf = spf;
    }

    public String getRqSpf() {
        return rqSpf;
    }

    public void setRqSpf(String rqSpf) {
        this.rqSpf = rqSpf;
    }

    public String getBqc() {
        return bqc;
    }

    public void setBqc(String bqc) {
        this.bqc = bqc;
    }

    public String getJqs() {
        return jqs;
    }

    public void setJqs(String jqs) {
        this.jqs = jqs;
    }

    public String getBf() {
        return bf;
    }

    public void setBf(String bf) {
        this.bf = bf;
    }

}
