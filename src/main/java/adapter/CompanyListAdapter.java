package adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.model.analysis.OddsKellyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Left list of the basketball odds detail page: one company name per row, the chosen row marked.
 */
public class CompanyListAdapter extends BaseAdapter {
    private final Context context;
    private final List<OddsKellyBean> companies;
    private int selected = 0;

    public CompanyListAdapter(Context context, List<OddsKellyBean> companies) {
        this.context = context;
        this.companies = companies == null ? new ArrayList<OddsKellyBean>() : companies;
    }

    public void setSelectedPosition(int position) {
        this.selected = position;
    }

    public void setSelectedIndex(int position) {
        setSelectedPosition(position);
    }

    @Override
    public int getCount() {
        return companies.size();
    }

    @Override
    public Object getItem(int position) {
        return companies.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setPadding(8, 24, 8, 24);
        view.setText(companies.get(position).getCompanyName());
        view.setBackgroundColor(position == selected ? Color.WHITE : Color.parseColor("#f2f2f2"));
        view.setTextColor(position == selected ? Color.parseColor("#4685f1") : Color.parseColor("#333333"));
        return view;
    }
}
