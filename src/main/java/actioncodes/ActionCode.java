package actioncodes;

import com.ralnerix.instantguess.constants.AppConfig;

/**
 * Help pages the basketball analysis opens (盘路排行, 让分赢球率, 大分率), on the h5 server.
 */
public final class ActionCode {
    public static final String HANDICAP_RANKING = AppConfig.h5BaseUrl + "lqHelp.html?item=handicapRanking";
    public static final String HANDICAP_WIN_RATE = AppConfig.h5BaseUrl + "lqHelp.html?item=handicapWinRate";
    public static final String OVER_RATE = AppConfig.h5BaseUrl + "lqHelp.html?item=overRate";

    private ActionCode() {
    }
}
