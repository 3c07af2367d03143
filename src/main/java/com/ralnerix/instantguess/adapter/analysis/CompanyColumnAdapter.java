/*
 * Lists company names for an odds detail screen, with one row highlighted. getView inflates
 * analysis_company_item when no row is recycled, takes the name from the subclass's companyName,
 * and styles the row by comparing its position with selectedPosition.
 */
package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared body of the odds detail screens' left company lists: the company name per row, the
 * selected one highlighted; subclasses say where the name comes from.
 */
abstract class CompanyColumnAdapter<T> extends BaseAdapter {
    private final Context context;
    private final List<T> list;
    /**
     * -1 matches no position, so nothing is highlighted until setSelectedPosition is called. That
     * setter does not redraw, so a notifyDataSetChanged must follow it for the change to show.
     */
    private int selectedPosition = -1;

    CompanyColumnAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The company name of one row. */
    abstract String companyName(T item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.analysis_company_item, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.companyNameView);
        nameView.setText(companyName(getItem(position)));
        boolean selected = position == selectedPosition;
        // Both states are written on every call because convertView may come from a row that had
        // the other state.
        nameView.setSelected(selected);
        nameView.setTextColor(context.getResources().getColor(selected ? R.color.sign_red : R.color.gray2));
        convertView.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF2F2F2);
        return convertView;
    }
}
