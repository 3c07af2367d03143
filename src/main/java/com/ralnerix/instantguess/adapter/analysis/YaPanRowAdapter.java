/*
 * Binds one OddsKellyBean per row through RowHolder. onCreateViewHolder hands each holder this
 * adapter, and bind asks the subclass's values for six texts, writes them in order to the six
 * value views, and then colours the current home and away cells by the bean's flags. Every colour
 * and text a row shows is set again on each bind, so a reused holder carries nothing over from an
 * earlier bean.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

/**
 * Shared body of the 亚盘 page lists: one analysis_ya_pan_odds_item row per company (name, then
 * three first and three current values); subclasses pick the values. A red company's name is
 * shown in red.
 */
abstract class YaPanRowAdapter extends AnalysisActionDispatcher<OddsKellyBean> {

    YaPanRowAdapter(Context context) {
        super(context);
    }

    /**
     * Six texts: three first values, then three current values.
     */
    abstract String[] values(OddsKellyBean bean);

    @Override
    protected BaseAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing this lets RowHolder call the subclass's values from bind; viewType is ignored,
        // so all rows share one layout.
        return new RowHolder(context, LayoutInflater.from(context).inflate(R.layout.analysis_ya_pan_odds_item, parent, false), this);
    }

    static class RowHolder extends BaseAnalysisViewHolder<OddsKellyBean> {
        /**
         * This index order must match values: 0 to 2 are first home, mid and away, and 3 to 5 are
         * current home, mid and away.
         */
        private static final int[] VALUE_IDS = {R.id.firstHomeView, R.id.firstMidView, R.id.firstAwayView,
                R.id.nowHomeView, R.id.nowMidView, R.id.nowAwayView};
        private final YaPanRowAdapter adapter;
        private final TextView companyView;
        private final TextView[] valueViews = new TextView[VALUE_IDS.length];

        RowHolder(Context context, View itemView, YaPanRowAdapter adapter) {
            super(context, itemView);
            this.adapter = adapter;
            companyView = (TextView) itemView.findViewById(R.id.companyNameView);
            for (int i = 0; i < VALUE_IDS.length; i++) {
                valueViews[i] = (TextView) itemView.findViewById(VALUE_IDS[i]);
            }
        }

        @Override
        public void bind(OddsKellyBean bean) {
            companyView.setText(bean.getCompanyName());
            companyView.setTextColor(context.getResources().getColor(bean.isRed() ? R.color.sign_red : R.color.gray2));
            // values must return at least six entries, or the loop below throws
            // ArrayIndexOutOfBoundsException.
            String[] values = adapter.values(bean);
            for (int i = 0; i < valueViews.length; i++) {
                String value = values[i];
                valueViews[i].setText(value == null || value.length() == 0 ? "--" : value);
                // Resetting to gray2 clears any red or green left by an earlier bean before the
                // flags are applied.
                valueViews[i].setTextColor(context.getResources().getColor(R.color.gray2));
            }
            // Flag "1" turns a cell red and "2" turns it green; any other value, null included,
            // leaves it gray2.
            flag(valueViews[3], bean.getHomeFlag());
            flag(valueViews[5], bean.getAwayFlag());
        }

        private void flag(TextView view, String flag) {
            if ("1".equals(flag)) {
                view.setTextColor(context.getResources().getColor(R.color.sign_red));
            } else if ("2".equals(flag)) {
                view.setTextColor(context.getResources().getColor(R.color.sign_green));
            }
        }
    }
}
