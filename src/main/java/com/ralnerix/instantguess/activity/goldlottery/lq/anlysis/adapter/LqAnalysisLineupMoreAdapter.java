/*
 * Expandable adapter for the full player list. Every item is shown with the same lineup layout and
 * holder, whatever its view type. Each bind sets the team title and either fills a nested player
 * adapter over recordChildList or shows the no-data text. This holder sets no click listener, and
 * its bottom bar is never shown or hidden by this code.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.goldlottery.lq.LqLineupHandlerData;

import linearlist.RecyclerBuilder;

/**
 * 阵容适配器
 */

public class LqAnalysisLineupMoreAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {

    /**
     * Same layout as the lineup rows in LqAnalysisLineupAdapter, so the same view ids are bound
     * here.
     */
    private static final int FIRST_LAYOUT_ID = R.layout.lq_analysis_against_lineup_first_child_view;
    private static final String NO_DATA_TEXT = "暂无数据...";

    public LqAnalysisLineupMoreAdapter(Context appContext) {
        super(appContext);
    }

    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemType) {

        // The view type is not inspected, so a section header type also receives this holder.
        BaseAnalysisViewHolder viewHolder = null;

        viewHolder = new LqFirstMoreItemViewHolder(context,
                LayoutInflater.from(context).inflate(FIRST_LAYOUT_ID, viewGroup, false), itemType);
        return viewHolder;
    }

    static class LqFirstMoreItemViewHolder extends BaseAnalysisViewHolder {


        @BindView(R.id.titleTeameName)
        TextView titleTeameName;

        @BindView(R.id.titleCheclBox)
        CheckBox titleCheclBox;

        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        @BindView(R.id.moreText)
        TextView moreText;

        @BindView(R.id.moreIcon)
        ImageView moreIcon;

        @BindView(R.id.recordBottomLayout)
        RelativeLayout recordBottomLayout;

        private LqLineupFirstChildAdapter playerChildAdapter;

        public LqFirstMoreItemViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
        }

        /**
         * With null data the title keeps its earlier text. Visibility is then reset to the list
         * state before the data is checked.
         */
        public void bindData(LqLineupHandlerData data) {

            if (data != null) {
                titleTeameName.setText(data.getTeamName() + " (场均)");
            }

            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);

            if (data != null && data.getDataList() != null && data.getDataList().size() != 0) {


                if (playerChildAdapter == null) {
                    // The holder is created with 25 where the lineup holder uses 6. It is attached
                    // once through RecyclerBuilder and then updated through setRecords on later
                    // binds.
                    playerChildAdapter = new LqLineupFirstChildAdapter(context, data.getDataList(), 1, 25, "");

                    new RecyclerBuilder.RecyclerBuilderStep()
                            .setView(recordChildList)
                            .setAdapter(playerChildAdapter)
                            .setLayoutManager()
                            .apply();
                } else {
                    playerChildAdapter.setRecords(data.getDataList());
                }
            } else {
                // A null, missing or empty list hides the list and shows the placeholder.
                noDataView.setText(NO_DATA_TEXT);
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
            }
        }

        /**
         * Non-LqLineupHandlerData objects throw ClassCastException. A null object is passed on,
         * and bindData treats it as having no data.
         */
        @Override
        public void bind(Object object) {
            bindData((LqLineupHandlerData) object);
        }
    }
}
