/*
 * Fetches match detail for an issue through getMatchDetail and passes the ReturnBean to
 * DetailLoader listeners with the caller's type when handleResult returns false.
 */
package app.analysis2;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class DetailTask implements Runnable {
    final DetailLoader owner;
    final String issue, type;

    DetailTask(DetailLoader owner, String issue, String type) {
        this.owner = owner;
        this.issue = issue;
        this.type = type;
    }

    @Override
    public void run() {
        try {
            String result = owner.httpCommonInterfance.getMatchDetail(issue);
            ReturnBean returnBean = JsonUtils.fromJson(result, ReturnBean.class);
            if (!owner.handleResult(returnBean)) {
                // type only labels the result; it is not used in the request.
                owner.notifyDetail(returnBean, type);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
