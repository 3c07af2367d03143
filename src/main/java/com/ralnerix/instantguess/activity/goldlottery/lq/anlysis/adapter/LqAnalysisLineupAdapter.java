/*
 * Expandable recycler adapter that shows lineup analysis as section headers, each followed by one
 * of three child rows: a strength table, a player lineup block or an injury list. getItemViewType
 * maps rows to types, and onCreateItemViewHolder inflates the matching layout and holder. Each
 * holder's bindData fills the title and then either lays out a nested child adapter over
 * recordChildList or shows the no-data text. A holder creates its nested adapter on the first
 * non-empty bind and afterwards only replaces its records, so a recycled holder reuses the same
 * child list.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.text.TextUtils;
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
import com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.views.LqAnalysisAgainstView;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.goldlottery.lq.LqLineupHandlerData;

import linearlist.RecyclerBuilder;

/**
 * 阵容适配器
 */

public class LqAnalysisLineupAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {

    /**
     * The strength layout is inflated for both the strength and the injury holders, so both
     * holders bind the same view ids.
     */
    private static final int FIRST_LAYOUT_ID = R.layout.lq_analysis_against_lineup_first_child_view;
    private static final int STREN_LAYOUT_ID = R.layout.lq_analysis_against_lineup_stren_child_view;

    /**
     * Placeholder shown in noDataView whenever a child's data is null or its list is null or
     * empty.
     */
    private static final String NO_DATA_TEXT = "暂无数据...";

    /**
     * Passed to every lineup (type 1) holder that is created.
     */
    private LqAnalysisAgainstView againstView;

    public LqAnalysisLineupAdapter(Context appContext,LqAnalysisAgainstView againstView) {
        super(appContext);
        this.againstView = againstView;
    }

    /**
     * Section rows use their layout resource id as the view type, and child rows use
     * getChildViewType. Android resource ids are large values, so the section type does not
     * collide with child types 0, 1 or 2.
     */
    @Override
    public int getItemViewType(int position) {
        if (isSection(position)) {
            return R.layout.analysis_expand_view_group_title_item;
        }
        return getChildViewType(position);
    }

