/*
 * Fills one odds cell with a label, an odds value, an optional handicap or line text, and a
 * rise/fall indicator for one selectable outcome. The constructor inflates the cell layout into
 * this view and caches its child views. initData runs the superclass setup, then picks one setter
 * by the inherited lotNo code. That setter chooses texts and odds by the inherited playState,
 * stores the chosen odds in the inherited odds field, and always ends by resizing rangQiuShu
 * through setTextWeight. The setters read oddsBean, lotNo and playState only after the superclass
 * call, so initData has to follow construction.
 */
package com.ralnerix.instantguess.component.gunqiu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.ShapeTextView;
import com.ralnerix.instantguess.model.gunqiu.InstantGuessBean;
import com.ralnerix.instantguess.model.gunqiu.OddsBean;
import com.ralnerix.instantguess.model.gunqiu.OddsTransmitBean;

public class InstantGuessOddsLayout extends InstantGuessBaseOddsLayout {

    /**
     * Inflating with this as root attaches the layout's children directly to this view. The casts
     * below assume the layout declares views of these exact types and throw ClassCastException
     * otherwise.
     */
    public InstantGuessOddsLayout(Context mContext, AttributeSet mAttributeSet) {
        super(mContext, mAttributeSet);
        LayoutInflater mLayoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mLayoutInflater.inflate(R.layout.instant_guess_odds_layout, this);
        playMessageView = (TextView) findViewById(R.id.playMessageView);
        playOddsView = (ShapeTextView) findViewById(R.id.playOddsView);
        playLiftFlagView = (ImageView) findViewById(R.id.playLiftFlagView);
        rangQiuShu = (TextView) findViewById(R.id.rangQiuShu);
        this.mContext = mContext;
    }

