package odds;

import android.content.Context;
import android.text.TextUtils;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * Right list (变化 panel) of the 亚指 and 大小盘 tabs of the football explain screen: company,
 * 初盘水位 → 即时水位, and the change: 升水 when the water rose, 降水 when it fell, 不变 otherwise
 * ("--" when either value is missing).
 */
public class SharedRightAdapter extends OddsTabAdapter {

    public SharedRightAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item) {
        return new String[]{item.getCompanyName(),
                TextUtils.isEmpty(item.getFirstOdds()) || TextUtils.isEmpty(item.getNowOdds())
                        ? null : item.getFirstOdds() + " → " + item.getNowOdds(),
                change(item.getFirstOdds(), item.getNowOdds())};
    }

    static String change(String first, String now) {
        double a = number(first), b = number(now);
        if (a <= 0 || b <= 0) {
            return null;
        }
        return b > a ? "升水" : b < a ? "降水" : "不变";
    }
}
