package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.PrizeOptimizationActivity;
import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationBean;

import java.util.ArrayList;
import java.util.List;

import util.BetUtils;

/**
 * 奖金优化 ticket list: each optimized ticket with its matches, its stake (注数, changed with - / +)
 * and its prize (stake × payout per 2 of the ticket). Changing a stake gives the page the new total
 * amount (all stakes × 2).
 */
public class Adapter extends BaseAdapter {

    private final Context context;
    private List<JCPrizeOptimizationBean> beans;
    private final String lotNo;
    private final boolean editable;
    private final PrizeOptimizationActivity activity;
    private final String unit;

    public Adapter(Context context, List<JCPrizeOptimizationBean> beans, String lotNo, boolean editable,
                   PrizeOptimizationActivity activity, boolean goldLottery) {
        this.context = context;
        this.beans = beans == null ? new ArrayList<JCPrizeOptimizationBean>() : beans;
        this.lotNo = lotNo;
        this.editable = editable;
        this.activity = activity;
        this.unit = goldLottery ? "金币" : "元";
    }

    /** Shows a new ticket list. */
    public void setData(List<JCPrizeOptimizationBean> beans) {
        this.beans = beans == null ? new ArrayList<JCPrizeOptimizationBean>() : beans;
        notifyDataSetChanged();
    }

    /** Shows the same list after its stakes were redistributed. */
    public void update(List<JCPrizeOptimizationBean> beans) {
        setData(beans);
    }

    @Override
    public int getCount() {
        return beans.size();
    }

    @Override
    public Object getItem(int position) {
        return beans.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final JCPrizeOptimizationBean bean = beans.get(position);
        // Columns as the page's header: 单注组合 3, 注数 2 (- stake +), 预计奖金 2.
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(dp(12), dp(8), dp(12), dp(8));
        TextView teams = new TextView(context);
        teams.setTextSize(13);
        teams.setTextColor(Color.parseColor("#333333"));
        teams.setText(bean.getTeamName());
        row.addView(teams, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        LinearLayout stakeCell = new LinearLayout(context);
        stakeCell.setGravity(Gravity.CENTER);
        final TextView stake = new TextView(context);
        stake.setGravity(Gravity.CENTER);
        stake.setTextSize(13);
        stake.setText(bean.getZhuShu() + "注");
        final TextView prize = new TextView(context);
        prize.setGravity(Gravity.CENTER);
        prize.setTextSize(13);
        prize.setText(Html.fromHtml(BetUtils.colorText(BetUtils.formatPrice(bean.getPrize()) + unit, "#f0af15")));
        if (editable) {
            stakeCell.addView(stepButton("-", bean, -1, stake, prize), new LinearLayout.LayoutParams(dp(26), dp(26)));
        }
        stakeCell.addView(stake, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        if (editable) {
            stakeCell.addView(stepButton("+", bean, 1, stake, prize), new LinearLayout.LayoutParams(dp(26), dp(26)));
        }
        row.addView(stakeCell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        row.addView(prize, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2));
        return row;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private Button stepButton(String text, final JCPrizeOptimizationBean bean, final int step, final TextView stake, final TextView prize) {
        Button button = new Button(context);
        button.setText(text);
        button.setMinWidth(0);
        button.setMinHeight(0);
        button.setMinimumWidth(0);
        button.setMinimumHeight(0);
        button.setPadding(0, 0, 0, 0);
        button.setTextSize(14);
        button.setBackgroundColor(Color.parseColor("#EEEEEE"));
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                long zhuShu = bean.getZhuShu() + step;
                if (zhuShu < 1) {
                    return;
                }
                bean.setZhuShu(zhuShu);
                bean.setPrize(Double.valueOf(BetUtils.formatPrice(
                        BetUtils.capAmountByType(bean.getSelect(), bean.getOdds()) * zhuShu)));
                stake.setText(zhuShu + "注");
                prize.setText(Html.fromHtml(BetUtils.colorText(BetUtils.formatPrice(bean.getPrize()) + unit, "#f0af15")));
                if (activity != null) {
                    activity.setBetAmount(totalStakes() * 2);
                }
            }
        });
        return button;
    }

    private long totalStakes() {
        long total = 0;
        for (JCPrizeOptimizationBean bean : beans) {
            total += bean.getZhuShu();
        }
        return total;
    }
}
