/*
 * Collects field-only types, each of which gathers the widgets of one row layout under named
 * fields. None of them declares a constructor or method, so every field stays null until the code
 * that builds the row assigns it, and any view missing from a layout stays null. SimpleHolder,
 * BasicHolder and ButtonHolder hold only platform widgets, while ZqHolder and LqHolder also hold
 * custom views from the goldlottery package.
 */
package com.ralnerix.instantguess.component;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.component.goldlottery.jc.JcZqAgainstView;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqBfAgainstView;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqGameReplayView;
import com.ralnerix.instantguess.component.goldlottery.jc.JcZqOrderAgainstView;
import com.ralnerix.instantguess.component.goldlottery.lq.JcLqAgainstView;
import com.ralnerix.instantguess.component.goldlottery.lq.JcLqHunHeAgainstView;
import com.ralnerix.instantguess.component.goldlottery.lq.JcLqOrderView;

/**
 * Serves only as a namespace with no state; each holder is a static nested class, so it can be
 * created without a ViewHolders instance.
 */
public class ViewHolders {
    /**
     * 简单View的Holder，含有图标、标题和分隔线
     */
    public static class SimpleHolder {
        public ImageView iconImage;
        public TextView titleText;
        public View divider;
    }

    /**
     * No field is final or checked, so code that reuses an instance can replace any view reference
     * in place, and nothing here ties a field to a layout id.
     */
    public static class BasicHolder {
        public ImageView icon;
        public TextView leagueText;
        public TextView timeText;
        public TextView titleText;

        public TextView subtitleText;
        public TextView statusText;

        public TextView homeNameText;
        public TextView awayNameText;

        public TextView scoreText;
        public TextView rateText;

        public TextView resultText;

        public TextView oddsText;

        public LinearLayout leftLayout;
        public LinearLayout rightLayout;

        public ImageView arrowIcon;
    }

    /**
     * 含有两个按钮的Holder
     */
    public static class ButtonHolder {

        public Button leftButton;
        public Button rightButton;

        public TextView rateText;
        public TextView oddsText;
        public TextView hintText;

        public TextView statusText;

        public TextView amountText;
        /**
         * Four row containers, ordered one to four by name; a layout that has fewer rows leaves
         * the rest null.
         */
        public LinearLayout rowOneLayout;
        public LinearLayout rowTwoLayout;
        public LinearLayout rowThreeLayout;
        public LinearLayout rowFourLayout;
        public View divider;
        public TextView titleText;
        public TextView subtitleText;
        public TextView infoText;
        public TextView valueText;
        public TextView labelText;
        public TextView timeText;

    }

    /**
     * Mixes platform widgets with four custom views from the jc package, and any of them left
     * unassigned by the row builder stays null.
     */
    public static class ZqHolder {
        public LinearLayout iconLayout;

        public TextView nameText;
        public TextView titleText;
        public TextView handicapText;

        public LinearLayout rowOneLayout;
        public LinearLayout rowTwoLayout;
        public LinearLayout rowThreeLayout;
        public LinearLayout rowFourLayout;

        public LinearLayout detailLayout;

        public TextView leftNameText;
        public TextView rightNameText;

        public TextView statusText;

        public TextView timeText;

        public ImageView arrowImage;

        public TextView vsText;

        public TextView rateText;
        public ImageView logoImage;
        public TextView oddsText;
        public TextView scoreText;
        public ImageView leftIcon;
        public ImageView rightIcon;
        public TextView hintText;

        public View divider;

        public TextView stakeText;
        public TextView totalText;
        /**
         * A plain RelativeLayout container, separate from replayView, which holds the
         * JcZqGameReplayView itself.
         */
        public RelativeLayout replayLayout;
        public JcZqGameReplayView replayView;
        public JcZqAgainstView zqAgainstView;
        public JcZqBfAgainstView bfAgainstView;
        public JcZqOrderAgainstView orderAgainstView;
    }

    /**
     * Built like ZqHolder, but with three custom views from the lq package and a dateText
     * alongside timeText.
     */
    public static class LqHolder {
        public LinearLayout iconLayout;

        public TextView timeText;
        public TextView nameText;

        public TextView statusText;

        public LinearLayout leftLayout;
        public LinearLayout rightLayout;

        public TextView leftNameText;
        public TextView rightNameText;

        public LinearLayout rowOneLayout;
        public LinearLayout rowTwoLayout;
        public LinearLayout rowThreeLayout;
        public LinearLayout rowFourLayout;

        public TextView scoreText;
        public TextView teamText;
        public TextView oddsText;
        public TextView rateText;
        public TextView handicapText;
        public TextView totalText;

        public ImageView logoImage;
        public TextView vsText;
        public TextView detailText;

        public RelativeLayout replayLayout;

        public TextView hintText;
        public ImageView arrowImage;

        /**
         * As with every field here, the code that uses these must check for null when the row
         * builder did not assign them.
         */
        public JcLqAgainstView againstView;
        public JcLqHunHeAgainstView hunHeView;
        public JcLqOrderView orderView;
        public TextView dateText;

    }
}
