/*
 * Toggles whether a match is followed when its star area is tapped. Without a logged-in session it
 * only opens the login screen. Otherwise it refuses to add a 41st followed match in this scope,
 * but unfollowing is never blocked. It then flips the match's care flag, shows a toast and swaps
 * the star icon. In focusable mode the match leaves storage and the shared group list, and empty
 * groups are dropped; otherwise storage is synced to the new flag. Every path that changes state
 * ends by asking the event listener to refresh.
 */
package app.match.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.activity.login.UserLoginActivity;
import com.ralnerix.instantguess.component.ToastUtils;
import com.ralnerix.instantguess.manager.CareEventManager;
import com.ralnerix.instantguess.model.match.MatchLiveData;

class FocusClickListener implements OnClickListener {
	final MatchLiveData data;
	/**
	 * The view holder the row was bound with, so the icon change lands on the row that was tapped.
	 */
	final MatchLiveAdapter.ChildViewHolder holder;
	/**
	 * A group index, not a child index; it selects the inner list in adapter.groups.
	 */
	final int position;
	final MatchLiveAdapter adapter;

	FocusClickListener(MatchLiveAdapter adapter,
			final MatchLiveData data, final MatchLiveAdapter.ChildViewHolder holder,
			final int position) {
		this.adapter = adapter;
		this.data = data;
		this.holder = holder;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		try {
			if (!adapter.session.isLoggedIn()) {
				adapter.context
						.startActivity(new Intent().setClass(adapter.context,
								UserLoginActivity.class));
			} else {
				// 最多可关注 40 场比赛
				if (40 <= CareEventManager
						.countCareMatches(adapter.user, adapter.scope)&&!data.isCare()) {
					// Reached only when 40 or more matches are already followed and this one is
					// not; taps that unfollow skip the cap.
					ToastUtils.show(adapter.context, adapter.context.getResources().getString(
							R.string.focus_matches_reached_limit));
				} else {
					// The flag is flipped first, so every isCare() below reads the new state.
					data.setCare(!data.isCare());
					if (data.isCare()) {
						ToastUtils.show(adapter.context, "已成功关注");
						holder.starBtn
								.setImageResource(R.drawable.events_focus_on);
					} else {
						ToastUtils.show(adapter.context, "已取消关注");
						holder.starBtn
								.setImageResource(R.drawable.events_focus_off);
					}
					// In focusable mode every shown row is followed, so this tap always unfollows,
					// and the row is taken out of the list instead of being kept with an off star.
					if (adapter.focusable) {
						adapter.removeCare(data, adapter.scope);
						adapter.groups.get(position).remove(data);
						// A group left empty is removed so it does not draw a header with no
						// children. Example: groups [[a],[b,c]] and a tap on a at position 0 leave
						// [[b,c]], and b and c now sit at group 0.
						if (adapter.groups.get(position) == null
								|| adapter.groups.get(position).size() == 0) {
							adapter.groups.remove(position);
						}
						adapter.notifyDataSetChanged();
					} else {
						adapter.syncCare(data, adapter.scope);
					}
					
					// setEventListener must have been called before a tap; a null listener throws
					// here after storage has changed, and the catch only prints it.
					adapter.eventListener.refresh();
				}

			}

		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
