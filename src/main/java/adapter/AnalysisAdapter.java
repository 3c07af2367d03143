package adapter;

import android.content.Context;

import com.ralnerix.instantguess.model.goldlottery.lq.LqAnalysisBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqPanelBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqRecommendBean;
import com.ralnerix.instantguess.model.goldlottery.lq.Lqrecommendation;

import java.util.ArrayList;
import java.util.List;

/**
 * Analysis page (分析) of the basketball explanation screen: the match focus, the forecasts, the
 * odds overview and the strength comparison of one LqAnalysisBean, one group each.
 */
public class AnalysisAdapter extends RowsExpandableAdapter {

    public AnalysisAdapter(Context context, LqAnalysisBean data) {
        super(context, null, null);
        setData(data);
    }

    public void setData(LqAnalysisBean data) {
        clearGroups();
        if (data != null) {
            List<String[]> focus = new ArrayList<String[]>();
            if (data.getFocus() != null && data.getFocus().trim().length() > 0) {
                focus.add(new String[]{data.getFocus()});
            }
            if (data.getExpect() != null && data.getExpect().trim().length() > 0) {
                focus.add(new String[]{data.getExpect()});
            }
            addGroup("赛事焦点", focus);

            Lqrecommendation forecast = data.getRecommendation();
            List<String[]> forecastRows = new ArrayList<String[]>();
            if (forecast != null) {
                forecastRows.add(new String[]{"胜负", text(forecast.getSfforecast())});
                forecastRows.add(new String[]{"让分胜负", text(forecast.getRfsfforecast())});
                forecastRows.add(new String[]{"大小分", text(forecast.getDxfforecast())});
                forecastRows.add(new String[]{"胜分差", text(forecast.getSfcforecast())});
                if (forecast.getComment() != null && forecast.getComment().trim().length() > 0) {
                    forecastRows.add(new String[]{forecast.getComment()});
                }
            }
            addGroup("预测推荐", forecastRows);

            LqPanelBean panel = data.getPlAnalyse();
            List<String[]> oddsRows = new ArrayList<String[]>();
            if (panel != null) {
                oddsRows.add(new String[]{"", "初盘", "即时"});
                oddsRows.add(new String[]{"欧赔(客/主)", text(panel.getOddsStartAo()) + " / " + text(panel.getOddsStartHo()),
                        text(panel.getOddsNowAo()) + " / " + text(panel.getOddsNowHo())});
                oddsRows.add(new String[]{"让分", text(panel.getRfStart()), text(panel.getRfNow())});
                oddsRows.add(new String[]{"大小分", text(panel.getDxStart()), text(panel.getDxNow())});
            }
            addGroup("赔率分析", oddsRows);

            LqRecommendBean strength = data.getIdeaRecommend();
            List<String[]> strengthRows = new ArrayList<String[]>();
            if (strength != null) {
                strengthRows.add(new String[]{text(data.getAwayName()), "", text(data.getHomeName())});
                strengthRows.add(new String[]{String.valueOf(strength.getBattleAwaywins()), "交锋胜场", String.valueOf(strength.getBattleHomewins())});
                strengthRows.add(new String[]{strength.getStandAwaywins() + "胜" + strength.getStandAwayLossess() + "负", "本季战绩",
                        strength.getStandHomewins() + "胜" + strength.getStandHomeLossess() + "负"});
                strengthRows.add(new String[]{text(strength.getStandAwayWinPct()), "胜率", text(strength.getStandHomeWinPct())});
                strengthRows.add(new String[]{text(strength.getAwayPointFor()), "场均得分", text(strength.getHomePointFor())});
                strengthRows.add(new String[]{text(strength.getAwayPointAgainst()), "场均失分", text(strength.getHomePointAgainst())});
            }
            addGroup("战力对比", strengthRows);
        }
        notifyDataSetChanged();
    }
}
