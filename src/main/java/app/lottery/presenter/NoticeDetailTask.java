/*
 * Background job that fetches one match result for a notice entry and returns it to
 * NoticePresenter together with the view objects it was given. The request uses the notice's day
 * and team id plus lastMatchId. An envelope with error code "0000" goes to notifyNoticeDetail, and
 * any other code goes to handleResult. A null parse result produces no callback, and exceptions
 * are printed and turned into a network-error notice.
 */
package app.lottery.presenter;

import android.widget.ImageView;
import android.widget.LinearLayout;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;

class NoticeDetailTask implements Runnable {
    final NoticePresenter presenter;
    final String competitionId, lastMatchId, competitionFlag;
    final NoticeJcBean noticeJcBean;
    /**
     * The ImageView and LinearLayout are carried through to listeners unchanged; this task never
     * reads them itself.
     */
    final ImageView anim;
    final LinearLayout subscribe;


    NoticeDetailTask(NoticePresenter presenter, String competitionId, NoticeJcBean infoBean, String lastMatchId, String competitionFlag, LinearLayout subscribe, ImageView anim) {
        this.presenter = presenter;
        this.competitionId = competitionId;
        this.noticeJcBean = infoBean;
        this.lastMatchId = lastMatchId;
        this.competitionFlag = competitionFlag;
        this.subscribe = subscribe;
        this.anim = anim;
    }

    @Override
    public void run() {
        try {
            ReturnBean availableResult = JsonUtils.parseObject(presenter.httpCommonInterface.getJczqMatchResult(competitionId, noticeJcBean.getDay()
                    , noticeJcBean.getTeamId(), lastMatchId), ReturnBean.class);
            if (availableResult != null) {
                if ("0000".equals(availableResult.getErrorCode())) {
                    presenter.notifyNoticeDetail(noticeJcBean, availableResult, competitionFlag, subscribe, anim);
                } else {
                    presenter.handleResult(availableResult);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyNetworkError();
        }
    }
}
