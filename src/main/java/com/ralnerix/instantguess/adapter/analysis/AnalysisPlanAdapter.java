/*
 * Supplies a list of expert recommendation beans to AnalysisActionDispatcher and builds a row
 * holder for each, inflated from the recommend-info item layout. setData either swaps in a new
 * list or appends to the current one, then calls refresh. ItemViewHolder.bind fills one row from a
 * bean: the expert picture through Picasso, the name and identity, and the seven-day record and
 * profit rate. It also sets the title parsed as HTML, one or two match blocks, a time description
 * and a price label. The second match block is shown only when the bean has a second event id.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;
import com.squareup.picasso.Picasso;

import java.util.List;

import util.AppUtil;

/**
 *
 *   方案Adapater
 *
 */
public class AnalysisPlanAdapter extends AnalysisActionDispatcher<ExpertRecommendInfoBean> {

    public AnalysisPlanAdapter(Context context) {
        super(context);
    }

    /**
     * With b false, the given list becomes items itself and is not copied, so a later append with
     * b true also adds into the caller's list.
     */
    public void setData(List<ExpertRecommendInfoBean> newItems, boolean b) {
        if (b == false) {
            items = newItems;
        } else {
            items.addAll(newItems);
        }
        refresh();
    }

    /**
     * This returns the adapter's own list, so changes made through it change what the adapter
     * holds.
     */
    public List getData(){
        return this.items;
    }

    @Override
    protected BaseAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent but attachToRoot false, so it takes the parent's
        // layout params and the list adds it to the parent later.
        return ItemViewHolder.create(context,LayoutInflater.from(context).inflate(R.layout.analysis_export_recommend_info_item_layout ,parent , false));
    }

    @Override
    public void onBindViewHolder(BaseAnalysisViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }


    static class ItemViewHolder extends BaseAnalysisViewHolder<ExpertRecommendInfoBean> {

        @BindView(R.id.exportIconView)
        CutCircleImgUtils exportIconView;
        @BindView(R.id.exportNameView)
        TextView exportNameView;
        @BindView(R.id.exportFlagView)
        TextView exportFlagView;
        @BindView(R.id.sevenHitMessageView)
        ShapeTextView sevenHitMessageView;
        @BindView(R.id.sevenHitRateView)
        ShapeTextView sevenHitRateView;
        @BindView(R.id.recommendInfoTitleView)
        TextView recommendInfoTitleView;
        @BindView(R.id.firstWeekIdView)
        TextView firstWeekIdView;
        @BindView(R.id.firstEventIdView)
        TextView firstEventIdView;
        @BindView(R.id.firstGuestTeamNameView)
        TextView firstGuestTeamNameView;
        @BindView(R.id.firstHomeTeamNameView)
        TextView firstHomeTeamNameView;
        @BindView(R.id.secondWeekIdView)
        TextView secondWeekIdView;
        @BindView(R.id.secondEventIdView)
        TextView secondEventIdView;
        @BindView(R.id.secondHomeTeamNameView)
        TextView secondHomeTeamNameView;
        @BindView(R.id.secondGuestTeamNameView)
        TextView secondGuestTeamNameView;
        @BindView(R.id.timeDescView)
        TextView timeDescView;
        @BindView(R.id.payAmountView)
        TextView payAmountView;
        @BindView(R.id.firstRecommendPredictLayout)
        LinearLayout firstRecommendPredictLayout;
        @BindView(R.id.secondRecommendPredictLayout)
        LinearLayout secondRecommendPredictLayout;

        /**
         * onCreateViewHolder uses this static factory, which does the same as calling the
         * constructor.
         */
        public static ItemViewHolder create(Context context, View itemView) {
            return new ItemViewHolder(context , itemView);
        }

        public ItemViewHolder(Context context, View itemView) {
            super(context, itemView);
        }

        @Override
        public void bind(ExpertRecommendInfoBean  t) {
            fillFields(t);
        }

        public void fillFields(ExpertRecommendInfoBean expertRecommendInfoBean){
            // With no picture URL, the default icon is loaded directly. Otherwise the default icon
            // is the placeholder while loading and the fallback if loading fails.
            if(TextUtils.isEmpty(expertRecommendInfoBean.getHeadpic())){
                Picasso.with(context).load(R.drawable.export_default_icon).into(exportIconView);
            } else {
                Picasso.with(context).load(expertRecommendInfoBean.getHeadpic()).placeholder(R.drawable.export_default_icon).error(R.drawable.export_default_icon).into(exportIconView);
            }
            exportNameView.setText(expertRecommendInfoBean.getExpertName());
            exportFlagView.setText(expertRecommendInfoBean.getExpertIdentity());

            // For a bean with sevenTotal 7 and sevenRight 5, this reads 近7中5. Each value first
            // goes through AppUtil.orDefaultDash.
            sevenHitMessageView.setText("近" + AppUtil.orDefaultDash(expertRecommendInfoBean.getSevenTotal()) + "中" + AppUtil.orDefaultDash(expertRecommendInfoBean.getSevenRight()));
            // A profit of 35 shows as 盈利率35%.
            sevenHitRateView.setText("盈利率"+AppUtil.orDefaultDash(expertRecommendInfoBean.getSevenProfit())+"%");

            // The title is parsed as HTML, so markup in it is rendered and not shown as raw text.
            recommendInfoTitleView.setText(Html.fromHtml(expertRecommendInfoBean.getTitle()));

            firstWeekIdView.setText(expertRecommendInfoBean.getFirstWeek());
            firstEventIdView.setText(expertRecommendInfoBean.getFirstLeagueName());
            firstHomeTeamNameView.setText(expertRecommendInfoBean.getFirstHomeTeam());
            firstGuestTeamNameView.setText(expertRecommendInfoBean.getFirstAwayTeam());

            // An empty second event id hides the whole second block and leaves its text views as
            // they were. A recycled row may still hold the previous bean's values there while the
            // block is hidden.
            if(TextUtils.isEmpty(expertRecommendInfoBean.getSecondEventId())){
                secondRecommendPredictLayout.setVisibility(View.GONE);
            } else {
                secondRecommendPredictLayout.setVisibility(View.VISIBLE);
                secondWeekIdView.setText(expertRecommendInfoBean.getSecondWeek());
                secondEventIdView.setText(expertRecommendInfoBean.getSecondLeagueName());
                secondHomeTeamNameView.setText(expertRecommendInfoBean.getSecondHomeTeam());
                secondGuestTeamNameView.setText(expertRecommendInfoBean.getSecondAwayTeam());
            }

            timeDescView.setText(expertRecommendInfoBean.getTimeDesc());

            // Only the exact strings "0", "0.0" and "0.00" show as 免费. Any other value, empty
            // included, goes through formatTwoDecimals and is labelled 金币.
            if(TextUtils.isEmpty(expertRecommendInfoBean.getPayment())){
                payAmountView.setText(AppUtil.formatTwoDecimals(expertRecommendInfoBean.getPayment())+"金币");
            } else if("0".equals(expertRecommendInfoBean.getPayment()) || "0.0".equals(expertRecommendInfoBean.getPayment()) || "0.00".equals(expertRecommendInfoBean.getPayment())){
                payAmountView.setText("免费");
            } else {
                payAmountView.setText(AppUtil.formatTwoDecimals(expertRecommendInfoBean.getPayment())+"金币");
            }

            // A new listener on each bind carries this row's current bean, so a recycled row
            // passes the right bean when clicked.
            exportIconView.setOnClickListener(new ExportIconClickListener(this , expertRecommendInfoBean));
        }
    }

}
