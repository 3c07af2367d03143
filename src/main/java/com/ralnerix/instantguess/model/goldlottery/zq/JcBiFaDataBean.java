/*
 * Holds a trading snapshot for one match: a traded volume and a price for each of home, draw and
 * away, plus an event label. It extends BaseBean and adds only text fields with accessors.
 */
package com.ralnerix.instantguess.model.goldlottery.zq;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 必发 (Betfair) trading data of a match.
 */
public class JcBiFaDataBean extends BaseBean {
    String event;
    /**
     * Volumes and prices come in home/draw/away triples kept as strings. Compared as text, "900"
     * orders after "1200", so parse them to numbers before sorting or comparing.
     */
    String homeVolume;
    String drawVolume;
    String awayVolume;
    String homePrice;
    String drawPrice;
    String awayPrice;

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getHomeVolume() {
        return homeVolume;
    }

    public void setHomeVolume(String homeVolume) {
        this.homeVolume = homeVolume;
    }

    public String getDrawVolume() {
        return drawVolume;
    }

    public void setDrawVolume(String drawVolume) {
        this.drawVolume = drawVolume;
    }

    public String getAwayVolume() {
        return awayVolume;
    }

    public void setAwayVolume(String awayVolume) {
        this.awayVolume = awayVolume;
    }

    public String getHomePrice() {
        return homePrice;
    }

    public void setHomePrice(String homePrice) {
        this.homePrice = homePrice;
    }

    public String getDrawPrice() {
        return drawPrice;
    }

    public void setDrawPrice(String drawPrice) {
        this.drawPrice = drawPrice;
    }

    public String getAwayPrice() {
        return awayPrice;
    }

    public void setAwayPrice(String awayPrice) {
        this.awayPrice = awayPrice;
    }

}
