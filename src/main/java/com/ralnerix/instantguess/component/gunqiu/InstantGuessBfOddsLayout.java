/*
 * Renders one odds cell of an instant-guess match: a label, the odds value and an optional
 * rise/fall marker. initData first lets the base class take the data, then picks a fill method by
 * lotNo. Each fill method hides the label and odds when there is no oddsBean. setOddsSelectState
 * and setPlayLiftFlagBackGround override base-class hooks to recolour the cell, and the latter
 * shows rise/fall markers only in single mode.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsTransmitBean;

/**
 * 即时竞彩赛事某个赔率布局
 */
public class InstantGuessBfOddsLayout extends InstantGuessBaseOddsLayout {
    /**
     * Inflates this cell's own layout and looks up the three views held in base-class fields, so
     * they are set before initData runs.
     */
    public InstantGuessBfOddsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.instant_guess_bf_odds_layout, this);
        playOddsView = (ShapeTextView) findViewById(R.id.playOddsView);
        playLiftFlagView = (ImageView) findViewById(R.id.playLiftFlagView);
        scoreTextView = (TextView) findViewById(R.id.scoreTextView);
        mContext = context;
    }

    @Override
    public void initData(InstantGuessBean instantGuessBean_data, OddsBean oddsBean_data, OddsTransmitBean oddsTransmitBean) {
        try {
            super.initData(instantGuessBean_data, oddsBean_data, oddsTransmitBean);
            // Dispatch on the lot number. 3026, 3003 and 3007 each have their own fill method,
            // while 3008 and 3009 share setJcZqBqcData. Any other value leaves the views
            // unchanged.
            if ("3026".equals(lotNo)) {
                setBfData();
            } else if ("3003".equals(lotNo)) {
                setLqSfcData();
            } else if ("3007".equals(lotNo)) {
                setJcZqBfData();
            } else if ("3008".equals(lotNo)) {
                setJcZqBqcData();
            } else if ("3009".equals(lotNo)) {
                setJcZqBqcData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows score and odds and passes the bean's ud value to setPlayLiftFlag. With no bean, all
     * three views are hidden, the marker included.
     */
    private void setBfData() {
        if (oddsBean != null) {
            scoreTextView.setVisibility(View.VISIBLE);
            playOddsView.setVisibility(View.VISIBLE);
            scoreTextView.setText(oddsBean.getScore());
            odds = oddsBean.getOdds();
            playOddsView.setText(checkString(odds));
            setPlayLiftFlag(oddsBean.getUd());
        } else {
            scoreTextView.setVisibility(View.GONE);
            playOddsView.setVisibility(View.GONE);
            playLiftFlagView.setVisibility(View.GONE);
        }
    }

    /**
     * Like setBfData, but it colours the cell by selection instead of passing on ud. The marker is
     * hidden whether or not a bean exists.
     */
    private void setLqSfcData() {
        if (oddsBean != null) {
            scoreTextView.setVisibility(View.VISIBLE);
            playOddsView.setVisibility(View.VISIBLE);
            scoreTextView.setText(oddsBean.getScore());
            odds = oddsBean.getOdds();
            playOddsView.setText(checkString(odds));
            setOddsSelectState();
        } else {
            scoreTextView.setVisibility(View.GONE);
            playOddsView.setVisibility(View.GONE);
        }
        playLiftFlagView.setVisibility(View.GONE);
    }

    private void setJcZqBfData() {
        if (oddsBean != null) {
            scoreTextView.setVisibility(View.VISIBLE);
            playOddsView.setVisibility(View.VISIBLE);
            scoreTextView.setText(oddsBean.getScore());
            odds = oddsBean.getOdds();
            playOddsView.setText(checkString(odds));
            setOddsSelectState();
        } else {
            scoreTextView.setVisibility(View.GONE);
            playOddsView.setVisibility(View.GONE);
        }
        playLiftFlagView.setVisibility(View.GONE);
    }

    /**
     * Same as setJcZqBfData, except the label is the bean's title rather than its score.
     */
    private void setJcZqBqcData() {
        if (oddsBean != null) {
            scoreTextView.setVisibility(View.VISIBLE);
            playOddsView.setVisibility(View.VISIBLE);
            scoreTextView.setText(oddsBean.getTitle());
            odds = oddsBean.getOdds();
            playOddsView.setText(checkString(odds));
            setOddsSelectState();
        } else {
            scoreTextView.setVisibility(View.GONE);
            playOddsView.setVisibility(View.GONE);
        }
        playLiftFlagView.setVisibility(View.GONE);
    }

    /**
     * Clears the marker and the cell background first, so an earlier up or down state does not
     * linger. Outside single mode only the selection colours apply. In single mode a liftFlag of 1
     * or -1 shows the up or down marker. Selected cells keep a transparent fill with the select
     * variant of the icon, and unselected ones get the up or down fill colour. Any other flag
     * gives a transparent fill, the team-name text colour and no marker. In single mode the cell
     * background stays transparent even when the cell is selected.
     */
    @Override
    protected void setPlayLiftFlagBackGround() {
        playLiftFlagView.setBackgroundResource(0);
        playLiftFlagView.setVisibility(GONE);
        setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        if (!instantGuessBean.isDanCadeType()) {
            setOddsSelectState();
        } else {
            if ("1".equals(liftFlag)) {
                if (isSelecor()) {
                    playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
                    playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
                    playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_up_select);
                    playLiftFlagView.setVisibility(VISIBLE);
                } else {
                    playOddsView.setSolidColor(mContext.getResources().getColor(R.color.instant_guess_odd_up_color));
                    playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
                    playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_up);
                    playLiftFlagView.setVisibility(VISIBLE);
                }
            } else if ("-1".equals(liftFlag)) {
                if (isSelecor()) {
                    playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
                    playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
                    playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_down_select);
                    playLiftFlagView.setVisibility(VISIBLE);
                } else {
                    playOddsView.setSolidColor(mContext.getResources().getColor(R.color.instant_guess_odd_down_color));
                    playLiftFlagView.setBackgroundResource(R.drawable.instant_guess_odd_down);
                    playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
                    playLiftFlagView.setVisibility(VISIBLE);
                }
            } else {
                playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
                playOddsView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_team_name_color));
            }
        }
    }

    /**
     * Selected cells get white text on the common blue background; unselected ones go back to the
     * score and team-name colours on a transparent background. The odds fill is transparent in
     * both cases.
     */
    @Override
    public void setOddsSelectState() {
        if (isSelecor()) {
            scoreTextView.setTextColor(mContext.getResources().getColor(R.color.white));
            playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
            playOddsView.setTextColor(mContext.getResources().getColor(R.color.white));
            setBackgroundColor(mContext.getResources().getColor(R.color.app_common_blue_text));
        } else {
            scoreTextView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_dialog_score_color));
            playOddsView.setSolidColor(mContext.getResources().getColor(R.color.transparent));
            playOddsView.setTextColor(mContext.getResources().getColor(R.color.instant_guess_team_name_color));
            setBackgroundColor(mContext.getResources().getColor(R.color.transparent));
        }
    }
}
