/*
 * Grid adapter over a list of option strings with one highlighted index. setOptions and
 * setSelectedIndex each replace state and call notifyDataSetChanged, and getView redraws every
 * cell from that state, so callers change only the list or the index. selectedIndex starts at 0,
 * so the first option is highlighted until it is set.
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
 * Option grid of the analysis filter dialog; the option at selectedIndex is shown selected. Each
 * option's text before "-" is shown, e.g. "澳门-17" shows "澳门".
 */
public class FilterGridAdapter extends BaseAdapter {
    private final Context context;
    private List<String> options;
    private int selectedIndex;

    public FilterGridAdapter(Context context, List<String> options) {
        this.context = context;
        setOptions(options);
    }

    public void setOptions(List<String> options) {
        // A null list is kept as an empty one, so getCount returns 0 instead of throwing.
        this.options = options == null ? new ArrayList<String>() : options;
        notifyDataSetChanged();
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public String getItem(int position) {
        return options.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.analysis_filter_grid_item, parent, false);
        }
        TextView optionView = (TextView) convertView.findViewById(R.id.filterOptionView);
        // Text with no "-" is shown whole, and "-17" shows an empty label because split returns ""
        // first.
        optionView.setText(getItem(position).split("-")[0]);
        // Selection and colour are set on every call because convertView may be a recycled cell
        // that still shows another position's state.
        boolean selected = position == selectedIndex;
        optionView.setSelected(selected);
        optionView.setTextColor(context.getResources().getColor(selected ? R.color.sign_red : R.color.gray2));
        return convertView;
    }
}
