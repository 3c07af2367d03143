package baseadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import linearlist.LinearListAdapter;
import listholder.ListViewHolder;
import viewholder.ItemViewHolder;

/**
 * LinearListAdapter under the names some analysis child lists use: the items in {@code items},
 * notifyDataChanged() to redraw and rows filled through an {@link ItemViewHolder}.
 */
public abstract class BaseRecyclerAdapter<T> extends LinearListAdapter<T> {

    protected List<T> items;

    public BaseRecyclerAdapter(Context context, List<T> items) {
        super(context, items);
        this.items = items;
    }

    public abstract void convert(ViewGroup parent, ItemViewHolder holder, T item, int position);

    @Override
    public final void convert(ViewGroup parent, ListViewHolder holder, T obj, int position) {
        convert(parent, (ItemViewHolder) holder, obj, position);
    }

    @Override
    protected ListViewHolder createHolder(View itemView) {
        return new ItemViewHolder(itemView);
    }

    @Override
    protected List<T> data() {
        return items;
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Shows these items (the list itself, not a copy). */
    public void setDatas(List<T> items) {
        this.items = items;
        notifyDataChanged();
    }
}
