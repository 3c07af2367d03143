/*
 * Shows up to two rows, one for each non-null odds list, and each row has a team-name label above
 * a grid driven by its own PlayInfoAdapter. When the second list is set it comes first with the
 * guest-team label, and the first list follows with the home-team label. When only one list is
 * set, that single row takes that list and its matching label. Each bind copies the lot number,
 * group and child positions and the shared selection map into the row's inner adapter.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcLineGridView;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BfTeamAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private InstantGuessBean guessBean;
    private List<OddsBean> firstOdds;
    private List<OddsBean> secondOdds;
    /**
     * Last value computed by countItems.
     */
    private int itemCount;
    private String lotNo;
    private int groupPosition;
    private int childPosition;
    protected Map<String, TreeMap<String, OddsBean>> selectedStates =
            new TreeMap<String, TreeMap<String, OddsBean>>();

    public BfTeamAdapter(Context context, InstantGuessBean guessBean) {
        this.context = context;
        this.guessBean = guessBean;
        this.inflater = LayoutInflater.from(context);
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }

    /**
     * Either list may be null, and the number of non-null lists becomes the row count. Row order
     * is set by getView, not by argument order.
     */
    public void setOddsLists(List<OddsBean> firstOdds, List<OddsBean> secondOdds) {
        this.firstOdds = firstOdds;
        this.secondOdds = secondOdds;
    }

    /**
     * Returns 0, 1 or 2. Example: with only firstOdds set there is one row, bound to firstOdds
     * with the home-team label.
     */
    private int countItems() {
        try {
            int count = 0;
            count += (firstOdds == null ? 0 : 1);
            count += (secondOdds == null ? 0 : 1);
            return itemCount = count;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public int getCount() {
        return countItems();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A fresh row inflates the shared layout and looks up both the grid and the name label; a
     * reused row takes its holder back from the tag.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BfTeamHolder holder;
        if (convertView == null) {
            holder = new BfTeamHolder();
            convertView = inflater.inflate(R.layout.instant_guess_play_bf_info_item_layout, null);
            holder.gridView = (QmcLineGridView) convertView.findViewById(R.id.bfListDataView);
            holder.teamNameView = (ShapeTextView) convertView.findViewById(R.id.teamNameView);
            convertView.setTag(holder);
        } else {
            holder = (BfTeamHolder) convertView.getTag();
        }
        try {
            // Position 0 prefers secondOdds. If that is null the row falls back to firstOdds, and
            // the label follows the same choice.
            if (position == 0) {
                if (secondOdds != null) {
                    bindSecondGroup(holder);
                } else if (firstOdds != null) {
                    bindFirstGroup(holder);
                }
                holder.teamNameView.setText(secondOdds != null
                        ? guessBean.getGuestTeam() + "(客)胜"
                        : guessBean.getHomeTeam() + "(主)胜");
            } else if (position == 1) {
                // Position 1 exists only when the count is 2, that is, when both lists are set, so
                // this check passes and the row shows firstOdds.
                if (secondOdds != null && firstOdds != null) {
                    bindFirstGroup(holder);
                }
                holder.teamNameView.setText(guessBean.getHomeTeam() + "(主)胜");
            }
            // 显示队名
            holder.teamNameView.setVisibility(View.VISIBLE);
            // Set on every bind because the holder's inner adapter is reused across rows.
            holder.adapter.setLotNo(lotNo);
            holder.adapter.setGroupPosition(groupPosition);
            holder.adapter.setChildPosition(childPosition);
            holder.adapter.setSelectedStates(selectedStates);
            holder.gridView.setAdapter(holder.adapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * firstOdds is paired with plate state "3" and secondOdds with "0"; each row passes its own
     * pair to its inner adapter.
     */
    private void bindFirstGroup(BfTeamHolder holder) {
        holder.adapter.setOddsList(firstOdds);
        holder.adapter.setPlateState("3");
    }

    private void bindSecondGroup(BfTeamHolder holder) {
        holder.adapter.setOddsList(secondOdds);
        holder.adapter.setPlateState("0");
    }

    public void setSelectedStates(Map<String, TreeMap<String, OddsBean>> selectedStates) {
        this.selectedStates = selectedStates;
    }

    class BfTeamHolder {
        PlayInfoAdapter adapter = new PlayInfoAdapter(context, guessBean);
        QmcLineGridView gridView;
        ShapeTextView teamNameView;
    }
}
