/*
 * Presenter for the join-detail screen. It starts three kinds of background task and relays their
 * results to every registered HeMaiListener. Each load method creates a task and hands it to
 * runInBackground, and the tasks call back into the package-private notify methods. Only
 * promoterId is forwarded to the list and detail tasks; the status task receives only the
 * presenter.
 */
package app.lottery.presenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.HeMaiInfoBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JoinDetatilBean;

import java.util.List;

import api.RequestApi;
import app.against.HeMaiListener;
import app.countdown.BasePresenter;

public class JoinDetailPresenter extends BasePresenter<HeMaiListener> {
    @Inject
    RequestApi httpCommonInterfance;

    public void loadHeMaiList(String competitionId, String leagueId, String buyNum, String allNum, String percent, String promoterId) {
        HeMaiListTask task = new HeMaiListTask(this, promoterId);
        runInBackground(task);
    }

    public void loadJoinDetail(String promoterId, String competitionId) {
        JoinDetailTask task = new JoinDetailTask(this, promoterId);
        runInBackground(task);

    }

    public void loadJoinStatus(String competitionId, String promoterId, String promoterState) {
        JoinStatusTask task = new JoinStatusTask(this);
        runInBackground(task);
    }

    /**
     * The status envelope reaches each listener through its onHeMaiError callback.
     */
    void notifyJoinStatus(ReturnBean availableResult) {
        for (HeMaiListener listener : items) {
            listener.onHeMaiError(availableResult);
        }
    }

    void notifyJoinDetail(JoinDetatilBean bean, String promoterId) {
        for (HeMaiListener listener : items) {
            listener.onJoinDetailLoaded(bean, promoterId);
        }
    }

    /**
     * The whole envelope is passed along with the parsed list, so listeners can also read its
     * fields.
     */
    void notifyHeMaiList(List<HeMaiInfoBean> heMaiInfoBeen, ReturnBean result) {
        for (HeMaiListener listener : items) {
            listener.onHeMaiLoaded(heMaiInfoBeen, result);
        }
    }

}
