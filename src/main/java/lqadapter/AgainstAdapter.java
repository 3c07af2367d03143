package lqadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.BasketBallActivity;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqTeamSelector;
import com.ralnerix.instantguess.component.goldlottery.jc.QmcCheckBox;
import com.ralnerix.instantguess.component.goldlottery.lq.JcLqAgainstView;
import com.ralnerix.instantguess.component.goldlottery.lq.JcLqBaseAgainstView;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.ArrayList;
import java.util.List;

import storage.PreferenceStore;
import util.BetUtils;

/**
 * Match list of one basketball play: groups are match days, children the match rows. Keeps the
 * matches picked on this play tab and tells the screen when the picks change.
 */
public class AgainstAdapter extends BaseExpandableListAdapter implements LqTeamSelector.LqTeamSelectorCallback {
    protected final Context context;
    protected List<List<LqTeamsInfo>> groups;
    protected final String lotNo;
    protected final List<LqTeamsInfo> selectedTeams = new ArrayList<>();
    protected boolean danMode;
    protected boolean goldLottery;
    protected boolean lotteryMoneyBuy;
    protected PreferenceStore preferenceStore;

    public AgainstAdapter(Context context, List<List<LqTeamsInfo>> groups, String lotNo) {
        this.context = context;
        this.groups = groups == null ? new ArrayList<List<LqTeamsInfo>>() : groups;
        this.lotNo = lotNo;
    }

    public void setData(List<List<LqTeamsInfo>> groups) {
        this.groups = groups;
        notifyDataSetChanged();
    }

    public List<List<LqTeamsInfo>> getGroups() {
        return groups;
    }

    public List<LqTeamsInfo> getSelectedTeams() {
        return selectedTeams;
    }

    public int getSelectedCount() {
        return selectedTeams.size();
    }

    /**
     * Most matches one pass bet may hold: 4 when a score-difference option is picked (the
     * score-difference play always), otherwise 8.
     */
    public int getMaxTeamCount() {
        if ("3003".equals(lotNo)) {
            return 4;
        }
        for (LqTeamsInfo team : selectedTeams) {
            for (Integer key : team.selectedStateMap.keySet()) {
                if (key >= 6 && key <= 17) {
                    return 4;
                }
            }
        }
        return 8;
    }

    public void setDanMode(boolean danMode) {
        this.danMode = danMode;
    }

    public void setGoldFlags(boolean goldLottery, boolean lotteryMoneyBuy) {
        this.goldLottery = goldLottery;
        this.lotteryMoneyBuy = lotteryMoneyBuy;
    }

    public void setPreferenceStore(PreferenceStore preferenceStore) {
        this.preferenceStore = preferenceStore;
    }

    /**
     * Whether rows may open their analysis block (only on the basketball buy screen).
     */
    public boolean isShowAnalyze() {
        return context instanceof BasketBallActivity;
    }

    /**
     * Shows the loaded analysis in the row that asked for it.
     */
    public void bindAnalysis(JcLqBaseAgainstView row, LqAgainstBean info) {
        row.setAnalysisData(info);
    }

    /**
     * A box of a row changed: refresh the rows and the picked count.
     */
    public void onTeamCheckChanged(QmcCheckBox checkBox, LqTeamsInfo team) {
        notifyChanged();
    }

    @Override
    public void notifyChanged() {
        notifyDataSetChanged();
        if (context instanceof BasketBallActivity) {
            ((BasketBallActivity) context).updateTeamCountText(selectedTeams.size());
        }
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return groups.get(groupPosition).size();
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

    /**
     * Day header: date, weekday and match count.
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.buy_jczq_new_item_layout, parent, false);
        }
        List<LqTeamsInfo> items = groups.get(groupPosition);
        ImageView icon = (ImageView) convertView.findViewById(R.id.buy_jczq_title_icon);
        icon.setImageResource(isExpanded ? R.drawable.buy_jczq_title_up : R.drawable.buy_jczq_title_down);
        TextView title = (TextView) convertView.findViewById(R.id.buy_jc_textview);
        if (items.size() > 0) {
            title.setText(BetUtils.formatDate(items.get(0).getDay()) + "  " + items.get(0).getWeek() + "  "
                    + items.size() + context.getString(R.string.jc_main_btn_text));
        }
        return convertView;
    }

    /**
     * Rows are built fresh, since the row layout holds play stubs that inflate once.
     */
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        JcLqAgainstView row = (JcLqAgainstView) LayoutInflater.from(context).inflate(R.layout.buy_lq_against_item, parent, false);
        LqTeamsInfo team = groups.get(groupPosition).get(childPosition);
        row.bindTeam(lotNo, selectedTeams, team, this, danMode, goldLottery, lotteryMoneyBuy);
        return row;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
