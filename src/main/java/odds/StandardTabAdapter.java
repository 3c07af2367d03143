package odds;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.List;

/**
 * 欧指 left list of the football explain screen: company, 初赔 胜/平/负, 即时 胜/平/负.
 */
public class StandardTabAdapter extends OddsTabAdapter {

    public StandardTabAdapter(Context context, List<OuYaDataBean> list) {
        super(context, list);
    }

    @Override
    String[] columns(OuYaDataBean item) {
        return new String[]{item.getCompanyName(),
                item.getFirstWin() + " " + item.getFirstDraw() + " " + item.getFirstLose(),
                item.getWin() + " " + item.getDraw() + " " + item.getLose()};
    }
}
