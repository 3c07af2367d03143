package odds;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * 大小盘 left list of the football explain screen: company, 初盘 大球水位, 盘口 (goals line),
 * 即时 大球水位.
 */
public class SxpanTabAdapter extends OddsTabAdapter {

    public SxpanTabAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item) {
        return new String[]{item.getCompanyName(), item.getFirstOdds(), item.getHandicap(), item.getNowOdds()};
    }
}
