/*
 * Worker queued by PushTokenPresenter.loadFormatIcons. It fetches the resource for the keyword. If
 * the reply has error code 0000 and its result parses into a non-empty FormatIconDataBean list, it
 * stores the raw result string in the presenter's preference store under
 * formatSetting/formatSettingTopIcon.
 */
package presenter;

import com.ralnerix.instantguess.model.FormatIconDataBean;
import com.ralnerix.instantguess.model.ReturnBean;

import java.util.List;

import util.JsonUtils;

class FormatIconTask implements Runnable {

    final PushTokenPresenter presenter;
    final String keyword;

    FormatIconTask(PushTokenPresenter presenter, String keyword) {
        this.presenter = presenter;
        this.keyword = keyword;
    }

    @Override
    public void run() {
        try {
            String rtn = presenter.httpCommonInterface.getResourceByKeyWord(keyword);
            ReturnBean bean = JsonUtils.fromJson(rtn, ReturnBean.class);

            if (bean != null && "0000".equals(bean.getErrorCode())) {
                List<FormatIconDataBean> list = JsonUtils.parseList(bean.getResult(), FormatIconDataBean.class);
                // If the list is null or empty, or any step throws, nothing is written and the
                // stored value stays as it was.
                if (list != null && list.size() > 0) {
                    presenter.shellRW.put("formatSetting", "formatSettingTopIcon", bean.getResult());
                }
            }
        } catch (Exception ignored) {
        }
    }

}
