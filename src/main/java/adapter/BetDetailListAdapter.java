package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.component.goldlottery.order.GoldOrderDetailBetListCustomView;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches of a football / basketball order on the order detail page, one
 * GoldOrderDetailBetListCustomView a match.
 */
public class BetDetailListAdapter extends BaseAdapter {
    private final Context context;
    private final String lotNo;
    private List<OrderDetailBetListBean> data = new ArrayList<OrderDetailBetListBean>();

    public BetDetailListAdapter(Context context, String lotNo) {
        this.context = context;
        this.lotNo = lotNo;
    }

    public void setData(List<OrderDetailBetListBean> data) {
        this.data = data == null ? new ArrayList<OrderDetailBetListBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each row is the order detail's bet row view, set up for the order's lottery.
        GoldOrderDetailBetListCustomView row = convertView instanceof GoldOrderDetailBetListCustomView
                ? (GoldOrderDetailBetListCustomView) convertView : new GoldOrderDetailBetListCustomView(context);
        row.setDefaultView();
        row.initOrderBetListView(position, lotNo);
        row.setBetListData(data.get(position), data);
        return row;
    }
}
