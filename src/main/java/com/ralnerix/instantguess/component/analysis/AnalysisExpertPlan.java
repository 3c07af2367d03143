/*
 * Holds one page of expert plans and the total number of pages, read and written only through its
 * getters and setters. AnalysisRecommendPlanLayout reads the page through getList and treats a
 * null list as empty.
 */
package com.ralnerix.instantguess.component.analysis;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;
import java.util.List;

/**
 * 方案页数据（ml expertPredict/raceList）：本页专家方案与总页数。
 */
public class AnalysisExpertPlan extends BaseBean {
    private int pageCount;
    private List<ExpertRecommendInfoBean> list;

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public List<ExpertRecommendInfoBean> getList() {
        return list;
    }

    public void setList(List<ExpertRecommendInfoBean> list) {
        this.list = list;
    }
}
