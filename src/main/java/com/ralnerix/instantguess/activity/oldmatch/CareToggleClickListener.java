/*
 * Flips a row's followed state when its care area is tapped, finding the match through the
 * holder's position. Following adds the event key to the stored "careMatchInfo"/"event" list
 * unless it already has 40 entries; unfollowing removes the key. After a change it swaps the
 * button image, shows a toast and passes the updated list to the hosting activity, then redraws
 * the adapter. The adapter's context must be that TabScoreListActivity.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;

class CareToggleClickListener implements View.OnClickListener {
    private final MatchScoreAdapter.ViewHolder holder;
    final MatchScoreAdapter adapter;

    CareToggleClickListener(MatchScoreAdapter.ViewHolder holder, MatchScoreAdapter adapter)
    {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v)
    {
        try {
            // position is set on each bind, so this reads the match the row shows now.
            MatchAgainstDetailBean matchBean = this.adapter.matchList.get(this.holder.position);
            boolean oldGuanZhu = matchBean.isGuanZhu();
            matchBean.setGuanZhu(!oldGuanZhu);
            if(matchBean.isGuanZhu()){
                String matchInfo = this.adapter.listener.getString("careMatchInfo", "event", "");
                // Splitting the comma list counts its entries: "a,b" gives 2, and an empty value
                // still gives 1.
                String[] match = matchInfo.split(",");
                if(match.length >= 40){		//允许最多关注40场比赛
                    ToastUtils.show(this.adapter.context, "最多关注40场比赛");
                }else {
                    this.adapter.matchLiveDataManager.addCareMatch(this.adapter.listener, matchBean.getEvent(), "event");
                    ToastUtils.show(this.adapter.context, "已成功关注");
                    this.holder.guanZhuButton.setBackgroundResource(R.drawable.events_focus_on);
                    ((TabScoreListActivity) this.adapter.context).updateCareInfo(this.adapter.listener.getString("careMatchInfo", "event", ""), null);
                }
            }
            else {
                this.adapter.matchLiveDataManager.removeCareMatch(this.adapter.listener, matchBean.getEvent(), "event");
                ToastUtils.show(this.adapter.context, "已取消关注");
                this.holder.guanZhuButton.setBackgroundResource(R.drawable.events_focus_off);
                ((TabScoreListActivity) this.adapter.context).updateCareInfo(this.adapter.listener.getString("careMatchInfo", "event", ""), null);
            }
            // Rebinding resets each bean's flag from storage, so a refused follow shows as not
            // followed again.
            this.adapter.notifyDataSetChanged();
            return;
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }
}
