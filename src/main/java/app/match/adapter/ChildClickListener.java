/*
 * Routes a tap on a match row: for sport type "lq" it asks the adapter to open the analysis
 * screen, and for any other type the guess detail screen, passing the parsed bean unchanged.
 */
package app.match.adapter;

import android.view.View;
import android.view.View.OnClickListener;

import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class ChildClickListener implements OnClickListener{
	final InstantGuessBean data;
	final MatchLiveAdapter adapter;
	ChildClickListener(MatchLiveAdapter adapter,final InstantGuessBean data){
		this.adapter = adapter;
		this.data = data;
	}

	@Override
	public void onClick(View v) {
		if("lq".equals(adapter.sportType)){
			adapter.openAnalysis(data);
		}else{
			adapter.openDetail(data);		
		}
	}
}
