/*
 * Holds one expert entry as nine strings with getters and setters covering profile, display
 * colour, follow state and seven* statistics. All default to "".
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 专家（列表、关注、推送专家）：expert/&lt;列表类型&gt; 的一项。
 */
public class HomeExpertBean extends BaseBean {

    private String expertId = "";
    private String expertName = "";
    private String headpic = "";
    private String expertIdentity = "";
    /**
     * color is kept as raw text with no format check, so code turning it into a colour value must
     * handle the default "".
     */
    private String color = "";
    /**
     * follow is a text flag that nothing here toggles. Reflecting a follow action locally means
     * calling setFollow.
     */
    private String follow = "";
    /**
     * sevenTotal, sevenRight and sevenProfit have the same names as the fields in
     * ExpertRecommendInfoBean. Any rate built from them needs parsing with a guard for "".
     */
    private String sevenTotal = "";
    private String sevenRight = "";
    private String sevenProfit = "";

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }

    public String getExpertName() {
        return expertName;
    }

    public void setExpertName(String expertName) {
        this.expertName = expertName;
    }

    public String getHeadpic() {
        return headpic;
    }

    public void setHeadpic(String headpic) {
        this.headpic = headpic;
    }

    public String getExpertIdentity() {
        return expertIdentity;
    }

    public void setExpertIdentity(String expertIdentity) {
        this.expertIdentity = expertIdentity;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getFollow() {
        return follow;
    }

    public void setFollow(String follow) {
        this.follow = follow;
    }

    public String getSevenTotal() {
        return sevenTotal;
    }

    public void setSevenTotal(String sevenTotal) {
        this.sevenTotal = sevenTotal;
    }

    public String getSevenRight() {
        return sevenRight;
    }

    public void setSevenRight(String sevenRight) {
        this.sevenRight = sevenRight;
    }

    public String getSevenProfit() {
        return sevenProfit;
    }

    public void setSevenProfit(String sevenProfit) {
        this.sevenProfit = sevenProfit;
    }
}
