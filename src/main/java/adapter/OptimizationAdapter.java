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
 * 出票详情 list: each ticket's lottery, pass mode, matches and multiple.
 */
public class OptimizationAdapter extends BaseAdapter {

    private final Context context;
    private final List<JCPrizeOptimizationDetailBean> list;

    public OptimizationAdapter(Context context, List<JCPrizeOptimizationDetailBean> list) {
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
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(20, 12, 20, 12);
        TextView title = new TextView(context);
        title.setText(bean.getLotName() + "  " + (bean.getStringOff() == null ? "" : bean.getStringOff()) + "  "
                + bean.getMultiple() + "倍");
        row.addView(title);
        TextView teams = new TextView(context);
        teams.setText(Html.fromHtml(bean.getTeamName() == null ? "" : bean.getTeamName()));
        row.addView(teams);
        return row;
    }
}
