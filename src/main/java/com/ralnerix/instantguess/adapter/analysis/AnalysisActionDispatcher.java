package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ralnerix.instantguess.component.analysis.BaseAnalysisViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Inner list adapter of the analysis pages. It holds the rows and builds their holders; the
 * RecyclerView itself sees it through {@link AnalysisAdapter}, which adds the header and footer
 * rows around it, so positions handed to the click listeners count those rows too.
 */
public abstract class AnalysisActionDispatcher<T> {

    /**
     * Row tap; position is the position in the wrapping AnalysisAdapter.
     */
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Action raised by a section title or a row button, e.g. "action_section_filter".
     */
    public interface ActionListener {
        void onAction(String actionType, int groupPosition, int childPosition);
    }

    protected Context context;
    protected List<T> items = new ArrayList<>();
    protected ItemClickListener itemClickListener;
    protected ActionListener actionListener;
    private AnalysisAdapter host;

    public AnalysisActionDispatcher(Context context) {
        this.context = context;
    }

    /**
     * A null list empties the rows.
     */
    public void setData(List<T> data) {
        items = data == null ? new ArrayList<T>() : data;
        refresh();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * View type of a row; the wrapper adds its offset to it.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    protected abstract BaseAnalysisViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * Binds the row's item and hands the holder the click listeners.
     */
    public void onBindViewHolder(BaseAnalysisViewHolder holder, int position) {
        holder.setOnItemClickListener(itemClickListener);
        holder.setOnItemLongClickListener(actionListener);
        holder.bind(getItem(position));
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setActionListener(ActionListener actionListener) {
        this.actionListener = actionListener;
    }

    void attach(AnalysisAdapter host) {
        this.host = host;
    }

    /**
     * Redraws the rows through the wrapping adapter, if one shows this one.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        if (host != null && host.getSectionAdapter() == this) {
            host.notifyDataSetChanged();
        }
    }
}
