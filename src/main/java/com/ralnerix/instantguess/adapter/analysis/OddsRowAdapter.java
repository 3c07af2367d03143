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
 * Shared body of the odds list adapters: one analysis_odds_row_item row of four columns per
 * item; subclasses say what each column shows and may colour them.
 */
abstract class OddsRowAdapter<T> extends BaseAdapter {
    private static final int[] COLUMN_IDS = {R.id.oddsColumnOne, R.id.oddsColumnTwo,
            R.id.oddsColumnThree, R.id.oddsColumnFour};

    protected final Context context;
    protected List<T> list;

    OddsRowAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<T>() : list;
    }

    /**
     * A null list empties the rows.
     */
    public void setData(List<T> list) {
        this.list = list == null ? new ArrayList<T>() : list;
        notifyDataSetChanged();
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

    /**
     * The four column texts of a row; a null or empty text shows "--".
     */
    abstract String[] columns(T item, int position);

    /**
     * Hook to colour a finished row, e.g. by a rise or fall flag.
     */
    void decorate(TextView[] columns, T item, int position) {
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView[] views;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.analysis_odds_row_item, parent, false);
            views = new TextView[COLUMN_IDS.length];
            for (int i = 0; i < COLUMN_IDS.length; i++) {
                views[i] = (TextView) convertView.findViewById(COLUMN_IDS[i]);
            }
            convertView.setTag(views);
        } else {
            views = (TextView[]) convertView.getTag();
        }
        T item = getItem(position);
        String[] texts = columns(item, position);
        for (int i = 0; i < views.length; i++) {
            String text = i < texts.length ? texts[i] : null;
            views[i].setText(text == null || text.length() == 0 ? "--" : text);
            views[i].setTextColor(context.getResources().getColor(R.color.gray2));
            views[i].setVisibility(i < texts.length ? View.VISIBLE : View.GONE);
        }
        decorate(views, item, position);
        return convertView;
    }

    /**
     * Red for a rise ("1"), green for a fall ("2").
     */
    void colourByFlag(TextView view, String flag) {
        if ("1".equals(flag)) {
            view.setTextColor(context.getResources().getColor(R.color.sign_red));
        } else if ("2".equals(flag)) {
            view.setTextColor(context.getResources().getColor(R.color.sign_green));
        }
    }
}
