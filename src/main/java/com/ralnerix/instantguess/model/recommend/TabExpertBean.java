package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * 专家频道列表的一行：type 决定是专家、方案还是推送专家，positionType 为 top/middle/bottom。
 */
public class TabExpertBean extends BaseBean {

    private int type;
    private String positionType = "";
    private HomeExpertBean expertBean;
    private ExpertRecommendInfoBean expertRecommendInfoBean;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getPositionType() {
        return positionType;
    }

    public void setPositionType(String positionType) {
        this.positionType = positionType;
    }

    public HomeExpertBean getExpertBean() {
        return expertBean;
    }

    public void setExpertBean(HomeExpertBean expertBean) {
        this.expertBean = expertBean;
    }

    public ExpertRecommendInfoBean getExpertRecommendInfoBean() {
        return expertRecommendInfoBean;
    }

    public void setExpertRecommendInfoBean(ExpertRecommendInfoBean expertRecommendInfoBean) {
        this.expertRecommendInfoBean = expertRecommendInfoBean;
    }
}
