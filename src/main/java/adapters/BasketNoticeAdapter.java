package adapters;

import android.content.Context;

import com.ralnerix.instantguess.component.goldlottery.notice.NoticeLqPullDownLayout;
import com.ralnerix.instantguess.component.goldlottery.notice.NoticeZqPullDownLayout;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;

import java.util.List;

/**
 * 竞彩篮球历史开奖 list: the football rows with the basketball pull-down (让分 and 大小分 points).
 */
public class BasketNoticeAdapter extends FootballNoticeAdapter {

    public BasketNoticeAdapter(Context context, List<NoticeJcBean> list) {
        super(context, list);
        lotNo = "jclq";
    }

    @Override
    protected NoticeZqPullDownLayout createPullDown() {
        return new NoticeLqPullDownLayout(context);
    }

    @Override
    protected void fillPullDown(NoticeZqPullDownLayout pullDown, NoticeJcBean bean) {
        ((NoticeLqPullDownLayout) pullDown).setMatchResultData(bean.getMatchResult(), bean.getLetPoint(), bean.getBasePoint());
    }
}
