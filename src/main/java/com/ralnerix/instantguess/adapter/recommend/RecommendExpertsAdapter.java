/*
 * Supplies rows of recommended experts to a list widget. Each HomeExpertBean is bound to a
 * ButterKnife-backed ViewHolder showing the avatar, name, identity, seven-day record, profit rate,
 * a follow button, an optional rank badge and a divider. Callers set the list with setExperts and
 * may switch ranking on with setRanked, and both are read during getView. Tapping the row opens
 * the expert's page through openExpert, while tapping the follow area goes through onFollowClick,
 * which acts only when the context is an ExpertMoreActivity.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtil;
import util.BetUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.HomeExpertBean;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 推荐专家Adapter
 */
public class RecommendExpertsAdapter extends BaseAdapter {

    /**
     * Held by reference as given. A null list counts as empty for getCount, but getItem and
     * getView index it directly.
     */
    private List<HomeExpertBean> experts;
    private Context context;
    private LayoutInflater inflater;
    private boolean ranked = false; // 是否展示排名

    public RecommendExpertsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Takes effect only for rows bound after the call; no refresh is triggered here.
     */
    public void setRanked(boolean ranked) {
        this.ranked = ranked;
    }

    public void setExperts(List<HomeExpertBean> experts) {
        this.experts = experts;
    }

    @Override
    public int getCount() {
        return experts == null ? 0 : experts.size();
    }

    @Override
    public Object getItem(int position) {
        return experts.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        try {
            // Rows are recycled: a layout is inflated and bound only when no convertView is given,
            // and otherwise the holder stored in its tag is reused. That is why every branch below
            // resets each view it may have changed.
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.tab_expert_recommend_experts_iterm_layout, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            HomeExpertBean bean = experts.get(position);
            if (bean != null) {
                // An empty or null head picture loads the default icon directly. Otherwise the URL
                // is loaded with the same icon as both placeholder and error fallback.
                if (TextUtils.isEmpty(bean.getHeadpic())) {
                    Picasso.with(this.context).load(R.drawable.export_default_icon).into(holder.exportIconView);
                } else {
                    Picasso.with(this.context).load(bean.getHeadpic()).placeholder(R.drawable.export_default_icon).error(R.drawable.export_default_icon).into(holder.exportIconView);
                }
                holder.exportNameView.setText(bean.getExpertName());
                holder.exportFlagView.setText(bean.getExpertIdentity());
                // The record text is built as 近, then total, then 中, then right, and the profit
                // text as 盈利率, then value, then %. Each value passes through AppUtil.orDefaultDash
                // first.
                holder.sevenHitMessageView.setText("近" + AppUtil.orDefaultDash(bean.getSevenTotal()) + "中" + AppUtil.orDefaultDash(bean.getSevenRight()));
                holder.sevenHitRateView.setText("盈利率" + AppUtil.orDefaultDash(bean.getSevenProfit()) + "%");
            } else {
                Picasso.with(this.context).load(R.drawable.export_default_icon).into(holder.exportIconView);
                holder.exportNameView.setText("");
                holder.exportFlagView.setText("");
                holder.sevenHitMessageView.setText("");
                holder.sevenHitRateView.setText("");
            }

            // Only a follow value of exactly "1" shows the followed style; null beans and any
            // other value get the follow-button style.
            if (bean != null && "1".equals(bean.getFollow())) {
                holder.subcribeBtn.setText("已关注");
                holder.subcribeBtn.setTextColor(context.getResources().getColor(R.color.commnon_btn_default_storke_shape_color));
                holder.subcribeBtn.setBackgroundResource(R.drawable.common_btn_default_stroke_chape);
            } else {
                holder.subcribeBtn.setText("+关注");
                holder.subcribeBtn.setTextColor(context.getResources().getColor(R.color.commnon_btn_storke_shape_color));
                holder.subcribeBtn.setBackgroundResource(R.drawable.common_btn_stroke_chape);
            }

            // Both rank views are hidden first and then exactly one is shown. Positions 0 to 2 get
            // the badge drawables, and later rows show the one-based number, so position 3
            // displays 4.
            if (ranked) {
                holder.positionImageView.setVisibility(View.GONE);
                holder.positionTextView.setVisibility(View.GONE);
                if (position == 0) {
                    holder.positionImageView.setBackgroundResource(R.drawable.expert_more_position_1);
                    holder.positionImageView.setVisibility(View.VISIBLE);
                } else if (position == 1) {
                    holder.positionImageView.setBackgroundResource(R.drawable.expert_more_position_2);
                    holder.positionImageView.setVisibility(View.VISIBLE);
                } else if (position == 2) {
                    holder.positionImageView.setBackgroundResource(R.drawable.expert_more_position_3);
                    holder.positionImageView.setVisibility(View.VISIBLE);
                } else {
                    holder.positionTextView.setText("" + (position + 1));
                    holder.positionTextView.setVisibility(View.VISIBLE);
                }
            } else {
                holder.positionImageView.setVisibility(View.GONE);
                holder.positionTextView.setVisibility(View.GONE);
            }
            // A null bean sets the listener to null, so a recycled row does not keep the previous
            // expert's handler.
            holder.guanZhuLayout.setOnClickListener(bean == null ? null : new RecommendExpertsOpenClickListener(this, bean));
            // Only the last row hides its divider. The size is read at bind time, so a row bound
            // before the list grows keeps its old state until it is bound again.
            if (position == (experts.size() - 1)) {
                holder.divideLineView.setVisibility(View.GONE);
            } else {
                holder.divideLineView.setVisibility(View.VISIBLE);
            }
            // The same null rule applies to the whole-row tap, which opens the expert page.
            convertView.setOnClickListener(bean == null ? null : new RecommendExpertsProfileClickListener(this, bean));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Opens the expert page for the bean's expert id using the adapter's context.
     */
    void openExpert(HomeExpertBean bean) {
        BetUtils.openExpertPage(context, bean.getExpertId());
    }

    /**
     * What happens depends on the context the adapter was built with. In ExpertMoreActivity, the
     * expert id and the current follow value are handed to subscribe; any other context does
     * nothing.
     */
    final void onFollowClick(HomeExpertBean bean) {
        if (context instanceof TabExpertActivity) {
            // TabExpertActivity 中不处理
        } else if (context instanceof ExpertMoreActivity) {
            ((ExpertMoreActivity) context).subscribe(bean.getExpertId(), bean.getFollow());
        }
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through the generated binding class,
     * so the inflated layout must contain every listed id.
     */
    class ViewHolder {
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


        public ViewHolder(View root) {
            ButterKnife.bind(this, root);
        }
    }
}
