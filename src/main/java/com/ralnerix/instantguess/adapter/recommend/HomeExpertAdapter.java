/*
 * Shows up to four experts in an AdapterView, each with avatar, name and a color-tinted identity
 * tag. setExpertList supplies the list and getCount caps it at four. getView builds a new row per
 * position and attaches a HomeExpertClickListener holding this adapter, the bean and the position.
 * followExpert, reached through handleExpertClick, opens the expert's page. trackExpertClick
 * records a statistics event keyed by the tapped index.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import util.AppUtil;
import util.BetUtils;
import util.DataStatisticAgent;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.HomeExpertBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class HomeExpertAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference, and null until setExpertList is called; getCount then reports zero rows.
	 */
	private List<HomeExpertBean> expertList;

	// Lets the click listener reach the private followExpert
	static void handleExpertClick(HomeExpertAdapter adapter, HomeExpertBean bean) {
		adapter.followExpert(bean);
	}

	public HomeExpertAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public void setExpertList(List<HomeExpertBean> expertList) {
		this.expertList = expertList;
	}

	@Override
	public int getCount() {
		// With 10 experts, only the first four rows are produced. getItem and getView index the
		// list directly within that range.
		if (expertList == null)
			return 0;
		//截取4个返回
		return expertList.size()>4?4:expertList.size();
	}

	@Override
	public Object getItem(int position) {
		return expertList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Always inflates a fresh view instead of reusing convertView
		if (true) {
			convertView = inflater.inflate(R.layout.home_expert_item_layout,
					null);
			holder = new ViewHolder(convertView);

			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// Any exception while filling the row is printed and the partly filled view is still
			// returned.
			final HomeExpertBean bean = expertList.get(position);
			if (bean != null) {
				// An empty or null head picture loads the bundled default icon directly. Otherwise
				// the same icon stands in while the picture loads and if it fails.
				if (TextUtils.isEmpty(bean.getHeadpic())) {
					Picasso.with(context).load(R.drawable.export_default_icon)
							.into(holder.exportIconView);
				} else {
					Picasso.with(context)
							.load(bean.getHeadpic())
							.placeholder(R.drawable.export_default_icon)
							.error(R.drawable.export_default_icon)
							.into(holder.exportIconView);
				}

				holder.exportNameView.setText(AppUtil.orDefaultDash(bean.getExpertName()));
				holder.exportlagView.setText(AppUtil.orDefaultDash(bean
						.getExpertIdentity()));
				holder.exportlagView.setSolidColor(this.context
						.getResources().getColor(
								getFlagColor(bean.getColor())));

				convertView.setOnClickListener(new HomeExpertClickListener(this, bean,position));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	private void followExpert(HomeExpertBean bean) {

		BetUtils.openExpertPage(context, bean.getExpertId());

	}

	/**
	 * Builds the event id from the index: index 2 gives sypd_exprert21. The label is the expert
	 * id, or an empty string when the bean is null or its id is empty. Any exception from the
	 * statistics call is printed and ignored.
	 */
	final void trackExpertClick(HomeExpertBean bean, int index) {
		try {
			if (bean != null && !TextUtils.isEmpty(bean.getExpertId())) {
				DataStatisticAgent.trackEventWithLabel(context, "sypd_exprert"
						+ index + "1", bean.getExpertId());
			} else {
				DataStatisticAgent.trackEventWithLabel(context, "sypd_exprert"
						+ index + "1", "");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	class ViewHolder {
		@BindView(R.id.exportIconView)
		CutCircleImgUtils exportIconView;
		@BindView(R.id.exportNameView)
		TextView exportNameView;
		@BindView(R.id.exportlagView)
		ShapeTextView exportlagView;

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}

	/**
	 * Code "1" picks yellow, "2" blue and "3" green. Any other code, null included, gets the
	 * default color; putting the literal first keeps null from throwing.
	 */
	private int getFlagColor(String color) {
		if ("1".equals(color)) {
			return R.color.export_flag_yellow_color;
		}
		if ("2".equals(color)) {
			return R.color.export_flag_blue_color;
		}
		if ("3".equals(color)) {
			return R.color.export_flag_green_color;
		}
		return R.color.export_recommend_default_color;
	}
}
