/*
 * Worker queued by RechargePresenter.loadRechargeInfo. It requests charges for the pay
 * dispatcher's payTypeList and lets handleRechargeResult store the list.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class RechargeInfoTask implements Runnable {

    final RechargePresenter presenter;

    RechargeInfoTask(RechargePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.mHttpCommonInterface.findCharges(presenter.rechargeManager.payTypeList);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            // Codes 0000 and 1001 bypass handleResultWithToast. Any other code reaches
            // handleRechargeResult only if handleResultWithToast returns false, and
            // handleRechargeResult then stores nothing for it.
            if ("0000".equals(bean.getErrorCode()) || "1001".equals(bean.getErrorCode())) {
                presenter.handleRechargeResult(bean);
            } else if (!presenter.handleResultWithToast(bean, "")) {
                presenter.handleRechargeResult(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
