/*
 * Backs a RecyclerView of order cards. Each card shows the time, the paid amount, an expert's
 * avatar, name and identity, a result badge, and one or two matches. Orders accumulate through
 * addOrders. setContext must be called before binding, because bindItem and OrderClickListener use
 * the context for Picasso, colours and starting activities. Each bind also attaches a fresh click
 * listener for that row's order.
 */
package app.order.list;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.order.OrderListItemBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import util.AppUtil;

public class OrderListAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and only grows through addOrders. getOrders returns this same list, not a copy.
     */
    private List<OrderListItemBean> orders = new ArrayList<>();
    /**
     * Package-private so OrderClickListener can read it. No constructor sets it; only setContext
     * does.
     */
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((OrderViewHolder) holder, position);
    }

    /**
     * The second argument is the view type. getItemViewType is not overridden, so it is always 0
     * and a single layout serves every row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int orderType) {
        return inflateItem(viewGroup, orderType);
    }

    /**
     * The int parameter is not used. Inflating with the parent and attachToRoot false applies the
     * RecyclerView's layout params but leaves attaching the view to the RecyclerView.
     */
    public OrderViewHolder inflateItem(ViewGroup vg, int position) {
        View view = LayoutInflater.from(vg.getContext()).inflate(R.layout.order_list_item, vg, false);
        return new OrderViewHolder(view);
    }

    public void bindItem(OrderViewHolder holder, int position) {
        OrderListItemBean order = orders.get(position);
        // isReturn "1" shows the flag. Any other value, including null, hides it, which also
        // clears a flag left on a recycled holder.
        if ("1".equals(order.getIsReturn())) {
            holder.flagView.setVisibility(View.VISIBLE);
        } else {
            holder.flagView.setVisibility(View.GONE);
        }
        holder.timeView.setText(order.getCreateTime());
        // The text is "金额  ", then the payment formatted by AppUtil.formatTwoDecimals, then "金币".
        holder.payAmountView.setText("金额  " + AppUtil.formatTwoDecimals(order.getPayment()) + "金币");
        if (null != order && !TextUtils.isEmpty(order.getExpertHeadUrl())) {
            // Picasso shows the default icon while loading and if the load fails.
            Picasso.with(context)
                    .load(order.getExpertHeadUrl())
                    .placeholder(R.drawable.export_default_icon)
                    .error(R.drawable.export_default_icon)
                    .into(holder.exportIconView);
        } else {
            // With no URL the default icon is set directly, so a recycled row never keeps another
            // expert's avatar.
            holder.exportIconView.setImageResource(R.drawable.export_default_icon);
        }
        holder.exportNameView.setText(order.getExpertName());
        holder.exportFlagView.setText(order.getExpertIdentity());
        // isRight "1" gives a red badge and "0" a badge with its own background colour, both with
        // white text. Any other value, including null, hides the badge.
        if ("1".equals(order.getIsRight())) {
            holder.recommendRightStatusView.setText("荐中");
            holder.recommendRightStatusView.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommendRightStatusView.setSolidColor(context.getResources().getColor(R.color.app_common_red));
            holder.recommendRightStatusView.setVisibility(View.VISIBLE);
        } else if ("0".equals(order.getIsRight())) {
            holder.recommendRightStatusView.setText("未荐中");
            holder.recommendRightStatusView.setTextColor(context.getResources().getColor(R.color.white));
            holder.recommendRightStatusView.setSolidColor(context.getResources().getColor(R.color.export_recommmend_right_bg_color));
            holder.recommendRightStatusView.setVisibility(View.VISIBLE);
        } else {
            holder.recommendRightStatusView.setVisibility(View.GONE);
        }
        // The first match is always filled. The guest view gets getAwayTeam and the home view gets
        // getHomeTeam.
        holder.firstWeekView.setText(order.getWeek());
        holder.firstEventView.setText(order.getLeagueName());
        holder.firstGuestTeamView.setText(order.getAwayTeam());
        holder.firstHomeTeamView.setText(order.getHomeTeam());
        // Only getSecondHomeTeam decides whether the second block shows. If it is non-empty but
        // getSecondWeek is null, the block still shows, with an empty week.
        if (TextUtils.isEmpty(order.getSecondHomeTeam())) {
            holder.secondPredictLayout.setVisibility(View.GONE);
        } else {
            holder.secondPredictLayout.setVisibility(View.VISIBLE);
            holder.secondWeekView.setText(order.getSecondWeek());
            holder.secondEventView.setText(order.getSecondLeagueName());
            holder.secondHomeTeamView.setText(order.getSecondHomeTeam());
            holder.secondGuestTeamView.setText(order.getSecondAwayTeam());
        }
        // A new listener is created on each bind and captures this position's order, so a recycled
        // holder opens the order it currently displays.
        holder.contentLayout.setOnClickListener(new OrderClickListener(this, order));
    }

    @Override
    public int getItemCount() {
        return null == orders ? 0 : orders.size();
    }

    /**
     * A null argument is ignored. The adapter is not notified, so the caller must refresh the
     * RecyclerView.
     */
    public void addOrders(List<OrderListItemBean> orders) {
        if (null != orders) {
            this.orders.addAll(orders);
        }
    }

    public List<OrderListItemBean> getOrders() {
        return orders;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * Looks up every card view once, when the holder is created.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {

        ShapeTextView flagView;
        TextView timeView;
        TextView payAmountView;
        CutCircleImgUtils exportIconView;
        TextView exportNameView;
        TextView exportFlagView;
        ShapeTextView recommendRightStatusView;
        TextView firstWeekView;
        TextView firstEventView;
        TextView firstGuestTeamView;
        TextView firstHomeTeamView;
        TextView secondWeekView;
        TextView secondEventView;
        TextView secondHomeTeamView;
        TextView secondGuestTeamView;
        LinearLayout secondPredictLayout;
        LinearLayout contentLayout;

        public OrderViewHolder(View orderView) {
            super(orderView);
            flagView = (ShapeTextView) orderView.findViewById(R.id.orderFlagView);
            timeView = (TextView) orderView.findViewById(R.id.orderTimeView);
            payAmountView = (TextView) orderView.findViewById(R.id.orderPayAmountView);
            exportIconView = (CutCircleImgUtils) orderView.findViewById(R.id.exportIconView);
            exportNameView = (TextView) orderView.findViewById(R.id.exportNameView);
            exportFlagView = (TextView) orderView.findViewById(R.id.exportFlagView);
            recommendRightStatusView = (ShapeTextView) orderView.findViewById(R.id.recommendRightStatusView);
            firstWeekView = (TextView) orderView.findViewById(R.id.firstWeekIdView);
            firstEventView = (TextView) orderView.findViewById(R.id.firstEventIdView);
            firstGuestTeamView = (TextView) orderView.findViewById(R.id.firstGuestTeamNameView);
            firstHomeTeamView = (TextView) orderView.findViewById(R.id.firstHomeTeamNameView);
            secondWeekView = (TextView) orderView.findViewById(R.id.secondWeekIdView);
            secondEventView = (TextView) orderView.findViewById(R.id.secondEventIdView);
            secondHomeTeamView = (TextView) orderView.findViewById(R.id.secondHomeTeamNameView);
            secondGuestTeamView = (TextView) orderView.findViewById(R.id.secondGuestTeamNameView);
            secondPredictLayout = (LinearLayout) orderView.findViewById(R.id.secondRecommendPredictLayout);
            contentLayout = (LinearLayout) orderView.findViewById(R.id.contentView);
        }
    }

}
