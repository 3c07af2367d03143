/*
 * Shows up to three odds lists as stacked rows, one row for each list that is not null, and each
 * row holds a grid fed by its own PlayInfoAdapter. setOddsGroups decides how many rows there are.
 * getView maps a row position to the next non-null list in the order A, B, C. It passes that list
 * with a fixed plate-state string, plus the lot number, group and child positions and the shared
 * selection map, to the row's inner adapter. getView reads these fields at bind time, so the
 * setters should run before the list is laid out.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.QmcLineGridView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class BfGroupAdapter extends BaseAdapter {
    private List<OddsBean> oddsGroupA;
    private List<OddsBean> oddsGroupB;
    private List<OddsBean> oddsGroupC;
    private LayoutInflater inflater;
    private Context context;
    private InstantGuessBean guessBean;
    private String lotNo;
    /**
     * Forwarded unchanged, together with childPosition, to each row's PlayInfoAdapter; this class
     * does not read them itself.
     */
    private int groupPosition;
    private int childPosition;
    private int itemCount;
    /**
     * Selection map handed by reference to every row's PlayInfoAdapter in getView, so a map set
     * through setSelectedStates is what rows bound afterwards see.
     */
    protected Map<String, TreeMap<String, OddsBean>> selectedStates =
            new TreeMap<String, TreeMap<String, OddsBean>>();

    public BfGroupAdapter(Context context, InstantGuessBean guessBean) {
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

    public void setOddsGroups(List<OddsBean> oddsGroupA, List<OddsBean> oddsGroupB, List<OddsBean> oddsGroupC) {
        this.oddsGroupA = oddsGroupA;
        this.oddsGroupB = oddsGroupB;
        this.oddsGroupC = oddsGroupC;
    }

    /**
     * Counts the non-null lists, giving 0 to 3, and caches the result in itemCount. Example: A and
     * C set with B null gives 2 rows, and C is shown at position 1.
     */
    private int countItems() {
        try {
            int count = 0;
            count += (oddsGroupA == null ? 0 : 1);
            count += (oddsGroupB == null ? 0 : 1);
            count += (oddsGroupC == null ? 0 : 1);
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
     * Row positions are packed: each position takes the next non-null list after those already
     * shown. With A null and B, C set, position 0 binds B and position 1 binds C. Position 2 is
     * reached only when all three lists are set.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        BfGroupHolder holder;
        // A new row inflates the layout and gets a holder whose PlayInfoAdapter lives as long as
        // the view; a reused row gets that same holder back from its tag.
        if (convertView == null) {
            holder = new BfGroupHolder();
            convertView = inflater.inflate(R.layout.instant_guess_play_bf_info_item_layout, null);
            holder.gridView = (QmcLineGridView) convertView.findViewById(R.id.bfListDataView);
            convertView.setTag(holder);
        } else {
            holder = (BfGroupHolder) convertView.getTag();
        }
        try {
            if (position == 0) {
                if (oddsGroupA != null) {
                    bindFirstGroup(holder);
                } else if (oddsGroupB != null) {
                    bindSecondGroup(holder);
                } else if (oddsGroupC != null) {
                    bindThirdGroup(holder);
                }
            } else if (position == 1) {
                if (oddsGroupA != null && oddsGroupB != null) {
                    bindSecondGroup(holder);
                } else if (oddsGroupC != null) {
                    bindThirdGroup(holder);
                }
            } else if (position == 2) {
                if (oddsGroupC != null) {
                    bindThirdGroup(holder);
                }
            }
            // Applied on every bind, after the list and plate state are chosen, because a recycled
            // holder still carries the settings of the row it showed before.
            holder.playInfoAdapter.setLotNo(lotNo);
            holder.playInfoAdapter.setGroupPosition(groupPosition);
            holder.playInfoAdapter.setChildPosition(childPosition);
            holder.playInfoAdapter.setSelectedStates(selectedStates);
            holder.gridView.setAdapter(holder.playInfoAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Each bind helper pairs one list with its own plate-state string, and the three strings
     * differ from each other.
     */
    private void bindFirstGroup(BfGroupHolder holder) {
        holder.playInfoAdapter.setOddsList(oddsGroupA);
        holder.playInfoAdapter.setPlateState("3");
    }

    private void bindSecondGroup(BfGroupHolder holder) {
        holder.playInfoAdapter.setOddsList(oddsGroupB);
        holder.playInfoAdapter.setPlateState("1");
    }

    private void bindThirdGroup(BfGroupHolder holder) {
        holder.playInfoAdapter.setOddsList(oddsGroupC);
        holder.playInfoAdapter.setPlateState("0");
    }

    public void setSelectedStates(Map<String, TreeMap<String, OddsBean>> selectedStates) {
        this.selectedStates = selectedStates;
    }

    class BfGroupHolder {
        QmcLineGridView gridView;
        PlayInfoAdapter playInfoAdapter  = new PlayInfoAdapter(context, guessBean);
    }
}
