/*
 * Shows a drop-down list of strings below an anchor view, with the row at selectedIndex
 * highlighted. A row click closes the window, stores the position, reports it to SelectionListener
 * and moves the highlight. Dismissal goes to SelectionListener.onDismiss through
 * SelectorDismissListener. As a singleton, selectedIndex persists across shows.
 */
package app.popup;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.google.inject.Inject;
import com.google.inject.Singleton;
import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.adapter.LotteryNameAdapter;
import com.ralnerix.instantguess.component.SizedPopupWindow;

import java.util.List;

@Singleton
public class LotteryTimeSelector {
	@Inject private Context context;
	SelectionListener listener;
	private LotteryNameAdapter adapter;
	private SizedPopupWindow popupWindow = null;
	/**
	 * Starts at 0 and is kept between shows; it is applied to the adapter in show().
	 */
	public int selectedIndex = 0;

	public void setListener(SelectionListener listener) {
		this.listener = listener;
	}
	
	public void setSelectedIndex(int selectedIndex){
		this.selectedIndex = selectedIndex;
	}
	
	public interface SelectionListener{
		/** 选择某项 */
		public void onSelected(int position, String serial);
		public void onDismiss();
	}
	
	/**
	 * Inflates with the context passed in, not the injected field. A new window and adapter are
	 * built on every call.
	 */
	public PopupWindow show(Context context, View parentView, List<String> data){
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.lottery_time_selector_window, null);
		ListView gridView = (ListView) layout.findViewById(R.id.lotteryGridView);
		adapter = new LotteryNameAdapter(context , data , new ItemClickHandler());
		gridView.setAdapter(adapter);
		popupWindow = new SizedPopupWindow(layout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAsDropDown(parentView, 0, -15);
		// The highlight is applied after the window is shown, then the list is redrawn.
		adapter.setSelectedIndex(selectedIndex);
		adapter.notifyDataSetChanged();
		popupWindow.setOnDismissListener(new SelectorDismissListener(this));
		return popupWindow;
	}
	
	private void dismiss(){
		if (popupWindow != null && popupWindow.isShowing()){
			popupWindow.dismiss();
		}
	}

	public class ItemClickHandler implements LotteryNameAdapter.OnLotteryNameClickListener{

		@Override
		public void onItemClick(View v, int position, String serial) {
			// Closing first makes PopupWindow run the dismiss callback, so listener.onDismiss
			// comes before onSelected.
			dismiss();
			selectedIndex = position;
			listener.onSelected(position, serial);
			adapter.setSelectedIndex(position);
			adapter.notifyDataSetInvalidated();
		}

	}
	
}
