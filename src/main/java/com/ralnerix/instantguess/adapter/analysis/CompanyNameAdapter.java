/*
 * Company column for OddsKellyBean data: each row shows the bean's company name, while list
 * handling and highlighting come from CompanyColumnAdapter.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

import java.util.List;

/**
 * 赔率详情页左侧公司列表，选中的公司高亮。
 */
public class CompanyNameAdapter extends CompanyColumnAdapter<OddsKellyBean> {

    public CompanyNameAdapter(Context context, List<OddsKellyBean> list) {
        super(context, list);
    }

    @Override
    String companyName(OddsKellyBean item) {
        return item.getCompanyName();
    }
}
