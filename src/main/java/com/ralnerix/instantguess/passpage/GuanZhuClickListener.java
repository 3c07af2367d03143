/*
 * Toggles whether the match shown in a list row is followed, and stores the change through the
 * adapter's shared care manager and preference store. It reads the row index from holder.position,
 * which getView refreshes on every bind, so a recycled row acts on the match it currently shows.
 * After storing, it passes the stored list to the activity's follow count, shows a toast, swaps
 * the icon and redraws the list.
 */
package com.ralnerix.instantguess.passpage;

import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;
import com.ralnerix.instantguess.component.ToastUtils;

class GuanZhuClickListener implements View.OnClickListener {
    final MatchScoreAdapter.ViewHolder holder;
    final MatchScoreAdapter adapter;

    GuanZhuClickListener(MatchScoreAdapter.ViewHolder holder, MatchScoreAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        try {
            MatchAgainstDetailBean data = adapter.beans.get(holder.position);
            // The flag is flipped before the check, so the true branch means the user has just
            // asked to follow this match.
            data.setGuanZhu(!data.isGuanZhu());
            if (data.isGuanZhu()) {
                String[] ptMatch = adapter.prefs.getString(
                        "careMatchInfo", "event", "").split(",");
                // The limit counts the comma-separated entries already stored under "event", so
                // with 40 entries stored a 41st follow is refused and nothing is added.
                if (ptMatch.length >= 40) {
                    ToastUtils.show(adapter.context, "最多关注40场比赛");
                } else {
                    adapter.matchLiveDataManager.addCareMatch(adapter.prefs,
                            data.getEvent(), "event");
                    ((PassTabScoreListActivity) adapter.context).updateCareCount(
                            adapter.prefs.getString(
                                    "careMatchInfo", "event", ""),  null);
                    ToastUtils.show(adapter.context, "已成功关注");
                    // 关注
                    holder.guanZhuBtn
                            .setBackgroundResource(R.drawable.events_focus_on);
                }
            } else {

                adapter.matchLiveDataManager.removeCareMatch(
                        adapter.prefs, data.getEvent(),
                        "event");
                ((PassTabScoreListActivity) adapter.context).updateCareCount(
                        adapter.prefs.getString(
                                "careMatchInfo", "event", ""), null);
                ToastUtils.show(adapter.context, "已取消关注");
                // 取消关注
                holder.guanZhuBtn
                        .setBackgroundResource(R.drawable.events_focus_off);
            }
            // Redrawing makes getView reset each row's flag and icon from the stored list through
            // isCared.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
