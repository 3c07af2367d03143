/*
 * Wraps the league ranking reply: an error code, a message and a ResultBean. The ResultBean turns
 * the raw team lists into LqRankItemBean tables for the league, home and away boards. That
 * wrapping happens inside the score-board setters, so a table exists only after its setter has
 * been called with a list.
 */
package com.ralnerix.instantguess.model.goldlottery.lq;

import com.ralnerix.instantguess.model.BaseBean;

import java.util.List;

/**
 * Rank page (排名) of the basketball explanation screen, read from the league ranking answer
 * (lq/leagueRanking): the league table and the home and away tables.
 */
public class LqPaiMingBean extends BaseBean {
    private String errorCode;
    private String message;
    private ResultBean result;

    public String getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /** The three tables; each stays null when the answer has no such board. */
    public static class ResultBean extends BaseBean {
        private String leagueName;
        /**
         * The three table fields have no setters of their own. They change only through
         * setScoreBoard, setHomeScoreBoard and setAwayScoreBoard.
         */
        private LqRankItemBean rankingList;
        private LqRankItemBean homeRankingList;
        private LqRankItemBean awayRankingList;

        public String getLeagueName() {
            return leagueName;
        }

        public void setLeagueName(String leagueName) {
            this.leagueName = leagueName;
        }

        public LqRankItemBean getRankingList() {
            return rankingList;
        }

        public LqRankItemBean getHomeRankingList() {
            return homeRankingList;
        }

        public LqRankItemBean getAwayRankingList() {
            return awayRankingList;
        }

        public void setScoreBoard(List<LqMatchBean.ValueBean.TeamPmBean> scoreBoard) {
            // A null list leaves the table null. An empty list gives a table with no rows and no
            // groups, so callers can tell a missing board from an empty one.
            this.rankingList = scoreBoard == null ? null : new LqRankItemBean(scoreBoard);
        }

        public void setHomeScoreBoard(List<LqMatchBean.ValueBean.TeamPmBean> homeScoreBoard) {
            // Calling a setter again builds a new table around the new list. LqRankItemBean keeps
            // the list it is given rather than copying it.
            this.homeRankingList = homeScoreBoard == null ? null : new LqRankItemBean(homeScoreBoard);
        }

        public void setAwayScoreBoard(List<LqMatchBean.ValueBean.TeamPmBean> awayScoreBoard) {
            this.awayRankingList = awayScoreBoard == null ? null : new LqRankItemBean(awayScoreBoard);
        }
    }
}
