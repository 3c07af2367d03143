/*
 * Grid tap in OptionFilterPopup: it stores the tapped position as the pending selection and has
 * the adapter highlight it. Nothing is reported until OK is pressed.
 */
package com.ralnerix.instantguess.component.analysis;

import android.view.View;
import android.widget.AdapterView;

class FilterItemClickListener implements AdapterView.OnItemClickListener {
    final OptionFilterPopup popup;
    FilterItemClickListener(final OptionFilterPopup popup){
        this.popup=popup;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.selectedIndex = position;
        popup.adapter.setSelectedIndex(position);
    }
}
