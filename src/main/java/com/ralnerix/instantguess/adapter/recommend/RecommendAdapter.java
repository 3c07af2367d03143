/*
 * Shows match recommendations in a RecyclerView, one inflated row per DataRecommendBean. Callers
 * append beans through addItems, which refreshes the whole list. Before rows are tapped, callers
 * must supply the login checker and detail bean through their setters, because ItemClickListener
 * reads those fields directly. Binding fills teams, scores, odds, match state, the recommendation
 * badge, team logos and the price area, then attaches a fresh click listener that carries the
 * row's bean.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.order.RelativelayoutBorder;
import com.ralnerix.instantguess.constants.LotteryCodes;
import com.ralnerix.instantguess.model.UserManager;
import com.ralnerix.instantguess.model.recommend.DataRecommendBean;
import com.ralnerix.instantguess.model.recommend.DataRecommendDetailBean;
import com.squareup.picasso.Picasso;

import fragment.FragmentRefreshListener;
import util.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class RecommendAdapter extends RecyclerView.Adapter {
    /**
     * These three fields are package-visible so ItemClickListener can read them when a row is
     * clicked.
     */
    Context context;
    UserManager loginChecker;
    DataRecommendDetailBean detailBean;
    /**
     * Starts empty and only grows. getItems returns this live list, so changes made through it
     * reach the screen only after a notify call.
     */
    private List<DataRecommendBean> items = new ArrayList<>();
    private LayoutInflater inflater;

    private FragmentRefreshListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemHolder returns a RecommendViewHolder for every view
        // type.
        bindViewHolder((RecommendViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemHolder(parent, viewType);
    }



    public RecommendAdapter(Context context) {
        this.context = context;
        // Created once from the constructor's context and reused for every inflated row.
        inflater = LayoutInflater.from(context);

    }

    public FragmentRefreshListener getRefreshListener() {
        return listener;
    }

    public void setRefreshListener(FragmentRefreshListener listener) {
        this.listener = listener;
    }

    public List<DataRecommendBean> getItems() {
        return items;
    }

    public void addItems(List<DataRecommendBean> newItems) {
        // Appends to the end and keeps duplicates. notifyDataSetChanged rebinds every visible row,
        // not just the new range. A null list makes addAll throw NullPointerException.
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public RecommendViewHolder createItemHolder(ViewGroup parent,
                                                     int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while parent still
        // supplies the layout params.
        View view = inflater.inflate(R.layout.recommend_list_data_child_item, parent, false);
        return new RecommendViewHolder(view);
    }

    public void bindViewHolder(RecommendViewHolder holder, int position) {
        DataRecommendBean bean = items.get(position);
        // A null bean leaves the recycled row showing the previous binding's text, images and
        // click listener.
        if (bean != null) {
            holder.weekAndId.setText(bean.getWeek() + bean.getTeamId());
            holder.leagueName.setText(bean.getLeagueName());
            holder.matchTime.setText( bean.getMatchTime());
            holder.homeName.setText(bean.getHomeTeam());
            holder.homeScore.setText(AppUtil.placeholderIfEmpty(bean.getHomeScore(), true));
            holder.guestName.setText(bean.getGuestTeam());
            holder.guestScore.setText(AppUtil.placeholderIfEmpty(bean.getGuestScore(), true));
            // This value never stays. The branch below always overwrites matchStateMemo with the
            // state memo, the half-time label or the elapsed minutes.
            holder.matchStateMemo.setText(bean.getState());
            holder.resultRate.setText(buildOddsText(bean));

            // 比赛状态：无已进行时间时显示状态说明；中场显示文字；否则显示已进行时间
            if (TextUtils.isEmpty(bean.getProgressedTime())) {
                holder.matchStateMemo.setText(bean.getStateMemo());
            } else {
                // Once elapsed time exists, a state equal to LotteryCodes.indexTwo shows the
                // half-time text. Otherwise an apostrophe is appended, so a progressed time of
                // "67" shows as 67'.
                if (LotteryCodes.indexTwo.equals(bean.getState())) {
                    holder.matchStateMemo.setText("中场");
                } else {
                    holder.matchStateMemo.setText(bean.getProgressedTime() + "'");
                }
            }
            // 推荐
            if (TextUtils.isEmpty(bean.getPredictpoint())) {
                // INVISIBLE hides the recommendation layout but keeps its space in the row, while
                // GONE removes the label entirely.
                holder.recommendLayout.setVisibility(View.INVISIBLE);
                holder.recommendLabel.setVisibility(View.GONE);
            } else {
                holder.recommendLayout.setVisibility(View.VISIBLE);
                holder.recommendNum.setText(bean.getPredictpoint());
                // Shot "1" gives the red 荐中 badge and "0" the gray 未中 badge. Any other value,
                // including null, hides the label so a recycled row drops its old badge.
                if ("1".equals(bean.getShot())) {
                    holder.recommendLabel.setBackgroundResource(R.drawable.match_recommend_red_shape);
                    holder.recommendLabel.setVisibility(View.VISIBLE);
                    holder.recommendLabel.setText("荐中");
                } else if ("0".equals(bean.getShot())) {
                    holder.recommendLabel.setBackgroundResource(R.drawable.match_recommend_gray_shape);
                    holder.recommendLabel.setVisibility(View.VISIBLE);
                    holder.recommendLabel.setText("未中");
                } else {
                    holder.recommendLabel.setVisibility(View.GONE);
                }
            }

            // LOGO

            if (!TextUtils.isEmpty(bean.getHomeLogo())) {
                // Logos go through the Picasso singleton that InstantApplication installs. The
                // default icon shows while loading and on error. An empty URL loads the default
                // icon directly, which replaces the previous row's logo in the recycled ImageView.
                Picasso.with(context).load(bean.getHomeLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon).into(holder.homeIcon);
            } else {
                Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(holder.homeIcon);
            }
            if (!TextUtils.isEmpty(bean.getGuestLogo())) {
                Picasso.with(context).load(bean.getGuestLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon).into(holder.guestIcon);
            } else {
                Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(holder.guestIcon);
            }

            // The price area has three cases. Flag "1" with a payment that is neither empty nor
            // "0" shows the coin price, plus the 不中返 badge when isReturn is "1". Flag "1" with an
            // empty or "0" payment shows the 免费 badge. Any other flag keeps the border and hides
            // both texts. Each case sets visibilities explicitly because rows are recycled.
            if ("1".equals(bean.getRecommendFlag())) {
                if(!TextUtils.isEmpty(bean.getPayment()) && !"0".equals(bean.getPayment())){
                    if ("1".equals(bean.getIsReturn())) {
                        holder.stateTv.setText("不中返");
                        holder.stateTv.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(bean.getPayment())){
                            holder.prizeStateTv.setText(AppUtil.formatTwoDecimals(bean.getPayment()) + "金币");
                        }
                        holder.stateLayoutBorder.setVisibility(View.VISIBLE);
                        holder.prizeStateTv.setVisibility(View.VISIBLE);
                        holder.prizeStateTv.setTextColor(context.getResources().getColor(R.color.app_common_gray_text));
                    } else {
                        holder.stateLayoutBorder.setVisibility(View.GONE);
                        holder.prizeStateTv.setVisibility(View.VISIBLE);
                        if(!TextUtils.isEmpty(bean.getPayment())){
                            holder.prizeStateTv.setText(AppUtil.formatTwoDecimals(bean.getPayment()) + "金币");
                        }
                        holder.prizeStateTv.setTextColor(context.getResources().getColor(R.color.app_common_gray_text));
                    }
                }
                else {
                    holder.stateTv.setText("免费");
                    holder.stateTv.setVisibility(View.VISIBLE);
                    holder.stateLayoutBorder.setVisibility(View.VISIBLE);
                    holder.prizeStateTv.setVisibility(View.GONE);
                }
            } else {
                holder.stateLayoutBorder.setVisibility(View.VISIBLE);
                holder.prizeStateTv.setVisibility(View.GONE);
                holder.stateTv.setVisibility(View.GONE);
            }

            // Rebinding replaces the row's previous listener, so a tap always reports the bean
            // currently shown.
            bindClick(holder, bean);
        }
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so an item's id shifts whenever items before it change.
        return position;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private String buildOddsText(DataRecommendBean bean) {
        // A null or empty let-ball becomes "", which drops the prefix. For example, let-ball "-1"
        // with odds 1.85, 3.20 and 3.90 gives "-1胜: 1.85  -1平: 3.20  -1负: 3.90 ", with two-space
        // separators and one trailing space.
        String letBall = TextUtils.isEmpty(bean.getLetBall()) ? "" : bean.getLetBall();
        StringBuffer sb = new StringBuffer();
        sb.append(letBall + "胜: ").append(AppUtil.placeholderIfEmpty(bean.getWinOdds(), false) + "  ");
        sb.append(letBall + "平: ").append(AppUtil.placeholderIfEmpty(bean.getEqualOdds(), false) + "  ");
        sb.append(letBall + "负: ").append(AppUtil.placeholderIfEmpty(bean.getLoseOdds(), false) + " ");
        return sb.toString();
    }

    /**
     * Finds every row subview once per inflated view, so binding does no findViewById lookups.
     */
    class RecommendViewHolder extends RecyclerView.ViewHolder {
        ImageView starBtn;
        LinearLayout itemLayout;
        TextView weekAndId;
        TextView leagueName;
        TextView matchTime;
        TextView recommendLabel;
        ImageView homeIcon;
        TextView homeName, homeScore;
        TextView guestName, guestScore;
        ImageView guestIcon;
        TextView matchStateMemo;
        TextView resultRate;
        TextView recommendNum;
        TextView stateTv;//状态
        LinearLayout recommendLayout;
        RelativelayoutBorder stateLayoutBorder;
        TextView prizeStateTv;//价格（金币）


        public RecommendViewHolder(View view) {
            super(view);
            itemLayout = ((LinearLayout) view.findViewById(R.id.itemLayout));
            weekAndId = (TextView) view.findViewById(R.id.weekAndId);
            leagueName = (TextView) view.findViewById(R.id.leagueName);
            matchTime = (TextView) view.findViewById(R.id.matchTime);
            recommendLabel = (TextView) view.findViewById(R.id.recommendLabel);
            starBtn = (ImageView) view.findViewById(R.id.starBtn);
            homeIcon = (ImageView) view.findViewById(R.id.homeIcon);
            homeName = (TextView) view.findViewById(R.id.homeName);
            homeScore = (TextView) view.findViewById(R.id.homeScore);
            guestIcon = (ImageView) view.findViewById(R.id.guestIcon);
            guestName = (TextView) view.findViewById(R.id.guestName);
            guestScore = (TextView) view.findViewById(R.id.guestScore);
            matchStateMemo = (TextView) view.findViewById(R.id.matchStateMemo);
            recommendNum = (TextView) view.findViewById(R.id.recommendNum);
            resultRate = (TextView) view.findViewById(R.id.resultRate);
            recommendLayout = (LinearLayout) view.findViewById(R.id.recommendLayout);
            stateTv = (TextView) view.findViewById(R.id.state_tv);
            stateLayoutBorder = (RelativelayoutBorder) view.findViewById(R.id.state_layout_border);
            prizeStateTv = (TextView) view.findViewById(R.id.prize_state_tv);

        }
    }

    private void bindClick(RecommendViewHolder holder, DataRecommendBean bean) {
        // Each bind builds a new listener around this adapter and the bean. The login checker and
        // detail bean are therefore read when the user clicks, not when the row is bound.
        holder.itemLayout.setOnClickListener(new ItemClickListener(this, bean));
    }

    public void setLoginChecker(UserManager checker) {
        this.loginChecker = checker;
    }

    /**
     * Sent as the detailBean extra to every detail screen opened afterwards, including from rows
     * bound before this call.
     */
    public void setDetailBean(DataRecommendDetailBean bean) {
        this.detailBean = bean;
    }
}