    /**
     * Any type other than 0, 1, 2 or the section layout id falls through the switch, and null is
     * returned.
     */
    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int itemType) {

        BaseAnalysisViewHolder viewHolder = null;

        // Types 0, 1 and 2 come from getChildViewType. Type 0 is the strength list, type 1 is the
        // lineup and type 2 is the injury list.
        switch (itemType) {

            case 0:
                viewHolder = new LqStrenItemViewHolder(context,
                        LayoutInflater.from(context).inflate(STREN_LAYOUT_ID, viewGroup, false), itemType);
                break;

            case 1:
                viewHolder = new LqFirstItemViewHolder(context,
                        LayoutInflater.from(context).inflate(FIRST_LAYOUT_ID, viewGroup, false), itemType,againstView);
                break;

            case 2:
                viewHolder = new LqInjuryItemViewHolder(context,
                        LayoutInflater.from(context).inflate(STREN_LAYOUT_ID, viewGroup, false), itemType);
                break;

            // Section headers receive the base adapter's sectionStateListener so that changes in a
            // header's state are reported back to the adapter.
            case R.layout.analysis_expand_view_group_title_item:
                viewHolder = BaseAnalysisExpandableRecyclerViewAdapter.SectionViewHolder.createWithView(context,
                        LayoutInflater.from(context).inflate(R.layout.analysis_expand_view_group_title_item, viewGroup, false));
                ((BaseAnalysisExpandableRecyclerViewAdapter.SectionViewHolder) viewHolder).setSectionStateListener(sectionStateListener);
                break;
        }
        return viewHolder;
    }

    /**
     * Adds nothing of its own; binding is left to the base adapter.
     */
    @Override
    public void onBindViewHolder(BaseAnalysisViewHolder viewHolder, int position) {
        super.onBindViewHolder(viewHolder, position);
    }


    /**
     * Strength row: two team names across the header and a nested list of strength records below.
     */
    static class LqStrenItemViewHolder extends BaseAnalysisViewHolder {


        @BindView(R.id.titleLeftName)
        TextView titleLeftName;

        @BindView(R.id.titleMiddleName)
        TextView titleMiddleName;

        @BindView(R.id.titleRightName)
        TextView titleRightName;

        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        /**
         * Created on the first non-empty bind and kept for the life of the holder.
         */
        private LqLineupStrenAdapter strenChildAdapter;

        public LqStrenItemViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
            this.itemType = itemType;
        }

        /**
         * Visibility is reset first because a recycled holder may still show the no-data state
         * from an earlier item.
         */
        public void bindData(LqLineupHandlerData data) {

            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);

            if (data != null) {
                String teamName = data.getTeamName();
                if(!TextUtils.isEmpty(teamName)) {
                    // The team name holds both sides separated by '#'. For example, "A#B" puts A
                    // on the left and B on the right. A name with no '#' gives one element, so the
                    // titles keep whatever text they had before.
                    String[] values = teamName.split("#");
                    if(values.length > 1) {
                        titleLeftName.setText(values[0]);
                        titleRightName.setText(values[1]);
                    }
                }
            }

            // The nested adapter is built and attached to recordChildList through RecyclerBuilder
            // only once. Later binds just swap in the new list.
            if (data != null && data.getDataList() != null && data.getDataList().size() != 0) {


                if (strenChildAdapter == null) {
                    strenChildAdapter = new LqLineupStrenAdapter(context, data.getDataList(), 1, 6, "");

                    new RecyclerBuilder.RecyclerBuilderStep()
                            .setView(recordChildList)
                            .setAdapter(strenChildAdapter)
                            .setLayoutManager()
                            .apply();
                } else {
                    strenChildAdapter.setRecords(data.getDataList());
                }
            } else {
                // The null, missing-list and empty-list cases all end here: the list is hidden and
                // the placeholder is shown.
                noDataView.setText(NO_DATA_TEXT);
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
            }
        }

        /**
         * Any non-null object that is not LqLineupHandlerData throws ClassCastException. A null
         * object casts without error, and bindData then handles it as no data.
         */
        @Override
        public void bind(Object object) {
            bindData((LqLineupHandlerData) object);
        }
    }


    /**
     * Lineup row: a team title with a per-game suffix, a nested player list, and a bottom bar
     * whose visibility follows the data's more flag.
     */
    static class LqFirstItemViewHolder extends BaseAnalysisViewHolder {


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

        View againstView;

        public LqFirstItemViewHolder(Context context, View itemView, int itemType,View againstView) {
            super(context, itemView);
            this.itemType = itemType;
            this.againstView = againstView;
        }

        /**
         * A new click listener that refers to this holder is set on the bottom bar at every bind,
         * replacing the previous one.
         */
        public void bindData(final LqLineupHandlerData data) {

            noDataView.setVisibility(View.GONE);

            recordBottomLayout.setOnClickListener(new LqFirstItemClickListener(this));

            // With null data the title is left unchanged, so it still shows the previous item's
            // text.
            if (data != null) {
                titleTeameName.setText(data.getTeamName() + " (场均)");
            }

            if (data != null && data.getDataList() != null && data.getDataList().size() != 0) {

                moreText.setText("全部球员");

                recordChildList.setVisibility(View.VISIBLE);
                // The bottom bar appears only when the data reports more players than are listed.
                if (data.isHashMore()) {
                    recordBottomLayout.setVisibility(View.VISIBLE);
                } else {
                    recordBottomLayout.setVisibility(View.GONE);
                }

                if (playerChildAdapter == null) {
                    playerChildAdapter = new LqLineupFirstChildAdapter(context, data.getDataList(), 1, 6, "");

                    new RecyclerBuilder.RecyclerBuilderStep()
                            .setView(recordChildList)
                            .setAdapter(playerChildAdapter)
                            .setLayoutManager()
                            .apply();
                } else {
                    playerChildAdapter.setRecords(data.getDataList());
                }
            } else {
                // The bottom bar is hidden along with the list, so with no data there is no way to
                // open the full player list.
                noDataView.setText(NO_DATA_TEXT);
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
                recordBottomLayout.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(Object object) {
            bindData((LqLineupHandlerData) object);
        }
    }

    /**
     * Injury row: a fixed three-column header (player, status, reason) and a nested list of injury
     * records.
     */
    static class LqInjuryItemViewHolder extends BaseAnalysisViewHolder {


        @BindView(R.id.titleLeftName)
        TextView titleLeftName;

        @BindView(R.id.titleMiddleName)
        TextView titleMiddleName;

        @BindView(R.id.titleRightName)
        TextView titleRightName;

        @BindView(R.id.noDataView)
        TextView noDataView;

        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        private LqLineupStrenInjuryAdapter injuryChildAdapter;

        public LqInjuryItemViewHolder(Context context, View itemView, int itemType) {
            super(context, itemView);
            this.itemType = itemType;
        }

        public void bindData(LqLineupHandlerData data) {


            // The title is set before any checks because bindTitle accepts null data.
            bindTitle(data);

            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);

            // Same lazy rule as the other holders: build and attach the adapter once, then only
            // update its records.
            if (data != null && data.getDataList() != null && data.getDataList().size() != 0) {


                if (injuryChildAdapter == null) {
                    injuryChildAdapter = new LqLineupStrenInjuryAdapter(context, data.getDataList(), 1, 6, "");

                    new RecyclerBuilder.RecyclerBuilderStep()
                            .setView(recordChildList)
                            .setAdapter(injuryChildAdapter)
                            .setLayoutManager()
                            .apply();
                } else {
                    injuryChildAdapter.setRecords(data.getDataList());
                }
            } else {
                noDataView.setText(NO_DATA_TEXT);
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
            }
        }

        /**
         * Null data gives the bare player label; otherwise the team name is prefixed to it. The
         * middle and right titles are constant.
         */
        private void bindTitle(LqLineupHandlerData data){
                titleLeftName.setText( data != null ? data.getTeamName() + "球员" : "球员");
                titleMiddleName.setText("状态");
                titleRightName.setText("原因");
        }

        @Override
        public void bind(Object object) {
            bindData((LqLineupHandlerData) object);
        }
    }
}
