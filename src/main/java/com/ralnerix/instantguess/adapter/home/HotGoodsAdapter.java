/*
 * Supplies a BaseAdapter of popular prize items, showing at most four items of the list passed to
 * setData. getView inflates or recycles an item view with its ViewHolder, fills the image, name
 * and coin amount through bindItem, and attaches a TurnUrlClickListener carrying the item's turn
 * URL. Images load through Picasso, with a default icon for empty URLs and failed loads.
 */
package com.ralnerix.instantguess.adapter.home;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.PopularPrizesBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HotGoodsAdapter extends BaseAdapter {
    Context context;

    public HotGoodsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    private LayoutInflater inflater;
    private List<PopularPrizesBean> popularPrizes;

    @Override
    public int getCount() {
        // With no list set, nothing is shown; a list of 7 items gives 4 rows, and a list of 3
        // gives 3.
        if (popularPrizes == null)
            return 0;
        if (popularPrizes.size() > 4)
            return 4;
        return popularPrizes.size();
    }

    @Override
    public Object getItem(int position) {
        return popularPrizes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // The view is inflated with a null parent, and the holder is kept in its tag so
            // recycled views skip the ButterKnife lookups.
            convertView = inflater.inflate(R.layout.goods_item_h, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Any exception while reading or binding the item is printed and swallowed, and the view
        // is returned as it stands.
        try {
            PopularPrizesBean popularPrize = popularPrizes.get(position);
            bindItem(popularPrize, holder);
            String turnUrl = popularPrize.getTurnUrl();
            // A new listener is set on every bind, replacing whatever a recycled view carried from
            // an earlier position.
            convertView.setOnClickListener(new TurnUrlClickListener(this, turnUrl));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return convertView;
    }

    /**
     * 绑定数据
     */
    public void bindItem(PopularPrizesBean data, final ViewHolder holder) {
        try {
            loadImage(data.getImgUrl(), holder.goodsImg);
            // An empty or null name shows "--"; an amount of "50" shows "50金币", and an empty
            // amount shows "--金币".
            if (!TextUtils.isEmpty(data.getName())) {
                holder.goodsName.setText(data.getName());
            } else {
                holder.goodsName.setText("--");
            }
            if (!TextUtils.isEmpty(data.getAmount())) {
                holder.goodsPrice.setText(data.getAmount() + "金币");
            } else {
                holder.goodsPrice.setText("--金币");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadImage(String url, ImageView icon) {
        // A URL made only of spaces passes isEmpty but fails the trimmed-length check, so it also
        // falls back to the default drawable.
        if (!TextUtils.isEmpty(url) && url.trim().length() != 0) {
            Picasso.with(context).
                    load(url.trim()).
                    placeholder(R.drawable.popular_goods_default_icon).
                    error(R.drawable.popular_goods_default_icon).into(icon);
        } else {
            Picasso.with(context).load(R.drawable.popular_goods_default_icon).into(icon);
        }
    }

    /**
     * Stores the list reference as given; getCount and getView read it directly on later calls.
     */
    public void setData(List<PopularPrizesBean> popularPrizes) {
        this.popularPrizes = popularPrizes;
    }

    /**
     * Holds the three item views that ButterKnife binds from the item layout; the generated
     * binding class fills and clears these fields.
     */
    class ViewHolder {
        @BindView(R.id.goodsName) TextView goodsName;
        @BindView(R.id.goodsImg) ImageView goodsImg;
        @BindView(R.id.goodsPrize) TextView goodsPrice;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
