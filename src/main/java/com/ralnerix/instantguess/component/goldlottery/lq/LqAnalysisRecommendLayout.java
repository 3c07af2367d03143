/*
 * Fills a basketball match analysis panel from an LqAnalysisBean: four comparison bars
 * (head-to-head, record, attack, defense), their caption texts, a strength split bar and an expert
 * forecast block. initView inflates the layout and caches every child view once, with an even
 * 50/50 split; the public setValue(bean) stores the bean and redraws every section from it in a
 * fixed order. Each bar gets the home team's share of a two-value total as a whole percentage,
 * falling back to 50 when data is missing or the total is zero. One exception ends the redraw, so
 * sections already drawn keep their new values and later ones keep their old ones.
 */
package com.ralnerix.instantguess.component.goldlottery.lq;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import util.BetUtils;

import com.ralnerix.instantguess.R;
import com.ralnerix.instantguess.component.goldlottery.jc.CustomAnalysisPic;
import com.ralnerix.instantguess.model.goldlottery.lq.LqAnalysisBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqRecommendBean;
import com.ralnerix.instantguess.model.goldlottery.lq.Lqrecommendation;

public class LqAnalysisRecommendLayout extends LinearLayout {

	private Context context;
	private LayoutInflater layoutInflater;
	private View view;

	private String leagueName;
	private String homeTeamName;
	private String guestTeamName;

	/**
	 * Left, guest-side part of the strength split bar, paired with homePer on the right; their
	 * layout weights, not pixel sizes, decide how the row is divided.
	 */
	private ImageView guestPer;// 左侧客队的百分比
	private TextView homePer;
	private TextView guestTeamPer;
	private TextView homeTeamPer;
	private TextView guestFightResult;
	private TextView homeFightResult;
	private TextView homeRecordWin;
	private TextView guestRecordWin;

	private TextView homeAttackScore;
	private TextView guestAttackScore;
	private TextView guestDefenseScore;
	private TextView homeDefenseScore;
	private TextView commentDetails;
	private LinearLayout zjSay;// 专家推荐
	private TextView zjDefult;// 专家推荐默认样式
	private LinearLayout expertForecast;
	private TextView dxfForecast;
	private TextView rfsfForecast;
	private TextView sfcForecast;
	private TextView sfForecast;

	private CustomAnalysisPic confrontation;
	private CustomAnalysisPic record;
	private CustomAnalysisPic attack;
	private CustomAnalysisPic defense;

	/**
	 * Head-to-head win counts copied from the recommendation bean on each redraw; their sum is the
	 * number of meetings shown in both captions.
	 */
	private int battleHomewins;// 交手胜利场次
	private int battleAwaywins;
	private String homePointFor;// 主队场均得分
	private String awayPointFor;
	private String homePointAgainst;// 主队场均失分
	private String awayPointAgainst;

	private int standHomewins;// 战绩 胜利场次
	private int standAwaywins;
	private int standHomeLossess;
	private int standAwayLossess;
	private String standHomeWinPct;
	private String standAwayWinPct;
	private int homeLossess;

	private LqRecommendBean recommendBean;
	private Lqrecommendation recommendation;
	private LqAnalysisBean bean;

	public LqAnalysisRecommendLayout(Context context) {
		super(context);
		this.context = context;
		initView();
	}

