/*
 * Feeds the home page function grid with at most six icon tiles built from FormatIconDataBean
 * items. getView reuses row views through a ButterKnife ViewHolder and loads each icon with
 * Picasso from one of three sources. It fills the title, an optional extension icon and a
 * description, and attaches a LotteryExtraClickListener. Clicks come back through
 * dispatchItemClick to handleItemClick. That method sends a logged-out user to the login screen
 * when the item's extension asks for login, and otherwise routes the item's href through
 * PageRouter. setConfig supplies userUtils, which the login check needs.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import util.BetUtils;
import util.DensityUtil;
import util.PageRouter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.inject.Inject;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.htmlview.IconTransformation;
import com.ralnerix.instantguess.constants.FormatSettingManager;
import com.ralnerix.instantguess.model.ExtensionResourceBean;
import com.ralnerix.instantguess.model.FormatIconDataBean;
import com.ralnerix.instantguess.model.TurnPageBean;
import com.ralnerix.instantguess.model.UserManager;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * 首页功能区图标的适配器
 */
public class LotteryExtraAdapter extends BaseAdapter {

	private final int requestCode = 1003;

	private String[] titleKeys = { "home_lottery_information", "home_news", "home_gold_lottery", "home_activity" };

	private String[] statKeys = { "sygc_kj", "sygc_qd", "sygc_bf", "sygc_hd" };

	/**
	 * 默认不显示描述
	 */
	private boolean hideDescribe = true;

	private List<FormatIconDataBean> items;
	private Context context;
	private LayoutInflater inflater;
	private Bitmap[] bitmaps;

	@Inject
	private BetUtils publicMethod;

	private FormatSettingManager displayConfig;

	private UserManager userUtils;

	public void setHideDescribe(boolean hideDescribe) {
		this.hideDescribe = hideDescribe;
	}

	public Bitmap[] getBitmaps() {
		return bitmaps;
	}

	public void setBitmaps(Bitmap[] bitmaps) {
		this.bitmaps = bitmaps;
	}

	public LotteryExtraAdapter(Context context) {
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
	}

	public void setConfig(FormatSettingManager displayConfig, UserManager userUtils) {
		this.displayConfig = displayConfig;
		this.userUtils = userUtils;
	}

	public void setItems(List<FormatIconDataBean> items) {
		this.items = items;
	}

