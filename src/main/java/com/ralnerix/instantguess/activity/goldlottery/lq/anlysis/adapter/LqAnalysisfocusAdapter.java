/*
 * Drives the basketball focus-analysis list: section rows use the group-title layout, and child
 * rows are split by the inherited getChildViewType into a text-analysis holder (type 0) and a
 * key-player records holder (type 1), both inflated from one child layout. Which positions are
 * sections is decided by the inherited isSection; this class maps the resulting types to holders.
 * Each holder resets its views on every bind, then fills them from one LqAgainstHandleData,
 * falling back to a no-data view when its content is missing.
 */
package com.ralnerix.instantguess.activity.goldlottery.lq.anlysis.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.analysis.BaseAnalysisExpandableRecyclerViewAdapter;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstHandleData;

/**
 * 篮球焦点分析tab页分析页面
 */

public class LqAnalysisfocusAdapter extends BaseAnalysisExpandableRecyclerViewAdapter {

    /**
     * Both child holders inflate this one layout, so it holds the views bound by each of them.
     */
    private static final int childLayoutRes = R.layout.lq_analysis_against_focus_child_view;


    public LqAnalysisfocusAdapter(Context context) {
        super(context);
    }

    @Override
    public int getItemViewType(int position) {
         // For section rows the layout id itself serves as the view type, kept apart from the
         // child types 0 and 1 handled in onCreateItemViewHolder.
         if(isSection(position)){
             return R.layout.analysis_expand_view_group_title_item;
         }else{
             return getChildViewType(position);
         }
    }


    @Override
    protected BaseAnalysisViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        BaseAnalysisViewHolder holder = null;
        // A view type other than 0, 1 or the section layout id leaves holder null.
        switch (viewType){
            case 0:
                holder = new LqExclusiveItemViewHolder(context, LayoutInflater.from(context).inflate(childLayoutRes, parent, false ), viewType);
                break;
            case 1:
                holder = new LqKeyPlayerItemViewHolder(context, LayoutInflater.from(context).inflate(childLayoutRes, parent, false ), viewType);
                break;
            case R.layout.analysis_expand_view_group_title_item:
                // Only section holders receive the inherited sectionListener; child holders get
                // none.
                holder = BaseAnalysisExpandableRecyclerViewAdapter.SectionViewHolder.create(context,  LayoutInflater.from(context).inflate(R.layout.analysis_expand_view_group_title_item, parent, false));
                ((BaseAnalysisExpandableRecyclerViewAdapter.SectionViewHolder)holder).setSectionListener(sectionListener);
                break;
        }
        return holder;
    }

    @Override
    public void onBindItemViewHolder(BaseAnalysisViewHolder holder, int position) {
        super.onBindItemViewHolder(holder, position);
    }

    /**
     * Shows the focus-analysis paragraph from getDjfxStrDes as one indented text view inside
     * recordChildList, or the no-data view when that text is null or empty.
     */
    static class LqExclusiveItemViewHolder extends BaseAnalysisViewHolder{
        @BindView(R.id.titleLayout)
        LinearLayout titleLayout;
        @BindView(R.id.noDataView)
        TextView noDataView;
        @BindView(R.id.recordChildList)
        LinearLayout recordChildList;

        public LqExclusiveItemViewHolder(Context context, View itemView, int type) {
            super(context, itemView);
            this.itemType = type;
        }

        @Override
        public void bind(Object obj) {
            bindAnalysis((LqAgainstHandleData)obj);
        }

        public void bindAnalysis(LqAgainstHandleData analysisData){
            // Visibilities are reset on every bind because a recycled holder may still show an
            // earlier row's state; the title row stays hidden either way.
            titleLayout.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);

            if(analysisData == null || TextUtils.isEmpty(analysisData.getDjfxStrDes())) {
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
                // Holders built by this adapter are created with type 0, so the placeholder text
                // is set; any other type keeps the layout's own text.
                if(itemType == 0 ){
                    noDataView.setText("暂无分析...");
                }
            }else{
                addAnalysisText(analysisData, recordChildList);
            }
        }

        private void addAnalysisText(LqAgainstHandleData analysisData, LinearLayout recordChildList){
            // Clearing first keeps a rebind from stacking a second paragraph under the first.
            recordChildList.removeAllViews();
            recordChildList.setBackgroundColor(context.getResources().getColor(R.color.white));

            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.gray2));
            textView.setTextSize(13F);
            // Two U+3000 ideographic spaces indent the first line; the size 13 is in sp and the
            // padding below is in pixels.
            textView.setText("\u3000\u3000"+analysisData.getDjfxStrDes());
            textView.setPadding(30,40,30,40);
            recordChildList.addView(textView);
        }
    }

    /**
     * Puts the team names from getTeamName into the left and right titles and lists
     * getMatchRecordList through a nested adapter built once per holder.
     */
    static class LqKeyPlayerItemViewHolder extends BaseAnalysisViewHolder{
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
         * Created on the first bind that has records and reused by later binds, so the rows are
         * built into recordChildList only once.
         */
        private LqAnalysisAgainstFocusKeyPlayerAdapter keyPlayerAdapter;


        public LqKeyPlayerItemViewHolder(Context context, View itemView, int type) {
            super(context, itemView);
            this.itemType = type;
        }

        @Override
        public void bind(Object obj) {
            bindRecords((LqAgainstHandleData)obj);
        }

        public void bindRecords(final LqAgainstHandleData analysisData){
            noDataView.setVisibility(View.GONE);
            recordChildList.setVisibility(View.VISIBLE);

            // Null data, a null list or an empty list all show the no-data view; the titles are
            // left untouched.
            if(analysisData == null || analysisData.getMatchRecordList() == null || analysisData.getMatchRecordList().size() == 0) {
                noDataView.setVisibility(View.VISIBLE);
                recordChildList.setVisibility(View.GONE);
            }else{
                String tName = analysisData.getTeamName();
                if(!TextUtils.isEmpty(tName)){
                    // Names arrive as one string split on '#': for "A#B" the left title gets "A"
                    // and the right "B"; with no '#' neither title changes, and the middle title
                    // is never set here.
                    String[] ts = tName.split("#");
                    if(ts.length > 1){
                        titleLeftName.setText(ts[0]);
                        titleRightName.setText(ts[1]);
                    }
                }

                if(keyPlayerAdapter == null){
                    keyPlayerAdapter = new LqAnalysisAgainstFocusKeyPlayerAdapter(context, analysisData.getMatchRecordList(), 1, 7, "");
                    new linearlist.RecyclerBuilder.RecyclerBuilderStep()
                            .setContainer(recordChildList)
                            .setAdapter(keyPlayerAdapter)
                            .build()
                            .populate();
                }else{
                    // Later binds keep the populated adapter and only swap in the new record list.
                    keyPlayerAdapter.replaceItems(analysisData.getMatchRecordList());
                }
            }
        }
    }
}
