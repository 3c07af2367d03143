/*
 * Fills a grid with one custom cell for each OddsBean in the odds list. Each getView hands the
 * cell its odds bean and its index, plus the plate state, lot number, group and child positions
 * and shared selection map set by the owning row adapter. It then calls initView to draw the cell.
 * Parent adapters set these fields on every bind, before attaching this adapter to their grid.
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

public class PlayInfoAdapter extends BaseAdapter {
    private List<OddsBean> oddsList;
    private LayoutInflater inflater;
    private Context context;
    private InstantGuessBean guessBean;
    private String lotNo;
    /**
     * String chosen by the parent row adapter for the list it passes in; forwarded unchanged to
     * each cell.
     */
    private String plateState;
    private int groupPosition;
    private int childPosition;
    protected Map<String, TreeMap<String, OddsBean>> selectedStates =
            new TreeMap<String, TreeMap<String, OddsBean>>();

    public PlayInfoAdapter(Context context, InstantGuessBean guessBean) {
        this.context = context;
        this.guessBean = guessBean;
        this.inflater = LayoutInflater.from(context);
    }

    public String getPlateState() {
        return plateState;
    }

    public void setPlateState(String plateState) {
        this.plateState = plateState;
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
     * Reused cells are reset with setDefaultView before rebinding, so a cell recycled from another
     * position does not keep its earlier look.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final PlayInfoHolder holder;
        if (convertView == null) {
            holder = new PlayInfoHolder();
            convertView = inflater.inflate(R.layout.instant_guess_play_info_item_layout, null);
            holder.customView = (InstantGuessCustomView) convertView.findViewById(R.id.playInfoCustomView);
            convertView.setTag(holder);
        } else {
            holder = (PlayInfoHolder) convertView.getTag();
            holder.customView.setDefaultView();
        }
        try {
            // Null when the list is missing or too short; initView then receives a null bean.
            OddsBean oddsBean = getOddsSafely(oddsList, position);
            holder.customView.setPlateState(plateState);
            holder.customView.setLotNo(lotNo);
            holder.customView.setGroupPosition(groupPosition);
            holder.customView.setChildPosition(childPosition);
            holder.customView.setOddsBeanPosition(position);
            holder.customView.setSelectedStateMap(selectedStates);
            // All setters run before initView, so initView is called with this cell's settings
            // already in place.
            holder.customView.initView(guessBean, oddsBean, context);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Returns list.get(index) only when the list exists and is longer than index; otherwise, or on
     * an exception, returns null. Example: a three-item list with index 3 gives null.
     */
    private OddsBean getOddsSafely(List<OddsBean> list, int index) {
        try {
            if (list != null && list.size() > index) {
                return list.get(index);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void setSelectedStates(Map<String, TreeMap<String, OddsBean>> selectedStates) {
        this.selectedStates = selectedStates;
    }

    class PlayInfoHolder {
        InstantGuessCustomView customView;
    }
}
