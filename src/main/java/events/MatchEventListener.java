package events;

import com.ralnerix.instantguess.component.flytablayout.SlidingTabLayout;

/**
 * A screen with a SlidingTabLayout of match pages, handed to setOnTabSelectListener: told when a
 * tab is selected or selected again.
 */
public interface MatchEventListener extends SlidingTabLayout.OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
