/*
 * Flat row of odds detail values, all kept as strings and returned exactly as set. It has none of
 * the "--" or "0" fallbacks that OddsSimpleBean applies, so callers must handle null and empty
 * text themselves before display or parsing.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

public class LqOddsDetailItemBean extends BaseBean {
    /**
     * Flag field casing differs (aoFlag, rfaoFlag and rfhoFlag versus hoflag, ooflag and uoflag),
     * and the accessors follow it, so the names must be matched exactly: getAoFlag but getHoflag.
     */
    private String aoFlag;
    private String zfts;
    private String zf;
    private String uoflag;
    private String oo;
    private String ooflag;
    private String uo;
    private String ao;
    private String name;
    private String hoflag;
    private String ho;
    private String ts;
    /**
     * The rf-prefixed fields form a separate group with their own values and flags. Nothing here
     * ties them to ao, ho or their flags, and each setter writes only its own field.
     */
    private String rfao;
    private String rfaoFlag;
    private String rfho;
    private String rfhoFlag;
    private String rfhs;
    private String rfts;

    /**
     * Returns null when ao was never set, since no fallback is applied.
     */
    public String getAo() {
        return ao;
    }

    public void setAo(String ao) {
        this.ao = ao;
    }

    public String getAoFlag() {
        return aoFlag;
    }

    public void setAoFlag(String aoFlag) {
        this.aoFlag = aoFlag;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHoflag() {
        return hoflag;
    }

    public void setHoflag(String hoflag) {
        this.hoflag = hoflag;
    }

    public String getHo() {
        return ho;
    }

    public void setHo(String ho) {
        this.ho = ho;
    }

    public String getTs() {
        return ts;
    }

    public void setTs(String ts) {
        this.ts = ts;
    }

    public String getRfao() {
        return rfao;
    }

    public void setRfao(String rfao) {
        this.rfao = rfao;
    }

    public String getRfaoFlag() {
        return rfaoFlag;
    }

    public void setRfaoFlag(String rfaoFlag) {
        this.rfaoFlag = rfaoFlag;
    }

    public String getRfhs() {
        return rfhs;
    }

    public void setRfhs(String rfhs) {
        this.rfhs = rfhs;
    }

    public String getRfho() {
        return rfho;
    }

    public void setRfho(String rfho) {
        this.rfho = rfho;
    }

    public String getRfhoFlag() {
        return rfhoFlag;
    }

    public void setRfhoFlag(String rfhoFlag) {
        this.rfhoFlag = rfhoFlag;
    }

    public String getRfts() {
        return rfts;
    }

    public void setRfts(String rfts) {
        this.rfts = rfts;
    }

    public String getOo() {
        return oo;
    }

    public void setOo(String oo) {
        this.oo = oo;
    }

    public String getUo() {
        return uo;
    }

    public void setUo(String uo) {
        this.uo = uo;
    }

    public String getOoflag() {
        return ooflag;
    }

    public void setOoflag(String ooflag) {
        this.ooflag = ooflag;
    }

    public String getUoflag() {
        return uoflag;
    }

    public void setUoflag(String uoflag) {
        this.uoflag = uoflag;
    }

    /**
     * zf and zfts are independent fields; setting one does not touch the other.
     */
    public String getZf() {
        return zf;
    }

    public void setZf(String zf) {
        this.zf = zf;
    }

    public String getZfts() {
        return zfts;
    }

    public void setZfts(String zfts) {
        this.zfts = zfts;
    }
}
