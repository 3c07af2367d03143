/*
 * When an item is picked in MessageListPopup, puts its text into personSelecteQuestion and keeps
 * its position in questionIndex, so both stay in step.
 */
package com.ralnerix.instantguess.activity.personal;

import com.ralnerix.instantguess.component.MessageListPopup;

class BindPayInfoQuestionListener implements MessageListPopup.ItemSelectListener {
    final BindPayInfoActivity activity;

    BindPayInfoQuestionListener(BindPayInfoActivity bindPayInfoActivity) {
        activity = bindPayInfoActivity;
    }

    @Override
    public void onItemSelected(String item, int index) {
        activity.personSelecteQuestion.setText(item);
        activity.questionIndex = index;
    }
}
