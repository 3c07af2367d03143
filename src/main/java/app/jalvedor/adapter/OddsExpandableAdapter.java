/*
 * Base class for expandable odds lists. It holds a list of groups, each a list of OddsListBean
 * children, and answers the count, item and id queries from that list. Subclasses supply the group
 * and child views that BaseExpandableListAdapter leaves abstract. It also keeps match data, the
 * selection manager, an expand-all flag and the shared selection map for those subclasses; this
 * class only stores them.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseExpandableListAdapter;

import com.ralnerix.instantguess.manager.LotteryManager;
import com.ralnerix.instantguess.model.analysis.TeamLiveBean;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsListBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class OddsExpandableAdapter extends BaseExpandableListAdapter {
    
    /**
     * The outer index is the group position and the inner index is the child position. A null
     * outer list means zero groups.
     */
    protected List<List<OddsListBean>> groupedOdds;
    protected LayoutInflater inflater;
    protected Context context;
    protected TeamLiveBean teamLive;
    protected LotteryManager selectionManager;
    protected TeamLiveBean opponentLive;
    protected InstantGuessBean guessBean;
    protected boolean expandAll;
    /**
     * Shared selection map, exposed through getSelectedStates and replaced as a whole by
     * setSelectedStates.
     */
    protected Map<String, TreeMap<String, OddsBean>> selectedStates =
            new TreeMap<String, TreeMap<String, OddsBean>>();

    public OddsExpandableAdapter(Context context, InstantGuessBean guessBean) {
        this.context = context;
        this.guessBean = guessBean;
        this.inflater = LayoutInflater.from(context);
    }

    public TeamLiveBean getTeamLive() {
        return teamLive;
    }

    public void setTeamLive(TeamLiveBean teamLive) {
        this.teamLive = teamLive;
    }

    public List<List<OddsListBean>> getGroupedOdds() {
        return groupedOdds;
    }

    public void setGroupedOdds(List<List<OddsListBean>> groupedOdds) {
        this.groupedOdds = groupedOdds;
    }

    public void setGuessBean(InstantGuessBean guessBean) {
        this.guessBean = guessBean;
    }

    @Override
    public int getGroupCount() {
        return groupedOdds == null ? 0 : groupedOdds.size();
    }

    /**
     * A null group counts as zero children.
     */
    @Override
    public int getChildrenCount(int groupPosition) {
        return groupedOdds.get(groupPosition) == null ? 0 : groupedOdds.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupedOdds.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<OddsListBean> group = groupedOdds.get(groupPosition);
        return group == null ? null : group.get(childPosition);
    }

    /**
     * Ids are plain positions and hasStableIds returns false, so the list view does not rely on
     * ids to track rows across data changes.
     */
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
     * No child is selectable through the list itself.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public boolean isExpandAll() {
        return expandAll;
    }

    public void setExpandAll(boolean expandAll) {
        this.expandAll = expandAll;
    }

    public Map<String, TreeMap<String, OddsBean>> getSelectedStates() {
        return selectedStates;
    }

    public void setSelectedStates(Map<String, TreeMap<String, OddsBean>> selectedStates) {
        this.selectedStates = selectedStates;
    }

    public void setSelectionManager(LotteryManager selectionManager) {
        this.selectionManager = selectionManager;
    }

    public void setOpponentLive(TeamLiveBean opponentLive) {
        this.opponentLive = opponentLive;
    }
}
