/*
 * Callbacks for one item list: click carries a position, render also carries the source bean, bet
 * LinearLayout and arrow ImageView, and load, update and selection carry result and error code.
 */
package app.callback;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.ReturnBean;

public interface ItemListener
{

	void onItemClicked(ReturnBean result, String errorCode, int position);

	void onItemLoaded(ReturnBean result, String errorCode);

	void onItemRendered(BaseBean source, ReturnBean result, LinearLayout llBet,
			ImageView imgArrow, String errorCode);

	void onItemUpdated(ReturnBean result, String errorCode);

	void onItemSelected(ReturnBean result, String errorCode);
}
