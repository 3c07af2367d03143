/*
 * Shows one side's odds for a match. It inflates its own layout and, for lotNo "3020", fills odds,
 * handicap and trend icon from the beans: home values for playState "3", away values for "0". Any
 * other lotNo or playState leaves the child views untouched.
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

/**
 * 
 * 已客主线和主胜为例，来显示赔率布局
 * 
 */
public class InstantGuessAgainstOddsLayout extends InstantGuessBaseOddsLayout{
	
	public InstantGuessAgainstOddsLayout(Context mContext , AttributeSet attr) {
		super(mContext , attr);
		
		// The base constructor has already run, so the view fields were still null during it; they
		// are assigned only here.
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.instant_guess_against_odds_layout, this);
        playMessageView = (TextView) findViewById(R.id.playMessageView);
        playOddsView = (ShapeTextView) findViewById(R.id.playOddsView);
        playLiftFlagView = (ImageView) findViewById(R.id.playLiftFlagView);
        rangQiuShu = (TextView) findViewById(R.id.rangQiuShu);
		
		this.mContext = mContext;
	}
	
	@Override
	public void initData(InstantGuessBean instantGuessBean, OddsBean oddsBean , OddsTransmitBean oddsTransmitBean) {		
		try{
			super.initData(instantGuessBean, oddsBean, oddsTransmitBean);
			// The base initData catches its own exceptions, so this check still runs if that call
			// failed partway, possibly with an earlier lotNo.
			if("3020".equals(lotNo)){
				setYaPanfData();
			}
		}catch(Exception e){
			e.printStackTrace();
		}
	}

	private void setYaPanfData() {
		if("3".equals(playState)){
			// setPlayOdds inside setTeamOddInfo overwrites this with instantGuessBean's home odds.
			odds = oddsBean.getHomeOdds();
			setTeamOddInfo(lotNo,instantGuessBean.getOdds().getHomeOdds(),instantGuessBean.getOdds().getHandicap(),instantGuessBean.getOdds().getHud(),"3");
			// This runs after setTeamOddInfo, so the oddsBean trend flag replaces the
			// instantGuessBean one for both liftFlag and the styling.
			setPlayLiftFlag(oddsBean.getHud());
		}else if("0".equals(playState)){
			odds = oddsBean.getAwayOdds();
			setTeamOddInfo(lotNo, instantGuessBean.getOdds().getAwayOdds(), instantGuessBean.getOdds().getHandicap(), instantGuessBean.getOdds().getAud(), "0");
			setPlayLiftFlag(oddsBean.getAud());
		}
	}
	private void setTeamOddInfo(String lotNo,String odds , String rangQiu , String liftFlag , String state){
		try{
			setLotNo(lotNo);
			setPlayOdds(odds);
			setRangQiu(rangQiu);
			setPlayLiftFlag(liftFlag);
			setPlayState(state);
			setInstantGuessBean(instantGuessBean);
		}catch(Exception e){
			e.printStackTrace();
		}
	}
}
