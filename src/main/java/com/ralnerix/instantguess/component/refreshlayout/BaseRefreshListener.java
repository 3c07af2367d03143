package com.ralnerix.instantguess.component.refreshlayout;

/**
 * The refresh listener the screens extend: {@link #onRefresh(boolean)} is called with true when a
 * pull down starts a refresh and with false when a pull up starts loading more.
 */
public abstract class BaseRefreshListener implements SmoothRefreshLayout.OnRefreshListener {

    public abstract void onRefresh(boolean isRefresh);

    @Override
    public void onRefreshBegin(boolean isRefresh) {
        onRefresh(isRefresh);
    }

    @Override
    public void onRefreshComplete(boolean isSuccessful) {
    }
}
