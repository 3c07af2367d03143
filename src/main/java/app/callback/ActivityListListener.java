/*
 * Delivers a list of activity query beans together with the returned bean they came with.
 */
package app.callback;

import com.ralnerix.instantguess.model.ActivityQueryBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.List;

public interface ActivityListListener {
    void onActivityList(List<ActivityQueryBean> activitys, ReturnBean result);
}
