package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.zq.JcOrderDetatilBean;
import com.ralnerix.instantguess.model.order.OrderDetailMatchScoreBean;

import java.util.List;

/**
 * Live scores of the matches of an order (order detail page): match number, teams, the score
 * (half-time score under it) and the match state. A match without a score yet shows "VS".
 */
public class MatchScoreListAdapter extends BaseAdapter {
    private final Context context;
    private final List<JcOrderDetatilBean> matches;
    private final String lotNo;

    public MatchScoreListAdapter(Context context, List<JcOrderDetatilBean> matches, String lotNo) {
        this.context = context;
        this.matches = matches;
        this.lotNo = lotNo;
    }

    @Override
    public int getCount() {
        return matches == null ? 0 : matches.size();
    }

    @Override
    public Object getItem(int position) {
        return matches.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.order_detail_score_item, parent, false);
        }
        JcOrderDetatilBean match = matches.get(position);
        OrderDetailMatchScoreBean score = match.getOrderDetailMatchScoreBean();
        ((TextView) convertView.findViewById(R.id.scoreItemNum)).setText(match.getWeekId() == null ? match.getTeamId()
                : match.getWeekId() + match.getTeamId());
        ((TextView) convertView.findViewById(R.id.scoreItemHome)).setText(match.getHomeTeam());
        ((TextView) convertView.findViewById(R.id.scoreItemGuest)).setText(match.getGuestTeam());
        TextView scoreText = (TextView) convertView.findViewById(R.id.scoreItemScore);
        TextView halfText = (TextView) convertView.findViewById(R.id.scoreItemHalf);
        TextView stateText = (TextView) convertView.findViewById(R.id.scoreItemState);
        if (score == null || TextUtils.isEmpty(score.getHomeScore())) {
            scoreText.setText("VS");
            halfText.setText("");
            stateText.setText(score == null ? "未开赛" : score.getStateMemo());
        } else {
            scoreText.setText(score.getHomeScore() + ":" + score.getGuestScore());
            halfText.setText(TextUtils.isEmpty(score.getHomeHalfScore()) ? ""
                    : "半场 " + score.getHomeHalfScore() + ":" + score.getGuestHalfScore());
            stateText.setText(score.getStateMemo());
        }
        return convertView;
    }
}
