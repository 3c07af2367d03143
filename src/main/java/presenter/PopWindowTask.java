/*
 * Worker queued by PopWindowPresenter.loadPopWindows. It fetches the AppPopups resource and hands
 * its result to AppUtil.cacheAlertPopups along with the presenter's store and image manager.
 */
package presenter;

import com.ralnerix.instantguess.model.ReturnBean;

import util.JsonUtils;

class PopWindowTask implements Runnable {

    final PopWindowPresenter presenter;

    PopWindowTask(PopWindowPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterfance.getResourceByKeyWord("AppPopups");
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);
            if (bean != null && "0000".equals(bean.getErrorCode())) {
                String resource = bean.getResult();
                presenter.commonUtil.cacheAlertPopups(resource, presenter.shellRW, presenter.popWindowImgManager);
            } else {
                // A reply without code 0000, a null bean included, still calls cacheAlertPopups,
                // with an empty string as the content.
                presenter.commonUtil.cacheAlertPopups("", presenter.shellRW, presenter.popWindowImgManager);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
