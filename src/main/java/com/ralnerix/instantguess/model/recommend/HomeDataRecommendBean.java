/*
 * Holds one channel entry as three strings (type, title and expertId), each defaulting to "", so
 * getters return "" rather than null until set.
 */
package com.ralnerix.instantguess.model.recommend;

import com.ralnerix.instantguess.model.BaseBean;

/**
 * AI 推荐频道（激情欧洲/艺术美洲/风云亚洲）：频道类型、标题与订阅所用的专家号。
 */
public class HomeDataRecommendBean extends BaseBean {

    private String type = "";
    private String title = "";
    /**
     * expertId is text here too, like the expertId fields of the other recommend beans.
     */
    private String expertId = "";

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getExpertId() {
        return expertId;
    }

    public void setExpertId(String expertId) {
        this.expertId = expertId;
    }
}
