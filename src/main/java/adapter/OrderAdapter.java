package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.lq.LqTeamSelector;
import com.ralnerix.instantguess.component.goldlottery.lq.JcLqOrderView;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the basketball cart, one per chosen match. Matches whose last pick is removed here stay
 * listed (in the cancel list) until the cart changes again; the cart screen is told of every
 * change.
 */
public class OrderAdapter extends BaseAdapter implements LqTeamSelector.LqTeamSelectorCallback {
    protected final Context context;
    protected final String lotNo;
    protected final boolean danGuan;
    protected boolean showDan;
    protected final boolean supportDanFromGuo;
    protected List<LqTeamsInfo> teams = new ArrayList<>();
    protected final List<LqTeamsInfo> cancelTeams = new ArrayList<>();

    public OrderAdapter(Context context, String lotNo, boolean danGuan, boolean showDan, boolean supportDanFromGuo) {
        this.context = context;
        this.lotNo = lotNo;
        this.danGuan = danGuan;
        this.showDan = showDan;
        this.supportDanFromGuo = supportDanFromGuo;
    }

    public void setTeams(List<LqTeamsInfo> teams) {
        this.teams = teams == null ? new ArrayList<LqTeamsInfo>() : teams;
        notifyDataSetChanged();
    }

    public List getTeams() {
        return teams;
    }

    public void setShowDan(boolean showDan) {
        this.showDan = showDan;
    }

    /** Matches listed in the cart. */
    public int getGroupCount() {
        return teams.size();
    }

    /** Matches that still hold a pick. */
    public int getSelectionCount() {
        int count = 0;
        for (LqTeamsInfo team : teams) {
            if (team.selectedStateMap.size() > 0) {
                count++;
            }
        }
        return count;
    }

    public int getSelectedCount() {
        return getSelectionCount();
    }

    /** Enough picked matches for a bet: one in single mode, two in pass mode. */
    public boolean isValid() {
        return getSelectionCount() >= (danGuan ? 1 : 2);
    }

    public List<LqTeamsInfo> getDanTeams() {
        List<LqTeamsInfo> dans = new ArrayList<>();
        for (LqTeamsInfo team : teams) {
            if (team.isDan()) {
                dans.add(team);
            }
        }
        return dans;
    }

    /** Dan matches must leave at least one picked match that is not a dan. */
    public boolean isDanValid() {
        int dans = getDanTeams().size();
        return dans == 0 || dans < getSelectionCount();
    }

    @Override
    public void notifyChanged() {
        if (context instanceof LqTeamSelector.LqTeamSelectorCallback) {
            ((LqTeamSelector.LqTeamSelectorCallback) context).notifyChanged();
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return teams.size();
    }

    @Override
    public Object getItem(int position) {
        return teams.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JcLqOrderView row = (JcLqOrderView) LayoutInflater.from(context).inflate(R.layout.buy_lq_order_item, parent, false);
        row.bindOrder(lotNo, teams, cancelTeams, teams.get(position), this, danGuan, showDan && !supportDanFromGuo, supportDanFromGuo);
        return row;
    }
}
