/*
 * Presenter for match notices. It starts either a list query or a single-detail query in the
 * background and relays results to every registered NoticeListener. The tasks read the injected
 * httpCommonInterface directly, so injection must finish before any load runs. Both load methods
 * only build a task and hand it to runInBackground from BasePresenter.
 */
package app.lottery.presenter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.against.NoticeListener;
import app.countdown.BasePresenter;

import com.google.inject.Inject;
import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;

import api.RequestApi;

public class NoticePresenter extends BasePresenter<NoticeListener> {
    @Inject
    Context context;
    @Inject
    RequestApi httpCommonInterface;

    public void loadNoticeList(String competitionFlag, String competitionId, String leagueId, String teamId) {
        // The arguments are reordered for the task: competitionFlag moves from the first position
        // to the last.
        NoticeQueryTask task = new NoticeQueryTask(this, competitionId
                , leagueId, teamId, competitionFlag);
        runInBackground(task);
    }

    public void loadNoticeDetail(String competitionFlag, String competitionId, NoticeJcBean infoBean, String lastMatchId, LinearLayout subscribe, ImageView anim) {
        NoticeDetailTask task = new NoticeDetailTask(this, competitionId, infoBean, lastMatchId,
                competitionFlag, subscribe, anim);
        runInBackground(task);
    }

    final void notifyNoticeDetail(NoticeJcBean noticeJcBean, ReturnBean availableResult, String competitionFlag, LinearLayout hasSubscribe, ImageView anim) {
        for (NoticeListener listener : items) {
            listener.onNoticeRendered(noticeJcBean, availableResult, competitionFlag, hasSubscribe, anim);
        }
    }


    /**
     * Delivers the query result to each listener through onNoticeFailed. NoticeQueryTask calls
     * this for codes "0000" and "1001" and passes competitionFlag as the second argument.
     */
    public void notifyNoticeList(ReturnBean result, String competitionId) {
        for (NoticeListener listener : items) {
            listener.onNoticeFailed(result, competitionId);
        }
    }
}
