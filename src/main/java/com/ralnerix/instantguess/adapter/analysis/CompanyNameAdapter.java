package com.ralnerix.instantguess.adapter.analysis;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 赔率详情页左侧公司列表，选中的公司高亮。
 */
public class CompanyNameAdapter extends BaseAdapter {
    private final Context context;
    private final List<OddsKellyBean> list;
    private int selectedPosition = -1;

    public CompanyNameAdapter(Context context, List<OddsKellyBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<OddsKellyBean>() : list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OddsKellyBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.analysis_company_item, parent, false);
        }
        TextView nameView = (TextView) convertView.findViewById(R.id.companyNameView);
        nameView.setText(getItem(position).getCompanyName());
        boolean selected = position == selectedPosition;
        nameView.setSelected(selected);
        nameView.setTextColor(context.getResources().getColor(selected ? R.color.sign_red : R.color.gray2));
        convertView.setBackgroundColor(selected ? 0xFFFFFFFF : 0xFFF2F2F2);
        return convertView;
    }
}
