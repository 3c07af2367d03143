package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.order.OrderDetailBetListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Matches of a football / basketball order on the order detail page: match number, teams (with
 * the handicap), what was bet (胆 marked) and the result once known.
 */
public class BetDetailListAdapter extends BaseAdapter {
    private final Context context;
    private final String lotNo;
    private List<OrderDetailBetListBean> data = new ArrayList<OrderDetailBetListBean>();

    public BetDetailListAdapter(Context context, String lotNo) {
        this.context = context;
        this.lotNo = lotNo;
    }

    public void setData(List<OrderDetailBetListBean> data) {
        this.data = data == null ? new ArrayList<OrderDetailBetListBean>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.gold_order_detail_bet_item, parent, false);
        }
        OrderDetailBetListBean bet = data.get(position);
        String week = bet.getWeek() == null ? "" : bet.getWeek();
        ((TextView) convertView.findViewById(R.id.betItemNum)).setText(week + (bet.getTeamId() == null ? "" : bet.getTeamId()));
        String teams = bet.getHomeTeam() + (TextUtils.isEmpty(bet.getLetScore()) ? "" : "(" + bet.getLetScore() + ")")
                + " VS " + bet.getGuestTeam();
        ((TextView) convertView.findViewById(R.id.betItemTeams)).setText(teams);
        String content = bet.getBetContent() == null ? "" : bet.getBetContent();
        if ("1".equals(bet.getIsDanMa())) {
            content = "(胆) " + content;
        }
        ((TextView) convertView.findViewById(R.id.betItemContent)).setText(content);
        ((TextView) convertView.findViewById(R.id.betItemResult)).setText(
                TextUtils.isEmpty(bet.getMatchResult()) ? "待开奖" : bet.getMatchResult());
        return convertView;
    }
}
