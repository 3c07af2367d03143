package constant;

import com.ralnerix.instantguess.constants.AppConfig;

/**
 * Explanation pages of the basketball analysis charts, on the h5 server.
 */
public final class ActionCodes {
    public static final String TOTAL_SCORE_TREND = AppConfig.h5BaseUrl + "lqHelp.html?item=totalScoreTrend";
    public static final String ODDS_PROBABILITY = AppConfig.h5BaseUrl + "lqHelp.html?item=oddsProbability";
    public static final String STRENGTH_COMPARE = AppConfig.h5BaseUrl + "lqHelp.html?item=strengthCompare";
    public static final String ODDS_CHANGE = AppConfig.h5BaseUrl + "lqHelp.html?item=oddsChange";
    public static final String RECENT_OVER_UNDER = AppConfig.h5BaseUrl + "lqHelp.html?item=recentOverUnder";

    private ActionCodes() {
    }
}
