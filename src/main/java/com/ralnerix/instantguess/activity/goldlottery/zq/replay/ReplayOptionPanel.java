package com.ralnerix.instantguess.activity.goldlottery.zq.replay;

import android.widget.TextView;

import com.ralnerix.instantguess.component.MyButton;

import java.util.ArrayList;
import java.util.List;

/**
 * Play-type choice of the game replay (全部 / 胜平负 / 让球 / 总进球 / 半全场 / 比分): one
 * MyButton per label, the button id being the label's index. A tap (OptionButtonClickListener)
 * selects that play or, tapped again, clears it; the replay list then shows only the picks and
 * results of the chosen play.
 */
class ReplayOptionPanel {

    /** Lottery number prefix of each label's play ("" for all plays). */
    static final String[] PLAY_LOTNOS = {"", "3010", "3006", "3008", "3009", "3007"};

    final GameReplayActivity activity;
    final String[] labels = {"全部", "胜平负", "让球", "总进球", "半全场", "比分"};
    final TextView display;
    List<MyButton> optionButtons = new ArrayList<MyButton>();
    List<MyButton> numberButtons = new ArrayList<MyButton>();
    List<String> selections = new ArrayList<String>();

    boolean locked;
    boolean editing;
    boolean dirty;
    int activeId;
    int selectedId;
    double offsetX;
    double offsetY;
    String inputText = "";
    long startTime;

    ReplayOptionPanel(GameReplayActivity activity, TextView display) {
        this.activity = activity;
        this.display = display;
    }

    /** Builds the play buttons; they go into numberButtons, so a second tap clears the play. */
    MyButton addButton(int index) {
        MyButton button = new MyButton(activity);
        button.setId(index);
        button.setBtnText(labels[index]);
        button.setOnClickListener(new OptionButtonClickListener(this, false, button));
        numberButtons.add(button);
        return button;
    }

    /** Lottery number prefix of the chosen play, "" when none or 全部 is chosen. */
    String selectedPlay() {
        for (MyButton button : numberButtons) {
            if (button.isOnClick()) {
                return PLAY_LOTNOS[button.getId()];
            }
        }
        return "";
    }

    void clearState() {
        activeId = 0;
    }

    void resetOption(MyButton button) {
        deselectButton(button);
        selectedId = 0;
        display.setText("");
        refreshOptions();
    }

    void clearAll() {
        selections.clear();
        dirty = true;
    }

    void deselectButton(MyButton button) {
        button.setOnClick(false);
        button.switchBg();
    }

    void updateButton(MyButton button) {
        button.invalidate();
        refreshOptions();
    }

    /** Redraws the replay list for the chosen play. */
    void refreshOptions() {
        activity.showReplay();
    }

    /** Recomputes the amount line from the multiple. */
    void updateCodes() {
        activity.updateAmount();
    }
}
