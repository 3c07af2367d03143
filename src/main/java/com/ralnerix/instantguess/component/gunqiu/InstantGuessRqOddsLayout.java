/*
 * Shows one odds value and its rise or fall flag for a single selection, using the layout's odds
 * text, a flag image and a prompt line that stays hidden until setPromptText. initData lets the
 * base class run first, then chooses which OddsBean price to show from the inherited lotNo and
 * playState, and also stores that price in the inherited odds field.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsTransmitBean;

public class InstantGuessRqOddsLayout extends InstantGuessBaseOddsLayout {
    private TextView promptTextView;

    public InstantGuessRqOddsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The inflated children are looked up by id into fields shared with the base class, so the
        // layout must contain all three ids.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.instant_guess_rq_odds_layout, this);

        playOddsView = (ShapeTextView) findViewById(R.id.playOddsView);
        playLiftFlagView = (ImageView) findViewById(R.id.playLiftFlagView);
        promptTextView = (TextView) findViewById(R.id.promptTextView);
        this.mContext = context;
    }

    /**
     * For lotNo "3020", playState "3" or "0" selects the home or away price. For "3021", playState
     * "1" or "2" selects getDodds or getXodds. Any other pair leaves the text, flag and odds
     * untouched. For example, "3021" with playState "2" stores getXodds in odds, shows checkString
     * of it and flags it with getXud. Exceptions are printed and swallowed.
     */
    @Override
    public void initData(InstantGuessBean instantGuessBean, OddsBean oddsBean, OddsTransmitBean oddsTransmitBean) {
        try {
            super.initData(instantGuessBean, oddsBean, oddsTransmitBean);
            if ("3020".equals(lotNo)) {
                setYaPanfData();
            } else if ("3021".equals(lotNo)) {
                setDxqData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setYaPanfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getHomeOdds();
            playOddsView.setText(checkString(oddsBean.getHomeOdds()));
            setPlayLiftFlag(oddsBean.getHud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getAwayOdds();
            playOddsView.setText(checkString(oddsBean.getAwayOdds()));
            setPlayLiftFlag(oddsBean.getAud());
        }
    }

    private void setDxqData() {
        if ("1".equals(playState)) {
            odds = oddsBean.getDodds();
            playOddsView.setText(checkString(oddsBean.getDodds()));
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            odds = oddsBean.getXodds();
            playOddsView.setText(checkString(oddsBean.getXodds()));
            setPlayLiftFlag(oddsBean.getXud());
        }
    }

    /**
     * Nothing in this class hides the prompt again once it is shown.
     */
    public void setPromptText(String endTime) {
        promptTextView.setText(endTime);
        promptTextView.setVisibility(VISIBLE);
    }
}