    /**
     * Writing each comparison as "code".equals(lotNo) means a null lotNo matches nothing instead
     * of throwing. Several codes share one setter, so "3022" and "3030" both go to setSpfData. For
     * a code not listed, no setter runs and the cell keeps whatever texts it showed before. Any
     * exception from the superclass call or a setter is printed and swallowed, which can leave the
     * cell partly updated.
     */
    @Override
    public void initData(InstantGuessBean mInstantGuessBean, OddsBean playInfoEntity, OddsTransmitBean mOddsTransmitBean) {
        try {
            super.initData(mInstantGuessBean, playInfoEntity, mOddsTransmitBean);
            if ("3020".equals(lotNo) || "3032".equals(lotNo)) {
                setYaPanfData();
            } else if ("3021".equals(lotNo) || "3031".equals(lotNo)) {
                setDxqData();
            } else if ("3022".equals(lotNo) || "3030".equals(lotNo)) {
                setSpfData();
            } else if ("3023".equals(lotNo)) {
                setRqSpfData();
            } else if ("3024".equals(lotNo)) {
                setDyData();
            } else if ("3025".equals(lotNo)) {
                setSxData();
            } else if ("3026".equals(lotNo)) {
                setBfData();
            } else if ("3027".equals(lotNo)) {
                setDanShuangData();
            } else if ("3028".equals(lotNo)) {
                setLiangduiJinQiuData();
            } else if ("3029".equals(lotNo)) {
                setJQData();
            } else if ("3002".equals(lotNo)) {
                setLqYaPanfData();
            } else if ("3001".equals(lotNo)) {
                setLqSfData();
            } else if ("3004".equals(lotNo)) {
                setLqDxfData();
            } else if ("3010".equals(lotNo)) {
                setJcZqSpfData();
            } else if ("3006".equals(lotNo)) {
                setJcZqRqSpfData();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * playState "1" reads the dodds/dud pair and "2" reads the xodds/xud pair, and both show the
     * handicap. Any other playState changes no text, but the 0.7 weight is still applied.
     */
    private void setJQData() {
        if ("1".equals(playState)) {
            odds = oddsBean.getDodds();
            playMessageView.setText("角球大");
            playOddsView.setText(checkString(oddsBean.getDodds()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            odds = oddsBean.getXodds();
            playMessageView.setText("角球小");
            playOddsView.setText(checkString(oddsBean.getXodds()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getXud());
        }
        setTextWeight(rangQiuShu, 0.7f);
    }

    /**
     * "3" takes the home odds and hud flag, "0" the away odds and aud flag. The handicap is shown
     * in both cases.
     */
    private void setYaPanfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getHomeOdds();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(oddsBean.getHomeOdds()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getHud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getAwayOdds();
            playMessageView.setText("负");
            playOddsView.setText(checkString(oddsBean.getAwayOdds()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getAud());
        }
        setTextWeight(rangQiuShu, 0.55f);
    }

    /**
     * Reads the same fields as setJQData, but the handicap appears only when promtString equals
     * "球". For example, promtString "球" with handicap "2.5" shows 2.5, while any other promtString
     * empties rangQiuShu.
     */
    private void setDxqData() {
        if ("1".equals(playState)) {
            odds = oddsBean.getDodds();
            playMessageView.setText("大分");
            playOddsView.setText(checkString(oddsBean.getDodds()));
            rangQiuShu.setText("球".equals(promtString) ? oddsBean.getHandicap() : "");
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            odds = oddsBean.getXodds();
            playMessageView.setText("小分");
            playOddsView.setText(checkString(oddsBean.getXodds()));
            rangQiuShu.setText("球".equals(promtString) ? oddsBean.getHandicap() : "");
            setPlayLiftFlag(oddsBean.getXud());
        }
        setTextWeight(rangQiuShu, 0.7f);
    }

    /**
     * Maps the three states "3", "1" and "0" to the s, p and f odds with their matching flags, and
     * leaves the handicap text blank. The weight depends on isAgainst: 1.5 when it is true, 1.2
     * otherwise.
     */
    private void setSpfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getS();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(oddsBean.getS()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getSud());
        } else if ("1".equals(playState)) {
            odds = oddsBean.getP();
            playMessageView.setText("平");
            playOddsView.setText(checkString(oddsBean.getP()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getPud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getF();
            playMessageView.setText("负");
            playOddsView.setText(checkString(oddsBean.getF()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getFud());
        }
        setTextWeight(rangQiuShu, isAgainst ? 1.5f : 1.2f);

    }

    /**
     * Uses the same three states as setSpfData, but reads the r-prefixed odds and flags and shows
     * the handicap, with a fixed weight of 0.8.
     */
    private void setRqSpfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getRs();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(oddsBean.getRs()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getRsud());
        } else if ("1".equals(playState)) {
            odds = oddsBean.getRp();
            playMessageView.setText("平");
            playOddsView.setText(checkString(oddsBean.getRp()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getRpud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getRf();
            playMessageView.setText("负");
            playOddsView.setText(checkString(oddsBean.getRf()));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getRfud());
        }
        setTextWeight(rangQiuShu, 0.8f);
    }

    /**
     * Offers only "3" and "0" and has no draw branch. It reads the same s and f fields as
     * setSpfData, so a playState of "1" updates no text.
     */
    private void setDyData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getS();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(oddsBean.getS()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getSud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getF();
            playMessageView.setText("负");
            playOddsView.setText(checkString(oddsBean.getF()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getFud());
        }
        setTextWeight(rangQiuShu, 0.9f);
    }

    /**
     * playState here is a two-character code, "31", "30" or "10", and each one selects a combined
     * odds getter and its flag. The weight is 1.5.
     */
    private void setSxData() {
        if ("31".equals(playState)) {
            odds = oddsBean.getSp();
            playMessageView.setText("胜平");
            playOddsView.setText(checkString(oddsBean.getSp()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getSpud());
        } else if ("30".equals(playState)) {
            odds = oddsBean.getSf();
            playMessageView.setText("胜负");
            playOddsView.setText(checkString(oddsBean.getSf()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getSfud());
        } else if ("10".equals(playState)) {
            odds = oddsBean.getPf();
            playMessageView.setText("平负");
            playOddsView.setText(checkString(oddsBean.getPf()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getPfud());
        }
        setTextWeight(rangQiuShu, 1.5f);
    }

    /**
     * Reads exactly the same fields as setSpfData, but always applies weight 0.9 whatever
     * isAgainst is.
     */
    private void setBfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getS();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(oddsBean.getS()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getSud());
        } else if ("1".equals(playState)) {
            odds = oddsBean.getP();
            playMessageView.setText("平");
            playOddsView.setText(checkString(oddsBean.getP()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getPud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getF();
            playMessageView.setText("负");
            playOddsView.setText(checkString(oddsBean.getF()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getFud());
        }
        setTextWeight(rangQiuShu, 0.9f);
    }

    /**
     * "1" reads getD/getDud, while "2" reads getS/getSud, the same s fields that other setters use
     * for state "3".
     */
    private void setDanShuangData() {
        if ("1".equals(playState)) {
            odds = oddsBean.getD();
            playMessageView.setText("单");
            playOddsView.setText(checkString(oddsBean.getD()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getDud());
        } else if ("2".equals(playState)) {
            odds = oddsBean.getS();
            playMessageView.setText("双");
            playOddsView.setText(checkString(oddsBean.getS()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getSud());
        }
        setTextWeight(rangQiuShu, 0.9f);
    }

    /**
     * "1" selects the y odds and "0" the n odds, each with its own flag, and the handicap is left
     * blank.
     */
    private void setLiangduiJinQiuData() {
        if ("1".equals(playState)) {
            odds = oddsBean.getY();
            playMessageView.setText("是");
            playOddsView.setText(checkString(oddsBean.getY()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getYud());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getN();
            playMessageView.setText("否");
            playOddsView.setText(checkString(oddsBean.getN()));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getNud());
        }
        setTextWeight(rangQiuShu, 0.9f);
    }

    /**
     * odds is assigned before display, so checkString(odds) shows the stored value. This setter
     * calls setOddsSelectState and never setPlayLiftFlag. The handicap is prefixed with "主", so a
     * handicap of "-3.5" shows as "主-3.5".
     */
    private void setLqYaPanfData() {

        if ("3".equals(playState)) {
            odds = oddsBean.getHome();
            playMessageView.setText("主胜");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("主" + oddsBean.getHandicap());
            setOddsSelectState();
        } else if ("0".equals(playState)) {
            odds = oddsBean.getAway();
            playMessageView.setText("客胜");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("主" + oddsBean.getHandicap());
            setOddsSelectState();
        }
        setTextWeight(rangQiuShu, 0.55f);

    }

    /**
     * Takes the same home and away branches as setLqYaPanfData but shows no handicap, and uses
     * weight 0.9 instead of 0.55.
     */
    private void setLqSfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getHome();
            playMessageView.setText("主胜");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("");
            setOddsSelectState();
        } else if ("0".equals(playState)) {
            odds = oddsBean.getAway();
            playMessageView.setText("客胜");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("");
            setOddsSelectState();
        }
        setTextWeight(rangQiuShu, 0.9f);
    }

    /**
     * Uses getPreset_score as the line text instead of the handicap. Unlike the other basketball
     * setters, it calls both setPlayLiftFlag, with dud or xud, and setOddsSelectState.
     */
    private void setLqDxfData() {
        if ("1".equals(playState)) {
            odds = oddsBean.getBig();
            playMessageView.setText("大分");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText(oddsBean.getPreset_score());
            setPlayLiftFlag(oddsBean.getDud());
            setOddsSelectState();
        } else if ("2".equals(playState)) {
            odds = oddsBean.getSmall();
            playMessageView.setText("小分");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText(oddsBean.getPreset_score());
            setPlayLiftFlag(oddsBean.getXud());
            setOddsSelectState();
        }
        setTextWeight(rangQiuShu, 0.7f);
    }

    /**
     * Maps "3", "1" and "0" to the v3/v1/v0 odds and the ud3/ud1/ud0 flags. The weight follows the
     * same isAgainst rule as setSpfData.
     */
    private void setJcZqSpfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getV3();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getUd3());
        } else if ("1".equals(playState)) {
            odds = oddsBean.getV1();
            playMessageView.setText("平");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getUd1());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getV0();
            playMessageView.setText("负");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText("");
            setPlayLiftFlag(oddsBean.getUd0());
        }
        setTextWeight(rangQiuShu, isAgainst ? 1.5f : 1.2f);

    }

    /**
     * Reads the same v3/v1/v0 and ud fields as setJcZqSpfData. The only differences are the
     * handicap text and the fixed weight of 0.8.
     */
    private void setJcZqRqSpfData() {
        if ("3".equals(playState)) {
            odds = oddsBean.getV3();
            playMessageView.setText("胜");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getUd3());
        } else if ("1".equals(playState)) {
            odds = oddsBean.getV1();
            playMessageView.setText("平");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getUd1());
        } else if ("0".equals(playState)) {
            odds = oddsBean.getV0();
            playMessageView.setText("负");
            playOddsView.setText(checkString(odds));
            rangQiuShu.setText(oddsBean.getHandicap());
            setPlayLiftFlag(oddsBean.getUd0());
        }
        setTextWeight(rangQiuShu, 0.8f);

    }

    /**
     * Each call builds fresh params, replacing any margins or gravity the old ones carried, with
     * MATCH_PARENT in both dimensions. The weight counts only when the parent is a LinearLayout.
     * There, a weight of 1.5 beside a sibling weighted 1.0 gets 1.5 / 2.5 = 60% of the spare
     * space.
     */
    private void setTextWeight(TextView mTextView, float weight) {
        LinearLayout.LayoutParams mLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, weight);
        mTextView.setLayoutParams(mLayoutParams);
    }

}
