/*
 * Click listener whose onClick does nothing; bindGroupView attaches one to each pinned group
 * header view.
 */
package com.ralnerix.instantguess.fragment.match;

import android.view.View;

class EmptyClickListener implements View.OnClickListener {
    final MatchBaseFragment fragment;
    EmptyClickListener(MatchBaseFragment fragment) { this.fragment = fragment; }
    @Override
    public void onClick(View v) { }
}
