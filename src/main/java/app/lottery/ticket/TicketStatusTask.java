/*
 * Background job that fetches hot gold items and parses the reply into an envelope. Codes "0000"
 * or "1001" go to notifyTicketStatus; other codes go to handleResultWithToast with
 * competitionFlag.
 */
package app.lottery.ticket;

import util.JsonUtils;

import com.ralnerix.instantguess.model.ReturnBean;

class TicketStatusTask implements Runnable {
    final TicketPresenter presenter;
    final String competitionFlag;


    TicketStatusTask(TicketPresenter presenter, String competitionFlag) {
        this.presenter = presenter;
        this.competitionFlag = competitionFlag;
    }

    @Override
    public void run() {
        try {
            String result = presenter.httpCommonInterfance.findHotGoldItems();
            ReturnBean returnBean = JsonUtils.parseObject(result, ReturnBean.class);
            if ("0000".equals(returnBean.getErrorCode()) || "1001".equals(returnBean.getErrorCode())) {
                presenter.notifyTicketStatus(returnBean, competitionFlag);
            } else {
                //----------请求数据失败给出对应的失败提示------------
                //错误码
                presenter.handleResultWithToast(returnBean, competitionFlag);
            }
        } catch (Exception e) {
            // Exceptions, including one thrown by getErrorCode on a null envelope, are only
            // printed, so no listener is told of the failure.
            e.printStackTrace();
        }
    }
}
