/*
 * Shows one hot-match card on the home screen from a list of HotMatchBaseBean groups. getView
 * takes the first HotPushMatchBean of the group at the row's position. It fills the league, date,
 * team names and logos through bindMatchInfo, and shows the VS or in-progress label through
 * updateStatus. Tapping the match layout goes through MatchClickListener to openDetail, which
 * parses the match's JSON data into an InstantGuessBean and starts InstantGuessDetailActivity.
 */
package com.ralnerix.instantguess.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import util.JsonUtils;
import util.BetUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessDetailActivity;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessTabActivity;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.homehotmatch.HotMatchBaseBean;
import com.ralnerix.instantguess.model.homehotmatch.HotPushMatchBean;
import com.squareup.picasso.Picasso;

import java.util.List;

public class IndexHotGuessAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Groups of pushed matches, stored by setData; null until then, in which case getView binds no
     * data.
     */
    private List<HotMatchBaseBean> matches;

    public IndexHotGuessAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<HotMatchBaseBean> matches) {
        this.matches = matches;
    }

    @Override
    public int getCount() {
        // Fixed at one row, so getView only receives position 0 and binds the first group.
        return 1;
    }

    @Override
    public Object getItem(int position) {
        // No item objects are exposed; the row's data is read from matches inside getView.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Same recycling pattern as the goods adapter: inflate and tag a new holder once, then
        // reuse it from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.index_hot_guess_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            if (matches != null) {
                HotMatchBaseBean remBaseBean = matches.get(position);
                final ViewHolder finalHolder = holder;
                if (remBaseBean != null) {
                    List<HotPushMatchBean> hotPushMatchList = remBaseBean.getHotPushMatchList();
                    // Only the first pushed match of the group is shown; a null or empty list
                    // gives null, which leaves the match layout's visibility and texts unchanged.
                    final HotPushMatchBean match = hotPushMatchList !=null&& hotPushMatchList.size()>0?hotPushMatchList.get(0):null;
                    if (match != null) {
                        holder.matchGgainstLayout.setVisibility(View.VISIBLE);
                        if ("football".equals(remBaseBean.getType())){
                            bindMatchInfo(finalHolder.matchDate, finalHolder.homeName, finalHolder.guestName, finalHolder.homeIcon, finalHolder.guestIcon, match, false);
                            holder.bgView.setBackgroundResource(R.drawable.home_mid_football_bg);
                        } else {
                            bindMatchInfo(finalHolder.matchDate, finalHolder.homeName, finalHolder.guestName, finalHolder.homeIcon, finalHolder.guestIcon, match, false);
                            holder.bgView.setBackgroundResource(R.drawable.home_mid_football_bg);
                        }
                    }
                    // This is also called when match is null; updateStatus then changes nothing.
                    updateStatus(finalHolder.matchStateVS, finalHolder.matchStating, match);

                    // When the group had no match, the listener holds null, and openDetail then
                    // does nothing.
                    holder.matchGgainstLayout.setOnClickListener(new MatchClickListener(this,match,position));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is set outside the try, so the session layout gets its listener even when binding
        // threw.
        holder.essionDataLayout.setOnClickListener(new GuessItemClickListener(this));
        return convertView;
    }

    private void openTab(String type) {
        Intent openInstantGuessTabActivity = new Intent();
        openInstantGuessTabActivity.setClass(context, InstantGuessTabActivity.class);
        openInstantGuessTabActivity.putExtra("type",type);
        context.startActivity(openInstantGuessTabActivity);
    }

    /**
     * Package-private so MatchClickListener can call it. The match's raw matchData string is
     * parsed with JsonUtils into an InstantGuessBean and passed along with danCadeType true and
     * the given guessType. An exception while parsing or starting the activity is printed and
     * swallowed.
     */
    final void openDetail(HotPushMatchBean match,String guessType) {
        if (match!=null){
            try {
                InstantGuessBean instantGuessBean = JsonUtils.fromJson(match.getMatchData(),InstantGuessBean.class);
                Intent instanceGuessDetailIntent = new Intent();
                instanceGuessDetailIntent.setClass(context,InstantGuessDetailActivity.class);
                instanceGuessDetailIntent.putExtra("InstantGuessBean",instantGuessBean);
                instanceGuessDetailIntent.putExtra("danCadeType",true);
                instanceGuessDetailIntent.putExtra("guessType",guessType);
                context.startActivity(instanceGuessDetailIntent);
            } catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * When displayInfo is true, a grey "[客]" tag is appended to the away name and a grey "[主]" tag
     * is put before the home name through HTML. getView always passes false, so plain names are
     * shown.
     */
    private void bindMatchInfo(TextView matchDate, TextView homeName, TextView guestName, ImageView homeIcon, ImageView guestIcon, HotPushMatchBean remMatch, boolean displayInfo) {
        // "--" appears only when both league and date are empty; league "Cup" with date "19:30"
        // gives "Cup 19:30开赛".
        if (TextUtils.isEmpty(remMatch.getLeagueName()) && TextUtils.isEmpty(remMatch.getMatchDate())) {
            matchDate.setText("--");
        } else {
            matchDate.setText(remMatch.getLeagueName() + " " + remMatch.getMatchDate() + "开赛");
        }
        if (!TextUtils.isEmpty(remMatch.getAwayName())) {
            if (displayInfo) {
                guestName.setText(Html.fromHtml(remMatch.getAwayName() + BetUtils.colorText("[客]", "#999999")));
            } else {
                guestName.setText(remMatch.getAwayName());
            }
        } else {
            guestName.setText("--");
        }

        if (!TextUtils.isEmpty(remMatch.getHomeName())) {
            if (displayInfo) {
                homeName.setText(Html.fromHtml(BetUtils.colorText("[主]", "#999999") + remMatch.getHomeName()));
            } else {
                homeName.setText(remMatch.getHomeName());
            }
        } else {
            homeName.setText("--");
        }

        // A logo loads through Picasso with the default team icon as placeholder and error image;
        // an empty logo URL loads that icon directly.
        if (!TextUtils.isEmpty(remMatch.getHomeLogo())) {
            Picasso.with(context).load(remMatch.getHomeLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon).into(homeIcon);
        } else {
            Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(homeIcon);
        }
        if (!TextUtils.isEmpty(remMatch.getAwayLogo())) {
            Picasso.with(context).load(remMatch.getAwayLogo()).placeholder(R.drawable.live_team_deafult_icon).error(R.drawable.live_team_deafult_icon).into(guestIcon);
        } else {
            Picasso.with(context).load(R.drawable.live_team_deafult_icon).into(guestIcon);
        }
    }

    /**
     * Status "1" shows the in-progress label and hides VS; "0" and any other value show VS
     * instead. A null match leaves both views as they were.
     */
    private void updateStatus(TextView matchStateVS, TextView matchStating, HotPushMatchBean data) {
        if (data != null) {
            if ("0".equals(data.getStatus())) {
                matchStateVS.setVisibility(View.VISIBLE);
                matchStating.setVisibility(View.GONE);
            } else if ("1".equals(data.getStatus())) {
                matchStateVS.setVisibility(View.GONE);
                matchStating.setVisibility(View.VISIBLE);
            } else {
                matchStateVS.setVisibility(View.VISIBLE);
                matchStating.setVisibility(View.GONE);
            }
        }
    }

    private String formatDate(String temp) {
        String finalTime = "";
        try {
            if (!TextUtils.isEmpty(temp)) {
                StringBuffer sbTime = new StringBuffer(temp.substring(4, temp.length()));
                sbTime.insert(2, "-");
                finalTime = sbTime.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return finalTime;
    }

    /**
     * Views of the hot-guess item, filled by ButterKnife through
     * IndexHotGuessAdapter$ViewHolder_ViewBinding and cached in the row view's tag.
     */
    class ViewHolder {
        @BindView(R.id.essionDataLayout)
        RelativeLayout essionDataLayout;
        @BindView(R.id.totalNumberContent)
        TextView totalNumberContent;
        @BindView(R.id.matchGgainstLayout)
        LinearLayout matchGgainstLayout;
        @BindView(R.id.homeName)
        TextView homeName;
        @BindView(R.id.homeIcon)
        ImageView homeIcon;
        @BindView(R.id.guestName)
        TextView guestName;
        @BindView(R.id.guestIcon)
        ImageView guestIcon;
        @BindView(R.id.matchStateVS)
        TextView matchStateVS;
        @BindView(R.id.matchStating)
        TextView matchStating;
        @BindView(R.id.matchDate)
        TextView matchDate;
        @BindView(R.id.bgView)
        ImageView bgView;

        public ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
