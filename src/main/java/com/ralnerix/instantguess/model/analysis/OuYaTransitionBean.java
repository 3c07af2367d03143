/*
 * Carries the European-to-Asian conversion block: the current three-way prices under a fixed
 * handicap, the derived handicap changes, and per-company change lists. bnamAndId and perChangeHC
 * are parallel lists, so perChangeHC entry i belongs to the company at bnamAndId entry i. Nothing
 * here checks that the two lists have the same size.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * 欧亚转换：竞彩当前胜平负赔率(以 fixedodds 让球)，换算出的亚盘变化 changeHc，
 * 及各公司(bnamAndId，"公司名-编号")对应的让球指数变化 perChangeHC。
 */
public class OuYaTransitionBean extends BaseBean {
    /**
     * Kept as text like the three prices below, so callers must parse it before doing any
     * arithmetic.
     */
    private String fixedodds;
    private String jcWinNow;
    private String jcDrawNow;
    private String jcLossNow;
    private List<String> bnamAndId;
    private List<OddsDetailBean> changeHc;
    /**
     * The outer index follows bnamAndId, and each inner list holds that one company's change rows.
     */
    private List<List<OddsDetailBean>> perChangeHC;

    public String getFixedodds() {
        return fixedodds;
    }

    public void setFixedodds(String fixedodds) {
        this.fixedodds = fixedodds;
    }

    public String getJcWinNow() {
        return jcWinNow;
    }

    public void setJcWinNow(String jcWinNow) {
        this.jcWinNow = jcWinNow;
    }

    public String getJcDrawNow() {
        return jcDrawNow;
    }

    public void setJcDrawNow(String jcDrawNow) {
        this.jcDrawNow = jcDrawNow;
    }

    public String getJcLossNow() {
        return jcLossNow;
    }

    public void setJcLossNow(String jcLossNow) {
        this.jcLossNow = jcLossNow;
    }

    public List<String> getBnamAndId() {
        return bnamAndId;
    }

    public void setBnamAndId(List<String> bnamAndId) {
        this.bnamAndId = bnamAndId;
    }

    public List<OddsDetailBean> getChangeHc() {
        return changeHc;
    }

    public void setChangeHc(List<OddsDetailBean> changeHc) {
        this.changeHc = changeHc;
    }

    public List<List<OddsDetailBean>> getPerChangeHC() {
        return perChangeHC;
    }

    public void setPerChangeHC(List<List<OddsDetailBean>> perChangeHC) {
        this.perChangeHC = perChangeHC;
    }
}
