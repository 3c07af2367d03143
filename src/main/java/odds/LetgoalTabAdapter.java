package odds;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * 亚指 left list of the football explain screen: company, 初盘水位, 盘口, 即时水位.
 */
public class LetgoalTabAdapter extends OddsTabAdapter {

    public LetgoalTabAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item) {
        return new String[]{item.getCompanyName(), item.getFirstOdds(), item.getHandicap(), item.getNowOdds()};
    }
}
