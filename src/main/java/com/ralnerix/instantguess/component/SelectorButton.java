package com.ralnerix.instantguess.component;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The league filter of DateSelectorButton under the listener names the notice screens use:
 * onFilterChanged is DateSelectorButton's onConfirm, onFilterNone its onMessageSelected and
 * onFilterCleared its onSelectorClick.
 */
public class SelectorButton extends DateSelectorButton {

    /** Told about the filter popup's choices. */
    public interface OnFilterSelectedListener {
        void onFilterNone(int leagueIndex, String leagueName);

        void onFilterChanged(int type, List<String> checkedMens);

        void onFilterCleared();
    }

    public SelectorButton(Context context) {
        super(context);
    }

    public SelectorButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void SetOnButtonClickListener(final OnFilterSelectedListener listener) {
        SetOnButtonClickListener(new SelectorButtonClickListener() {
            @Override
            public void onSelectorClick() {
                listener.onFilterCleared();
            }

            @Override
            public void onConfirm(int selectedEventIndex, List<String> eventFilterList) {
                listener.onFilterChanged(selectedEventIndex, eventFilterList);
            }

            @Override
            public void onMessageSelected(int buttonIndex, String buttonText) {
                listener.onFilterNone(buttonIndex, buttonText);
            }
        });
    }
}
