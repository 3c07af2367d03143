/*
 * Supplies one TextView cell per bank name for a grid. Each cell is built in code and sized 40 dp
 * high across the full column width. Only the cell whose position equals selectedIndex gets blue
 * text and the clicked background. -1, or any index outside the list, leaves every cell unmarked.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;

import java.util.List;

/**
 * The bank names of the bank picker, one cell each; the bank at selectedIndex (-1: none) is
 * marked the way the picker marks its "其他银行" cell.
 */
public class BankGridAdapter extends BaseAdapter {

    private final Context context;
    private final List<String> banks;
    /**
     * Fixed at construction; changing the marked bank means building a new adapter.
     */
    private final int selectedIndex;

    public BankGridAdapter(Context context, List<String> banks, int selectedIndex) {
        this.context = context;
        this.banks = banks;
        this.selectedIndex = selectedIndex;
    }

    @Override
    public int getCount() {
        // A null list gives an empty grid; getItem and getView index the list directly, so they
        // rely on positions below this count.
        return banks == null ? 0 : banks.size();
    }

    @Override
    public Object getItem(int position) {
        return banks.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; every attribute is set again below
        // because a reused cell still carries its earlier position's look.
        TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        cell.setText(banks.get(position));
        cell.setGravity(Gravity.CENTER);
        cell.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        cell.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                (int) (40 * context.getResources().getDisplayMetrics().density)));
        // Both branches set text colour and background, so a recycled marked cell cannot keep its
        // mark at an unmarked position.
        if (position == selectedIndex) {
            cell.setTextColor(context.getResources().getColor(R.color.app_common_blue_text));
            cell.setBackgroundResource(R.drawable.common_btn_click);
        } else {
            cell.setTextColor(context.getResources().getColor(R.color.jc_xi_data_text));
            cell.setBackgroundResource(R.drawable.common_btn_normal);
        }
        return cell;
    }
}
