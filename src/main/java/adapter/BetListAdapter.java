package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqAgainstView;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqBaseAgainstView;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.ArrayList;
import java.util.List;

import storage.PreferenceStore;
import util.BetUtils;

/**
 * Match list of one football play (ZqMainActivity): groups are match days, children the match rows
 * with the play's odds boxes. Keeps the matches picked on this play; the list object stays the
 * same for the adapter's life (the rows and JCBaseActivity hold it), only its contents change.
 */
public abstract class BetListAdapter extends BaseExpandableListAdapter {
    protected final Context context;
    protected List<List<JCAgainstDataBean>> groups;
    protected String lotNo;
    /** Play index of ZqMainActivity (0-10). */
    protected final int lotteryGameType;
    protected boolean isDanGuan;
    protected final List<JCAgainstDataBean> selectedList = new ArrayList<JCAgainstDataBean>();
    protected boolean goldLottery;
    protected boolean lotteryMoneyBuy;
    protected PreferenceStore shellRW;

    public BetListAdapter(Context context, List<List<JCAgainstDataBean>> groups, String lotNo, int lotteryGameType,
                          boolean isDanGuan) {
        this.context = context;
        this.groups = groups == null ? new ArrayList<List<JCAgainstDataBean>>() : groups;
        this.lotNo = lotNo;
        this.lotteryGameType = lotteryGameType;
        this.isDanGuan = isDanGuan;
    }

    public void setAgainstList(List<List<JCAgainstDataBean>> groups) {
        this.groups = groups;
    }

    public List<List<JCAgainstDataBean>> getAgainstList() {
        return groups;
    }

    public List<List<JCAgainstDataBean>> getGroups() {
        return groups;
    }

    public List<JCAgainstDataBean> getSelectedMatches() {
        return selectedList;
    }

    public List<JCAgainstDataBean> getSelectedList() {
        return selectedList;
    }

    /** Replaces the picked matches, keeping the list object. */
    public void setSelectedList(List<JCAgainstDataBean> list) {
        List<JCAgainstDataBean> copy = new ArrayList<JCAgainstDataBean>(list);
        selectedList.clear();
        selectedList.addAll(copy);
    }

    public int getSelectedCount() {
        return selectedList.size();
    }

    /** Every match of the list that has a pick, in list order. */
    protected List<JCAgainstDataBean> getCheckedList() {
        List<JCAgainstDataBean> checked = new ArrayList<JCAgainstDataBean>();
        for (List<JCAgainstDataBean> group : groups) {
            for (JCAgainstDataBean bean : group) {
                if (bean.selectedStateMap.size() > 0) {
                    checked.add(bean);
                }
            }
        }
        return checked;
    }

    /** Matches picked before the list opened (a plan code handed in): they become the picks. */
    public void setPreselectedBeans(List<JCAgainstDataBean> beans) {
        setSelectedList(beans);
        notifyDataSetChanged();
    }

    /** Gold and lottery-money modes hide the video and award icons of the rows. */
    public void setAwardDisplay(boolean goldLottery, boolean lotteryMoneyBuy) {
        this.goldLottery = goldLottery;
        this.lotteryMoneyBuy = lotteryMoneyBuy;
    }

    public void setShellRW(PreferenceStore shellRW) {
        this.shellRW = shellRW;
    }

    /**
     * Most matches one parlay of this play may hold: 胜平负 / 让球 8, 总进球 6, 半全场 and 比分 4; 混合 the
     * smallest limit among the plays picked.
     */
    public int getTeamLimit() {
        if ("3008".equals(lotNo)) {
            return 6;
        } else if ("3009".equals(lotNo) || "3007".equals(lotNo)) {
            return 4;
        } else if ("3011".equals(lotNo)) {
            int limit = 8;
            for (JCAgainstDataBean bean : selectedList) {
                for (Integer key : bean.selectedStateMap.keySet()) {
                    if (key >= 6 && key <= 14 || key >= 23) {
                        return 4;
                    } else if (key >= 15) {
                        limit = 6;
                    }
                }
            }
            return limit;
        }
        return 8;
    }

    /**
     * 胜平负 list: dan is offered in the cart only while no match has picks in both 胜平负 and 让球
     * (such a match is bet as a mixed one).
     */
    public boolean supportsDan() {
        for (JCAgainstDataBean bean : selectedList) {
            boolean spf = false;
            boolean rqspf = false;
            for (Integer key : bean.selectedStateMap.keySet()) {
                if (key <= 2) {
                    spf = true;
                } else {
                    rqspf = true;
                }
            }
            if (spf && rqspf) {
                return false;
            }
        }
        return true;
    }

    /** A box of a row was tapped on the buy screen. */
    public void updateCheckBox(QmcCheckBox checkBox, JCAgainstDataBean bean) {
        onCheckChanged(checkBox, bean);
    }

    public void onCheckChanged(QmcCheckBox checkBox, JCAgainstDataBean bean) {
        applyCheck(checkBox, bean, checkBox.getPosition());
    }

    /** Keeps the picked list in step with the match's picks after box index changed. */
    protected void applyCheck(QmcCheckBox checkBox, JCAgainstDataBean bean, int index) {
        if (bean.selectedStateMap.size() > 0) {
            if (!selectedList.contains(bean)) {
                selectedList.add(bean);
            }
        } else {
            selectedList.remove(bean);
        }
    }

    /** Number of columns of the play's box grid. */
    public int getColumnCount() {
        return 3;
    }

    /** Shows the loaded analysis in the row that asked for it. */
    public void bindAnalysis(JcZqBaseAgainstView row, JCAgainstDataBean bean) {
        row.setAnalyseLayoutStatus();
    }

    /** Redraws the rows so that open analysis blocks follow their matches. */
    public void notifyAnalyze() {
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<JCAgainstDataBean> group = groups.get(groupPosition);
        return group == null ? 0 : group.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).get(childPosition);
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
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return buildGroupView(groupPosition, isExpanded, convertView);
    }

    /** Day header: date, weekday and match count. */
    protected View buildGroupView(int groupPosition, boolean isExpanded, View convertView) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.buy_jczq_new_item_layout, null);
        }
        List<JCAgainstDataBean> items = groups.get(groupPosition);
        ImageView icon = (ImageView) convertView.findViewById(R.id.buy_jczq_title_icon);
        icon.setImageResource(isExpanded ? R.drawable.buy_jczq_title_up : R.drawable.buy_jczq_title_down);
        TextView title = (TextView) convertView.findViewById(R.id.buy_jc_textview);
        if (items != null && items.size() > 0) {
            title.setText(BetUtils.formatDate(items.get(0).getDay()) + "  " + items.get(0).getWeek() + "  "
                    + items.size() + context.getString(R.string.jc_main_btn_text));
        }
        return convertView;
    }

    /**
     * Rows are built fresh, since a row holds play stubs that inflate once.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
                             ViewGroup parent) {
        JcZqAgainstView row = createRow();
        JCAgainstDataBean bean = groups.get(groupPosition).get(childPosition);
        row.bindMatch(lotNo, bean, selectedList, isDanGuan, lotteryGameType, this, goldLottery, lotteryMoneyBuy);
        return row;
    }

    /** A new match row for this play. */
    protected JcZqAgainstView createRow() {
        return new JcZqAgainstView(context);
    }
}
