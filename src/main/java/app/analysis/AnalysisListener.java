/*
 * Callback set for analysis rows: render receives the bean and target layout, while load, click
 * (with the row position) and failure receive the base bean and error code.
 */
package app.analysis;

import android.widget.LinearLayout;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAnalysisBean;

public interface AnalysisListener {

    void onAnalysisRendered(BaseBean base, JCAnalysisBean bean, LinearLayout layout, String blank);
    void onAnalysisLoaded(BaseBean base, String errorCode);
    void onAnalysisClicked(BaseBean base, String errorCode, int position);
    void onAnalysisFailed(BaseBean base, String errorCode);

}
