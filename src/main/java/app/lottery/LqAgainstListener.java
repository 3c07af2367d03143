/*
 * Same shape as the analysis callbacks, but rendering an LqAgainstBean into a layout; load, click
 * with position, and failure carry the base bean and error code.
 */
package app.lottery;

import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAgainstBean;

public interface LqAgainstListener {
    
    void onLqAgainstRendered(BaseBean base, LqAgainstBean bean, LinearLayout layout, String blank);
    void onAnalysisLoaded(BaseBean base, String errorCode);
    void onAnalysisClicked(BaseBean base, String errorCode, int position);
    void onAnalysisFailed(BaseBean base, String errorCode);
}
