/*
 * Presenter for the activity list. loadActivities queues a FirstScrollListener task built on this
 * presenter through runInBackground. notifyActivities passes a parsed list and its ReturnBean to
 * each ActivityListListener in _callbacks.
 */
package presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ActivityQueryBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.List;

import api.RequestApi;
import app.callback.ActivityListListener;
import app.countdown.BasePresenter;

public class ActivityPresenter extends BasePresenter<ActivityListListener> {

	@Inject
    RequestApi httpCommonInterface;

	public void loadActivities(String result) {
        runInBackground(new FirstScrollListener(this));
    }

	final void notifyActivities(List<ActivityQueryBean> listItems, ReturnBean bean) {
        for (ActivityListListener listener : _callbacks) {
            listener.onActivityList(listItems, bean);
        }
    }
}
