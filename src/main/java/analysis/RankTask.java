package analysis;

import util.JsonUtils;

import com.ralnerix.instantguess.model.BaseBean;
import com.ralnerix.instantguess.model.goldlottery.lq.LqPaiMingBean;

/**
 * Loads the rank page (排名) of the explanation screen for key through getLqLeagueRanking and caches
 * it under key + tag, like MatchTask; the same steps as ZhanjiTask with another call and bean.
 */
class RankTask extends ZhanjiTask {

    RankTask(AnalysisPresenter owner, boolean useCache, String key, String tag) {
        super(owner, useCache, key, tag);
    }

    @Override
    String request() {
        return owner.mHttpCommonInterface.getLqLeagueRanking(key);
    }

    @Override
    BaseBean parse(String odds) {
        return JsonUtils.fromJson(odds, LqPaiMingBean.class);
    }
}
