/*
 * Feeds a RecyclerView on the expert tab with three kinds of rows taken from a list of
 * TabExpertBean: compact expert tiles, recommendation-article cards and recommended-expert rows
 * with a follow button. Each bean's getType is compared with the typeHome, typeRecommend and
 * typePush constants of the hosting TabExpertActivity. That comparison happens first in
 * onCreateViewHolder to inflate the matching layout and holder, then in onBindViewHolder to choose
 * which bind runs. The holders share the adapter's showMore flag, its activity reference and the
 * preference store. They attach click listener objects built from the holder and bean. The
 * package-private actions for opening screens and changing follow state live on the adapter, which
 * the holders expose through their adapter field.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.RequestBuilder;

import storage.PreferenceStore;

import util.AppUtil;
import util.BetUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;
import com.ralnerix.instantguess.model.recommend.HomeExpertBean;
import com.ralnerix.instantguess.model.recommend.TabExpertBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Rows are identified only by list position: getItemId returns the position and every bind
 * re-reads data, so any change to the list is drawn only after refresh.
 */
public class ExpertMainRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * data is null until setData is called. getItemCount treats null as empty, but getItemViewType
     * and onBindViewHolder index into it directly.
     */
    private List<TabExpertBean> data;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Despite its name this is a preference store, used only to write the refresh flag under
     * "userInfo" before another screen is opened.
     */
    private PreferenceStore listener;
    /**
     * Set through setSlideIndex and passed unchanged as the "slideIndex" extra when the
     * more-experts screen is opened.
     */
    private int slideIndex = 0;
    /**
     * When true, the compact tile at position 7 is drawn as a "more experts" entry instead of its
     * own bean's expert.
     */
    boolean showMore = false;
    //专家区域
    private TabExpertActivity activity;

    /**
     * context must be a TabExpertActivity: the cast throws ClassCastException for any other
     * context. The activity supplies the view-type and position constants used during binding.
     */
    public ExpertMainRecycleAdapter(Context context, PreferenceStore listener) {
        this.context = context;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
        activity = (TabExpertActivity) context;
    }

    /**
     * Only stores the reference and does not notify the view, so callers follow it with refresh.
     * Later edits to the same list object show up on the next bind.
     */
    public void setData(List<TabExpertBean> data) {
        this.data = data;
    }

    public List<TabExpertBean> getData() {
        return data;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemViewType) {
        // Types are matched in the order typeHome, typeRecommend, typePush. A type equal to none
        // of them makes this method return null.
        if (activity.typeHome == itemViewType) {
            return new ExpertViewHolder(inflater.inflate(R.layout.home_expert_item_layout, parent, false), context);
        } else if (activity.typeRecommend == itemViewType) {
            return new ExpertRecommendArticleViewHolder(inflater.inflate(R.layout.tab_expert_expert_recommend_info_item_layout, parent, false), context);
        } else if (activity.typePush == itemViewType) {
            return new RecommendExpertsViewHolder(inflater.inflate(R.layout.tab_expert_recommend_experts_iterm_layout, parent, false), context);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        try {
            // The bean and its type are read again on each bind. Any exception is printed and
            // swallowed, which leaves that row showing whatever the recycled holder showed before.
            TabExpertBean listData = data.get(position);
            if (this.activity.typeHome == getItemViewType(position)) {
                ((ExpertViewHolder) holder).bind(listData.getExpertBean(), position);
            } else if (this.activity.typeRecommend == getItemViewType(position)) {
                ((ExpertRecommendArticleViewHolder) holder).bind(listData, listData.getExpertRecommendInfoBean());
            } else if (this.activity.typePush == getItemViewType(position)) {
                ((RecommendExpertsViewHolder) holder).bind(listData, listData.getExpertBean(), position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Span sizes come from ExpertSpanSizeLookup only under a GridLayoutManager. With a linear
        // or other manager, no lookup is installed.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new ExpertSpanSizeLookup(this));
        }
    }

    public void setSlideIndex(int slideIndex) {
        this.slideIndex = slideIndex;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes straight from the bean, so each bean's getType must equal one of the
        // activity's three type constants.
        return data.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }


    /**
     * Sets the refresh flag to true before leaving, then starts ExpertMoreActivity with the
     * current slideIndex and the activity's current list type as "expertUrl".
     */
    void openMoreExperts(HomeExpertBean bean) {
        listener.putBoolean("userInfo", RequestBuilder.refreshExpertData, true);
        Intent intent = new Intent();
        intent.setClass(context, ExpertMoreActivity.class);
        intent.putExtra("slideIndex", slideIndex);
        intent.putExtra("expertUrl", ((TabExpertActivity) context).getCurrentListType());
        context.startActivity(intent);
    }

    /**
     * Also sets the refresh flag to true, then hands the expert id to BetUtils.openExpertPage.
     */
    void subscribeExpert(HomeExpertBean bean) {
        listener.putBoolean("userInfo", RequestBuilder.refreshExpertData, true);
        BetUtils.openExpertPage(context, bean.getExpertId());
    }

    /**
     * Maps the bean's colour code to a badge colour: "1" gives yellow, "2" blue and "3" green.
     * Anything else, including null or "4", falls to the default recommendation colour, because
     * the literal's equals is called on the argument.
     */
    private int getFlagColorRes(String color) {
        if ("1".equals(color)) {
            return R.color.export_flag_yellow_color;
        } else if ("2".equals(color)) {
            return R.color.export_flag_blue_color;
        } else if ("3".equals(color)) {
            return R.color.export_flag_green_color;
        } else {
            return R.color.export_recommend_default_color;
        }
    }

    /**
     * Passes the expert id and its current follow value to whichever activity hosts the adapter.
     * If context is neither activity type, nothing happens.
     */
    void updateFollowState(HomeExpertBean bean, int position) {
        if (context instanceof TabExpertActivity) {
            ((TabExpertActivity) context).subscribeExpert(bean.getExpertId(), bean.getFollow());
        } else if (context instanceof ExpertMoreActivity) {
            ((ExpertMoreActivity) context).subscribe(bean.getExpertId(), bean.getFollow());
        }
    }

    /**
     * Unlike the two expert actions, this sets the refresh flag to false before opening the
     * recommendation detail with its expert id and recommendation id.
     */
    void openRecommendDetail(ExpertRecommendInfoBean bean) {
        listener.putBoolean("userInfo", RequestBuilder.refreshExpertData, false);
        Intent intent = new Intent();
        intent.setClass(context, ExpertRecommendDetailActivity.class);
        intent.putExtra("expertId", bean.getExpertId());
        intent.putExtra("recommendId", bean.getRecommendId());
        context.startActivity(intent);
    }

     class ExpertViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the enclosing adapter reachable from the holder, for code that has the holder but
         * not the adapter.
         */
        final ExpertMainRecycleAdapter adapter = ExpertMainRecycleAdapter.this;
        View itemView;
        Context context;
        @BindView(R.id.exportIconView)
        CutCircleImgUtils exportIconView;
        @BindView(R.id.exportNameView)
        TextView exportNameView;
        @BindView(R.id.exportlagView)
        ShapeTextView exportlagView;

        public ExpertViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;
            // Fills the @BindView fields through the generated binder for this holder. Those
            // fields stay null until this call.
            ButterKnife.bind(this, itemView);
        }

        /**
         * A null bean leaves the tile untouched, including its old click listener. All other
         * failures are printed and ignored.
         */
        public void bind(final HomeExpertBean bean, final int position) {
            try {
                if (bean != null) {
                    // Only the eighth tile is replaced, and only while showMore is set. For
                    // example, with showMore true, positions 0 to 6 show experts and position 7
                    // shows the more entry.
                    if (showMore && position == 7) {
                        // The bitmap and background are cleared first so an avatar left by a
                        // recycled expert tile does not remain under the more icon.
                        exportIconView.setImageBitmap(null);
                        exportIconView.setBackgroundResource(0);
                        exportIconView.setBackgroundResource(R.drawable.export_more_icon);
                        exportNameView.setText("更多专家");
                        exportlagView.setText("查看更多");
                        exportlagView.setTextColor(context.getResources().getColor(R.color.export_recommend_default_color));
                        exportlagView.setSolidColor(context.getResources().getColor(R.color.white));
                    } else {
                        // Resetting the background removes the more icon a recycled more tile may
                        // have left behind the avatar.
                        exportIconView.setBackgroundResource(0);
                        // An empty or null head picture URL loads the bundled default icon.
                        // Otherwise the URL loads with the same icon as placeholder and as error
                        // image.
                        if (TextUtils.isEmpty(bean.getHeadpic())) {
                            Picasso.with(context).load(R.drawable.export_default_icon)
                                    .into(exportIconView);
                        } else {
                            Picasso.with(context).load(bean.getHeadpic())
                                    .placeholder(R.drawable.export_default_icon)
                                    .error(R.drawable.export_default_icon)
                                    .into(exportIconView);
                        }
                        exportNameView.setText(bean.getExpertName());
                        exportlagView.setTextColor(context.getResources().getColor(R.color.white));
                        exportlagView.setText(AppUtil.orDefaultDash(bean.getExpertIdentity()));
                        exportlagView.setSolidColor(context.getResources().getColor(getFlagColorRes(bean.getColor())));
                    }
                    // The listener is replaced on every bind, so it always carries this row's
                    // current position and bean, including on the more tile.
                    itemView.setOnClickListener(new ExpertViewHolderClickListener(this, position, bean));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    class ExpertRecommendArticleViewHolder extends RecyclerView.ViewHolder {
        final ExpertMainRecycleAdapter adapter = ExpertMainRecycleAdapter.this;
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
        @BindView(R.id.secondRecommendPredictLayout)
        LinearLayout secondRecommendPredictLayout;
        @BindView(R.id.bottomLineView)
        ImageView bottomLineView;
        @BindView(R.id.topDivideView)
        ImageView topDivideView;

        Context context;
        View itemView;

        public ExpertRecommendArticleViewHolder(View view, Context context) {
            super(view);
            this.context = context;
            this.itemView = view;
            ButterKnife.bind(this, view);
        }

        /**
         * Binds only when recommendBean is non-null. parentBean is read only for its position
         * type, which controls the dividers.
         */
        public void bind(final TabExpertBean parentBean, final ExpertRecommendInfoBean recommendBean) {
            try {
                if (recommendBean != null) {
                    if (TextUtils.isEmpty(recommendBean.getHeadpic())) {
                        Picasso.with(context).load(R.drawable.export_default_icon)
                                .into(exportIconView);
                    } else {
                        Picasso.with(context).load(recommendBean.getHeadpic())
                                .placeholder(R.drawable.export_default_icon)
                                .error(R.drawable.export_default_icon)
                                .into(exportIconView);
                    }
                    exportNameView.setText(recommendBean.getExpertName());
                    exportFlagView.setText(recommendBean.getExpertIdentity());

                    // Builds the seven-match record from the total and hit counts. For example,
                    // total "10" and right "7" give "近10中7", and profit "35" gives "盈利率35%". Each
                    // value first passes through AppUtil.orDefaultDash.
                    sevenHitMessageView.setText("近" + AppUtil.orDefaultDash(recommendBean.getSevenTotal()) + "中" + AppUtil.orDefaultDash(recommendBean.getSevenRight()));
                    sevenHitRateView.setText("盈利率" + AppUtil.orDefaultDash(recommendBean.getSevenProfit()) + "%");

                    // The title is parsed as HTML, so markup in it is rendered and not shown as
                    // text.
                    recommendInfoTitleView.setText(Html.fromHtml(recommendBean.getTitle()));

                    firstWeekIdView.setText(recommendBean.getFirstWeek());
                    firstEventIdView.setText(recommendBean.getFirstLeagueName());
                    firstHomeTeamNameView.setText(recommendBean.getFirstHomeTeam());
                    firstGuestTeamNameView.setText(recommendBean.getFirstAwayTeam());
                    // The second match is optional: an empty or null second home team hides the
                    // whole second row. Its text views are then left holding the previous row's
                    // values.
                    if (TextUtils.isEmpty(recommendBean.getSecondHomeTeam())) {
                        secondRecommendPredictLayout.setVisibility(View.GONE);
                    } else {
                        secondRecommendPredictLayout.setVisibility(View.VISIBLE);
                        secondWeekIdView.setText(recommendBean.getSecondWeek());
                        secondEventIdView.setText(recommendBean.getSecondLeagueName());
                        secondHomeTeamNameView.setText(recommendBean.getSecondHomeTeam());
                        secondGuestTeamNameView.setText(recommendBean.getSecondAwayTeam());
                    }

                    timeDescView.setText(recommendBean.getTimeDesc());
                    // Only the exact strings "0", "0.0" and "0.00" show the free label. An empty
                    // value or any other string, such as "12.5", is formatted by
                    // AppUtil.formatTwoDecimals and given the coin suffix.
                    if (TextUtils.isEmpty(recommendBean.getPayment())) {
                        payAmountView.setText(AppUtil.formatTwoDecimals(recommendBean.getPayment())+ "金币");
                    } else {
                        if ("0".equals(recommendBean.getPayment()) || "0.0".equals(recommendBean.getPayment()) || "0.00".equals(recommendBean.getPayment())) {
                            payAmountView.setText("免费");
                        } else {
                            payAmountView.setText(AppUtil.formatTwoDecimals(recommendBean.getPayment())+ "金币");
                        }
                    }
                    // The whole card and the avatar get separate listeners. Taps on the avatar go
                    // to the avatar listener, and taps elsewhere go to the card listener.
                    itemView.setOnClickListener(new ExpertRecommendArticleClickListener(this, recommendBean));
                    exportIconView.setOnClickListener(new ExpertRecommendArticleExpertClickListener(this, recommendBean));
                    // positionType decides the dividers. Top shows both, bottom hides both, and
                    // any other value shows the bottom line and hides the top divider.
                    if (activity.positionTop.equals(parentBean.getPositionType())) {
                        topDivideView.setVisibility(View.VISIBLE);
                        bottomLineView.setVisibility(View.VISIBLE);
                    } else if (activity.positionBottom.equals(parentBean.getPositionType())) {
                        topDivideView.setVisibility(View.GONE);
                        bottomLineView.setVisibility(View.GONE);
                    } else {
                        bottomLineView.setVisibility(View.VISIBLE);
                        topDivideView.setVisibility(View.GONE);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    class RecommendExpertsViewHolder extends RecyclerView.ViewHolder {
        final ExpertMainRecycleAdapter adapter = ExpertMainRecycleAdapter.this;
        private Context context;
        View itemView;
        @BindView(R.id.exportIconView)
        CutCircleImgUtils exportIconView;
        @BindView(R.id.exportNameView)
        TextView exportNameView;
        @BindView(R.id.exportFlagView)
        TextView exportFlagView;
        @BindView(R.id.divideLineView)
        ImageView divideLineView;
        @BindView(R.id.sevenHitMessageView)
        ShapeTextView sevenHitMessageView;
        @BindView(R.id.sevenHitRateView)
        ShapeTextView sevenHitRateView;
        @BindView(R.id.guanZhuLayout)
        LinearLayout guanZhuLayout;
        @BindView(R.id.subcribeBtn)
        TextView subcribeBtn;
        @BindView(R.id.positionLayout)
        LinearLayout positionLayout;
        @BindView(R.id.positionImageView)
        ImageView positionImageView;
        @BindView(R.id.positionTextView)
        TextView positionTextView;
        @BindView(R.id.recommendExportTitleView)
        TextView recommendExportTitleView;

        public RecommendExpertsViewHolder(View itemView, Context context) {
            super(itemView);
            this.context = context;
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        /**
         * The follow and click setup runs only for a non-null bean. The divider and title logic
         * below runs in every case, and a null parentBean throws there, which is caught and
         * printed.
         */
        public void bind(final TabExpertBean parentBean, final HomeExpertBean bean, final int position) {
            try {
                if (bean != null) {
                    if (TextUtils.isEmpty(bean.getHeadpic())) {
                        Picasso.with(context).load(R.drawable.export_default_icon)
                                .into(exportIconView);
                    } else {
                        Picasso.with(context).load(bean.getHeadpic())
                                .placeholder(R.drawable.export_default_icon)
                                .error(R.drawable.export_default_icon)
                                .into(exportIconView);
                    }
                    exportNameView.setText(bean.getExpertName());
                    exportFlagView.setText(bean.getExpertIdentity());

                    sevenHitMessageView.setText("近" + AppUtil.orDefaultDash(bean.getSevenTotal()) + "中" + AppUtil.orDefaultDash(bean.getSevenRight()));
                    sevenHitRateView.setText("盈利率" + AppUtil.orDefaultDash(bean.getSevenProfit()) + "%");
                //设置专家被关注状态
                if ("1".equals(bean.getFollow())) {
                    subcribeBtn.setText("已关注");
                    subcribeBtn.setTextColor(context.getResources().getColor(R.color.commnon_btn_default_storke_shape_color));
                    subcribeBtn.setBackgroundResource(R.drawable.common_btn_default_stroke_chape);
                } else {
                    subcribeBtn.setText("+关注");
                    subcribeBtn.setTextColor(context.getResources().getColor(R.color.commnon_btn_storke_shape_color));
                    subcribeBtn.setBackgroundResource(R.drawable.common_btn_stroke_chape);
                }
                // The container around the follow button and the whole row each get their own
                // listener, both built from this row's bean.
                guanZhuLayout.setOnClickListener(new RecommendExpertsItemClickListener(this, bean, position));
                itemView.setOnClickListener(new RecommendExpertsFollowClickListener(this, bean));
                }
                //设置推荐专家分割栏

                if (activity.positionTop.equals(parentBean.getPositionType())) {
                    if (position == 0) {
                        recommendExportTitleView.setVisibility(View.GONE);
                    } else {
                        recommendExportTitleView.setVisibility(View.VISIBLE);
                    }
                    divideLineView.setVisibility(View.VISIBLE);
                    // The banner text depends on whether the activity's expertRecommendInfos is
                    // null, so the activity must set that field before rows bind.
                    if (activity.expertRecommendInfos == null) {
                        recommendExportTitleView.setText("您关注的专家没有最新的方案，为您推荐其他专家");
                    }else{
                        recommendExportTitleView.setText("为您推荐更多专家，祝您红单");
                    }
                } else if (activity.positionBottom.equals(parentBean.getPositionType())) {
                    divideLineView.setVisibility(View.GONE);
                } else {
                    divideLineView.setVisibility(View.VISIBLE);
                    recommendExportTitleView.setVisibility(View.GONE);
                }
                // The banner's listener is attached for every position type, even when the banner
                // is hidden.
                recommendExportTitleView.setOnClickListener(new RecommendExpertsEmptyClickListener(this));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


}
