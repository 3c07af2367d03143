/*
 * Feeds an AdapterView a grid of at most eight expert tiles, each with avatar, name and an
 * identity tag tinted by a color code. The caller supplies the list and a slide index, getCount
 * caps the row count, and getView inflates a fresh row for each position. When the list is longer
 * than eight, getView turns the eighth slot into a "more" tile. Each row gets an
 * AttentionExpertClickListener built with this adapter, its position and its bean. openExpertMore
 * and followExpert are the adapter's two navigation actions.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import util.AppUtil;
import util.BetUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.home.TabExpertActivity;
import com.ralnerix.instantguess.activity.recommend.ExpertMoreActivity;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.HomeExpertBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class AttentionExpertAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	List<HomeExpertBean> expertList;
	/**
	 * Sent as the slideIndex extra by openExpertMore; it stays 0 unless setSlideIndex is called.
	 */
	private int slideIndex=0;

	// Lets the click listener reach the private openExpertMore
	static void handleMoreClick(AttentionExpertAdapter adapter, HomeExpertBean bean) {
		adapter.openExpertMore(bean);
	}

	public AttentionExpertAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	

	/**
	 * Keeps the caller's list by reference and does not call notifyDataSetChanged, so the caller
	 * must trigger the refresh.
	 */
	public void setExpertList(List<HomeExpertBean> expertList) {
		this.expertList = expertList;
	}
	
	public void setSlideIndex(int slideIndex) {
		this.slideIndex = slideIndex;
	}

	@Override
	public int getCount() {
		if (expertList ==null)
			return 0;
		// A list of 12 yields 8 rows and a list of 5 yields 5. getItem and getView index
		// expertList directly, so every position stays inside the list.
		return expertList.size()>8?8:expertList.size();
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
		// Always inflates a fresh view, so the "more" item's background never leaks into recycled rows
		if (true) {
			convertView = inflater.inflate(R.layout.home_expert_item_layout,null);
			holder = new ViewHolder(convertView);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// Any exception while filling the row is printed and the partly filled view is still
			// returned, so one bad bean does not stop the grid from drawing.
			final HomeExpertBean bean = expertList.get(position);
			if (bean != null) {
				// The more tile appears only when there are over eight experts, at the last shown
				// slot. With 12 experts, position 7 shows it and experts 8 to 11 are never shown.
				// With exactly 8, position 7 shows the eighth expert. The position-7 bean still
				// goes to the click listener.
				if(expertList.size()>8&&position==7){
					// Clearing the bitmap and background first keeps an earlier avatar from
					// showing under the more icon.
					holder.exportIconView.setImageBitmap(null);
					holder.exportIconView.setBackgroundResource(0);
					holder.exportIconView.setBackgroundResource(R.drawable.export_more_icon);
					holder.exportNameView.setText("更多专家");
					holder.exportlagView.setText("查看更多");
					
						holder.exportlagView.setTextColor(this.context.getResources().getColor(R.color.export_recommend_default_color));
					
					holder.exportlagView.setSolidColor(this.context.getResources().getColor(R.color.white));
				}else{
						if(TextUtils.isEmpty(bean.getHeadpic())){
							Picasso.with(context)
							.load(R.drawable.export_default_icon)
							.into(holder.exportIconView);
						}else{
							Picasso.with(context)
							.load( bean.getHeadpic()).
							placeholder(R.drawable.export_default_icon)
							.error(R.drawable.export_default_icon)
							.into(holder.exportIconView);
						}
					holder.exportNameView.setText(bean.getExpertName());
					holder.exportlagView.setText(AppUtil.orDefaultDash(bean.getExpertIdentity()));
					// getFlagColor turns the bean's color code into a color resource id, which is
					// resolved here to the color value used for the tag's fill.
					holder.exportlagView.setSolidColor(this.context.getResources().getColor(getFlagColor(bean.getColor())));
					
				}
				
				convertView.setOnClickListener(new AttentionExpertClickListener(
						this, position, bean));
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}
	
	/**
	 * Ignores bean; the target list comes from slideIndex and the host's current list type.
	 * context must be a TabExpertActivity, since the cast used to read getCurrentListType requires
	 * it.
	 */
	void openExpertMore(HomeExpertBean bean){
		Intent intent = new Intent();
		intent.setClass(context, ExpertMoreActivity.class);
		intent.putExtra("slideIndex", slideIndex);
		intent.putExtra("expertUrl", ((TabExpertActivity)context).getCurrentListType());
		context.startActivity(intent);	}
	
	/**
	 * Opens the expert's page by id through BetUtils; bean must be non-null.
	 */
	final void followExpert(HomeExpertBean bean) {
		
			BetUtils.openExpertPage(context,bean.getExpertId());
	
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
	 * Code "1" maps to yellow, "2" to blue and "3" to green. Any other value, null included, falls
	 * back to the default recommend color. Putting the literal first keeps a null code from
	 * throwing.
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
