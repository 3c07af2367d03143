/*
 * Shows a flat list of ranking boards, each a titled table with six column headers over a nested
 * list of rows. replaceItems copies the given boards into a new list and passes it to setData.
 * onCreateItemViewHolder builds the same holder type for every view type and stores the type on
 * the holder. On bind the holder hides its top and bottom bars, shows either the empty-state text
 * or the row list, and picks the header set from the board's section type. It creates its child
 * adapter once and later only replaces that adapter's items.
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
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindHandlerData;
import linearlist.RecyclerBuilder;

import java.util.ArrayList;
import java.util.List;

public class LqAnalysisWindroadRankMoreAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {

    /**
     * The same item layout as the windroad adapter, so the header cells t1 to t6 and all the bound
     * views exist here too.
     */
    private static final int CHILD_LAYOUT = R.layout.lq_analysis_against_lineup_first_child_view;

    /**
     * Six labels each, matched by index to TEXT_IDS in setHeaders.
     */
    public static final String[] BIG_SMALL_HEADERS = {"排名", "球队", "大-小", "大分率", "小分率", "场均超分"};
    public static final String[] WIN_LOSE_HEADERS = {"排名", "球队", "赢-输", "让分胜率", "让分负率", "让分优势"};

    public LqAnalysisWindroadRankMoreAdapter(Context context) {
        super(context);
    }

    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // viewType is not checked: every row, whatever its type, gets this holder.
        return new LqWindPhItemViewHolder(this.context, LayoutInflater.from(this.context).
                inflate(CHILD_LAYOUT, parent, false), viewType);
    }

    /** Shows the given boards (big-small or win-lose) as the rows, replacing the current ones. */
    public void replaceItems(List<LqWindHandlerData> rows) {
        // new ArrayList copies rows, so later changes to the caller's list do not reach the
        // adapter; passing null for rows throws NullPointerException here.
        setData(new ArrayList<Object>(rows));
    }

    @Override
    public void onBindItemViewHolder(BaseAnalysisViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
    }

    /**
     * 大分大小率/胜负板
     */
    static class LqWindPhItemViewHolder extends BaseAnalysisViewHolder {

        private static final int[] TEXT_IDS = new int[]{R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
        @BindView(R.id.topLayout)
        LinearLayout topView;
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

        private LqWindBigLittleChildAdapter childAdapter;

        @Override
        public void bind(Object data) {
            bindData((LqWindHandlerData) data);
        }

        public LqWindPhItemViewHolder(Context context, View itemView, int i) {
            super(context, itemView);
            this.itemType = i;
        }

        public void bindData(LqWindHandlerData data) {
            // Both bars are hidden on every bind; only the empty-state and list views change with
            // the data.
            topView.setVisibility(View.GONE);
            recordBottomLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);
            if (data == null || data.getDatas() == null || data.getDatas().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                recordBottomLayout.setVisibility(View.GONE);
                recordChildList.setVisibility(View.GONE);
                return;
            }
            // Set only for non-empty data, so an empty bind leaves the title from the holder's
            // previous row.
            titleTeameName.setText(data.getTitleName());

            // Section types other than 0 and 1 leave the header cells as they were.
            switch (data.getSectionOfType()) {
                case 0:
                    setHeaders(BIG_SMALL_HEADERS);
                    break;
                case 1:
                    setHeaders(WIN_LOSE_HEADERS);
                    break;
            }
            // The fourth argument is the size of the first bound list, for example 8 when the
            // first board has eight rows. Later binds pass their rows to setItems and leave that
            // value unchanged.
            if (childAdapter == null) {
                childAdapter = new LqWindBigLittleChildAdapter
                        (context, data.getDatas(), 1, data.getDatas().size(), "");
                new RecyclerBuilder.RecyclerBuilderStep()
                        .setContainer(recordChildList)
                        .setAdapter(childAdapter)
                        .build()
                        .apply();
            } else
                childAdapter.setItems(data.getDatas());
        }

        private void setHeaders(String[] strings) {
            for (int i = 0; i < TEXT_IDS.length; i++) {
                ((TextView) itemView.findViewById(TEXT_IDS[i])).setText(strings[i]);
            }
        }
    }

}
