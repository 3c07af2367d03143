/*
 * Always shows exactly one row: a grid whose PlayInfoAdapter receives the odds list set through
 * setOddsList, a fixed plate-state string, the lot number, the group and child positions and the
 * shared selection map. The grid's column count depends on the lot number, so setLotNo should be
 * called before the row is bound.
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

public class BfSingleAdapter extends BaseAdapter {
    /**
     * May be null; the inner PlayInfoAdapter then reports zero cells, so the row shows an empty
     * grid.
     */
    private List<OddsBean> oddsList;
    private LayoutInflater inflater;
    private Context context;
    private InstantGuessBean guessBean;
    private String lotNo;
    private int groupPosition;
    private int childPosition;
    /**
     * Passed by reference to the row's PlayInfoAdapter on each bind, so replacing it through
     * setSelectedStates affects later binds.
     */
    protected Map<String, TreeMap<String, OddsBean>> selectedStates =
            new TreeMap<String, TreeMap<String, OddsBean>>();

    public BfSingleAdapter(Context context, InstantGuessBean guessBean) {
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

    public void setOddsList(List<OddsBean> oddsList) {
        this.oddsList = oddsList;
    }

    /**
     * Fixed at one row, whether or not an odds list was set.
     */
    @Override
    public int getCount() {
        return 1;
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
     * Recycles the row through its holder. The holder keeps one PlayInfoAdapter for the life of
     * the view, and that adapter is rebound with the current fields on every call.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BfSingleHolder holder;
        if (convertView == null) {
            holder = new BfSingleHolder();
            convertView = inflater.inflate(R.layout.instant_guess_play_bf_info_item_layout, null);
            holder.gridView = (QmcLineGridView) convertView.findViewById(R.id.bfListDataView);
            convertView.setTag(holder);
        } else {
            holder = (BfSingleHolder) convertView.getTag();
        }
        try {
            holder.playInfoAdapter.setOddsList(oddsList);
            holder.playInfoAdapter.setPlateState("3");
            holder.playInfoAdapter.setLotNo(lotNo);
            holder.playInfoAdapter.setGroupPosition(groupPosition);
            holder.playInfoAdapter.setChildPosition(childPosition);
            holder.playInfoAdapter.setSelectedStates(selectedStates);
            // Four columns for lot number "3008" and three for any other value, null included,
            // because the literal is the receiver of equals.
            if ("3008".equals(lotNo)) {
                holder.gridView.setNumColumns(4);
            } else {
                holder.gridView.setNumColumns(3);
            }
            // Set after the column count and all inner-adapter fields, so the grid lays out its
            // cells with the settings from this call.
            holder.gridView.setAdapter(holder.playInfoAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public void setSelectedStates(Map<String, TreeMap<String, OddsBean>> selectedStates) {
        this.selectedStates = selectedStates;
    }

    class BfSingleHolder {
        QmcLineGridView gridView;
        PlayInfoAdapter playInfoAdapter  = new PlayInfoAdapter(context, guessBean);
    }
}
