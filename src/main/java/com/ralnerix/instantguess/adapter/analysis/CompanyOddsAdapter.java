/*
 * Company column for OuYaDataBean data, showing each bean's company name; CompanyColumnAdapter
 * turns a null list into an empty one.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * 竞彩赔率详情页左侧公司列表，选中的公司高亮。
 */
public class CompanyOddsAdapter extends CompanyColumnAdapter<OuYaDataBean> {

    public CompanyOddsAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String companyName(OuYaDataBean item) {
        return item.getCompanyName();
    }
}
