/*
 * Groups the result recommendation into six option entries, each a MatchRecommend: three plain and
 * three rq-prefixed. letNum and isShot are kept as text. A caller finds the recommended option by
 * checking each entry's predict value; nothing here marks a single option or keeps the six
 * consistent. Every field is null until set.
 */
package com.ralnerix.instantguess.model.analysis;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 数据推荐的胜平负与让球胜平负：各选项一项，letNum 为让球数，isShot "1" 为命中。
 */
public class MatchRecommendSpf extends BaseBean {
    private MatchRecommend win;
    private MatchRecommend equal;
    private MatchRecommend lose;
    private MatchRecommend rqwin;
    private MatchRecommend rqequal;
    private MatchRecommend rqlose;
    /**
     * letNum is text, not a number. A caller that needs a signed or numeric value parses it and
     * handles null.
     */
    private String letNum;
    private String isShot;

    public MatchRecommend getWin() {
        return win;
    }

    public void setWin(MatchRecommend win) {
        this.win = win;
    }

    public MatchRecommend getEqual() {
        return equal;
    }

    public void setEqual(MatchRecommend equal) {
        this.equal = equal;
    }

    public MatchRecommend getLose() {
        return lose;
    }

    public void setLose(MatchRecommend lose) {
        this.lose = lose;
    }

    public MatchRecommend getRqwin() {
        return rqwin;
    }

    public void setRqwin(MatchRecommend rqwin) {
        this.rqwin = rqwin;
    }

    public MatchRecommend getRqequal() {
        return rqequal;
    }

    public void setRqequal(MatchRecommend rqequal) {
        this.rqequal = rqequal;
    }

    public MatchRecommend getRqlose() {
        return rqlose;
    }

    public void setRqlose(MatchRecommend rqlose) {
        this.rqlose = rqlose;
    }

    public String getLetNum() {
        return letNum;
    }

    public void setLetNum(String letNum) {
        this.letNum = letNum;
    }

    public String getIsShot() {
        return isShot;
    }

    public void setIsShot(String isShot) {
        this.isShot = isShot;
    }
}
