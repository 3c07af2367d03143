/*
 * Background job that queries notice results for a competition, league and team and parses the
 * reply into an envelope. Codes "0000" and "1001" both go to notifyNoticeList, and any other code
 * goes to handleResult. A null envelope triggers nothing. Exceptions are printed and reported as a
 * network error.
 */
package app.lottery.presenter;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;

class NoticeQueryTask implements Runnable {
    final NoticePresenter presenter;
    final String competitionId, leagueId, teamId, competitionFlag;


    NoticeQueryTask(NoticePresenter presenter, String competitionId, String leagueId, String teamId, String competitionFlag) {
        this.presenter = presenter;
        this.competitionId = competitionId;
        this.leagueId = leagueId;
        this.teamId = teamId;
        this.competitionFlag = competitionFlag;
    }

    @Override
    public void run() {
        try {
            ReturnBean result = JsonUtils.parseObject(presenter.httpCommonInterface.getJczqResult(competitionId, leagueId, teamId), ReturnBean.class);

            if (result != null) {
                if ("0000".equals(result.getErrorCode()) || "1001".equals(result.getErrorCode())) {
                    presenter.notifyNoticeList(result, competitionFlag);
                } else {
                    presenter.handleResult(result);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            presenter.notifyNetworkError();
        }
    }
}
