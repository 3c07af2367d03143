package odds;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;
import java.util.Locale;

/**
 * 欧指 right list (凯利 panel) of the football explain screen: company, 初始返还率, 即时返还率.
 * The return rate of 胜/平/负 odds w, d, l is 1 / (1/w + 1/d + 1/l), shown as a percentage;
 * e.g. 2.00 / 3.20 / 3.50 gives 92.56%. Missing odds show "--".
 */
public class EuropeRightAdapter extends OddsTabAdapter {

    public EuropeRightAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item) {
        return new String[]{item.getCompanyName(),
                returnRate(item.getFirstWin(), item.getFirstDraw(), item.getFirstLose()),
                returnRate(item.getWin(), item.getDraw(), item.getLose())};
    }

    static String returnRate(String win, String draw, String lose) {
        double w = number(win), d = number(draw), l = number(lose);
        if (w <= 0 || d <= 0 || l <= 0) {
            return null;
        }
        return String.format(Locale.US, "%.2f%%", 100 / (1 / w + 1 / d + 1 / l));
    }
}
