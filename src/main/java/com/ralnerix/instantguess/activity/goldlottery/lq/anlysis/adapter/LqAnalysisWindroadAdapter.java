/*
 * Builds the rows of an expandable analysis list from section titles and two kinds of record item.
 * getItemViewType gives section rows their title layout id and leaves other rows to
 * getChildViewType. onCreateItemViewHolder maps that type to a holder, and each item holder casts
 * the Object it receives in bind to LqWindHandlerData. Each item holder fills six header cells
 * from one of the header arrays and toggles its empty-state and list views. It builds a nested
 * child adapter on its first non-empty bind and reuses it with setItems after that.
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
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisWindroadView;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.goldlottery.lq.LqWindHandlerData;
import linearlist.RecyclerBuilder;

public class LqAnalysisWindroadAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {
    /**
     * Both item types inflate this same layout; they differ in which of its views they use and how
     * they fill them.
     */
    private static final int CHILD_LAYOUT = R.layout.lq_analysis_against_lineup_first_child_view;

    /**
     * Each header array holds exactly six labels, one per text cell in TEXT_IDS. setHeaders reads
     * indexes 0 to 5, so a shorter array would throw ArrayIndexOutOfBoundsException.
     */
    public static final String[] HISTORY_HEADERS = {"赛事", "客队", "比分", "主队", "让分", "大小分"};
    public static final String[] BIG_SMALL_HEADERS = {"排名", "球队", "大-小", "大分率", "小分率", "场均超分"};
    public static final String[] WIN_LOSE_HEADERS = {"排名", "球队", "赢-输", "让分胜率", "让分负率", "让分优势"};

    /**
     * Handed to every type-1 holder at creation; the adapter itself only passes it on.
     */
    private LqAnalysisWindroadView windroadView;

    public LqAnalysisWindroadAdapter(Context context, LqAnalysisWindroadView windroadView) {
        super(context);
        this.windroadView = windroadView;
    }

    @Override
    public int getItemViewType(int i) {
        // Section rows use their layout id as view type, which onCreateItemViewHolder matches
        // directly; every other row takes its type from getChildViewType.
        if (isSection(i)) {
            return R.layout.analysis_expand_view_group_title_item;
        } else
            return getChildViewType(i);
    }

    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseAnalysisViewHolder viewHolder = null;
        // Type 0 gives a history holder, type 1 a board holder that also gets windroadView, and
        // the title layout id a section holder wired to sectionListener. Any other value leaves
        // viewHolder null and returns it.
        switch (viewType) {
            case 0:
                viewHolder = new LqHistoryEndItemViewHolder(this.context, LayoutInflater.from(this.context).
                        inflate(CHILD_LAYOUT, parent, false), viewType);
                break;
            case 1:
                viewHolder = new LqWindPhItemViewHolder(this.context, LayoutInflater.from(this.context).
                        inflate(CHILD_LAYOUT, parent, false), viewType, windroadView);
                break;
            case R.layout.analysis_expand_view_group_title_item:
                viewHolder = BaseAnalysisExpandableRecyclerViewAdapter.SectionViewHolder.create(this.context, LayoutInflater.from(this.context).
                        inflate(R.layout.analysis_expand_view_group_title_item, parent, false));
                ((BaseAnalysisExpandableRecyclerViewAdapter.SectionViewHolder) viewHolder).setSectionListener(sectionListener);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindItemViewHolder(BaseAnalysisViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
    }

    /**
     * Shows a list of history records: the headers are always the history set, and the top bar and
     * bottom bar are hidden on every bind.
     */
    static class LqHistoryEndItemViewHolder extends BaseAnalysisViewHolder {

        /**
         * Ids of the six header cells, in the same order as the header arrays.
         */
        private static final int[] TEXT_IDS = new int[]{R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};

        @BindView(R.id.topLayout)
        LinearLayout topLayout;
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

        /**
         * Created on the first non-empty bind and kept for the life of the holder.
         */
        private LqWindHistoryChildAdapter childAdapter;

        @Override
        public void bind(Object data) {
            bindData((LqWindHandlerData) data);
        }

        public LqHistoryEndItemViewHolder(Context context, View itemView, int i) {
            super(context, itemView);
            this.itemType = i;
        }

        public void bindData(LqWindHandlerData data) {
            // All visibilities are reset before the data check because a recycled holder may still
            // carry the state of a previous row.
            setHeaders(HISTORY_HEADERS);
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);
            topLayout.setVisibility(View.GONE);
            recordBottomLayout.setVisibility(View.GONE);
            // Null data, a null list or an empty list all end with only the empty-state text
            // shown.
            if (data == null || data.getDatas() == null || data.getDatas().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
                return;
            }
            // The first non-empty bind builds the child adapter with the literal arguments 1, 10
            // and an empty string and attaches it to recordChildList through RecyclerBuilder.
            // Later binds only swap its items, so those arguments stay as first set.
            if (childAdapter == null) {
                childAdapter = new LqWindHistoryChildAdapter
                        (context, data.getDatas(), 1, 10, "");
                new RecyclerBuilder.RecyclerBuilderStep()
                        .setContainer(recordChildList)
                        .setAdapter(childAdapter)
                        .build()
                        .apply();
            } else
                childAdapter.setItems(data.getDatas());
        }

        /**
         * Looks each cell up by id on every call rather than through a bound field; heads must
         * have at least six entries.
         */
        private void setHeaders(String[] heads) {
            for (int i = 0; i < LqHistoryEndItemViewHolder.TEXT_IDS.length; i++)
                ((TextView) itemView.findViewById(LqHistoryEndItemViewHolder.TEXT_IDS[i])).setText(heads[i]);
        }
    }

    /**
     * 大分大小率/胜负板
     */
    static class LqWindPhItemViewHolder extends BaseAnalysisViewHolder {

        private static final int[] TEXT_IDS = new int[]{R.id.t1, R.id.t2, R.id.t3, R.id.t4, R.id.t5, R.id.t6};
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
        /**
         * The list view passed in by the adapter, kept on this holder, which is the object the
         * click listener receives.
         */
        LqAnalysisWindroadView windroadView;

        @Override
        public void bind(Object data) {
            bindData((LqWindHandlerData) data);
        }

        public LqWindPhItemViewHolder(Context context, View itemView, int i, LqAnalysisWindroadView windroadView) {
            super(context, itemView);
            this.itemType = i;
            this.windroadView = windroadView;
        }

        public void bindData(LqWindHandlerData data) {

            // Only the empty-state and list views are reset here; the bottom bar's visibility
            // depends on the section type and on the data check below.
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);

            // Null data clears the title so a recycled holder does not keep another board's name.
            titleTeameName.setText(data == null ? "" : data.getTitleName());

            // Type 0 is the big/small board and type 1 the win/lose board; only win/lose shows the
            // "more" bar. Other values, or no data, leave headers and bar as the previous bind set them.
            if (data != null)
            switch (data.getSectionOfType()) {
                case 0:
                    setHeaders(BIG_SMALL_HEADERS);
                    //大小板
                    recordBottomLayout.setVisibility(View.GONE);
                    break;
                case 1:
                    setHeaders(WIN_LOSE_HEADERS);
                    //胜负板
                    recordBottomLayout.setVisibility(View.VISIBLE);
                    break;
            }
            //更多处理
            recordBottomLayout.setOnClickListener(new LqWindPhItemClickListener(this));
            // A fresh click listener is attached on every bind, whatever the data. With no rows
            // the empty text shows, but if tempDatas still has entries the bottom bar keeps the
            // visibility the switch gave it, so a win/lose board can offer "more" while showing no
            // rows. With null data or no tempDatas the bar is hidden.
            if (data == null || data.getDatas() == null || data.getDatas().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                if (data == null || data.getTempDatas() == null || data.getTempDatas().size() == 0)
                    recordBottomLayout.setVisibility(View.GONE);
                recordChildList.setVisibility(View.GONE);
                return;
            }
            // The first non-empty bind builds the child adapter with 1, 5 and an empty string,
            // where the history holder passes 10; later binds reuse it through setItems.
            if (childAdapter == null) {
                childAdapter = new LqWindBigLittleChildAdapter
                        (context, data.getDatas(), 1, 5, "");
                new RecyclerBuilder.RecyclerBuilderStep()
                        .setContainer(recordChildList)
                        .setAdapter(childAdapter)
                        .build()
                        .apply();
            } else
                childAdapter.setItems(data.getDatas());
        }

        /**
         * strings must hold at least six labels, one per cell in TEXT_IDS.
         */
        private void setHeaders(String[] strings) {
            for (int i = 0; i < TEXT_IDS.length; i++) {
                ((TextView) itemView.findViewById(TEXT_IDS[i])).setText(strings[i]);
            }
        }
    }
}
