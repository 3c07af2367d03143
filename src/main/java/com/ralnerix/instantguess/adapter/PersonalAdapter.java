/*
 * Feeds a RecyclerView with menu rows built from a list of MineFucBean. onCreateViewHolder
 * inflates personal_menu_item, and the ViewHolder looks up its icon and title views once.
 * onBindViewHolder fills those views and installs a click listener per row. A tap forwards the
 * bean's key and the bound position to the listener set through setOnItemClickListener; with none
 * set, taps do nothing.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.MineFucBean;

import java.util.List;

/**
 * Menu list of the "mine" tabs: one row per MineFucBean (icon and title); a tap reports the
 * row's key and position to the OnItemClickListener.
 */
public class PersonalAdapter extends RecyclerView.Adapter<PersonalAdapter.ViewHolder> {

    /** Receives the tapped row's view, menu key and position. */
    public interface OnItemClickListener {
        void onItemClick(View v, String menuKey, int position);
    }

    private final Context context;
    private final List<MineFucBean> items;
    /**
     * Optional, and it may be set or replaced after rows are bound, since each click reads this
     * field when it happens rather than at bind time.
     */
    private OnItemClickListener onItemClickListener;

    public PersonalAdapter(Context context, List<MineFucBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.personal_menu_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final MineFucBean bean = items.get(position);
        holder.titleView.setText(bean.getTitle());
        holder.iconView.setImageResource(bean.getImgId());
        // A fresh listener is installed on every bind, because a recycled row view must report the
        // bean it now shows, not the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, bean.getKey(), position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView iconView;
        final TextView titleView;

        ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.personalMenuIcon);
            titleView = (TextView) itemView.findViewById(R.id.personalMenuTitle);
        }
    }
}
