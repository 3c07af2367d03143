/*
 * Supplies an AdapterView with rows describing expert recommendations. Each row shows avatar,
 * name, identity, recent hit record, title, one or two matches, time text and price. Pages are
 * appended with addInfoList to an internal list, which getCount, getItem and getView all read.
 * getView reuses rows through the ViewHolder kept in each view's tag. Row taps and avatar taps get
 * separate listeners built with this adapter and the bean. openDetail starts
 * ExpertRecommendDetailActivity with the expert and recommendation ids.
 */
package com.ralnerix.instantguess.adapter.recommend;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.AppUtil;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.recommend.ExpertRecommendDetailActivity;
import com.ralnerix.instantguess.component.CutCircleImgUtils;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.recommend.ExpertRecommendInfoBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ExpertRecommendInfoAdapter extends BaseAdapter {
	Context context;
	private LayoutInflater inflater;
	/**
	 * Starts empty and grows through addInfoList. getInfoList hands out this same list, so edits
	 * made through it appear on the next refresh.
	 */
	private  List<ExpertRecommendInfoBean> infoList = new ArrayList<ExpertRecommendInfoBean>();

	// Lets the click listener reach the private openDetail
	static void handleDetailClick(ExpertRecommendInfoAdapter adapter, ExpertRecommendInfoBean infoBean) {
		adapter.openDetail(infoBean);
	}

	public ExpertRecommendInfoAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}
	

	/**
	 * Appends rather than replaces, which supports paging. This method does not call
	 * notifyDataSetChanged, so the caller must do so afterwards.
	 */
	public void addInfoList(List<ExpertRecommendInfoBean> infoList) {
		this.infoList.addAll(infoList);
	}

	public List<ExpertRecommendInfoBean> getInfoList() {
		return infoList;
	}


	@Override
	public int getCount() {
		return infoList == null ?0: infoList.size();
	}

	@Override
	public Object getItem(int position) {
		return infoList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		// Rows are reused, so every view that depends on the bean must be set on every call,
		// including both visibility branches below. Skipping one would leave values from an
		// earlier row.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.tab_expert_expert_recommend_info_item_layout,null);
			holder = new ViewHolder(convertView);
			
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// Any exception while filling the row is printed and the partly filled view is still
			// returned.
			final ExpertRecommendInfoBean infoBean = infoList.get(position);
			if (infoBean != null) {
				if(TextUtils.isEmpty(infoBean.getHeadpic())){
					Picasso.with(context)
					.load(R.drawable.export_default_icon)
					.into(holder.exportIconView);
				}else{
					Picasso.with(context)
					.load(infoBean.getHeadpic()).
					placeholder(R.drawable.export_default_icon)
					.error(R.drawable.export_default_icon)
					.into(holder.exportIconView);
				}
				holder.exportNameView.setText( infoBean.getExpertName());
				holder.exportFlagView.setText(infoBean.getExpertIdentity());
				//近*中*
				holder.sevenHitMessageView.setText("近"+AppUtil.orDefaultDash(infoBean.getSevenTotal()) +"中" + AppUtil.orDefaultDash(infoBean.getSevenRight()));
				// The profit is wrapped as 盈利率…% after AppUtil.orDefaultDash, just as the line
				// above builds 近…中… from total and right. If orDefaultDash returns the values
				// unchanged, total 10 and right 6 read 近10中6.
				holder.sevenHitRateView.setText("盈利率"+AppUtil.orDefaultDash(infoBean.getSevenProfit())+"%");
				holder.recommendInfoTitleView.setText(infoBean.getTitle());
				
				
				
				holder.firstWeekIdView.setText(infoBean.getFirstWeek());
				holder.firstEventIdView.setText(infoBean.getFirstLeagueName());
				holder.firstHomeTeamNameView.setText(infoBean.getFirstHomeTeam());
				holder.firstGuestTeamNameView.setText(infoBean.getFirstAwayTeam());
				
				// An empty second home team means a single-match recommendation, so the whole
				// second block is hidden. Its text views are not reset here; they simply stay out
				// of sight.
				if(TextUtils.isEmpty(infoBean.getSecondHomeTeam())){
					holder.secondRecommendPredictLayout.setVisibility(View.GONE);
				}else{
					holder.secondRecommendPredictLayout.setVisibility(View.VISIBLE);
					holder.secondWeekIdView.setText(infoBean.getSecondWeek());
					holder.secondEventIdView.setText(infoBean.getSecondLeagueName());
					holder.secondHomeTeamNameView.setText(infoBean.getSecondHomeTeam());
					holder.secondGuestTeamNameView.setText(infoBean.getSecondAwayTeam());
				}
				
				holder.timeDescView.setText(infoBean.getTimeDesc());
				// An empty payment still goes through AppUtil.formatTwoDecimals and gets the coin
				// suffix. "0", "0.0" or "0.00" show the free label. Anything else is formatted and
				// suffixed. Only those three spellings count as free, so "0.000" takes the last
				// branch.
				if(TextUtils.isEmpty(infoBean.getPayment())){
					holder.payAmountView.setText( AppUtil.formatTwoDecimals(infoBean.getPayment())+"金币");
				}else if("0".equals(infoBean.getPayment())||"0.0".equals(infoBean.getPayment()) ||"0.00".equals(infoBean.getPayment())){
					holder.payAmountView.setText("免费");
				}else{
					holder.payAmountView.setText(AppUtil.formatTwoDecimals(infoBean.getPayment())+"金币");
				}
				
				
				// The avatar gets its own listener, so a tap on the icon is handled there rather
				// than by the row's listener.
				convertView.setOnClickListener(new ExpertRecommendInfoDetailClickListener(this,infoBean));
				holder.exportIconView.setOnClickListener(new ExpertRecommendInfoExpertClickListener(this,infoBean));
			}
			// Runs even when the bean is null, so the divider depends only on position. With 5
			// items, only position 4 hides it.
			if(position == infoList.size() -1 ){
				holder.bottomLineView.setVisibility(View.GONE);
			}else{
				holder.bottomLineView.setVisibility(View.VISIBLE);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return convertView;
	}
	
	/**
	 * Needs a non-null bean; passes expertId and recommendId as extras for the detail screen.
	 */
	void openDetail(ExpertRecommendInfoBean infoBean){
		Intent intent = new Intent();
		intent.setClass(context, ExpertRecommendDetailActivity.class);
		intent.putExtra("expertId", infoBean.getExpertId());
		intent.putExtra("recommendId", infoBean.getRecommendId());
		context.startActivity(intent);
	}
	
	

	/**
	 * Fields are filled by ButterKnife.bind in the constructor and released by the matching
	 * view-binding class's unbind.
	 */
	class ViewHolder {
		@BindView(R.id.exportIconView)
		CutCircleImgUtils exportIconView;
		@BindView(R.id.exportNameView)
		TextView exportNameView;
		@BindView(R.id.exportlagView)
		TextView exportFlagView;
		@BindView(R.id.sevenHitMessageView)
		ShapeTextView sevenHitMessageView;
		@BindView(R.id.sevenHitRateView)
		ShapeTextView sevenHitRateView;
		@BindView(R.id.recommendInfoTitleView)
		TextView recommendInfoTitleView;
		@BindView(R.id.firstWeekIdView)
		TextView firstWeekIdView;
		@BindView(R.id.firstEventIdView)
		TextView firstEventIdView;
		@BindView(R.id.firstGuestTeamNameView)
		TextView firstGuestTeamNameView;
		@BindView(R.id.firstHomeTeamNameView)
		TextView firstHomeTeamNameView;
		
		@BindView(R.id.secondWeekIdView)
		TextView secondWeekIdView;
		@BindView(R.id.secondEventIdView)
		TextView secondEventIdView;
		@BindView(R.id.secondGuestTeamNameView)
		TextView secondGuestTeamNameView;
		@BindView(R.id.secondHomeTeamNameView)
		TextView secondHomeTeamNameView;
		@BindView(R.id.timeDescView)
		TextView timeDescView;
		@BindView(R.id.payAmountView)
		TextView payAmountView;
		@BindView(R.id.secondRecommendPredictLayout)
		LinearLayout secondRecommendPredictLayout;
		@BindView(R.id.bottomLineView)
		ImageView bottomLineView;
		

		public ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
