package odds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.model.goldlottery.zq.OuYaDataBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Shared body of the football explain screen's odds lists (ZqExplainActivity): one
 * analysis_odds_row_item row of up to four columns per company; each subclass says what the
 * columns show. A null list shows no rows until setData gives one.
 */
abstract class OddsTabAdapter extends BaseAdapter {
    private static final int[] COLUMN_IDS = {R.id.oddsColumnOne, R.id.oddsColumnTwo,
            R.id.oddsColumnThree, R.id.oddsColumnFour};

    protected final Context context;
    protected List<OuYaDataBean> list;

    OddsTabAdapter(Context context, List<OuYaDataBean> list) {
        this.context = context;
        this.list = list == null ? new ArrayList<OuYaDataBean>() : list;
    }

    public void setData(List<OuYaDataBean> list) {
        this.list = list == null ? new ArrayList<OuYaDataBean>() : list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public OuYaDataBean getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The column texts of one company; null or empty shows "--". */
    abstract String[] columns(OuYaDataBean item);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.analysis_odds_row_item, parent, false);
        }
        String[] texts = columns(getItem(position));
        for (int i = 0; i < COLUMN_IDS.length; i++) {
            TextView view = (TextView) convertView.findViewById(COLUMN_IDS[i]);
            String text = i < texts.length ? texts[i] : null;
            view.setText(text == null || text.length() == 0 ? "--" : text);
            view.setVisibility(i < texts.length ? View.VISIBLE : View.GONE);
        }
        // Alternate row shading, as the app's odds tables have.
        convertView.setBackgroundColor(position % 2 == 0 ? 0xFFFFFFFF : 0xFFF7F7F7);
        return convertView;
    }

    /** Parses an odds text; anything that is not a number gives 0. */
    static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
