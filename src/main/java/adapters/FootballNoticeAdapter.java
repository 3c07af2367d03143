package adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.goldlottery.zq.prizeoptimization.NoticeZqMainActivity;
import com.ralnerix.instantguess.component.goldlottery.notice.NoticeZqPullDownLayout;
import com.ralnerix.instantguess.model.goldlottery.notice.NoticeJcBean;

import java.util.List;

/**
 * 竞彩足球历史开奖 list: one row per match (league, teams, full and half-time score); tapping a row
 * asks NoticeZqMainActivity for the match's results (race/jczq/matchResult) and shows them in the
 * row's pull-down, tapping again folds it.
 */
public class FootballNoticeAdapter extends BaseAdapter {

    protected final Context context;
    protected List<NoticeJcBean> list;
    protected String lotNo = "jczq";

    public FootballNoticeAdapter(Context context, List<NoticeJcBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setList(List<NoticeJcBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void setLotNo(String lotNo) {
        this.lotNo = lotNo;
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The pull-down of a row; the basketball adapter gives its own. */
    protected NoticeZqPullDownLayout createPullDown() {
        return new NoticeZqPullDownLayout(context);
    }

    /** Shows a result already loaded in the pull-down. */
    protected void fillPullDown(NoticeZqPullDownLayout pullDown, NoticeJcBean bean) {
        pullDown.setMatchResultData(bean.getMatchResult(), bean.getLetPoint(), lotNo);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NoticeJcBean bean = list.get(position);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        LinearLayout line = new LinearLayout(context);
        line.setGravity(Gravity.CENTER_VERTICAL);
        line.setPadding(20, 16, 20, 16);
        TextView title = new TextView(context);
        title.setText(bean.getWeek() + bean.getTeamId() + " " + bean.getLeague() + "\n" + bean.getHomeTeam() + " "
                + score(bean.getHomeScore(), bean.getGuestScore()) + " " + bean.getGuestTeam()
                + (TextUtils.isEmpty(bean.getHomeHalfScore()) ? "" : "  半场 " + bean.getHomeHalfScore() + ":" + bean.getGuestHalfScore()));
        line.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        final ImageView arrow = new ImageView(context);
        arrow.setBackgroundResource(bean.isExpand() ? R.drawable.notice_jc_arrow_up : R.drawable.comm_arrow_down);
        line.addView(arrow);
        row.addView(line);
        final NoticeZqPullDownLayout pullDown = createPullDown();
        row.addView(pullDown);
        if (bean.isExpand() && !TextUtils.isEmpty(bean.getMatchResult())) {
            fillPullDown(pullDown, bean);
            pullDown.setVisibility(View.VISIBLE);
        } else {
            pullDown.setVisibility(View.GONE);
        }
        line.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (bean.isExpand()) {
                    bean.setIsExpand(false);
                    pullDown.setVisibility(View.GONE);
                    arrow.setBackgroundResource(R.drawable.comm_arrow_down);
                } else if (!TextUtils.isEmpty(bean.getMatchResult())) {
                    bean.setIsExpand(true);
                    fillPullDown(pullDown, bean);
                    pullDown.setVisibility(View.VISIBLE);
                    arrow.setBackgroundResource(R.drawable.notice_jc_arrow_up);
                } else if (context instanceof NoticeZqMainActivity) {
                    ((NoticeZqMainActivity) context).requestDetail(bean, pullDown, arrow);
                }
            }
        });
        return row;
    }

    private static String score(String home, String guest) {
        return TextUtils.isEmpty(home) ? "VS" : home + ":" + guest;
    }
}
