/*
 * Feeds bet detail rows to a list. Each row is one OrderDetailBetListCustomView inflated as its
 * layout root. The detail list and the expanded flag are shared by all rows. setDetails stores the
 * given list reference, and neither setter refreshes the list. On each bind, a recycled view is
 * reset, then initialised with its position, the expanded flag and the game type, and then given
 * its own item plus the whole list.
 */
package app.order.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.order.OrderDetailBetListCustomView;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;

import java.util.List;

public class OrderDetailBetListAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<OrderDetailBetListBean> details;
    /**
     * Fixed at construction and passed to every row on each bind.
     */
    private String gameType;
    private boolean expanded = false;

    public OrderDetailBetListAdapter(Context context, String gameType) {
        this.context = context;
        this.gameType = gameType;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Only rows bound after this call see the new value; rows already on screen keep the old one
     * until they are rebound.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    public List<OrderDetailBetListBean> getDetails() {
        return details;
    }

    public void setDetails(List<OrderDetailBetListBean> details) {
        this.details = details;
    }

    @Override
    public int getCount() {
        // Returns 0 while no list is set, so getView and getItem are not reached before
        // setDetails.
        return this.details == null ? 0 : this.details.size();
    }

    @Override
    public Object getItem(int position) {
        return details.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderDetailBetListBean detail = details.get(position);
        BetListHolder holder;
        if (convertView == null) {
            holder = new BetListHolder();
            convertView = inflater.inflate(R.layout.order_detail_list_layout, null);
            // The cast relies on the layout's root element being the custom view itself; any other
            // root throws ClassCastException here.
            holder.customView = (OrderDetailBetListCustomView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (BetListHolder) convertView.getTag();
            // The reset runs only when a view is reused, clearing state left by the row it showed
            // before.
            holder.customView.setDefaultView();
        }
        // Initialisation runs before the data is set. setBetListData also receives the full list,
        // so a row can read its neighbours.
        holder.customView.initOrderBetListView(position, expanded, gameType);
        holder.customView.setBetListData(detail, details);
        return convertView;
    }

    class BetListHolder {
        OrderDetailBetListCustomView customView;
    }

}
