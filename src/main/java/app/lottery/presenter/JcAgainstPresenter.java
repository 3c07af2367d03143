/*
 * Presenter that starts background loads of race data for two listener callbacks and passes the
 * results to every registered AgainstListener. Each load method builds a task from the given ids
 * and passes it to runInBackground from BasePresenter. The task later calls back into
 * notifyJcAgainst or notifyLqTeams. The tasks read the injected RequestApi field directly, so it
 * must be set before any task runs.
 */
package app.lottery.presenter;

import com.alibaba.fastjson.JSONException;
import com.google.inject.Inject;
import com.ralnerix.instantguess.model.goldlottery.lq.LqTeamsInfo;
import com.ralnerix.instantguess.model.goldlottery.zq.JCAgainstDataBean;

import java.util.List;

import api.RequestApi;
import app.against.AgainstListener;
import app.countdown.BasePresenter;

public class JcAgainstPresenter extends BasePresenter<AgainstListener> {
    @Inject
    protected RequestApi mHttpCommonInterface;
    public final String defaultValue = "-2";

    public JcAgainstPresenter() {

    }

    public void loadJcAgainst(String competitionId, String leagueId, String competitionFlag, String teamId) {
        try {
            // The argument order changes here: teamId comes before competitionFlag, which matches
            // the JcAgainstTask constructor.
            JcAgainstTask task = new JcAgainstTask(this, competitionId, leagueId, teamId, competitionFlag);
            runInBackground(task);
        } catch (JSONException job) {
            job.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void loadLqTeams(String competitionId, String leagueId, String competitionFlag, String teamId) {
        try {
            LqTeamsTask task = new LqTeamsTask(this, competitionId, leagueId, teamId, competitionFlag);
            runInBackground(task);
        } catch (JSONException job) {
            job.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Delivers the grouped rows, the raw leagues field and the echoed error code. competitionFlag
     * is passed through unchanged from the load call.
     */
    public void notifyJcAgainst(List<List<JCAgainstDataBean>> data, String titleList, String errorCode, String competitionFlag) {
        for (AgainstListener listener : items) {
            listener.onJcAgainstLoaded(data, titleList, errorCode, competitionFlag);
        }
    }

    public void notifyLqTeams(List<List<LqTeamsInfo>> matchTeamLists, String leaguesList, String errorCode, String competitionId) {
        for (AgainstListener listener : items) {
            listener.onLqTeamsLoaded(matchTeamLists, leaguesList, errorCode, competitionId);
        }
    }
}
