/*
 * Handles a tap on an option panel button in one of two modes, fixed at construction. With
 * selected set, it resets the panel and then resets the given button; offsets, input text and
 * start time are cleared only when activeId is nonzero. Otherwise it deselects every option button
 * and every number button other than the tapped one, toggles the given button, and shows its label
 * or clears the display. Any exception is printed and swallowed, so a failure can leave the panel
 * half updated.
 */
package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.view.View;

import com.ralnerix.instantguess.component.MyButton;

class OptionButtonClickListener implements View.OnClickListener {

    final ReplayOptionPanel panel;
    final boolean selected;
    final MyButton button;

    OptionButtonClickListener(ReplayOptionPanel gameOptionPanel, boolean flag, MyButton button) {
        this.panel = gameOptionPanel;
        selected = flag;
        this.button = button;
    }

    @Override
    public void onClick(View v) {
        try {
            panel.locked = false;
            if (selected) {
                if (panel.activeId != 0) {
                    panel.clearState();
                    panel.offsetX = 0D;
                    panel.offsetY = 0D;
                    panel.inputText = "";
                    panel.startTime = 0L;
                }

                panel.resetOption(button);
            } else {
                panel.editing = true;
                panel.clearAll();

                if (panel.optionButtons != null) {
                    // The loop variable shadows the field button; after the loops, button means
                    // the field again.
                    for (MyButton button : panel.optionButtons) {
                        panel.deselectButton(button);
                    }
                }

                if (panel.numberButtons != null) {
                    for (MyButton button : panel.numberButtons) {
                        if (v.getId() != button.getId()) {
                            panel.deselectButton(button);
                        }
                    }
                }

                panel.selectedId = v.getId();
                panel.dirty = false;
                button.onAction();
                panel.updateButton(button);

                if (button.isOnClick()) {
                    // labels is indexed by the button's id, so that id must be a valid index into
                    // labels.
                    panel.display.setText(panel.labels[button.getId()]);
                } else {
                    panel.clearAll();
                    panel.display.setText("");
                }

                panel.selections.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
