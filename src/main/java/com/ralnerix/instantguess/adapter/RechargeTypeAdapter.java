/*
 * Lists RechargeTypeBean pay types through a BaseAdapter. getView inflates recharge_type_item only
 * when no row is recycled, writes the type's charge name, and installs a click listener that
 * passes the bean and its position to the RechargeTypeSelectListener set via setListener. Item ids
 * are simply the positions.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.RechargeTypeBean;

import java.util.List;

/**
 * Pay types of the recharge screen, one row each with the type's name; tapping a row hands its
 * bean and position to the RechargeTypeSelectListener.
 */
public class RechargeTypeAdapter extends BaseAdapter {

    /**
     * Told which pay type the user picked.
     */
    public interface RechargeTypeSelectListener {
        void onRechargeTypeSelected(RechargeTypeBean bean, int position);
    }

    private Context context;
    private List<RechargeTypeBean> list;
    /**
     * May stay null, and clicks are then ignored; because the field is read at click time, it can
     * be set after rows already exist.
     */
    private RechargeTypeSelectListener listener;

    public RechargeTypeAdapter(Context context, List<RechargeTypeBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setListener(RechargeTypeSelectListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.recharge_type_item, parent, false);
        }
        TextView name = (TextView) convertView.findViewById(R.id.rechargeTypeName);
        name.setText(list.get(position).getChargeName());
        // Replaced on every call, so a reused convertView reports the position it now shows;
        // list.get runs at click time and returns whatever element the list holds at that position
        // then.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRechargeTypeSelected(list.get(position), position);
                }
            }
        });
        return convertView;
    }
}