	public LqAnalysisRecommendLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initView();
	}

	/**
	 * Inflates with this as the root, so the findViewById calls below search this layout's own
	 * children; if any cast or lookup throws, the views after it stay null and later setValue
	 * calls fail inside their own catch.
	 */
	private void initView() {
		try {
			layoutInflater = LayoutInflater.from(context);
			layoutInflater.inflate(R.layout.lq_new_analysis_recommendation, this);
			guestPer = (ImageView) findViewById(R.id.left);
			homePer = (TextView) findViewById(R.id.tvRight);
			guestTeamPer = (TextView) findViewById(R.id.guestTeamPer);
			homeTeamPer = (TextView) findViewById(R.id.homeTeamPer);
			guestFightResult = (TextView) findViewById(R.id.guestFightResult);
			homeFightResult = (TextView) findViewById(R.id.homeFightResult);
			homeRecordWin = (TextView) findViewById(R.id.homeRecordWin);
			guestRecordWin = (TextView) findViewById(R.id.guestRecordWin);
			homeAttackScore = (TextView) findViewById(R.id.homeAttackScore);
			guestAttackScore = (TextView) findViewById(R.id.guestAttackScore);
			guestDefenseScore = (TextView) findViewById(R.id.guestDefenseScore);
			homeDefenseScore = (TextView) findViewById(R.id.homeDefenseScore);
			commentDetails = (TextView) findViewById(R.id.commentDetails);

			zjSay = (LinearLayout) findViewById(R.id.zjSay);
			zjDefult = (TextView) findViewById(R.id.zjDefult);
			expertForecast = (LinearLayout) findViewById(R.id.expertForecast);
			dxfForecast = (TextView) findViewById(R.id.dxfForecast);
			rfsfForecast = (TextView) findViewById(R.id.rfsfForecast);
			sfcForecast = (TextView) findViewById(R.id.sfcForecast);
			sfForecast = (TextView) findViewById(R.id.sfForecast);

			confrontation = (CustomAnalysisPic) findViewById(R.id.fight);
			record = (CustomAnalysisPic) findViewById(R.id.record);
			attack = (CustomAnalysisPic) findViewById(R.id.attack);
			defense = (CustomAnalysisPic) findViewById(R.id.defense);

			// Equal weights of 50 split the strength row evenly until setValue replaces them with
			// the parsed strength values.
			LinearLayout.LayoutParams lpLeft = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 50);
			LinearLayout.LayoutParams lpRight = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 50);
			guestPer.setLayoutParams(lpLeft);
			homePer.setLayoutParams(lpRight);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Public entry point: keeps the bean so the private setValue can read it, and prints rather
	 * than rethrows any failure, so a bad bean never escapes to the caller.
	 */
	public void setValue(LqAnalysisBean bean) {
		try {
			this.bean = bean;
			setValue();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	/**
	 * Draws the sections top to bottom: strength, head-to-head, record, attack, defense, then the
	 * expert forecasts; a null recommendBean or recommendation throws here, is caught below and
	 * leaves the rest of the panel unchanged.
	 */
	private void setValue() {
		try {

			homeTeamName = bean.getHomeName();
			guestTeamName = bean.getAwayName();
			leagueName = bean.getLeagueName();
			recommendBean = bean.getIdeaRecommend();

			// 交手
			battleHomewins = recommendBean.getBattleHomewins();
			battleAwaywins = recommendBean.getBattleAwaywins();
			homeLossess = recommendBean.getStandHomeLossess();
			int battleSum = battleHomewins + battleAwaywins;

			// The strength text is shown only when both values exist; one missing value shows
			// plain team names and keeps the current weights.
			if (TextUtils.isEmpty(recommendBean.getHomeStrength()) || TextUtils.isEmpty(recommendBean.getAwayStrength())) {
				guestTeamPer.setText(guestTeamName);
				homeTeamPer.setText(homeTeamName);
			} else {
				guestTeamPer.setText(guestTeamName + " " + recommendBean.getAwayStrength());
				homeTeamPer.setText(recommendBean.getHomeStrength() + " " + homeTeamName);
				// The strengths become layout weights, e.g. away "40" and home "60" give the guest
				// image 40% of the row and the home text 60%; a non-numeric strength throws after
				// the texts are already set.
				LinearLayout.LayoutParams lpLeft = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,
						Float.parseFloat(recommendBean.getAwayStrength()));
				LinearLayout.LayoutParams lpRight = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT,
						Float.parseFloat(recommendBean.getHomeStrength()));
				homePer.setLayoutParams(lpRight);
				guestPer.setLayoutParams(lpLeft);
			}
			homeFightResult.setText("近" + battleSum + "场交锋  胜" + battleHomewins + "场");
			guestFightResult.setText("近" + battleSum + "场交锋  胜" + battleAwaywins + "场");
			// With no meetings the bar shows the neutral 50 instead of dividing by zero;
			// otherwise, e.g. 3 home wins and 1 away win give 3 / 4 = 0.75, drawn as 75.
			if (battleSum == 0) {
				confrontation.setProgress(50, "交锋");
			} else {
				double beltBattleSum = battleSum;
				double d = battleHomewins / beltBattleSum;
				confrontation.setProgress((int) (d * 100), "交锋");
			}

			// 战绩
			standAwaywins = recommendBean.getStandAwaywins();
			standAwayLossess = recommendBean.getStandAwayLossess();
			standHomewins = recommendBean.getStandHomewins();
			standHomeLossess = recommendBean.getStandHomeLossess();

			// The win-rate text shows "--" in place of a missing rate, while the win and loss
			// counts always show.
			if (TextUtils.isEmpty(recommendBean.getStandHomeWinPct())) {
				homeRecordWin.setText(standHomewins + "胜" + standHomeLossess + "负" + " 胜率--");
			} else {
				homeRecordWin.setText(standHomewins + "胜" + standHomeLossess + "负" + " 胜率" + recommendBean.getStandHomeWinPct() + "%");
			}
			if (TextUtils.isEmpty(recommendBean.getStandAwayWinPct())) {
				guestRecordWin.setText(standAwaywins + "胜" + standAwayLossess + "负" + " 胜率--");
			} else {
				guestRecordWin.setText(standAwaywins + "胜" + standAwayLossess + "负" + " 胜率" + recommendBean.getStandAwayWinPct() + "%");
			}

			// The neutral 50 is used when either rate is empty. Past this point both must
			// parse as numbers, or the outer catch skips attack, defense and the recommendation.
			if (TextUtils.isEmpty(recommendBean.getStandHomeWinPct()) || TextUtils.isEmpty(recommendBean.getStandAwayWinPct())) {
				record.setProgress(50, "战绩");
			} else {
				// The home share of the two rates, e.g. home "60" and away "40" give 60 / 100 *
				// 100 = 60; the int cast truncates, so 66.7 is drawn as 66.
				double zhanjiSum = Double.parseDouble(recommendBean.getStandHomeWinPct()) + Double.parseDouble(recommendBean.getStandAwayWinPct());
				if (zhanjiSum != 0) {
					double zhanji = (Double.parseDouble(recommendBean.getStandHomeWinPct()) / zhanjiSum) * 100;
					record.setProgress((int) zhanji, "战绩");
				} else {
					record.setProgress(50, "战绩");
				}
			}

			// 进攻
			if (TextUtils.isEmpty(recommendBean.getAwayPointFor())) {
				guestAttackScore.setText("场均得--分");
			} else {
				guestAttackScore.setText("场均得" + recommendBean.getAwayPointFor() + "分");
			}
			if (TextUtils.isEmpty(recommendBean.getHomePointFor())) {
				homeAttackScore.setText("场均得--分");
			} else {
				homeAttackScore.setText("场均得" + recommendBean.getHomePointFor() + "分");
			}
			if (TextUtils.isEmpty(recommendBean.getHomePointFor()) || TextUtils.isEmpty(recommendBean.getAwayPointFor())) {
				attack.setProgress(50, "进攻");
			} else {
				// The same rule as the record bar applies: both averages must be numeric unless
				// either is empty.
				double jingongSum = Double.parseDouble(recommendBean.getHomePointFor()) + Double.parseDouble(recommendBean.getAwayPointFor());
				// Home share of the summed averages, e.g. home 110 and away 90 points give 110 /
				// 200 * 100 = 55; both zero falls back to 50.
				if (jingongSum != 0) {
					double jingong = (Double.parseDouble(recommendBean.getHomePointFor()) / jingongSum) * 100;
					attack.setProgress((int) jingong, "进攻");
				} else {
					attack.setProgress(50, "进攻");
				}
			}

			// 防守

			if (TextUtils.isEmpty(recommendBean.getHomePointAgainst())) {
				homeDefenseScore.setText("场均失--分");
			} else {
				homeDefenseScore.setText("场均失" + recommendBean.getHomePointAgainst() + "分");
			}
			if (TextUtils.isEmpty(recommendBean.getAwayPointAgainst())) {
				guestDefenseScore.setText("场均失--分");
			} else {
				guestDefenseScore.setText("场均失" + recommendBean.getAwayPointAgainst() + "分");
			}

			if (TextUtils.isEmpty(recommendBean.getAwayPointAgainst()) || TextUtils.isEmpty(recommendBean.getHomePointAgainst())) {
				defense.setProgress(50, "防守");
			} else {
				// Unlike the other bars, the numerator is the guest's points conceded, so a home
				// team that concedes less scores above 50, e.g. away 100 and home 90 conceded give
				// 100 / 190 * 100 = 52.6, drawn as 52.
				double fangshouSum = Double.parseDouble(recommendBean.getAwayPointAgainst()) + Double.parseDouble(recommendBean.getHomePointAgainst());
				if (fangshouSum != 0) {
					double fangshou = (Double.parseDouble(recommendBean.getAwayPointAgainst()) / fangshouSum) * 100;
					defense.setProgress((int) fangshou, "防守");
				} else {
					defense.setProgress(50, "防守");
				}
			}

			recommendation = bean.getRecommendation();
			// When all five forecast fields are empty the default text replaces the forecast
			// block; if any one has content, the whole block shows and each empty field reads
			// "--".
			if (TextUtils.isEmpty(recommendation.getComment()) && TextUtils.isEmpty(recommendation.getDxfforecast()) && TextUtils.isEmpty(recommendation.getRfsfforecast())
					&& TextUtils.isEmpty(recommendation.getSfcforecast()) && TextUtils.isEmpty(recommendation.getSfforecast())) {
				zjDefult.setVisibility(View.VISIBLE);
				expertForecast.setVisibility(View.GONE);
			} else {
				zjDefult.setVisibility(View.GONE);
				expertForecast.setVisibility(View.VISIBLE);
				if ("".equals(recommendation.getComment())) {
					commentDetails.setText("--");
				} else {
					commentDetails.setText(recommendation.getComment());
				}

				if ("".equals(recommendation.getDxfforecast())) {
					dxfForecast.setText("--");
				} else {
					String dxfStr = recommendation.getDxfforecast();
					// Over and under are colored red and green; any other value is passed to
					// Html.fromHtml unchanged.
					if ("大".equals(dxfStr)) {
						dxfStr = setColorState(recommendation.getDxfforecast(), "red");
					} else if ("小".equals(dxfStr)) {
						dxfStr = setColorState(recommendation.getDxfforecast(), "green");
					}
					dxfForecast.setText(Html.fromHtml(dxfStr));
				}

				if ("".equals(recommendation.getSfforecast())) {
					sfForecast.setText("--");
				} else {
					String sfStr = recommendation.getSfforecast();
					// Every result except a home win is colored green, not only an away win.
					if ("主胜".equals(sfStr)) {
						sfStr = setColorState(sfStr, "red");
					} else {
						sfStr = setColorState(sfStr, "green");
					}
					sfForecast.setText(Html.fromHtml(sfStr));
				}

				if ("".equals(recommendation.getRfsfforecast())) {
					rfsfForecast.setText("--");
				} else {
					String rfsfStr = recommendation.getRfsfforecast();
					// Only home and away wins are colored here; other handicap results are
					// rendered as they arrive.
					if ("主胜".equals(rfsfStr)) {
						rfsfStr = setColorState(rfsfStr, "red");
					} else if ("客胜".equals(rfsfStr)) {
						rfsfStr = setColorState(rfsfStr, "green");
					}
					rfsfForecast.setText(Html.fromHtml(rfsfStr));
				}

				if ("".equals(recommendation.getSfcforecast())) {
					sfcForecast.setText("--");
				} else {
					String sfcForecastStr = recommendation.getSfcforecast();
					// The first two characters pick the color, e.g. a value starting with 主胜 is
					// red; a value shorter than two characters throws, and the outer catch then
					// ends the redraw.
					String sfcForecastStr1 = sfcForecastStr.substring(0, 2);
					if ("主胜".equals(sfcForecastStr1)) {
						sfcForecastStr = setColorState(sfcForecastStr, "red");
					} else if ("客胜".equals(sfcForecastStr1)) {
						sfcForecastStr = setColorState(sfcForecastStr, "green");
					}
					sfcForecast.setText(Html.fromHtml(sfcForecastStr));
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Maps a color name to a fixed hex value and wraps the text through BetUtils.colorText; any
	 * name other than the four listed returns an empty string, so the text would vanish.
	 */
	private String setColorState(String str, String color) {
		String btnText = "";
		if ("red".equals(color)) {
			btnText = BetUtils.colorText(str, "#f2384b");
		} else if ("blue".equals(color)) {
			btnText = BetUtils.colorText(str, "#3589d7");
		} else if ("green".equals(color)) {
			btnText = BetUtils.colorText(str, "#1ac139");
		} else if ("gray".equals(color)) {
			btnText = BetUtils.colorText(str, "#666666");
		}
		return btnText;
	}

	/**
	 * Returns num's share of the pair as a truncated whole percentage, e.g. "30" and "10" give
	 * 0.75, so 75; it returns 50 only if parsing throws, and two zeros give 0 / 0, a NaN that the
	 * int cast turns into 0.
	 */
	private int calcPercentage(String num, String otherNum) {
		int num1 = 50;
		try {
			double scor = Double.parseDouble(num);
			double s = scor / (scor + Double.parseDouble(otherNum));
			num1 = (int) (s * 100);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return num1;
	}

}
