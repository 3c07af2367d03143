/*
 * Toggles whether the user follows one match when its follow area is tapped. A logged-out user is
 * sent to the login screen instead. A logged-in user can follow at most 40 matches, counted
 * through CareEventManager for the adapter's uid, while unfollowing is always allowed. On a change
 * it flips the bean flag, shows a toast, swaps the icon, records the change through
 * CareEventManager and the adapter's saveFollowState, and then redraws the list.
 */
package app.jalvedor.adapter;

import android.view.View;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.gunqiu.InstantGuessCadeBaseActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;

class FocusClickListener implements View.OnClickListener {
    FocusClickListener(InstantGuessAdapter adapter, InstantGuessBean bean, InstantGuessAdapter.ChildViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    final InstantGuessAdapter adapter;
    final InstantGuessBean bean;
    final InstantGuessAdapter.ChildViewHolder holder;
    
    @Override
    public void onClick(View v) {
        try {
            if (!adapter.userManager.isLoggedIn()) {
                InstantGuessCadeBaseActivity activity = (InstantGuessCadeBaseActivity) adapter.context;
                activity.openLoginActivity();
            } else {
                // 最多关注40条
                int maxSize = 40;
                int currentFocus = CareEventManager.countCareMatches(adapter.listener, adapter.uid);
                // The limit applies only to new follows. With 40 matches already followed, tapping
                // an unfollowed match shows the limit toast and changes nothing, while tapping a
                // followed one still unfollows it.
                if (maxSize <= currentFocus && !bean.isGuanZhu()) {
                    ToastUtils.showShort(adapter.context, adapter.context.getResources().getString(R.string.focus_matches_reached_limit));
                } else {
                    bean.setGuanZhu(!bean.isGuanZhu());
                    if (bean.isGuanZhu()) {
                        ToastUtils.showShort(adapter.context, "已成功关注");
                        holder.guanZhuIcon.setImageResource(R.drawable.events_focus_on);
                        CareEventManager.addCareMatch(adapter.listener,adapter.buildEventKey(bean), adapter.uid);
                    } else {
                        ToastUtils.showShort(adapter.context, "已取消关注");
                        holder.guanZhuIcon.setImageResource(R.drawable.events_focus_off);
                        CareEventManager.removeCareMatch(adapter.listener,adapter.buildEventKey(bean), adapter.uid);
                    }
                    adapter.saveFollowState(bean);
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
