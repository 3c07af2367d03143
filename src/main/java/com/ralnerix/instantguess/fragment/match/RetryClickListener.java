/*
 * Retry listener that showNetError sets on the error page; a tap reloads the fragment's current
 * tabType through loadPage.
 */
package com.ralnerix.instantguess.fragment.match;

import android.view.View;

class RetryClickListener implements View.OnClickListener {
    final MatchBaseFragment fragment;
    RetryClickListener(MatchBaseFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(View v) {
        fragment.loadPage(fragment.tabType);
    }
}
