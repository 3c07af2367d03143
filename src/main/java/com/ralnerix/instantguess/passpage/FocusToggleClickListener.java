/*
 * Toggles whether a match row is followed when its follow area is tapped. It flips the bean's
 * flag, then either adds the event through the adapter's care manager or removes it. After either
 * change it refreshes the activity's follow count from the stored list, swaps the button icon and
 * redraws the whole adapter.
 */
package com.ralnerix.instantguess.passpage;

import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.oldmatch.MatchAgainstDetailBean;
import com.ralnerix.instantguess.component.ToastUtils;

class FocusToggleClickListener implements View.OnClickListener {
    final PassScoreListAdapter adapter;
    final MatchAgainstDetailBean bean;
    final PassScoreListAdapter.ChildViewHolder holder;

    FocusToggleClickListener(PassScoreListAdapter adapter1, MatchAgainstDetailBean matchAgainstDetailBean, PassScoreListAdapter.ChildViewHolder childViewHolder) {
        adapter = adapter1;
        bean = matchAgainstDetailBean;
        holder = childViewHolder;
    }

    @Override
    public void onClick(View view) {
        try {
            // The flag is flipped before the branch, so the test below reads the new state: a
            // match that was not followed takes the add path.
            bean.setGuanZhu(!bean.isGuanZhu());
            if (bean.isGuanZhu()) {
                // At most 40 matches can be followed
                if (adapter.listener.getString("careMatchInfo", "event", "").split(",").length >= 40) {
                    ToastUtils.show(adapter.context, "最多关注40场比赛");
                } else {
                    adapter.matchLiveDataManager.addCareMatch(adapter.listener, bean.getEvent(), "event");
                    ((PassTabScoreListActivity) adapter.context).updateCareCount(adapter.listener.getString("careMatchInfo", "event", ""), adapter.data);
                    ToastUtils.show(adapter.context, "已成功关注");
                    holder.focusButton.setBackgroundResource(R.drawable.events_focus_on);
                }
            } else {
                adapter.matchLiveDataManager.removeCareMatch(adapter.listener, bean.getEvent(), "event");
                ((PassTabScoreListActivity) adapter.context).updateCareCount(adapter.listener.getString("careMatchInfo", "event", ""), adapter.data);
                ToastUtils.show(adapter.context, "已取消关注");
                holder.focusButton.setBackgroundResource(R.drawable.events_focus_off);
            }
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
