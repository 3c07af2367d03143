/*
 * Lists promotional activity entries with a banner image, title and subtitle, and opens a detail
 * screen for the tapped entry. getView stores the row position in the layout's tag and attaches an
 * ActivityItemClickListener. On a click, openDetail reads that tag back to pick the entry and
 * starts ActionDetailActivity with the entry's href and id.
 */
package com.ralnerix.instantguess.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.web.ActionDetailActivity;
import com.ralnerix.instantguess.model.ConfigResourceBean;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ActivityListAdapter extends BaseAdapter {

	
	private List<ConfigResourceBean> items = new ArrayList<ConfigResourceBean>();
	private Context context;
	private LayoutInflater inflater;

	public ActivityListAdapter(Context context) {
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Replaces the list reference rather than copying it, and does not notify the view. A null
	 * list makes getCount throw.
	 */
	public void setItems(List<ConfigResourceBean> items) {
		this.items = items;
	}

	public List<ConfigResourceBean> getItems() {
		return items;
	}

	public int getCount() {
		return items.size();
	}

	public Object getItem(int position) {
		return items.get(position);
	}

	public long getItemId(int position) {
		return position;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;

		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_action_list_adapter, null);
			holder.image = (ImageView) convertView.findViewById(R.id.imgActivityListContent);
			holder.layout = (RelativeLayout) convertView.findViewById(R.id.activityListLayout);
			holder.title = (TextView) convertView.findViewById(R.id.textActivityListTitle);
			holder.time = (TextView) convertView.findViewById(R.id.textActivityListTime);

			convertView.setTag(holder);

		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// A new listener and the position tag are set on every bind. openDetail reads that tag, so
		// both must be refreshed whenever a row is recycled.
		holder.layout.setOnClickListener(new ActivityItemClickListener(this, holder));

		holder.layout.setTag(position);

		holder.image.setScaleType(ImageView.ScaleType.FIT_XY);

		// A null or empty URL loads the default drawable directly. A real URL shows that same
		// drawable while loading and on failure.
		String url =  items.get(position).getUrl();
		if(!TextUtils.isEmpty(url)){
			Picasso.with(context).load(url).placeholder(R.drawable.qmclogo_default_bg).error(R.drawable.qmclogo_default_bg).into(holder.image);
		}else{
			Picasso.with(context).load(R.drawable.qmclogo_default_bg).into(holder.image);
		}

		holder.title.setText(items.get(position).getTitle());
		// Cleared explicitly when empty, because otherwise a recycled row would keep the previous
		// entry's text.
		if(!TextUtils.isEmpty(items.get(position).getExtension())){
			holder.time.setText(items.get(position).getExtension());

		}else{
			holder.time.setText("");

		}
		
		return convertView;
	}

	
	/**
	 * Takes the position from the layout's tag as a string. A missing tag, a non-numeric tag, or
	 * an index past the current list size raises an exception, which the catch prints instead of
	 * crashing.
	 */
	void openDetail(RelativeLayout layout) {
		try {
			String id =  getItems().get(Integer.parseInt(layout.getTag().toString())).getId();
			String url =  getItems().get(Integer.parseInt(layout.getTag().toString())).getHref();
			
			Intent intent = new Intent();
			intent.setClass(context, ActionDetailActivity.class);
			intent.putExtra("linkUrl", url);
			intent.putExtra("id", id);
			context.startActivity(intent);
			
			Integer.parseInt(layout.getTag().toString());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	class ViewHolder {
		ImageView image;
		RelativeLayout layout;
		TextView title;
		TextView time;
		
	}

}
