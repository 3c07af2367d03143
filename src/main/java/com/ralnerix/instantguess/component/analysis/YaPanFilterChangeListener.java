/*
 * Receives the option chosen in the footer's filter popup. It stores the index as the footer's
 * currentIndex and then calls setChangePkData; the value string is ignored.
 */
package com.ralnerix.instantguess.component.analysis;

class YaPanFilterChangeListener implements OptionFilterPopup.OnOptionSelectedListener {
    final AnalysisYaPanFooter footer;

    YaPanFilterChangeListener(final AnalysisYaPanFooter footer) {
        this.footer = footer;
    }

    @Override
    public void onSelected(int selectedIndex, String selectedValue) {
        footer.currentIndex = selectedIndex;
        footer.setChangePkData();
    }
}
