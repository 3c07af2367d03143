/*
 * Background job that fetches race data, unpacks a grouped list of JCAgainstDataBean rows, and
 * reports either the rows or a message through JcAgainstPresenter. An empty response string ends
 * the run with no callback at all. Otherwise the presenter's toast check decides first. A result
 * goes on to parsing only when that check leaves it unhandled and its error code is "0000". Every
 * other outcome is sent back through handleResultWithToast.
 */
package app.lottery.presenter;

import android.text.TextUtils;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

class JcAgainstTask implements Runnable {
    final JcAgainstPresenter presenter;
    final String competitionId, leagueId, teamId, competitionFlag;


    JcAgainstTask(JcAgainstPresenter presenter, String competitionId, String leagueId, String teamId, String competitionFlag) {
        this.presenter = presenter;
        this.competitionId = competitionId;
        this.leagueId = leagueId;
        this.teamId = teamId;
        this.competitionFlag = competitionFlag;
    }

    @Override
    public void run() {
        // The request sits outside the try block, so an exception thrown here is not caught in
        // this method.
        String result = presenter.mHttpCommonInterface.getJcRaceData(competitionId, leagueId, teamId);
        if (!TextUtils.isEmpty(result)) {
            ReturnBean returnBean = null;
            try {
                returnBean = JsonUtils.parseObject(result, ReturnBean.class);
                if (!presenter.handleResultWithToast(returnBean, competitionFlag)) {


                    if ("0000".equals(returnBean.getErrorCode())) {
                        String datas = JsonUtils.getField("list", returnBean.getResult());
                        String titleList = JsonUtils.getField("leagues", returnBean.getResult());
                        List list = JsonUtils.parseGroupedList(datas, JCAgainstDataBean.class);
                        // A null or empty list is rewritten to error code "0" with the message
                        // "无记录" (no records) and sent through the toast path. Listeners therefore
                        // only ever receive a non-empty list.
                        if (list == null || (list != null && list.size() == 0)) {
                            returnBean.setErrorCode("0");
                            returnBean.setMessage("无记录");
                            presenter.handleResultWithToast(returnBean, competitionFlag);

                        } else {
                            presenter.notifyJcAgainst(list, titleList, returnBean.getErrorCode(), competitionFlag);
                        }
                    } else {
                        //----------请求数据失败给出对应的失败提示------------
                        //错误码
                        presenter.handleResultWithToast(returnBean, competitionFlag);
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
                // If parseObject itself threw, returnBean is still null here, and that null is
                // what the presenter's check receives.
                presenter.handleResultWithToast(returnBean, competitionFlag);
            }

        }
    }
}
