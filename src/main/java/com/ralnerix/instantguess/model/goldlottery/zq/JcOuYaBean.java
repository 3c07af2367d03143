package com.ralnerix.instantguess.model.goldlottery.zq;

import com.ralnerix.instantguess.model.BaseBean;
import java.util.List;

/**
 * The 欧赔 / 亚盘 odds answer of a match: its company rows.
 */
public class JcOuYaBean extends BaseBean {
    List<OuYaDataBean> result;

    public List<OuYaDataBean> getResult() {
        return result;
    }

    public void setResult(List<OuYaDataBean> result) {
        this.result = result;
    }

}
