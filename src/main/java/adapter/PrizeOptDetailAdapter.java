package adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationDetailBean;

import java.util.List;

/**
 * 奖金优化详情 list: each optimized ticket's matches and picks, and its 注数.
 */
public class PrizeOptDetailAdapter extends BaseAdapter {

    private final Context context;
    private final List<JCPrizeOptimizationDetailBean> list;

    public PrizeOptDetailAdapter(Context context, List<JCPrizeOptimizationDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JCPrizeOptimizationDetailBean bean = list.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setPadding(20, 12, 20, 12);
        TextView teams = new TextView(context);
        teams.setText(Html.fromHtml(bean.getTeamName() == null ? "" : bean.getTeamName()));
        row.addView(teams, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3));
        TextView count = new TextView(context);
        count.setText(bean.getBetNum() + "注");
        row.addView(count, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return row;
    }
}
