/*
 * Toggles whether a match is followed when its follow area is tapped. The bean's flag is flipped
 * first, and the match is then added to or removed from the comma-separated care list kept in the
 * adapter's preference store under "careMatchInfo"/"event". After each change the activity gets
 * the new list, a toast is shown, the button image is swapped and the adapter redraws.
 */
package com.ralnerix.instantguess.activity.oldmatch;

import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.CareEventManager;

class FollowClickListener implements android.view.View.OnClickListener {
    final MatchScoreAdapter2 adapter;
    final MatchAgainstDetailBean bean;
    final MatchScoreAdapter2.ChildViewHolder holder;

    FollowClickListener(MatchScoreAdapter2 adapter, MatchAgainstDetailBean bean, MatchScoreAdapter2.ChildViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        try {
            bean.setGuanZhu(!bean.isGuanZhu());
            if (bean.isGuanZhu()) {
                // The count comes from splitting the stored string, and an empty string still
                // splits to one element, so a list with no matches counts as 1; at 40 or more the
                // add is refused.
                if(adapter.callback.getString("careMatchInfo", "event", "").split(",").length >= 40){
                    ToastUtils.show(adapter.context,"最多关注40场比赛");
                    // Undoes the flip made above, because the refused match stays unfollowed.
                    bean.setGuanZhu(false);
                }else {
                    CareEventManager manager = adapter.matchLiveDataManager;
                    CareEventManager.addCareMatch(adapter.callback, bean.getEvent(), "event");
                    ((TabScoreListActivity) adapter.context).updateCareInfo(adapter.callback.getString("careMatchInfo", "event", ""), adapter.data);
                    ToastUtils.show(adapter.context, "已成功关注");
                    holder.followButton.setBackgroundResource(R.drawable.events_focus_on);
                }
            } else {
                CareEventManager manager = adapter.matchLiveDataManager;
                CareEventManager.removeCareMatch(adapter.callback, bean.getEvent(), "event");
                ((TabScoreListActivity) adapter.context).updateCareInfo(adapter.callback.getString("careMatchInfo", "event", ""), adapter.data );
                ToastUtils.show(adapter.context, "已取消关注");
                holder.followButton.setBackgroundResource(R.drawable.events_focus_off);
            }
            // Redraws every row so the list matches the updated data.
            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
