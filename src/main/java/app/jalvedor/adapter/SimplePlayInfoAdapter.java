/*
 * Fills a grid with one custom cell for each OddsBean, like PlayInfoAdapter but without a plate
 * state. Each cell receives its odds bean and index, the lot number, group and child positions and
 * the shared selection map, and then initView draws it. The bound list can be read back through
 * getOddsList.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.gunqiu.InstantGuessCustomView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class SimplePlayInfoAdapter extends BaseAdapter {
    private List<OddsBean> oddsList;
    private LayoutInflater inflater;
    private Context context;
    private InstantGuessBean guessBean;
    private String lotNo;
    private int groupPosition;
    private int childPosition;
    /**
     * Passed by reference to every cell on each bind, so replacing it through setSelectedStates
     * affects cells bound afterwards.
     */
    protected Map<String, TreeMap<String, OddsBean>> selectedStates =
            new TreeMap<String, TreeMap<String, OddsBean>>();

    public SimplePlayInfoAdapter(Context context, InstantGuessBean guessBean) {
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

    public List<OddsBean> getOddsList() {
        return oddsList;
    }

    public void setOddsList(List<OddsBean> oddsList) {
        this.oddsList = oddsList;
    }

    @Override
    public int getCount() {
        // A null list gives zero cells.
        return oddsList == null ? 0 : oddsList.size();
    }

    @Override
    public Object getItem(int position) {
        return oddsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * A reused cell is reset with setDefaultView first, so it starts from its default look before
     * the new bean is applied.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        SimplePlayInfoHolder holder;
        if (convertView == null) {
            holder = new SimplePlayInfoHolder();
            convertView = inflater.inflate(R.layout.instant_guess_play_info_item_layout, null);
            holder.customView = (InstantGuessCustomView) convertView.findViewById(R.id.playInfoCustomView);
            convertView.setTag(holder);
        } else {
            holder = (SimplePlayInfoHolder) convertView.getTag();
            holder.customView.setDefaultView();
        }
        try {
            // The bean is read directly, so an out-of-range index throws before any setter runs.
            // The catch then returns the view as it stands, which for a reused cell is its default
            // look.
            OddsBean oddsBean = oddsList.get(position);
            holder.customView.setLotNo(lotNo);
            holder.customView.setGroupPosition(groupPosition);
            holder.customView.setChildPosition(childPosition);
            holder.customView.setOddsBeanPosition(position);
            holder.customView.setSelectedStateMap(selectedStates);
            // The setters run first, so initView is called with this cell's settings already in
            // place.
            holder.customView.initView(guessBean, oddsBean, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    public void setSelectedStates(Map<String, TreeMap<String, OddsBean>> selectedStates) {
        this.selectedStates = selectedStates;
    }

    class SimplePlayInfoHolder {
        InstantGuessCustomView customView;
    }
}