	@Override
	public int getCount() {
		// Returns 0 for null items; with 9 items, only the first 6 are shown.
		if (items == null) {
			return 0;
		}
		// 最多取6个
		return items.size() > 6 ? 6 : items.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder = null;

		if (null == convertView) {
			// Inflated with a null parent, so the inflater applies no layout params from the
			// parent.
			convertView = inflater.inflate(R.layout.lottery_main_gridview_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		// 复用view时清除之前的图
		viewHolder.functionIcon.setImageBitmap(null);
		// A resource id of 0 removes any background left on a recycled row.
		viewHolder.functionIcon.setBackgroundResource(0);

		final FormatIconDataBean gridItem = items.get(position);
		if (gridItem != null) {
			// Three icon sources, checked in order. A default item loads its icon address. A
			// non-default item with an empty url gets the bundled icon. Any other item loads its
			// url, with the bundled icon shown while loading and on error.
			if (gridItem.isDefault()) {
				Picasso.with(context).load(gridItem.getIconAddress())
						.placeholder(R.drawable.home_top_default_icon).error(R.drawable.home_top_default_icon)
						.into(viewHolder.functionIcon);
			} else if (TextUtils.isEmpty(gridItem.getUrl())) {
				Picasso.with(context).load(R.drawable.home_top_default_icon).into(viewHolder.functionIcon);
			} else {
				Picasso.with(context).load(gridItem.getUrl()).placeholder(R.drawable.home_top_default_icon)
						.error(R.drawable.home_top_default_icon).into(viewHolder.functionIcon);
			}
			viewHolder.functionName.setText(gridItem.getTitle());
			// 小屏幕手机的处理
			if (DensityUtil.getDisplayWidth(context) <= 480) {
				viewHolder.functionName.setTextSize(12);
			}

			ExtensionResourceBean ext = gridItem.getExt();

			// Hidden first, so a recycled row never shows an earlier item's extension icon when
			// this item has none.
			viewHolder.functionDescribeIcon.setVisibility(View.GONE);
			if (ext != null) {
				if (TextUtils.isEmpty(ext.getIcon())) {
					viewHolder.functionDescribeIcon.setVisibility(View.GONE);
				} else {
					viewHolder.functionDescribeIcon.setVisibility(View.VISIBLE);
					Picasso.with(context).load(ext.getIcon()).transform(new IconTransformation(context))
							.into(viewHolder.functionDescribeIcon);
				}
				// The description is HTML rendered through Html.fromHtml; an empty or missing
				// description clears any text left from a recycled row.
				if (!TextUtils.isEmpty(ext.getDescription())) {
					viewHolder.functionDescribe.setText(Html.fromHtml(ext.getDescription()));
				} else {
					viewHolder.functionDescribe.setText("");
				}
			} else {
				viewHolder.functionDescribe.setText("");
			}
			// The text is filled even when hidden, so only visibility depends on hideDescribe.
			if (hideDescribe) {
				viewHolder.functionDescribe.setVisibility(View.GONE);
			} else {
				viewHolder.functionDescribe.setVisibility(View.VISIBLE);
			}
			// Each bind creates a new listener that captures this position's item, so a recycled
			// view fires for the item now shown.
			convertView.setOnClickListener(new LotteryExtraClickListener(this, gridItem, position));
		}

		return convertView;
	}

	// 供点击监听器调用
	static void dispatchItemClick(LotteryExtraAdapter adapter, FormatIconDataBean task, int i) {
		// Entry point the click listener uses to reach the private handler with the tapped item
		// and its position.
		adapter.handleItemClick(task, i);
	}

	/**
	 * 转跳到图标对应的页面，需要登录时先进入登录页
	 */
	private void handleItemClick(FormatIconDataBean task, int i) {

		try {

			Intent intent = new Intent();

			// A case-sensitive substring test: any extension containing "needlogin" anywhere
			// requires login.
			if (!TextUtils.isEmpty(task.getExtension()) && task.getExtension().contains("needlogin")) {
				// A logged-out user goes to UserLoginActivity instead, and the target page is not
				// opened from here afterwards.
				if (userUtils.isLoggedIn()) {

					jumpToPage(task);
				} else {
					intent.setClass(context, UserLoginActivity.class);
					context.startActivity(intent);
				}
			} else {

				jumpToPage(task);
			}

			if (TextUtils.isEmpty(task.getIcon_short_name())) {
			}
		} catch (Exception e) {
			// Any exception during the click is printed and swallowed, so a tap does not propagate
			// an error out of the grid.
			e.printStackTrace();
		}
	}

	private void jumpToPage(FormatIconDataBean gridItem) {
		try {
			// Only the href is copied into the route bean, and PageRouter works out the
			// destination from it.
			TurnPageBean aimBean = new TurnPageBean();
			aimBean.setPoint(gridItem.getHref());

			PageRouter.openPage(context, false, aimBean);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * The fields are package-visible so the binding class can assign them. Each holder is bound
	 * once per inflated row and stored as that view's tag.
	 */
	class ViewHolder {
		public ViewHolder(View v) {
			ButterKnife.bind(this, v);
		}

		@BindView(R.id.functionIcon)
		ImageView functionIcon;

		@BindView(R.id.functionName)
		TextView functionName;

		@BindView(R.id.functionDescribe)
		TextView functionDescribe;

		@BindView(R.id.functionDescribeIcon)
		ImageView functionDescribeIcon;

	}

}
