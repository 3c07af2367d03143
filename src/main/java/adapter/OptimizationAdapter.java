package adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.model.goldlottery.zq.JCPrizeOptimizationDetailBean;

import java.util.List;

/**
 * 出票详情 list: one group per ticket (lottery, pass mode, multiple, under the page's column heads),
 * its matches and picks as the group's one child.
 */
public class OptimizationAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<JCPrizeOptimizationDetailBean> list;

    public OptimizationAdapter(Context context, List<JCPrizeOptimizationDetailBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getGroupCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return list.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return list.get(groupPosition).getTeamName();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        JCPrizeOptimizationDetailBean bean = list.get(groupPosition);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        int pad = dp(12);
        row.setPadding(pad, pad, pad, pad);
        row.addView(cell(bean.getLotName(), Gravity.LEFT));
        row.addView(cell(bean.getStringOff(), Gravity.CENTER));
        row.addView(cell(bean.getMultiple() + "倍", Gravity.RIGHT));
        return row;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        String teams = list.get(groupPosition).getTeamName();
        TextView view = new TextView(context);
        view.setPadding(dp(24), dp(6), dp(12), dp(10));
        view.setTextColor(Color.parseColor("#666666"));
        view.setTextSize(13);
        view.setBackgroundColor(Color.parseColor("#F8F8F8"));
        view.setText(Html.fromHtml(teams == null ? "" : teams));
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    private TextView cell(String text, int gravity) {
        TextView view = new TextView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        view.setGravity(gravity);
        view.setTextColor(Color.parseColor("#333333"));
        view.setTextSize(14);
        view.setText(text == null ? "" : text);
        return view;
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
