/*
 * Lists league filter chips built from EventFilterBean entries and reports taps back to the
 * screen. Each row is a ShapeTextView showing the league: selected entries get a blue stroke and
 * blue text, and the rest get a gray stroke and dark text. getView attaches a FilterClickListener
 * holding the row position, and that listener calls the ItemClickListener passed to the
 * constructor. The adapter never changes selection itself, so the caller updates isSelector and
 * redraws.
 */
package app.jalvedor.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.EventFilterBean;

import java.util.List;

public class EventFilterAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<EventFilterBean> filterItems;
    /**
     * Package-visible so that FilterClickListener can reach it.
     */
    ItemClickListener clickListener;

    public interface ItemClickListener {
        void onItemClick(View v, int position);
    }

    public EventFilterAdapter(Context context, ItemClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        inflater = LayoutInflater.from(context);
    }

    public List<EventFilterBean> getFilterItems() {
        return filterItems;
    }

    /**
     * Replaces the entries without notifying the list view.
     */
    public void setFilterItems(List<EventFilterBean> filterItems) {
        this.filterItems = filterItems;
    }

    @Override
    public int getCount() {
        // A null list shows no rows instead of throwing.
        return filterItems == null ? 0 : filterItems.size();
    }

    @Override
    public Object getItem(int position) {
        return filterItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = inflater.inflate(R.layout.event_filter_item_layout, null);
            // The inflated layout's root is the ShapeTextView itself, so this cast relies on
            // event_filter_item_layout keeping that root type.
            holder.filterTextView = (ShapeTextView) convertView;
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EventFilterBean bean = filterItems.get(position);
        holder.filterTextView.setText(bean.getLeague());
        if (bean.isSelector()) {
            holder.filterTextView.setStrokeColor(context.getResources().getColor(R.color.app_common_blue_text));
            holder.filterTextView.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
        } else {
            holder.filterTextView.setStrokeColor(context.getResources().getColor(R.color.qiu_gray));
            holder.filterTextView.setTextColor(context.getResources().getColor(R.color.app_common_little_black_text));
        }
        // A new listener is set on every bind because recycled views move between positions.
        convertView.setOnClickListener(new FilterClickListener(this, position));
        return convertView;
    }

    class ViewHolder {
        ShapeTextView filterTextView;
    }
}
