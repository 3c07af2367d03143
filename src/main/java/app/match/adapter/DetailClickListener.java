/*
 * Opens the guess detail screen when the expert-recommendation label of a row is tapped. It marks
 * the bean with turn index 5, attaches it as the "InstantGuessBean" extra, and sends the same
 * fixed football and danCadeType flags that the adapter's row-tap path sends.
 */
package app.match.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class DetailClickListener implements OnClickListener{
	final InstantGuessBean data;
	final MatchLiveAdapter adapter;
	DetailClickListener(MatchLiveAdapter adapter,final InstantGuessBean data){
		this.adapter = adapter;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent();
		intent.setClass(adapter.context, InstantGuessDetailActivity.class);
		// The bean is the same object the row's ChildClickListener holds, so this write is also
		// seen there; openDetail overwrites it with 0 before its own launch.
		data.setTurnIndex(5);
		intent.putExtra("InstantGuessBean", data);
		data.setSupport("");
		intent.putExtra("danCadeType", true);
		intent.putExtra("guessType", "football");
		adapter.context.startActivity(intent);
	}
	
}
