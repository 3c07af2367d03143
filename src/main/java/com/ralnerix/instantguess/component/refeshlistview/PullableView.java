package com.ralnerix.instantguess.component.refeshlistview;

/**
 * The content of a PullToRefreshLayout: says whether it may be pulled down (it shows its top) or
 * up (it shows its end) on the given tab of the screen.
 */
public interface PullableView {
    boolean canPullDown(int tabIndex, int subTabIndex, int threeTabIndex, String explainTag);

    boolean canPullUp(int tabIndex, int subTabIndex, int threeTabIndex, String explainTag);
}
