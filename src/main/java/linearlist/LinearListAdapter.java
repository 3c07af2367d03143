package linearlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.List;

import listholder.ListViewHolder;

/**
 * Rows for a LinearLayout inside a list row (the short child lists of the analysis pages): one
 * row per item up to {@link #getItemCount()}, inflated from layoutId and filled by
 * {@link #convert}. Put on its LinearLayout by RecyclerBuilder; notifyDataSetChanged() redraws.
 */
public abstract class LinearListAdapter<T> {

    protected Context context;
    protected List<T> dataList;
    protected int layoutId;
    private LinearLayout container;

    public LinearListAdapter(Context context, List<T> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    public abstract void convert(ViewGroup parent, ListViewHolder holder, T obj, int position);

    /** The items shown. */
    protected List<T> data() {
        return dataList;
    }

    public int getItemCount() {
        List<T> items = data();
        return items == null ? 0 : items.size();
    }

    protected ListViewHolder createHolder(View itemView) {
        return new ListViewHolder(itemView);
    }

    /** Shows the rows in container from now on. */
    void attachTo(LinearLayout container) {
        this.container = container;
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (container == null) {
            return;
        }
        container.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(context);
        List<T> items = data();
        int count = Math.min(getItemCount(), items == null ? 0 : items.size());
        for (int i = 0; i < count; i++) {
            View row = inflater.inflate(layoutId, container, false);
            convert(container, createHolder(row), items.get(i), i);
            container.addView(row);
        }
    }
}
