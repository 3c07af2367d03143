/*
 * Feeds a list widget with hit-rate markers, turning each HitRateBean into a row with a status
 * circle and connector lines above and below it. Callers supply the list through setItems, and
 * getCount treats a null list as empty. getView inflates a fresh row on each call, then styles it
 * by position so the first row hides its top line and the last row hides its bottom line.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.recommend.HitRateBean;

import java.util.List;

public class HitRateAdapter extends BaseAdapter {

    private List<HitRateBean> items;
    private Context context;
    private LayoutInflater inflater;

    public HitRateAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the list reference as given; no change notification is sent here.
     */
    public void setItems(List<HitRateBean> items) {
        this.items = items;
    }

    public int getCount() {
        return items == null ? 0 : items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        HitRateViewHolder holder = null;
        // 每次都重新创建条目视图，不复用 convertView
        if (true) {
            holder = new HitRateViewHolder();
            convertView = inflater.inflate(R.layout.hit_rate_item_layout, null);
            holder.topLineView = (ImageView) convertView.findViewById(R.id.topLineView);
            holder.bottomLineView = (ImageView) convertView.findViewById(R.id.bottomLineView);
            holder.circleView = (ImageView) convertView.findViewById(R.id.cirlceView);
            convertView.setTag(holder);
        } else {
            holder = (HitRateViewHolder) convertView.getTag();
        }
        // A failure while binding, such as an index past the end of the list, is printed, and the
        // freshly inflated row is still returned.
        try {
            HitRateBean bean = items.get(position);
            if (bean != null) {
                // Only a status of exactly "1" gets the hit circle; null or any other value shows
                // the default circle.
                if ("1".equals(bean.getStatus())) {
                    holder.circleView.setBackgroundResource(R.drawable.hit_rate_circle);
                } else {
                    holder.circleView.setBackgroundResource(R.drawable.hit_rate_default_circle);
                }
                // Position 0 is checked first, so a single-item list hides the top line and shows
                // the bottom one rather than hiding both.
                if (position == 0) {
                    holder.topLineView.setVisibility(View.INVISIBLE);
                    holder.bottomLineView.setVisibility(View.VISIBLE);
                } else if (position == (items.size() - 1)) {
                    holder.topLineView.setVisibility(View.VISIBLE);
                    holder.bottomLineView.setVisibility(View.INVISIBLE);
                } else {
                    holder.topLineView.setVisibility(View.VISIBLE);
                    holder.bottomLineView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return convertView;
    }

    /**
     * Holds the three image views looked up once per inflated row and stored in that row's tag.
     */
    class HitRateViewHolder {
        ImageView topLineView;
        ImageView bottomLineView;
        ImageView circleView;

    }
}
