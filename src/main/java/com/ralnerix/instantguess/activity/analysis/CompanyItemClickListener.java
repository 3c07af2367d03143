package com.ralnerix.instantguess.activity.analysis;

import android.view.View;
import android.widget.AdapterView;

/**
 * A tap on a company in the left list selects it and loads that company's odds detail.
 */
class CompanyItemClickListener implements AdapterView.OnItemClickListener {
    final AnalysisZqOddsDetailActivity activity;

    CompanyItemClickListener(AnalysisZqOddsDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.currentIndex = position;
        activity.companyNameAdapter.setSelectedPosition(position);
        activity.companyNameAdapter.notifyDataSetChanged();
        activity.requestDetail(position);
    }
}
